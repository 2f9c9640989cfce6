/*
 * Builds the fixed list of settings rows off the main thread. There are three title-only rows of
 * viewType 1, each followed by viewType 2 rows that also carry a summary. Titles and summaries
 * come from string resources, and toggle states are read from the "apple_keyboard" shared
 * preferences with a default for each key. Each row is an anonymous SettingItem subclass whose
 * initializer block sets its fields after the class defaults.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvotro.devlightstudio.R;

import app.ui.model.SettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The declared result type is Object, so onPostExecute and get() receive the list as Object even
 * though doInBackground returns a List.
 */
public class ListLoadTask extends AsyncTask<Context, Void, Object>{

    @Override
    public List<SettingItem> doInBackground(Context... params) {
        // Only params[0] is read, so execute must be given at least one Context.
        Context context = params[0];

        List<SettingItem> items = new ArrayList<>();

        // Rows are appended in a fixed order, so each row's index in the result is its position
        // here.
        items.add(
                new SettingItem(){{
                    viewType = 1;
                    title = context.getResources().getString(R.string.appearance_settings);
                }}
        );
        // The theme row is enabled and exclusive but sets no checked value, so checked stays
        // false.
        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.theme);
                    summary = context.getResources().getString(R.string.theme_text);
                    exclusive = true;
                    enabled = true;
                }}
        );

        items.add(
                new SettingItem(){{
                    viewType = 1;
                    title = context.getResources().getString(R.string.general_settings);
                }}
        );

        // Toggle rows leave enabled at its false default; only the theme, About and More rows set
        // it to true.
        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.auto_capitalization);
                    summary = context.getResources().getString(R.string.auto_capitalization_text);
                    // A missing auto_capitalisation key reads as true, so this row starts checked
                    // until a value is saved.
                    checked = context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE)
                            .getBoolean("auto_capitalisation", true);

                }}
        );
        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.double_space_full_stop);
                    summary = context.getResources().getString(R.string.double_space_full_stop_text);
                    checked = context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE)
                            .getBoolean("double_space_full_stop", true);

                }}
        );
        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.vibrate_on_key_press);
                    summary = context.getResources().getString(R.string.vibrate_on_key_press_text);
                    // Unlike the other toggles, vibration defaults to false when its key is
                    // absent.
                    checked = context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE)
                            .getBoolean("vibrate_on_key_press", false);
                }}
        );

        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.sound_on_key_press);
                    summary = context.getResources().getString(R.string.sound_on_key_press_text);
                    checked = context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE)
                            .getBoolean("sound_on_key_press", true);
                }}
        );

        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.popup_on_key_press);
                    summary = context.getResources().getString(R.string.popup_on_key_press_text);
                    // The popup row is the only toggle marked exclusive, and the other four keep
                    // the false default.
                    exclusive = true;
                    checked = context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE)
                            .getBoolean("popup_on_key_press", true);
                }}
        );

        items.add(
                new SettingItem(){{
                    viewType = 1;
                    title = context.getResources().getString(R.string.info_settings);
                }}
        );

        // About sets exclusive to false explicitly, matching the field default, and like More it
        // is enabled.
        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.about);
                    exclusive = false;
                    summary = context.getResources().getString(R.string.about_text);
                    enabled = true;
                }}
        );
        items.add(
                new SettingItem(){{
                    viewType = 2;
                    title = context.getResources().getString(R.string.more);
                    exclusive = true;
                    summary = context.getResources().getString(R.string.more_text);
                    enabled = true;
                }}
        );
        return items;
    }
}
