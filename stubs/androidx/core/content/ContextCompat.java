/* Stand-in for androidx.core.content.ContextCompat: hands on to Context. */
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resource helpers; on current Android the Context does the work itself.
 */
public class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
