package unnamed;

import android.content.Context;

public class AppInitializer {
    // Makes what every screen uses, so screens opened without a running wallpaper can use it too.
    public static void initialize(Context context) {
        LiveWallpaperRenderer.analytics = new AnalyticsService();
        LiveWallpaperRenderer.preferences = new Preferences(context);
    }
}
