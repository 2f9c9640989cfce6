/* Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated b.b.c.l): w() =
   getSupportActionBar, A(toolbar) = setSupportActionBar, getSupportFragmentManager from FragmentActivity. */
package b.b.c;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

/**
 * Activity with fragments and an action bar; a toolbar can become the action bar.
 */
public class l extends FragmentActivity {

    /** The action bar, or null when the theme has none and no toolbar was set. */
    public a_2 w() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public void A(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
