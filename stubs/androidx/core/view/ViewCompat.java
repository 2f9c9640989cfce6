/* Stand-in for androidx.core.view.ViewCompat (with its API 21 implementation class): handed on to
   View. */
package androidx.core.view;

import android.view.View;

/**
 * View helpers; on current Android the View does the work itself.
 */
public class ViewCompat {

    /** The API-level implementation holder. */
    public static class Api21Impl {

        public static void setNestedScrollingEnabled(View view, boolean enabled) {
            view.setNestedScrollingEnabled(enabled);
        }
    }
}
