package app.shared.data.prefs;

import android.content.Context;

/**
 * Writes keyboard settings into the "apple_keyboard" preferences. putBoolean has no context
 * argument, so it uses the application context that App gives in onCreate.
 */
public class PrefsHelper {
    public static Context appContext;

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Throws NullPointerException if called before appContext is set. apply() saves in the
     * background, and the file name must match the one the readers use.
     */
    public static void putBoolean(String key, boolean value) {
        appContext.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
