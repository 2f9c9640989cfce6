/* Stand-in for androidx.core.view.ViewCompat: handed on to View. */
package androidx.core.view;

import android.view.View;

/**
 * View helpers; on current Android the View does the work itself.
 */
public class ViewCompat {

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
