/* Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a
   start or end layout_gravity are drawers, hidden while closed. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Content plus side drawers. A drawer is shown over the content while open and gone while
 * closed; opening and closing tell the listeners in mListeners.
 */
public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /** The absolute horizontal side (Gravity.LEFT or RIGHT) of a drawer child, 0 for content. */
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            int side = side(getChildAt(i));
            if (side != 0 && side == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer(int gravity) {
        show(findDrawerWithGravity(gravity), true);
    }

    public void closeDrawer(int gravity) {
        show(findDrawerWithGravity(gravity), false);
    }

    private void show(View drawer, boolean open) {
        // A missing drawer is ignored here; the library's openDrawer and closeDrawer throw
        // IllegalArgumentException.
        if (drawer == null || isDrawerOpen(drawer) == open) {
            return;
        }
        // Changes at once, with no slide, scrim or onDrawerSlide, unlike the library.
        drawer.setVisibility(open ? View.VISIBLE : View.GONE);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
