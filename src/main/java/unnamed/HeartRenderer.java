package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

/**
 * What the big heart and the background hearts share: the chosen pack's heart as their texture,
 * drawn with the background's program and blended over what is behind.
 */
public abstract class HeartRenderer extends AbstractQuadRenderer implements Renderable, BitmapTexture.BitmapListener {
    public final BitmapTexture heartTexture;
    public ShaderProgram shaderProgram;
    public int projectionViewLocation;
    public int textureLocation;
    public int aspectRatioLocation;

    public HeartRenderer() {
        this.shaderProgram = null;
        this.projectionViewLocation = -1;
        this.textureLocation = -1;
        this.aspectRatioLocation = -1;
        this.heartTexture = new BitmapTexture(this);
        this.heartTexture.addListener(this);
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        if (bitmap != null) {
            this.heartTexture.uploadBitmap(bitmap, Boolean.FALSE, false);
        }
    }

    @Override
    public boolean loadNextImage(final ImageLoadResult imageLoadResult) {
        this.heartTexture.loadFromAssets(LiveWallpaperRenderer.getInstance().context.getAssets(), PackManager.getHeartPath(), BackgroundManager.imageScale, true);
        return true;
    }

    @Override
    public void onLoadComplete(final ImageLoadResult imageLoadResult) {
    }

    @Override
    public void onLoadError(final ImageLoadResult imageLoadResult) {
        Log.d("Hearts", "Heart loading error");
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

    // Sizes the quad to halfWidth, as high as it is wide on the screen, and readies the program.
    public void useHeart(final RenderContext renderContext, final float halfWidth) {
        this.scaleX = halfWidth;
        this.scaleY = (renderContext.height > 0) ? (halfWidth * renderContext.width / renderContext.height) : halfWidth;
        this.updateVertexCoords();
        this.shaderProgram.use();
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.shaderProgram.getUniform(this.textureLocation).setInt(0);
        this.heartTexture.bindToSampler(this.textureLocation, 0);
        this.shaderProgram.getUniform(this.projectionViewLocation).setMatrix(renderContext.projectionView);
        final ShaderUniform aspectRatioUniform = this.shaderProgram.getUniform(this.aspectRatioLocation);
        if (aspectRatioUniform != null) {
            aspectRatioUniform.setVec2(1.0f, 1.0f);
        }
    }
}
