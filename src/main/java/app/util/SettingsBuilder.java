package app.util;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Screen helpers for sizing the adaptive banner ads.
 */
public class SettingsBuilder {

    /** The display's metrics (size in pixels and density), as the banner size needs them. */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        // A new object on each call, filled in by the display, so a caller may keep or change it.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
