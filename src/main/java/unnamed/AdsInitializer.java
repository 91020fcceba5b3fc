/*
 * Picks the layout for the settings screen. When the full version is not bought and
 * wallpaperSettings exists, it shows the ad layout and makes its image open the store page for the
 * full version's id; otherwise it shows the ad-free layout.
 */
package unnamed;

import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.lansavan.heartslivewallpaperlite.R;
import com.lansavan.particleslivewallpaper.GlobalApplication;

public class AdsInitializer {

	public static LinearLayout adImageLayout;

	public static void reset(){
	}

	public static void setupSettingsView(PreferenceActivity preferenceActivity) {

		if (!LiveWallpaperRenderer.fullVersionBought && LiveWallpaperRenderer.wallpaperSettings != null) {

			preferenceActivity.setContentView(R.layout.settings_wrapper);

			adImageLayout = (LinearLayout) preferenceActivity.findViewById(R.id.adImageLayout);
			adImageLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LiveWallpaperRenderer.openStorePage(LiveWallpaperRenderer.wallpaperSettings.getString(R.string.full_id), GlobalApplication.appContext);
				}
			});
		} else {
			preferenceActivity.setContentView(R.layout.settings_noad_wrapper);
		}
	}
}
