/* Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a plain RelativeLayout. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Positions its children relative to each other and to itself (RelativeLayout attributes).
 */
public class ConstraintLayout extends RelativeLayout {

    /**
     * layout_constraint attributes are ignored, unlike the library.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
