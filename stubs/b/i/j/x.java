/* Stand-in for androidx.core.view.ViewCompat (obfuscated b.i.j.x, its impl class i_2):
   t(view, enabled) = setNestedScrollingEnabled, handed on to View. */
package b.i.j;

import android.view.View;

/**
 * View helpers; on current Android the View does the work itself.
 */
public class x {

    /** The API-level implementation holder. */
    public static class i_2 {

        public static void t(View view, boolean enabled) {
            view.setNestedScrollingEnabled(enabled);
        }
    }
}
