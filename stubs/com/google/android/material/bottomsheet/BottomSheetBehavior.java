/* Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: the behaviour object
   is kept on the sheet view (its tag). */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

/**
 * State of a bottom sheet: expanded, collapsed (the start) or hidden. A hidden sheet is gone,
 * otherwise it is shown. State changes are told to the callbacks.
 */
public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    private int state = STATE_COLLAPSED;
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private final View sheet;

    private BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** The behaviour of the sheet view, made and attached on first use. */
    public static BottomSheetBehavior from(View view) {
        // Any view works and its tag is taken; the real from() throws outside a CoordinatorLayout.
        if (!(view.getTag() instanceof BottomSheetBehavior)) {
            view.setTag(new BottomSheetBehavior(view));
        }
        return (BottomSheetBehavior) view.getTag();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
        }
    }

    /** Told of state changes and of the sheet's slide offset. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View sheet, int newState);

        public abstract void onSlide(View sheet, float slideOffset);
    }
}
