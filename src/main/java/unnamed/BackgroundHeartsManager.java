package unnamed;

import android.opengl.GLES20;

import java.util.Random;

public class BackgroundHeartsManager extends HeartRenderer {
    public static boolean enabled = true;
    public static BitmapTexture textureLoader;
    public static int heartCount = 6;
    // half the width of a heart's quad
    public static float heartSize = 0.08f;
    // node ids of the hearts, one each, apart from the other renderables' nodes
    public static int firstEntityId = 100;
    // screen heights per second
    public static float riseSpeed = 0.15f;
    // a heart leaves at the top past this height and comes back at the bottom
    public static float edge = 1.2f;
    // at the quad's depth (10), this portal height makes a heart's x its place on the screen
    public static float portalHeight = 10.0f + 1.0f / 0.7f;
    public final float[] heartX;
    public final float[] heartY;
    public final Random random;

    public BackgroundHeartsManager() {
        this.random = new Random();
        this.heartX = new float[BackgroundHeartsManager.heartCount];
        this.heartY = new float[BackgroundHeartsManager.heartCount];
        for (int i = 0; i < BackgroundHeartsManager.heartCount; i++) {
            this.heartX[i] = this.random.nextFloat() * 1.8f - 0.9f;
            this.heartY[i] = this.random.nextFloat() * 2.0f * BackgroundHeartsManager.edge - BackgroundHeartsManager.edge;
        }
        BackgroundHeartsManager.textureLoader = this.heartTexture;
    }

    @Override
    public void draw(final RenderContext renderContext) {
        if (BackgroundHeartsManager.enabled) {
            this.drawContent(renderContext);
        }
    }

    @Override
    public void drawContent(final RenderContext renderContext) {
        this.useHeart(renderContext, BackgroundHeartsManager.heartSize);
        final float step = BackgroundHeartsManager.riseSpeed * LiveWallpaperRenderer.frameIntervalMs / 1000.0f;
        for (int i = 0; i < BackgroundHeartsManager.heartCount; i++) {
            this.heartY[i] += step;
            if (this.heartY[i] > BackgroundHeartsManager.edge) {
                this.heartY[i] = -BackgroundHeartsManager.edge;
                this.heartX[i] = this.random.nextFloat() * 1.8f - 0.9f;
            }
            this.position.setX(this.heartX[i]);
            this.position.setY(this.heartY[i]);
            this.drawAtPosition(this.shaderProgram, LiveWallpaperRenderer.position, BackgroundHeartsManager.firstEntityId + i, BackgroundHeartsManager.portalHeight);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }
}
