/*
 * Connects MyEmojiPagerAdapter's gridView and tvTitle to views in a page layout, and sets them
 * back to null on unbind. ButterKnife.bind finds this class from the target's class name, so each
 * bind overwrites both fields.
 */
package com.pelvotro.devlightstudio.keyboard.ui.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvotro.devlightstudio.R;

import butterknife.internal.Utils;

public class MyEmojiPagerAdapter_ViewBinding implements Unbinder {
    private final MyEmojiPagerAdapter adapter;

    public MyEmojiPagerAdapter_ViewBinding(MyEmojiPagerAdapter adapter, View view) {
        this.adapter = adapter;
        // Each lookup throws if the id is missing or the view has another type, so the page layout
        // must hold both views.
        adapter.gridView = Utils.findRequiredViewAsType(view, R.id.gridView, "field 'gridView'", GridView.class);
        adapter.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        adapter.gridView = null;
        adapter.tvTitle = null;
    }
}
