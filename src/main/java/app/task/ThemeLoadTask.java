/*
 * Builds the theme picker rows off the main thread: one title row of viewType 1, followed by eight
 * viewType 3 rows, one per theme. A row is checked when ThemeUtils.getTheme returns that row's
 * code, so at most one row is checked. The light row is checked when no theme has been saved.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvotro.devlightstudio.R;

import app.theme.ThemeUtils;
import app.ui.model.SettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The result type is List<SettingItem>, so onPostExecute receives the list already typed.
 */
public class ThemeLoadTask extends AsyncTask<Context, Void, List<SettingItem>>{

    @Override
    public List<SettingItem> doInBackground(Context... params) {
        // Only params[0] is read, so execute must be passed a Context.
        Context context = params[0];

        List<SettingItem> items = new ArrayList<>();

        items.add(
                new SettingItem(){{
                    viewType = 1;
                    // A title-only header row that sets no summary, so its summary stays null.
                    title = context.getResources().getString(R.string.theme_settings);
                }}
        );
        // The light row keeps exclusive at false, while every other theme row sets it to true.
        items.add( new SettingItem (){{
                    viewType = 3;
                    title = context.getResources().getString(R.string.light_theme);
                    summary = context.getResources().getString(R.string.light_theme_desc);
                    // getTheme rereads shared preferences for each row, eight reads in all. A
                    // stored value that matches none of the eight codes, such as an empty string,
                    // leaves every row unchecked.
                    checked = ThemeUtils.getTheme(context).equals("light");
                }}
        );
        items.add(new SettingItem() {{
            viewType = 3;
            title = context.getResources().getString(R.string.dark_theme);
            summary = context.getResources().getString(R.string.dark_theme_desc);
            // These codes must match those in ThemeUtils's predicates; "da" is the value
            // isDarkTheme tests.
            checked = ThemeUtils.getTheme(context).equals("da");
            exclusive = true;
        }});
        items.add(new SettingItem (){{
                    viewType = 3;
                    title = context.getResources().getString(R.string.red_theme);
                    summary = context.getResources().getString(R.string.red_theme_desc);
                    checked = ThemeUtils.getTheme(context).equals("ru");
                    exclusive = true;
                }}
        );
        items.add(new SettingItem (){{
                    viewType = 3;
                    title = context.getResources().getString(R.string.blue_theme);
                    summary = context.getResources().getString(R.string.blue_theme_desc);
                    checked = ThemeUtils.getTheme(context).equals("be");
                    exclusive = true;
                }}
        );

        items.add(new SettingItem (){{
                    viewType = 3;
                    title = context.getResources().getString(R.string.green_theme);
                    summary = context.getResources().getString(R.string.green_theme_desc);
                    checked = ThemeUtils.getTheme(context).equals("gn");
                    exclusive = true;
                }}
        );
        items.add(new SettingItem (){{
                    viewType = 3;
                    title = context.getResources().getString(R.string.orng_theme);
                    summary = context.getResources().getString(R.string.orng_theme_desc);
                    checked = ThemeUtils.getTheme(context).equals("or");
                    exclusive = true;
                }}
        );

        items.add(new SettingItem (){{
                    viewType = 3;
                    title = context.getResources().getString(R.string.pink_theme);
                    summary = context.getResources().getString(R.string.pink_theme_desc);
                    checked = ThemeUtils.getTheme(context).equals("pi");
                    exclusive = true;
                }}
        );

        // The last row uses code "gv", the same code isLightGreenTheme compares against.
        items.add(new SettingItem (){{
                    viewType = 3;
                    title = context.getResources().getString(R.string.lightgreen_theme);
                    summary = context.getResources().getString(R.string.lightgreen_theme_desc);
                    checked = ThemeUtils.getTheme(context).equals("gv");
                    exclusive = true;
                }}
        );

        return items;
    }
}
