/* Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: builds item views
   from the menu resource of its app:menu attribute; a tap calls its
   OnNavigationItemSelectedListener. */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.pelvotro.devlightstudio.R;

/**
 * Bottom bar of tabs. Child 0 is the menu view; its children are the item views. A tapped item
 * becomes the checked one when the listener accepts it (returns true) or there is no listener.
 */
public class BottomNavigationView extends FrameLayout {
    private final BottomNavigationMenuView menuView;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new BottomNavigationMenuView(context);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        int menuRes = values.getResourceId(0, 0);
        values.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // No item limit here; the real view throws IllegalArgumentException for more than five
        // items.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            final BottomNavigationItemView itemView = new BottomNavigationItemView(context, item);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null || listener.onNavigationItemSelected(item)) {
                        check(itemView);
                    }
                }
            });
            menuView.addItem(itemView);
        }
        if (menuView.getChildCount() > 0) {
            check((BottomNavigationItemView) menuView.getChildAt(0));
        }
    }

    private void check(BottomNavigationItemView itemView) {
        for (int i = 0; i < menuView.getChildCount(); i++) {
            ((BottomNavigationItemView) menuView.getChildAt(i)).setChecked(menuView.getChildAt(i) == itemView);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Told when an item is tapped; true makes it the checked item. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
