/*
 * Sets up the process before its components run: attachBaseContext installs MultiDex, and onCreate
 * stores the application context in a static field and passes it to AppInitializer. getAppContext
 * returns null until onCreate has run.
 */
package com.lansavan.particleslivewallpaper;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import unnamed.AppInitializer;

public class GlobalApplication extends MultiDexApplication {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();

        AppInitializer.initialize(appContext);
    }
}
