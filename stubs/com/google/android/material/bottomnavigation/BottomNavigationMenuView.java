/* Stand-in for com.google.android.material.bottomnavigation.BottomNavigationMenuView: the row of
   item views (BottomNavigationItemView) of a BottomNavigationView. */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Lays the item views side by side, equally wide.
 */
public class BottomNavigationMenuView extends LinearLayout {

    public BottomNavigationMenuView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void addItem(BottomNavigationItemView item) {
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
