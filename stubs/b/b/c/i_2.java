/* Stand-in for androidx.appcompat.app.AlertDialog (obfuscated b.b.c.i_2) with its Builder a_2,
   whose field a holds the AlertController params (o = view, k = cancelable, g/h = positive text
   and listener, i/j = negative text and listener); a() = create(). Built on the framework AlertDialog. */
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Alert dialog made by its builder.
 */
public class i_2 extends AlertDialog {

    protected i_2(Context context) {
        super(context);
    }

    /** Builder: fill in the params a, then a() makes the dialog. */
    public static class a_2 {
        public final AlertParams a = new AlertParams();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public i_2 a() {
            i_2 dialog = new i_2(context);
            dialog.setView(a.o);
            dialog.setCancelable(a.k);
            dialog.setCanceledOnTouchOutside(a.k);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }

    /** What the dialog shows. */
    public static class AlertParams {
        public View o;
        public boolean k = true;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
