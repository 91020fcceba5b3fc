/*
 * Loads a background image into a shared texture loader and draws it as a textured quad. The image
 * comes from the user-chosen imagePath or, when that is empty, from a bundled asset picked by
 * imageIndex. Most state is static and shared by every instance: textureLoader, the image index
 * and path, and the load-attempt counter. A failed file load starts reloadTimer, which calls
 * requestLoad again every 10 s until maxLoadAttempts is reached. A loaded bitmap is uploaded in
 * onBitmapLoaded. initShaderLocations must run before drawContent, because shaderProgram is null
 * until then.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.Log;

public class BackgroundManager extends AbstractQuadRenderer implements Renderable, BitmapTexture.BitmapListener {
    public static Logger log;
    public static int loadAttempts;
    /**
     * Caps how many retries each run of reloadTimer makes; with 2, a failed load gets at most two
     * more requestLoad calls.
     */
    public static int maxLoadAttempts = 2;
    /**
     * Static, so each new BackgroundManager replaces the loader that the static methods and other
     * instances use.
     */
    public static BitmapTexture textureLoader;
    public static boolean useDefaultShader = true;
    public static int imageIndex;
    /**
     * Passed as the scale argument to both the file and the asset loads.
     */
    public static float imageScale = 1.0f / 4.0f;
    public static String[] imagePaths;
    public static int imageCount = 1;
    public static String imagePath = "";
    public static boolean parallaxEnabled = true;
    public ShaderProgram shaderProgram;
    public int projectionViewLocation;
    public int textureLocation;
    public int aspectRatioLocation;
    /**
     * Only started by loadImageFile after a failed file load; it stops itself once the attempts
     * run out.
     */
    public Timer reloadTimer;

    public BackgroundManager() {
        this.shaderProgram = null;
        this.projectionViewLocation = -1;
        this.textureLocation = -1;
        this.aspectRatioLocation = -1;
        BackgroundManager.log = new Logger("Background");
        BackgroundManager.log.trace("Background()", false);
        this.setScale(10.0f);
        BackgroundManager.textureLoader = new BitmapTexture(this);
        BackgroundManager.textureLoader.addListener(this);

        BackgroundManager.textureLoader.setErrorListener(new BitmapTexture.ErrorListener() {
            @Override
            public void onError(final int error, final String path, final String errorMessage) {
                // Error 2 also reports an analytics event with the failing path; error 4 logs a
                // not-enough-memory message; every other code only logs.
                if (2 == error) {
                    // A path of length 0 or 1 is reported as "empty_url", so "/" becomes
                    // "empty_url" while "/a.jpg" is kept.
                    String itemId = (path.length() <= 1) ? "empty_url" : path;
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", "Loading own image error");
                    bundle.putString("item_id", itemId);
                    LiveWallpaperRenderer.getInstance().analytics.logEvent("select_content", bundle);
                    DebugLog.print("Background image " + errorMessage);
                } else if (4 == error) {
                    DebugLog.print("Not enough memory to load background image: " + errorMessage);
                } else {
                    DebugLog.print("Background image: " + errorMessage);
                }
            }
        });
        // Ticks every 10000 ms, matching the "after 10 seconds" message in loadImageFile.
        final Timer reloadTimer = new Timer(10000L);
        reloadTimer.setTask(new Timer.TimerTask() {
            @Override
            public void onTick(final Timer timer, final long overTime) {
                // Retry loading until the attempt limit is reached, then stop the timer
                if (getLoadAttempts() < BackgroundManager.getMaxLoadAttempts() && !BackgroundManager.textureLoader.isLoading()) {
                    BackgroundManager.textureLoader.requestLoad();
                    BackgroundManager.incrementLoadAttempts();
                } else {
                    timer.stop();
                    setLoadAttempts(0);
                }
            }
        });
        this.reloadTimer = reloadTimer;
    }

    public static final int getImageIndex() {
        return BackgroundManager.imageIndex;
    }

    public static void setImageIndex(final int imageIndex) {
        BackgroundManager.imageIndex = imageIndex;
    }

    public static final String getImagePath() {
        return BackgroundManager.imagePath;
    }

    public static void setImagePath(final String imagePath) {
        BackgroundManager.imagePath = imagePath;
        // The path is saved to preferences before the reload, so it persists even if the load
        // fails.
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.backgroundPathPref, BackgroundManager.imagePath);
        if (BackgroundManager.textureLoader != null) {
            BackgroundManager.textureLoader.requestLoad();
        }
    }

    public static void switchImage(final boolean forward) {
        if (forward) {
            // Wraps around at both ends: with imageCount 3, index 2 forward becomes 0, and index 0
            // backward becomes 2. With the default count of 1, the index stays 0.
            if (++BackgroundManager.imageIndex > BackgroundManager.imageCount - 1) {
                BackgroundManager.imageIndex = 0;
            }
        } else if (--BackgroundManager.imageIndex < 0) {
            BackgroundManager.imageIndex = BackgroundManager.imageCount - 1;
        }
    }

    public static void setImagePaths(final String[] imagePaths) {
        BackgroundManager.imagePaths = imagePaths;
        // imageCount follows the array length, so switchImage cycles over exactly these entries; a
        // null array throws NullPointerException here.
        BackgroundManager.imageCount = imagePaths.length;
    }

    public static int setLoadAttempts(final int loadAttempts) {
        return BackgroundManager.loadAttempts = loadAttempts;
    }

    public static int getLoadAttempts() {
        return BackgroundManager.loadAttempts;
    }

    public static int incrementLoadAttempts() {
        return ++BackgroundManager.loadAttempts;
    }

    public static int getMaxLoadAttempts() {
        return BackgroundManager.maxLoadAttempts;
    }

    @Override
    public void onAttach(final Context context) {
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        if (bitmap != null) {
            this.updateTexCoords(BackgroundManager.textureLoader.orientation);
            BackgroundManager.textureLoader.uploadBitmap(bitmap, Boolean.FALSE, false);
        }
        // Set even when the bitmap is null, so the renderer is flagged whether or not a texture
        // was uploaded.
        LiveWallpaperRenderer.needToRestart = true;
    }

    @Override
    public void bindAttributes() {
        // Positions take 3 floats and texture coordinates 2 floats per vertex; stride 0 means each
        // buffer is tightly packed.
        GLES20.glVertexAttribPointer(this.positionAttribute, 3, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
        GLES20.glVertexAttribPointer(this.textureAttribute, 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
    }

    @Override
    public boolean loadNextImage(final ImageLoadResult imageLoadResult) {
        BackgroundManager.log.trace("Background.change", false);
        // The larger surface dimension is compared with 0, so a zero-sized surface still loads and
        // only a negative size returns false.
        if (((LiveWallpaperRenderer.surfaceWidth > LiveWallpaperRenderer.surfaceHeight) ? LiveWallpaperRenderer.surfaceWidth : LiveWallpaperRenderer.surfaceHeight) >= 0) {
            if (BackgroundManager.imagePath.length() > 0) {
                return this.loadImageFile(BackgroundManager.imagePath);
            }
            // Asset names are 1-based, so imageIndex 0 loads textures/background/background1.jpg;
            // this branch returns true without waiting for the load result.
            BackgroundManager.textureLoader.loadFromAssets(LiveWallpaperRenderer.getInstance().context.getAssets(), "textures/background/background" + String.valueOf(BackgroundManager.imageIndex + 1) + ".jpg", BackgroundManager.imageScale, false);
            return true;
        }
        return false;
    }

    @Override
    public void onLoadComplete(final ImageLoadResult imageLoadResult) {
    }

    @Override
    public void onLoadError(final ImageLoadResult imageLoadResult) {
        Log.d("Background", "Background loading error");
    }

    @Override
    public void enableAttributes() {
        GLES20.glEnableVertexAttribArray(this.positionAttribute);
        GLES20.glEnableVertexAttribArray(this.textureAttribute);
    }

    @Override
    public void initShaderLocations() {
        // Attribute and uniform locations are cached here; drawContent depends on them and on
        // shaderProgram being set.
        this.shaderProgram = LiveWallpaperRenderer.effects.getProgram("background");
        this.positionAttribute = this.shaderProgram.getAttribLocation("vec3", "a_Position");
        this.textureAttribute = this.shaderProgram.getAttribLocation("vec2", "a_Texture");
        this.projectionViewLocation = this.shaderProgram.getUniformLocation("", "u_ProjectionView");
        this.textureLocation = this.shaderProgram.getUniformLocation("", "u_TextureDiffuse");
        this.aspectRatioLocation = this.shaderProgram.getUniformLocation("vec2", "u_AspectRatio");
        this.positionUniform = this.shaderProgram.getUniformLocation("vec3", "u_Position");
    }

    @Override
    public void drawContent(final RenderContext renderContext) {
        if (BackgroundManager.textureLoader != null) {
            this.shaderProgram.use();
            this.shaderProgram.getUniform(this.textureLocation).setInt(0);
            BackgroundManager.textureLoader.bindToSampler(BackgroundManager.textureLoader.getTextureHandle(), 0);
            this.shaderProgram.getUniform(this.projectionViewLocation).setMatrix(renderContext.projectionView);
            final float aspectRatio = BackgroundManager.textureLoader.getAspectRatio();
            final ShaderUniform aspectRatioUniform = this.shaderProgram.getUniform(this.aspectRatioLocation);
            if (aspectRatioUniform != null) {
                // Sends (1, a) when the aspect ratio a is below 1 and (1/a, 1) otherwise: a = 0.5
                // gives (1, 0.5), and a = 2 gives (0.5, 1), so the shorter axis is scaled down.
                aspectRatioUniform.setVec2(1.0f * ((aspectRatio < 1.0f) ? (aspectRatio / 1.0f) : 1.0f) / aspectRatio, (aspectRatio < 1.0f) ? (aspectRatio / 1.0f) : 1.0f);
            }
            // Only the default path calls drawAt with the renderer's global position; the other
            // path sets u_Position from this quad's own position with Z negated.
            if (BackgroundManager.useDefaultShader) {
                this.drawAt(this.shaderProgram, LiveWallpaperRenderer.position);
            } else {
                this.shaderProgram.getUniform(this.positionUniform).setVec3(this.position.getX(), this.position.getY(), -this.position.getZ());
            }
        }
    }

    public final boolean loadImageFile(final String path) {
        final boolean loadFromPath = BackgroundManager.textureLoader.loadFromPath(LiveWallpaperRenderer.getInstance().context, path, BackgroundManager.imageScale);
        // A success stops any pending retries. A failure starts the timer only if it is not
        // already running, resetting the attempt count so a new retry run begins from zero.
        if (loadFromPath) {
            this.reloadTimer.stop();
        }
        else if (!this.reloadTimer.isRunning()) {
            BackgroundManager.loadAttempts = 0;
            this.reloadTimer.start();
            DebugLog.print("Background loading failed. Loading will repeat after 10 seconds");
        }
        return loadFromPath;
    }
}
