/*
 * Pairs a setting's string value with an Android Context, and the sole constructor sets both, a
 * null value included.
 */
package app.core.settings;

import android.content.Context;

public class KeyboardSetting {
    public String value = "";
    public Context context;

    public KeyboardSetting(Context context, String value) {
        this.context = context;
        this.value = value;
    }
}
