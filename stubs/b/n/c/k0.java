/* Stand-in for androidx.fragment.app.FragmentPagerAdapter (obfuscated b.n.c.k0): a pager adapter
   whose pages are fragments of a fragment manager. */
package b.n.c;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over fragments; a page belongs to the fragment whose view it is.
 */
public abstract class k0 extends PagerAdapter {
    public k0(c0 manager) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((m) object).view == view;
    }
}
