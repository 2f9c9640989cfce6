/* Stand-in for androidx.fragment.app.FragmentActivity: an Activity with a fragment manager. */
package androidx.fragment.app;

import android.app.Activity;

/**
 * Activity that hosts fragments through its manager getSupportFragmentManager().
 */
public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }
}
