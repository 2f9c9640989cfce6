/* Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: the toolbar's navigation button opens
   and closes the drawer. */
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Puts the drawer icon on the toolbar's navigation button, which toggles the start drawer. As a
 * drawer listener (added to DrawerLayout.mListeners) it moves the icon and its description along.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public final int mCloseDrawerContentDescRes;
    public final int mOpenDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, final Toolbar toolbar, int openRes, int closeRes) {
        mDrawerLayout = drawer;
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        mOpenDrawerContentDescRes = openRes;
        mCloseDrawerContentDescRes = closeRes;
        mActivityImpl = new Delegate() {
            @Override
            public boolean isNavigationVisible() {
                // A toolbar always shows its navigation button.
                return true;
            }

            @Override
            public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationContentDescription(descriptionRes);
            }
        };
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View start = mDrawerLayout.findDrawerWithGravity(Gravity.START);
                // Unlike androidx, the drawer's lock mode is ignored here.
                if (start != null && mDrawerLayout.isDrawerOpen(start)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Sets the icon between the three-bar menu (0) and the back arrow (1). */
    public void setPosition(float position) {
        // Unlike androidx, the arrow is never mirrored at 0 or 1.
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    /** Where the icon goes. */
    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable icon, int descriptionRes);
    }
}
