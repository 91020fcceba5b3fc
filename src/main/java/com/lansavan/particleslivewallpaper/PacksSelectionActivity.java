package com.lansavan.particleslivewallpaper;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.LiveWallpaperRenderer;
import unnamed.PackManager;

/**
 * Lists the heart packs (the folders under assets textures/packs); a tap saves the pack and closes.
 */
public class PacksSelectionActivity extends ListActivity {

    public final ArrayList<String> packs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            for (String entry : getAssets().list("textures/packs")) {
                // some asset managers list the files inside the folders as well: keep each folder once
                String name = entry.split("/")[0];
                if (!this.packs.contains(name)) {
                    this.packs.add(name);
                }
            }
        } catch (IOException e) {
            Log.e("PacksSelection", "no packs in assets", e);
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.packs));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.packTypePref, this.packs.get(position));
        PackManager.setPack(this.packs.get(position));
        finish();
    }
}
