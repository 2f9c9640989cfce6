/* Stand-in for com.google.android.material.bottomnavigation.BottomNavigationMenuView (obfuscated
   e.d.b.b.h.b_2): the row of item views (e.d.b.b.h.a_2) of a BottomNavigationView. */
package e.d.b.b.h;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Lays the item views side by side, equally wide.
 */
public class b_2 extends LinearLayout {

    public b_2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void addItem(a_2 item) {
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
