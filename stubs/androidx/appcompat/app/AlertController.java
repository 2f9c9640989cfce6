/* Stand-in for androidx.appcompat.app.AlertController, for its AlertParams: what an AlertDialog
   builder has been told to show. */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/**
 * Holder of the alert params type.
 */
public class AlertController {

    /** What the dialog shows. */
    public static class AlertParams {
        public View mView;
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
