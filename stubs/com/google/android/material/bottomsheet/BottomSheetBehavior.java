/* Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (obfuscated members:
   G(view) = from(view), F = state, L(state) = setState, P = callbacks, d_2 = BottomSheetCallback):
   the behaviour object is kept on the sheet view (its tag). */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

/**
 * State of a bottom sheet: 3 expanded, 4 collapsed (the start), 5 hidden. A hidden sheet is gone,
 * otherwise it is shown. State changes are told to the callbacks in P.
 */
public class BottomSheetBehavior {
    public int F = 4;
    public final ArrayList<d_2> P = new ArrayList<>();
    private final View sheet;

    private BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** The behaviour of the sheet view, made and attached on first use. */
    public static BottomSheetBehavior G(View view) {
        if (!(view.getTag() instanceof BottomSheetBehavior)) {
            view.setTag(new BottomSheetBehavior(view));
        }
        return (BottomSheetBehavior) view.getTag();
    }

    public void L(int state) {
        if (state == F) {
            return;
        }
        F = state;
        sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
        for (d_2 callback : new ArrayList<>(P)) {
            callback.b(sheet, state);
        }
    }

    /** b(sheet, state) = onStateChanged, a(sheet, offset) = onSlide. */
    public abstract static class d_2 {
        public abstract void b(View sheet, int state);

        public abstract void a(View sheet, float slideOffset);
    }
}
