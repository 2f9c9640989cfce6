/* Stand-in for com.xiaopo.flying.sticker.DeleteIconEvent (sticker library): a tap on the icon
   removes the current sticker. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.remove(view.getCurrentSticker());
    }
}
