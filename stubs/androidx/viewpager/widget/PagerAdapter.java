/* Stand-in for androidx.viewpager.widget.PagerAdapter: the pages a ViewPager shows. */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the pages of a ViewPager: instantiateItem adds page position to the container and
 * returns its key, destroyItem removes it.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
