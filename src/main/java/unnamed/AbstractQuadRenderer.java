/*
 * Draws a textured rectangle as a four-vertex triangle strip through OpenGL ES 2.0, with
 * subclasses supplying drawContent. Positions and texture coordinates live in direct float buffers
 * that the constructor fills once; setScale, setOffset and updateTexCoords then rewrite single
 * slots in place.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class AbstractQuadRenderer extends BaseRenderable implements Renderable {

	public float[] vertexCoords = new float[] {
			-1.0f, 1.0f, 10.0f,
			-1.0f, -1.0f, 10.0f,
			1.0f, 1.0f, 10.0f,
			1.0f, -1.0f, 10.0f
	};

	public final float[] texCoords = new float[] {
			0.0f, 0.0f,
			0.0f, 1.0f, 
			1.0f, 0.0f, 
			1.0f, 1.0f, 
	};

	public float scaleX = 1.0f;

	public float scaleY = 1.0f;

	public float uScale = 1.0f;

	public float vScale = 1.0f;

	public FloatBuffer texCoordBuffer;

	public float[] currentTexCoords = null;

	public int texCoordLocation = -1;
	
	public float offsetX = 0.0f;
	public float offsetY = 0.0f;

	public AbstractQuadRenderer() {
		// GL reads this memory directly, so the buffer is direct, in native byte order, and
		// rewound to 0 after filling.
		vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		((Buffer) vertexBuffer.put(vertexCoords)).position(0);
		
		setScale(10f);

		currentTexCoords = texCoords;
		texCoordBuffer = ByteBuffer.allocateDirect(currentTexCoords.length * 4).order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		((Buffer) texCoordBuffer.put(currentTexCoords)).position(0);
				
	}

	@Override
	public void draw(RenderContext rc) {
		drawContent(rc);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	@Override
	public void bindAttributes() {
		GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
		GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
	}

	@Override
	public void enableAttributes() {
		GLES20.glEnableVertexAttribArray(positionLocation);
		GLES20.glEnableVertexAttribArray(texCoordLocation);
	}
	
	public final float getOffsetZ(){
		return position.getZ();
	}

	public void drawAt(ShaderProgram program, Vec3 pos) {
		drawAtPosition(program, pos, -1, 4.0f);
	}


	public void drawAtPosition(ShaderProgram program, Vec3 pos, int entityId, float portalHeight) {
		float offsetZ = getOffsetZ();
		// A negative entityId falls back to nodeId. With scale 10, portalHeight 4 and pos (1,2,z):
		// x = -4.2 * position.x - 1.4, y = position.y - 2, z = -10.
		program.getNode(entityId < 0 ? nodeId : entityId).setPosition(
				position.getX() * 0.7f * (portalHeight - offsetZ) - pos.getX() * (0.1f * offsetZ + 0.4f),
				position.getY() - pos.getY() * offsetZ / 10.0f,
				-position.getZ());
	}

	public void setOffset(float x, float y) {
		offsetX = x;
		offsetY = y;

		updateVertexCoords();
	}

	public void setScale(float scale) {
		// The scale doubles as position z, so getOffsetZ returns the last scale set.
		position.setZ(scale);
		// every third value is the z coordinate of a vertex
		for (int i = 2; i < 12; i += 3)
			vertexBuffer.put(i, position.getZ());
	}

	public void updateTexCoords(int orientation) {
		// Adding 8 keeps the index non-negative down to orientation -4. Orientation 1 gives off
		// 10, so vertex 0 takes the pair at index 2, which shifts the texture one vertex per step.
		int off = orientation * 2 + 8;

		for (int i = 0; i < 8; i += 2)
			texCoordBuffer.put(i, texCoords[(i + off) % 8] * uScale);

		for (int i = 1; i < 8; i += 2)
			texCoordBuffer.put(i, texCoords[(i + off) % 8] * vScale);
	}

	public void updateVertexCoords() {
		
		// Starts from the unscaled vertexCoords each time. With scaleX 2 and offsetX 0.5, x -1 and
		// 1 become -1.5 and 2.5.
		for (int i = 0; i < 12; i += 3)
			vertexBuffer.put(i, vertexCoords[i] * scaleX + offsetX);
		
		for (int i = 1; i < 12; i += 3)
			vertexBuffer.put(i, vertexCoords[i] * scaleY + offsetY);
	}

	public abstract void drawContent(RenderContext renderContext);
}
