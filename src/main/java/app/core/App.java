package app.core;

import android.app.Application;

import app.shared.data.prefs.PrefsHelper;

/**
 * Application subclass: gives PrefsHelper the application context when the app starts. NONE is
 * the constant zero.
 */
public class App extends Application {
    public static final int NONE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsHelper.appContext = this;
    }
}
