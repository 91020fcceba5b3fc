/*
 * Runs the wallpaper through OpenGLES2WallpaperService and adds no behavior of its own.
 */
package com.lansavan.particleslivewallpaper;

public class LansaVanWallpaperService extends OpenGLES2WallpaperService
{
}
