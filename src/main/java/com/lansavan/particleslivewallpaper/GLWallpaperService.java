package com.lansavan.particleslivewallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// WallpaperService implementation to handle EGL setup through GLSurfaceView.
public abstract class GLWallpaperService extends WallpaperService {

    /**
     * Calls that arrive before the first surface exists are queued in pendingActions and replayed,
     * under lock, once the view is created.
     */
    public class GLEngine extends Engine {

        /**
         * Guards glView and pendingActions between callbacks and setup calls.
         */
        public Object lock = new Object();
        public GLView glView = null;
        public List<Runnable> pendingActions = new ArrayList<Runnable>();

        // GLSurfaceView that draws into the wallpaper engine's surface.
        public class GLView extends GLSurfaceView {

            public GLView(Context context) {
                super(context);
            }

            public void detach() {
                // Calls the detach hook directly so the view's rendering can be stopped even
                // though it's never attached to a window.
                super.onDetachedFromWindow();
            }

            // Uses the engine's surface holder instead of the view's own.
            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }
        }

        // Creates the view on the first surface creation and runs the actions queued until then.
        public void onSurfaceCreated(SurfaceHolder holder) {
            synchronized (lock) {
                // The view is created once per engine; later surface creations reuse it.
                if (glView == null) {
                    // Create surfaceView only when the engine surface is created
                    glView = new GLView(GLWallpaperService.this);
                    // Run all actions that have been delayed until glView creation
                    for (Runnable action : pendingActions) {
                        // Replayed actions run while the lock is held and glView is already set,
                        // so each one calls the view directly instead of queuing again.
                        action.run();
                    }
                    pendingActions.clear();
                }
                // Must follow the replay so the renderer and client version are in place before
                // the surface reaches the view.
                glView.surfaceCreated(holder);
            }
        }

        public GLView getGLView() {
            return this.glView;
        }

        public void requestRender() {
            // Not locked, so a request before the view exists is simply dropped instead of queued.
            if (glView != null) {
                glView.requestRender();
            }
        }

        public void setClientVersion(final int version) {

            synchronized (lock) {
                // Looked up by reflection; gives up if the method is not available
                Method sMethod = null;
                try {
                    // Missing method means the client version is never set, and the call is not
                    // queued.
                    sMethod = GLSurfaceView.class.getMethod("setEGLContextClientVersion", new Class[]{Integer.TYPE});
                } catch (NoSuchMethodException e) {

                    return;
                }

                if (glView != null) {
                    // If already available use the method
                    try {
                        sMethod.invoke(glView, version);
                    } catch (IllegalAccessException e) {
                        return;
                    } catch (InvocationTargetException e) {
                        return;
                    }
                } else {
                    // Delay method execution until surface creation
                    pendingActions.add(new Runnable() {

                        public void run() {
                            setClientVersion(version);
                        }
                    });
                }
            }
        }

        public void setRenderMode(final int renderMode) {
            synchronized (lock) {
                if (glView != null) {
                    // If already available use the method
                    glView.setRenderMode(renderMode);
                } else {
                    // Delay method execution until surface creation
                    pendingActions.add(new Runnable() {

                        public void run() {
                            setRenderMode(renderMode);
                        }
                    });
                }
            }
        }

        // Sets a renderer to GLSurfaceView subclass.
        public void setRenderer(final GLSurfaceView.Renderer renderer) {
            synchronized (lock) {
                if (glView != null) {
                    // If already available use the method
                    glView.setRenderer(renderer);

                    // If the wallpaper is not visible, pause the view as well
                    if (isVisible() == false) {
                        glView.onPause();
                    }
                } else {
                    // Delay method execution until surface creation
                    pendingActions.add(new Runnable() {

                        public void run() {
                            setRenderer(renderer);
                        }
                    });
                }
            }
        }

        // Callback for surface sizeChanged event.
        public void onSurfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
            synchronized (lock) {
                if (glView != null) {
                    // If already available use the method
                    glView.surfaceChanged(holder, format, width, height);
                } else {
                    // Delay method execution until surface creation
                    pendingActions.add(new Runnable() {

                        public void run() {
                            onSurfaceChanged(holder, format, width, height);
                        }
                    });
                }
            }
        }

        public void onSurfaceDestroyed(SurfaceHolder holder) {
            synchronized (lock) {
                // Notifies the view of the surface destruction; the view is not detached here
                if (glView != null) {
                    glView.surfaceDestroyed(holder);
                }
            }
        }

        /**
         * Queued visibility changes run after earlier queued calls, so a renderer set before is
         * already attached when they replay.
         */
        public void onVisibilityChanged(final boolean visible) {
            super.onVisibilityChanged(visible);
            synchronized (lock) {
                // Notifies visibility change.
                if (glView != null) {

                    if (visible) {
                        // Resumes GLSurfaceView.
                        glView.onResume();
                    } else {
                        // Pauses GLSurfaceView.
                        glView.onPause();
                    }
                } else {
                    // Delay method execution until surface creation
                    pendingActions.add(new Runnable() {

                        public void run() {
                            if (visible) {
                                glView.onResume();
                            } else {
                                glView.onPause();
                            }
                        }
                    });
                }
            }
        }
    }
}
