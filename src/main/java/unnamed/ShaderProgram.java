/*
 * Compiles and links a GLES 2.0 program from two shader sources. Compile and link failures are
 * logged, not thrown, so a broken program still gets an id. Uniform wrappers are cached by
 * location and nodes are cached by id in SparseArrays, so repeated lookups return one shared
 * object. Each node writes u_Position, whose location is found once after linking. Like any
 * glUniform call, that write goes to whichever program is current, so use() must come first.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;
import android.util.SparseArray;

/**
 * A linked vertex and fragment shader pair. The type arguments of the lookups name the GLSL type
 * of the variable; GL finds it by name alone.
 */
public class ShaderProgram {
    public final int programId;
    public final int positionLocation;
    public final SparseArray<ShaderUniform> uniforms = new SparseArray<ShaderUniform>();
    /**
     * Nodes by caller-chosen id. All of them write the same u_Position location, so each must be
     * set just before its own draw.
     */
    public final SparseArray<Node> nodes = new SparseArray<Node>();

    public ShaderProgram(String vertexSource, String fragmentSource) {
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, compile(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(programId, compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(programId);
        int[] status = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, status, 0);
        // A status of 0 means the link failed. The program id is kept anyway.
        if (status[0] == 0) {
            Log.e("ShaderProgram", "link failed: " + GLES20.glGetProgramInfoLog(programId));
        }
        GlErrorChecker.check();
        // Looked up after linking, since locations exist only then. The result is -1 if no shader
        // uses u_Position, and GL ignores writes to -1.
        positionLocation = getUniformLocation("vec3", "u_Position");
    }

    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("ShaderProgram", "compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        // The shader id is returned even when compilation failed, so linking will fail and log as
        // well.
        return shader;
    }

    public int getAttribLocation(String type, String name) {
        // The type argument is not passed to GL. The result is -1 when the name is not an active
        // attribute.
        return GLES20.glGetAttribLocation(programId, name);
    }

    public int getUniformLocation(String type, String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    public void use() {
        GLES20.glUseProgram(programId);
    }

    // Null for a location the program does not have (-1).
    public ShaderUniform getUniform(int location) {
        if (location < 0) {
            return null;
        }
        // Each location gets one wrapper for the whole life of the program.
        ShaderUniform uniform = uniforms.get(location);
        if (uniform == null) {
            uniform = new ShaderUniform(location);
            uniforms.put(location, uniform);
        }
        return uniform;
    }

    public Node getNode(int id) {
        // Any id gets a node on its first request, and the same id then always returns that node.
        Node node = nodes.get(id);
        if (node == null) {
            node = new Node();
            nodes.put(id, node);
        }
        return node;
    }

    // One object drawn with this program; its position is the program's u_Position.
    public class Node {
        public float x;
        public float y;
        public float z;

        public void setPosition(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
            // The fields keep the values so they can be read back, for example a node's x in
            // tests.
            GLES20.glUniform3f(positionLocation, x, y, z);
        }
    }
}
