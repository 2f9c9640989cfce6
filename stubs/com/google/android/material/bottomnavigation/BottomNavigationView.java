/* Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: builds item views
   from the menu resource of its app:menu attribute; a tap calls the listener b_2
   (OnNavigationItemSelectedListener, a(item) = onNavigationItemSelected). */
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

import e.d.b.b.h.a_2;

/**
 * Bottom bar of tabs. Child 0 is the menu view; its children are the item views. A tapped item
 * becomes the checked one when the listener accepts it (returns true) or there is no listener.
 */
public class BottomNavigationView extends FrameLayout {
    private final e.d.b.b.h.b_2 menuView;
    private b_2 listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new e.d.b.b.h.b_2(context);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        int menuRes = values.getResourceId(0, 0);
        values.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            final a_2 itemView = new a_2(context, item);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null || listener.a(item)) {
                        check(itemView);
                    }
                }
            });
            menuView.addItem(itemView);
        }
        if (menuView.getChildCount() > 0) {
            check((a_2) menuView.getChildAt(0));
        }
    }

    private void check(a_2 itemView) {
        for (int i = 0; i < menuView.getChildCount(); i++) {
            ((a_2) menuView.getChildAt(i)).setChecked(menuView.getChildAt(i) == itemView);
        }
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    /** Told when an item is tapped; true makes it the checked item. */
    public interface b_2 {
        boolean a(MenuItem item);
    }
}
