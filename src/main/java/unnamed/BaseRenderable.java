package unnamed;

import android.content.Context;

import java.nio.FloatBuffer;

/**
 * Base of everything the renderer draws. A renderable that listens to a BaseTexture gets its
 * load callbacks on the GL thread: loadNextImage, then onLoadComplete or onLoadError.
 */
public abstract class BaseRenderable implements Renderable {
    public FloatBuffer vertexBuffer;
    public int positionLocation = -1;
    public final Vec3 position = new Vec3();
    public int nodeId;
    public int positionAttribute = -1;
    public int textureAttribute = -1;
    public int positionUniform = -1;

    public void onAttach(Context context) {
    }

    // Returns whether an image was loaded.
    public boolean loadNextImage(ImageLoadResult imageLoadResult) {
        return false;
    }

    public void onLoadComplete(ImageLoadResult imageLoadResult) {
    }

    public void onLoadError(ImageLoadResult imageLoadResult) {
    }

    @Override
    public void initShaderLocations() {
    }
}
