/* Stand-in for com.google.android.material.bottomnavigation.BottomNavigationItemView: one
   bottom-navigation item with its icon and the labels largeLabel/smallLabel. */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvotro.devlightstudio.R;

/**
 * Shows a menu item's icon and title: the large label while checked, the small one otherwise.
 */
public class BottomNavigationItemView extends LinearLayout {
    private final TextView large;
    private final TextView small;

    public BottomNavigationItemView(Context context, MenuItem item) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getIcon());
            addView(icon);
        }
        large = label(R.id.largeLabel, item.getTitle(), 14);
        small = label(R.id.smallLabel, item.getTitle(), 12);
        setChecked(false);
    }

    private TextView label(int id, CharSequence title, int sp) {
        TextView label = new TextView(getContext());
        label.setId(id);
        label.setText(title);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        addView(label);
        return label;
    }

    /**
     * Only shows the large label and hides the small one, or the reverse. The library's item view
     * also scales and shifts its labels and icon when checked.
     */
    public void setChecked(boolean checked) {
        large.setVisibility(checked ? VISIBLE : GONE);
        small.setVisibility(checked ? GONE : VISIBLE);
    }
}
