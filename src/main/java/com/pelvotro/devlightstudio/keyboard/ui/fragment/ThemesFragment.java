/*
 * Lists the keyboard themes and switches the stored theme when an item is tapped. onCreateView
 * binds lv_settings, attaches a SettingsAdapter over items with this fragment as its listener, and
 * fills the list through loadItems. onKeyPress maps positions 1 to 8 to a theme code. Only when
 * that theme is not already active does it reset two boolean preferences, store the code under the
 * "theme" key and reload the list.
 */
package com.pelvotro.devlightstudio.keyboard.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvotro.devlightstudio.R;

import app.ui.view.KeyPressListener;
import app.ui.model.SettingItem;
import app.task.ThemeLoadTask;
import app.theme.ThemeUtils;
import app.settings.ui.SettingsAdapter;

import app.shared.data.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ThemesFragment extends Fragment implements KeyPressListener {
    public SettingsAdapter adapter;
    /**
     * Backing list for the adapter; loadItems replaces its contents.
     */
    public List<SettingItem> items = new ArrayList<>();
    public Context context;
    @BindView(R.id.lv_settings)
    public ListView lv_settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_themes, container, false);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.adapter = new SettingsAdapter(this.context, this.items);
        this.adapter.listener = this;
        this.lv_settings.setAdapter(this.adapter);
        // Starts the first fill; the list stays empty until the background task finishes.
        loadItems();
        return itemView;
    }

    /**
     * Each position from 1 to 8 follows one pattern. If its ThemeUtils check finds that theme
     * already active, the method returns early, and nothing is written or reloaded. For example,
     * tapping position 3 while the red theme is off calls setDefaultPrefs, stores "ru" and reaches
     * loadItems; tapping it again then returns at once.
     */
    @Override
    public void onKeyPress(int position) {
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        if (position != 5) {
                            if (position != 6) {
                                if (position != 7) {
                                    // This branch also catches any position below 1 or above 8:
                                    // those positions, and 8 when the light green theme is already
                                    // active, return without changes.
                                    if (position == 8 && !ThemeUtils.isLightGreenTheme(this.context)) {
                                        setDefaultPrefs();
                                        PrefsHelper.putString(this.context, "theme", "gv");
                                    } else {
                                        return;
                                    }
                                } else if (!ThemeUtils.isPinkTheme(this.context)) {
                                    setDefaultPrefs();
                                    PrefsHelper.putString(this.context, "theme", "pi");
                                } else {
                                    return;
                                }
                            } else if (!ThemeUtils.isOrangeTheme(this.context)) {
                                setDefaultPrefs();
                                PrefsHelper.putString(this.context, "theme", "or");
                            } else {
                                return;
                            }
                        } else if (!ThemeUtils.isGreenTheme(this.context)) {
                            setDefaultPrefs();
                            PrefsHelper.putString(this.context, "theme", "gn");
                        } else {
                            return;
                        }
                    } else if (!ThemeUtils.isBlueTheme(this.context)) {
                        setDefaultPrefs();
                        PrefsHelper.putString(this.context, "theme", "be");
                    } else {
                        return;
                    }
                } else if (!ThemeUtils.isRedTheme(this.context)) {
                    setDefaultPrefs();
                    PrefsHelper.putString(this.context, "theme", "ru");
                } else {
                    return;
                }
            } else if (!ThemeUtils.isDarkTheme(this.context)) {
                setDefaultPrefs();
                PrefsHelper.putString(this.context, "theme", "da");
            } else {
                return;
            }
        } else if (!ThemeUtils.getTheme(this.context).equals("light")) {
            setDefaultPrefs();
            PrefsHelper.putString(this.context, "theme", "light");
        } else {
            return;
        }
        // Reached only after a new theme code was written, so the list is rebuilt only on a
        // change.
        loadItems();
    }

    /**
     * Sets pref_101 and pref_102 to true; it runs before every theme write, so each switch also
     * sets both.
     */
    public final void setDefaultPrefs() {
        PrefsHelper.putBoolean("pref_101", true);
        PrefsHelper.putBoolean("pref_102", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs a ThemeLoadTask on the thread pool with this fragment's context. Its onPostExecute runs
     * on the main thread, where it empties items, adds every result in order and then notifies the
     * adapter once.
     */
    public final void loadItems() {
        new ThemeLoadTask() {
            @Override
            public void onPostExecute(List<SettingItem> result) {
                ThemesFragment.this.items.clear();
                for (SettingItem item : result) {
                    ThemesFragment.this.items.add(item);
                }
                ThemesFragment.this.adapter.notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Context[]{this.context});
    }
}
