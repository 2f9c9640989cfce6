/* Stand-in for com.xiaopo.flying.sticker.ZoomIconEvent (sticker library): dragging the icon
   scales the current sticker. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomCurrentSticker(event);
    }
}
