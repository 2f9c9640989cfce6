/* Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (obfuscated
   e.d.b.b.i.d_2): a Dialog whose content sits full-width at the bottom of the screen. */
package e.d.b.b.i;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog shown as a sheet along the bottom edge.
 */
public class d_2 extends Dialog {

    public d_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
