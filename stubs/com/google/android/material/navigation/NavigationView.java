/* Stand-in for com.google.android.material.navigation.NavigationView: lists the items of the menu
   resource of its app:menu attribute; a tap calls its OnNavigationItemSelectedListener. */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.pelvotro.devlightstudio.R;

/**
 * Drawer panel: one text row per visible menu item. Rows are made again when the view is
 * attached, so titles changed through getMenu() show.
 */
public class NavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        int menuRes = values.getResourceId(0, 0);
        values.recycle();
        if (getBackground() == null) {
            // A drawer panel covers the content, so it gets the window's background colour.
            values = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
            setBackgroundColor(values.getColor(0, 0xFFFFFFFF));
            values.recycle();
        }
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        showItems();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Menu changes show only on re-attach here; the real view updates as the menu changes.
        showItems();
    }

    private void showItems() {
        removeAllViews();
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(pad);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The return value is ignored here; in the real view, true marks the item as
                    // selected.
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            addView(row);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Told when an item is tapped. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
