/*
 * Toggles a checkbox setting row: for rows 3 to 7 it stores the new state under a named boolean in
 * the app's preferences, then flips the checkbox and notifies the adapter's listener with the row
 * number.
 */
package app.settings.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.ui.view.KeyPressListener;

public class SettingToggleListener implements View.OnClickListener {
    public final SettingsAdapter adapter;
    public final int settingId;
    public final CheckBox checkBox;

    public SettingToggleListener(SettingsAdapter adapter, int position, CheckBox checkBox) {
        this.adapter = adapter;
        this.settingId = position;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        // The id is the row's position in the list, so each branch depends on which setting sits
        // at that position; any other position only flips the checkbox and notifies.
        if (settingId == 3) {
            // The stored value is the negation of the current state, written before setChecked
            // below flips it; for example an unchecked box stores true and then becomes checked.
            adapter.context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE).edit().putBoolean("auto_capitalisation", !checkBox.isChecked()).apply();
        } else if (settingId == 4) {
            adapter.context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE).edit().putBoolean("double_space_full_stop", !checkBox.isChecked()).apply();
        } else if (settingId == 5) {
            adapter.context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE).edit().putBoolean("vibrate_on_key_press", !checkBox.isChecked()).apply();
        } else if (settingId == 6) {
            adapter.context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE).edit().putBoolean("sound_on_key_press", !checkBox.isChecked()).apply();
        } else if (settingId == 7) {
            adapter.context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE).edit().putBoolean("popup_on_key_press", !checkBox.isChecked()).apply();
        }
        // Flipping the box after the write keeps the stored preference and the shown state equal;
        // apply writes the preference asynchronously.
        checkBox.setChecked(!checkBox.isChecked());

        KeyPressListener listener = adapter.listener;
        if (listener != null) {
            listener.onKeyPress(settingId);
        }
    }
}
