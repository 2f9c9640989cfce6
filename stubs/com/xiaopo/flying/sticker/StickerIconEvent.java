/* Stand-in for com.xiaopo.flying.sticker.StickerIconEvent (sticker library): what a finger on a
   sticker's corner icon does. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Called while a finger that went down on an icon moves, and when it lifts.
 */
public interface StickerIconEvent {
    default void onActionMove(StickerView view, MotionEvent event) {
    }

    default void onActionUp(StickerView view, MotionEvent event) {
    }
}
