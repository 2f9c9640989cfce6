/* Stand-in for androidx.fragment.app.FragmentActivity (obfuscated name not visible in the
   sources): an Activity with a fragment manager, r() = getSupportFragmentManager. */
package b.n.c;

import android.app.Activity;

/**
 * Activity that hosts fragments (b.n.c.m) through its manager r().
 */
public class FragmentActivity extends Activity {
    private c0 fragments;

    public c0 r() {
        if (fragments == null) {
            fragments = new c0(this);
        }
        return fragments;
    }
}
