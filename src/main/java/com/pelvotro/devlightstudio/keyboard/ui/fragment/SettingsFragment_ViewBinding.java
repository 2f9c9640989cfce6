/*
 * Connects SettingsFragment's lv_settings to the ListView inside a given view, and sets it back to
 * null on unbind; ButterKnife.bind finds this class from the fragment's class name.
 */
package com.pelvotro.devlightstudio.keyboard.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.pelvotro.devlightstudio.R;

import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
    private final SettingsFragment fragment;

    public SettingsFragment_ViewBinding(SettingsFragment fragment, View view) {
        this.fragment = fragment;
        // Throws if the layout has no lv_settings view or that view is not a ListView.
        fragment.lv_settings = Utils.findRequiredViewAsType(view, R.id.lv_settings, "field 'lv_settings'", ListView.class);
    }

    @Override
    public void unbind() {
        fragment.lv_settings = null;
    }
}
