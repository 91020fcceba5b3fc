/*
 * Shows the buyitem layout as this activity's whole screen content, with no other logic or state.
 */
package com.lansavan.opengleslivewallpaper.core;

import android.app.Activity;
import android.os.Bundle;

import com.lansavan.heartslivewallpaperlite.R;

public class DialogActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.buyitem);
    }
}
