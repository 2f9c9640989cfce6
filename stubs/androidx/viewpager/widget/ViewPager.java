/* Stand-in for androidx.viewpager.widget.ViewPager: shows the adapter's page for the current item. */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds one page at a time: the adapter's page for the current item, which setCurrentItem
 * changes (clamped to the pages there are).
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int current;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        drop();
        this.adapter = adapter;
        current = 0;
        show();
    }

    public void setCurrentItem(int item) {
        if (adapter != null) {
            item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        }
        if (item != current || page == null) {
            drop();
            current = item;
            show();
        }
    }

    public int getCurrentItem() {
        return current;
    }

    private void drop() {
        if (page != null) {
            adapter.destroyItem(this, current, page);
            page = null;
        }
    }

    private void show() {
        if (adapter != null && current < adapter.getCount()) {
            // Only this page is made; the library also keeps its neighbours and pages by swipe.
            page = adapter.instantiateItem(this, current);
        }
    }
}
