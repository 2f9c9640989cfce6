/*
 * Reads the saved theme code from the "apple_keyboard" shared preferences and tests it against
 * fixed two-letter codes, with one predicate per non-light theme.
 */
package app.theme;

import android.content.Context;

public class ThemeUtils {

    /**
     * An absent "theme" key returns "light". A present key returns its stored string as is, even
     * an empty one, so only a missing key falls back.
     */
    public static String getTheme(final Context context) {
        if (context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE)
                .contains("theme"))
            return context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE)
                    .getString("theme", "");
        else
            return "light";
    }

    /**
     * Each predicate calls getTheme anew, so it reflects the latest saved value; there is no
     * isLightTheme.
     */
    public static boolean isBlueTheme(final Context context) {
        return getTheme(context).equals("be");
    }

    public static boolean isDarkTheme(final Context context) {
        return getTheme(context).equals("da");
    }

    public static boolean isGreenTheme(final Context context) {
        return getTheme(context).equals("gn");
    }

    public static boolean isOrangeTheme (final Context context) {
        return getTheme(context).equals("or");
    }

    public static boolean isLightGreenTheme (final Context context) {
        return getTheme(context).equals("gv");
    }
    public static boolean isPinkTheme (final Context context) {
        return getTheme(context).equals("pi");
    }

    public static boolean isRedTheme(final Context context) {
        return getTheme(context).equals("ru");
    }
}
