/* Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * App bar view; an activity makes it its action bar with setSupportActionBar(toolbar).
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
