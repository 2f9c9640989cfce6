/* Stand-in for com.xiaopo.flying.sticker.BitmapStickerIcon (sticker library): an icon drawn on a
   corner of the current sticker, with the event a finger on it starts. */
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

/**
 * Gravity is the corner: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom.
 */
public class BitmapStickerIcon {
    public static final float RADIUS = 30f;
    public final Drawable drawable;
    public final int gravity;
    public StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }
}
