/*
 * Hosts the wallpaper engine's renderer in an ordinary view and renders on demand rather than
 * continuously. Both constructors call setupRenderer. It checks for GLES2, configures EGL and
 * borrows the renderer of the active OpenGLES2WallpaperService engine, and it sets rendererSet
 * only when it finds one. While the window is visible, scheduleRender keeps a self-reposting
 * Handler loop that asks for one frame per frame interval. Pausing or hiding the window removes
 * the pending post and ends the loop.
 */
package com.lansavan.particleslivewallpaper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import unnamed.LiveWallpaperRenderer;

public class LansaVanGLSurfaceView extends GLSurfaceView
{
    /**
     * This is static, so every instance shares it and each setupRenderer call overwrites it;
     * isGlSupported reads it, so it must be set before that check runs.
     */
    public static Context appContext;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the view, so renderTask
     * runs on that thread.
     */
    public final Handler handler = new Handler();
    // Without a renderer the view has no GL thread, so it neither renders nor takes a render mode.
    public boolean rendererSet = false;

    public LansaVanGLSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupRenderer(context);
    }

    /**
     * A fingerprint starting with "generic" counts as supported without asking the system.
     * Otherwise reqGlEsVersion holds the major version in its upper 16 bits, so a value of at
     * least 0x20000 means GLES 2.0 or newer.
     */
    public final boolean isGlSupported()
    {
        final boolean result;
        boolean fingerPrintResult = android.os.Build.FINGERPRINT.startsWith("generic");
        if (fingerPrintResult)
            result = true;
        else
        {
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            ConfigurationInfo info = am.getDeviceConfigurationInfo();
            result = info.reqGlEsVersion >= 0x20000;
        }
        return result;
    }

    public final Runnable renderTask = new Runnable()
    {
        @Override
        public void run()
        {
            scheduleRender();
        }
    };

    public void scheduleRender()
    {
        // Dropping any pending post first keeps a single loop alive when this is called while a
        // post is already queued.
        handler.removeCallbacks(renderTask);
        requestRender();

        // the frame interval from the performance setting decides when to render next
        if (LiveWallpaperRenderer.frameIntervalMs != 0)
            handler.postDelayed(renderTask, LiveWallpaperRenderer.frameIntervalMs);
        else
            handler.postDelayed(renderTask, 60);
    }

    /**
     * These are 8-bit RGBA channels with a 16-bit depth buffer and a 1-bit stencil. In edit mode,
     * when GLES2 is missing, or with no engine renderer, no renderer is set.
     */
    public final void setupRenderer(Context context)
    {
        final int r = 8;
        final int g = 8;
        final int b = 8;
        final int a = 8;
        final int depthSize = 16;
        final int stencilSize = 1;

        appContext = context.getApplicationContext();
        if (isInEditMode())
            return;

        if (!isGlSupported())
            return;

        // GLSurfaceView accepts these EGL settings only before setRenderer, so they must come
        // first.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(r, g, b, a, depthSize, stencilSize);

        OpenGLES2WallpaperService.GLEngine engine = OpenGLES2WallpaperService.engines.getActiveEngine();
        if (engine != null)
        {
            LiveWallpaperRenderer renderer = engine.renderer;
            if (renderer != null)
            {
                setRenderer(renderer);
                rendererSet = true;
                setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            }
        }
    }

    public void cancelScheduledRender()
    {
        handler.removeCallbacks(renderTask);
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // The loop stops here and onResume does not restart it; it starts again only when the
        // window becomes visible.
        cancelScheduledRender();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility)
    {
        super.onWindowVisibilityChanged(visibility);

        switch (visibility)
        {
            case VISIBLE:
            {
                if (!isInEditMode() && rendererSet)
                    scheduleRender();
                break;
            }
            default:
                handler.removeCallbacks(renderTask);
        }
    }

    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        super.surfaceCreated(holder);
    }

    public LansaVanGLSurfaceView(Context context)
    {
        super(context);
        setupRenderer(context);
    }
}
