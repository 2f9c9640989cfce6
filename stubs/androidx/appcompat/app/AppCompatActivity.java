/* Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose action bar is
   the framework's, which a toolbar can become. */
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity with fragments and an action bar; a toolbar can become the action bar.
 */
public class AppCompatActivity extends FragmentActivity {

    /** The action bar, or null when the theme has none and no toolbar was set. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // A new wrapper on every call, unlike AppCompat, which returns one instance.
        return bar == null ? null : new ActionBar(bar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
