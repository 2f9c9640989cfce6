/* Stand-in for butterknife.internal.Utils (obfuscated name d.b.c_2). */
package d.b;

import android.view.View;

/**
 * View lookup used by the _ViewBinding classes.
 */
public final class c_2 {

    private c_2() {
    }

    /** findRequiredViewAsType: the view with the id, cast to cls; who names the field in errors. */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View " + who + " with ID " + id + " was of the wrong type "
                    + view.getClass().getName() + ", expected " + cls.getName() + ".");
        }
        return cls.cast(view);
    }
}
