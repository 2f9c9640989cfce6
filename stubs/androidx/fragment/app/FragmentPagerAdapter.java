/* Stand-in for androidx.fragment.app.FragmentPagerAdapter: a pager adapter whose pages are
   fragments of a fragment manager. */
package androidx.fragment.app;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over fragments; a page belongs to the fragment whose view it is.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    /**
     * The manager is ignored and instantiateItem is not implemented, unlike the library.
     */
    public FragmentPagerAdapter(FragmentManager manager) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
