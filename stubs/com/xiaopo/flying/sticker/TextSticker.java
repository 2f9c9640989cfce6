/* Stand-in for com.xiaopo.flying.sticker.TextSticker (sticker library). The sources also use it as
   e.h.a.a.f_2 (its obfuscated name), which does the work; this name adds the real-named setters. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A text sticker: see e.h.a.a.f_2.
 */
public class TextSticker extends e.h.a.a.f_2 {

    public TextSticker(Context context) {
        super(context);
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public TextSticker setText(String text) {
        o = text;
        return this;
    }

    public TextSticker setTextColor(int color) {
        m.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        m.setTypeface(typeface);
        return this;
    }
}
