/* Stand-in for androidx.appcompat.app.ActionBar (obfuscated name not visible in the sources; the
   type of w()): m(b) = setDisplayHomeAsUpEnabled, handed on to the framework ActionBar. */
package b.b.c;

import android.app.ActionBar;

/**
 * The activity's action bar.
 */
public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up button. */
    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
