/* Stand-in for com.xiaopo.flying.sticker.FlipHorizontallyEvent (sticker library): a tap on the
   icon mirrors the current sticker. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
