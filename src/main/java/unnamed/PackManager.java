/*
 * Draws the big heart and keeps its settings in static fields, so the settings screen can change
 * them whether or not a renderer exists yet. Changing the pack stores the new name and asks both
 * the heart texture and the background-hearts texture to load again. Changing the size updates the
 * static value and rescales the live renderer's big heart. The heart is drawn only while
 * bigHeartEnabled is set, at the static position.
 */
package unnamed;

public class PackManager extends HeartRenderer {
    public static String packName = "pack1";
    public static boolean bigHeartEnabled = true;
    public static float bigHeartSize = 1.0f;
    public static float bigHeartX;
    public static float bigHeartY;
    // half the width of the big heart's quad at size 1
    public static float heartScale = 0.25f;
    public static BitmapTexture textureLoader;

    public PackManager() {
        // Example: size 1.0 gives a scale of 0.25 on both axes, and size 2.5 gives 0.625.
        this.scaleX = this.scaleY = PackManager.bigHeartSize * PackManager.heartScale;
        // Made static so that setPack can reach this instance's texture. A later instance replaces
        // it.
        PackManager.textureLoader = this.heartTexture;
    }

    public static String getHeartPath() {
        // With the default pack this gives textures/packs/pack1/heart.png.
        return "textures/packs/" + PackManager.packName + "/heart.png";
    }

    public static void setPack(final String packName) {
        PackManager.packName = packName;
        // Null until a renderer has built a PackManager. The new name is kept in packName either
        // way.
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
            // Without a live renderer only the static size changes, and the constructor applies it
            // later.
            renderer.packManager.scaleX = renderer.packManager.scaleY = bigHeartSize * PackManager.heartScale;
        }
    }

    @Override
    public void draw(final RenderContext renderContext) {
        // When disabled, super.draw is skipped, so nothing of the big heart is drawn this frame.
        if (PackManager.bigHeartEnabled) {
            super.draw(renderContext);
        }
    }

    @Override
    public void drawContent(final RenderContext renderContext) {
        // The position is read each frame, so a change shows without rebuilding the object.
        this.setOffset(PackManager.bigHeartX, PackManager.bigHeartY);
        this.useHeart(renderContext, this.scaleX);
        this.drawAt(this.shaderProgram, LiveWallpaperRenderer.position);
    }
}
