/*
 * Wraps one uniform location with typed setters. Each call writes to whichever program is current,
 * so that program must be in use first.
 */
package unnamed;

import android.opengl.GLES20;

// One uniform of the program in use.
public class ShaderUniform {
    public final int location;

    public ShaderUniform(int location) {
        this.location = location;
    }

    public void setInt(int value) {
        GLES20.glUniform1i(location, value);
    }

    public void setMatrix(float[] matrix) {
        // Sends one 4x4 matrix in column-major order with no transpose, which GLES 2.0 requires.
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }

    public void setVec2(float x, float y) {
        GLES20.glUniform2f(location, x, y);
    }

    public void setVec3(float x, float y, float z) {
        GLES20.glUniform3f(location, x, y, z);
    }
}
