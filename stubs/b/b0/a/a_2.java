/* Stand-in for androidx.viewpager.widget.PagerAdapter under its obfuscated name b.b0.a.a_2
   (e = instantiateItem, a = destroyItem, c = getCount, f = isViewFromObject, d = getPageTitle):
   maps these names onto the real-named PagerAdapter stand-in, so a ViewPager takes it. */
package b.b0.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter written with the short names; the ViewPager calls the real names, which lead here.
 */
public abstract class a_2 extends PagerAdapter {

    public abstract int c();

    public abstract boolean f(View view, Object object);

    public Object e(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public CharSequence d(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }
}
