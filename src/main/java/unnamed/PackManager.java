package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

public class PackManager extends AbstractQuadRenderer implements Renderable, BitmapTexture.BitmapListener {
    public static String packName = "pack1";
    public static boolean bigHeartEnabled = true;
    public static float bigHeartSize = 1.0f;
    public static float bigHeartX;
    public static float bigHeartY;
    // half the width of the big heart's quad at size 1
    public static float heartScale = 0.25f;
    public static BitmapTexture textureLoader;
    public ShaderProgram shaderProgram;
    public int projectionViewLocation;
    public int textureLocation;
    public int aspectRatioLocation;

    public PackManager() {
        this.shaderProgram = null;
        this.projectionViewLocation = -1;
        this.textureLocation = -1;
        this.aspectRatioLocation = -1;
        this.setOffset(PackManager.bigHeartSize * PackManager.heartScale, PackManager.bigHeartSize * PackManager.heartScale);
        PackManager.textureLoader = new BitmapTexture(this);
        PackManager.textureLoader.addListener(this);
    }

    public static String getHeartPath() {
        return "textures/packs/" + PackManager.packName + "/heart.png";
    }

    public static void setPack(final String packName) {
        PackManager.packName = packName;
        if (PackManager.textureLoader != null) {
            PackManager.textureLoader.requestLoad();
        }
        if (BackgroundHeartsManager.textureLoader != null) {
            BackgroundHeartsManager.textureLoader.requestLoad();
        }
    }

    public static void setBigHeartSize(final float bigHeartSize) {
        PackManager.bigHeartSize = bigHeartSize;
        final LiveWallpaperRenderer renderer = LiveWallpaperRenderer.getInstance();
        if (renderer != null && renderer.packManager != null) {
            renderer.packManager.setOffset(bigHeartSize * PackManager.heartScale, bigHeartSize * PackManager.heartScale);
        }
    }

    @Override
    public void onAttach(final Context context) {
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        if (bitmap != null) {
            PackManager.textureLoader.uploadBitmap(bitmap, Boolean.FALSE, false);
        }
    }

    @Override
    public boolean loadNextImage(final ImageLoadResult imageLoadResult) {
        PackManager.textureLoader.loadFromAssets(LiveWallpaperRenderer.getInstance().context.getAssets(), PackManager.getHeartPath(), BackgroundManager.imageScale, true);
        return true;
    }

    @Override
    public void onLoadComplete(final ImageLoadResult imageLoadResult) {
    }

    @Override
    public void onLoadError(final ImageLoadResult imageLoadResult) {
        Log.d("PackManager", "Heart loading error");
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
        if (PackManager.bigHeartEnabled) {
            super.draw(renderContext);
        }
    }

    @Override
    public void drawContent(final RenderContext renderContext) {
        this.offsetX = PackManager.bigHeartX;
        this.offsetY = PackManager.bigHeartY;
        // the quad's height follows the screen's proportions, so the heart is as high as it is wide
        this.setOffset(this.scaleX, (renderContext.height > 0) ? (this.scaleX * renderContext.width / renderContext.height) : this.scaleX);
        this.shaderProgram.use();
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.shaderProgram.getUniform(this.textureLocation).setInt(0);
        PackManager.textureLoader.bindToSampler(this.textureLocation, 0);
        this.shaderProgram.getUniform(this.projectionViewLocation).setMatrix(renderContext.projectionView);
        final ShaderUniform aspectRatioUniform = this.shaderProgram.getUniform(this.aspectRatioLocation);
        if (aspectRatioUniform != null) {
            aspectRatioUniform.setVec2(1.0f, 1.0f);
        }
        this.drawAt(this.shaderProgram, LiveWallpaperRenderer.position);
    }
}
