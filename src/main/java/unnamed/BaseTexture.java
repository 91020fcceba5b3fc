package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A texture whose image is loaded on the GL thread. requestLoad may be called from any thread;
 * the renderer runs the requested loads at the start of its next frame.
 */
public abstract class BaseTexture {
    // Textures with a load requested and not yet run, in request order.
    public static final List<BaseTexture> requested = new ArrayList<BaseTexture>();
    public final List<BaseRenderable> listeners = new ArrayList<BaseRenderable>();
    public boolean loading;

    public void addListener(BaseRenderable listener) {
        listeners.add(listener);
    }

    public void requestLoad() {
        synchronized (requested) {
            if (!requested.contains(this)) {
                requested.add(this);
            }
        }
    }

    // A load is pending or running.
    public boolean isLoading() {
        synchronized (requested) {
            return loading || requested.contains(this);
        }
    }

    public static void runRequestedLoads() {
        List<BaseTexture> textures;
        synchronized (requested) {
            textures = new ArrayList<BaseTexture>(requested);
            requested.clear();
            for (BaseTexture texture : textures) {
                texture.loading = true;
            }
        }
        for (BaseTexture texture : textures) {
            texture.load();
        }
    }

    public void load() {
        try {
            for (BaseRenderable listener : listeners) {
                ImageLoadResult result = new ImageLoadResult();
                if (listener.loadNextImage(result)) {
                    listener.onLoadComplete(result);
                } else {
                    listener.onLoadError(result);
                }
            }
        } finally {
            synchronized (requested) {
                loading = false;
            }
        }
    }
}
