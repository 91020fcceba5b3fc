package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import java.util.Random;

public class BackgroundHeartsManager extends AbstractQuadRenderer implements Renderable, BitmapTexture.BitmapListener {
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
    public ShaderProgram shaderProgram;
    public int projectionViewLocation;
    public int textureLocation;
    public int aspectRatioLocation;

    public BackgroundHeartsManager() {
        this.shaderProgram = null;
        this.projectionViewLocation = -1;
        this.textureLocation = -1;
        this.aspectRatioLocation = -1;
        this.random = new Random();
        this.heartX = new float[BackgroundHeartsManager.heartCount];
        this.heartY = new float[BackgroundHeartsManager.heartCount];
        for (int i = 0; i < BackgroundHeartsManager.heartCount; i++) {
            this.heartX[i] = this.random.nextFloat() * 1.8f - 0.9f;
            this.heartY[i] = this.random.nextFloat() * 2.0f * BackgroundHeartsManager.edge - BackgroundHeartsManager.edge;
        }
        BackgroundHeartsManager.textureLoader = new BitmapTexture(this);
        BackgroundHeartsManager.textureLoader.addListener(this);
    }

    @Override
    public void onAttach(final Context context) {
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        if (bitmap != null) {
            BackgroundHeartsManager.textureLoader.uploadBitmap(bitmap, Boolean.FALSE, false);
        }
    }

    @Override
    public boolean loadNextImage(final ImageLoadResult imageLoadResult) {
        BackgroundHeartsManager.textureLoader.loadFromAssets(LiveWallpaperRenderer.getInstance().context.getAssets(), PackManager.getHeartPath(), BackgroundManager.imageScale, true);
        return true;
    }

    @Override
    public void onLoadComplete(final ImageLoadResult imageLoadResult) {
    }

    @Override
    public void onLoadError(final ImageLoadResult imageLoadResult) {
        Log.d("BackgroundHearts", "Heart loading error");
    }

    @Override
    public void bindAttributes() {
        GLES20.glVertexAttribPointer(this.positionAttribute, 3, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
        GLES20.glVertexAttribPointer(this.textureAttribute, 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
    }

    @Override
    public void enableAttributes() {
        GLES20.glEnableVertexAttribArray(this.positionAttribute);
        GLES20.glEnableVertexAttribArray(this.textureAttribute);
    }

    @Override
    public void initShaderLocations() {
        this.shaderProgram = LiveWallpaperRenderer.effects.getProgram("background");
        this.positionAttribute = this.shaderProgram.getAttribLocation("vec3", "a_Position");
        this.textureAttribute = this.shaderProgram.getAttribLocation("vec2", "a_Texture");
        this.projectionViewLocation = this.shaderProgram.getUniformLocation("", "u_ProjectionView");
        this.textureLocation = this.shaderProgram.getUniformLocation("", "u_TextureDiffuse");
        this.aspectRatioLocation = this.shaderProgram.getUniformLocation("vec2", "u_AspectRatio");
        this.positionUniform = this.shaderProgram.getUniformLocation("vec3", "u_Position");
    }

    @Override
    public void draw(final RenderContext renderContext) {
        if (BackgroundHeartsManager.enabled) {
            this.drawContent(renderContext);
        }
    }

    @Override
    public void drawContent(final RenderContext renderContext) {
        this.setOffset(BackgroundHeartsManager.heartSize, (renderContext.height > 0) ? (BackgroundHeartsManager.heartSize * renderContext.width / renderContext.height) : BackgroundHeartsManager.heartSize);
        this.shaderProgram.use();
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.shaderProgram.getUniform(this.textureLocation).setInt(0);
        BackgroundHeartsManager.textureLoader.bindToSampler(this.textureLocation, 0);
        this.shaderProgram.getUniform(this.projectionViewLocation).setMatrix(renderContext.projectionView);
        final ShaderUniform aspectRatioUniform = this.shaderProgram.getUniform(this.aspectRatioLocation);
        if (aspectRatioUniform != null) {
            aspectRatioUniform.setVec2(1.0f, 1.0f);
        }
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
