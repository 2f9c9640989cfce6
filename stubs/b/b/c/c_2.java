/* Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (obfuscated b.b.c.c_2): fields a =
   the toolbar delegate, b = drawer, c = arrow drawable, d/e = close/open descriptions, f = warned
   flag; e(float) = setPosition. The toolbar's navigation button opens and closes the drawer. */
package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Puts the drawer icon on the toolbar's navigation button, which toggles the start drawer. As a
 * drawer listener (added to DrawerLayout.D) it moves the icon and its description along.
 */
public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final b.b.d.a.d_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, final Toolbar toolbar, int openRes, int closeRes) {
        b = drawer;
        c = new b.b.d.a.d_2(toolbar.getContext());
        e = openRes;
        d = closeRes;
        a = new Delegate() {
            @Override
            public boolean b() {
                // A toolbar always shows its navigation button.
                return true;
            }

            @Override
            public void a(Drawable icon, int descriptionRes) {
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationContentDescription(descriptionRes);
            }
        };
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View start = b.e(Gravity.START);
                if (start != null && b.n(start)) {
                    b.closeDrawer(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Sets the icon between the three-bar menu (0) and the back arrow (1). */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0F);
        a.a(c, d);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0F);
        a.a(c, e);
    }

    /** Where the icon goes: b() = isNavigationVisible, a(icon, res) = set the up indicator. */
    public interface Delegate {
        boolean b();

        void a(Drawable icon, int descriptionRes);
    }
}
