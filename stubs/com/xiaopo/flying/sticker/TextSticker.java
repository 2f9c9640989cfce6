/* Stand-in for com.xiaopo.flying.sticker.TextSticker (sticker library): text drawn over a drawable,
   with its text size fitted to the drawable by resizeText(). */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Draws its text lines centred over its drawable. With a drawable that has a size, the sticker has
 * that size and resizeText() shrinks the text until it fits; otherwise the sticker is as big as its
 * text. The text paint is open here so that tests can read its colour and typeface.
 */
public class TextSticker extends Sticker {
    private final Context context;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float maxTextSizePixels;
    private Drawable drawable;

    /**
     * No drawable by default here; the library's constructor sets a transparent background
     * drawable, so it always has a box.
     */
    public TextSticker(Context context) {
        this.context = context;
        maxTextSizePixels = convertSpToPx(32f);
        textPaint.setTextSize(maxTextSizePixels);
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /** Sets the text size to size sp; it is also the largest size resizeText() starts from. */
    public TextSticker setMaxTextSize(float size) {
        textPaint.setTextSize(convertSpToPx(size));
        maxTextSizePixels = textPaint.getTextSize();
        return this;
    }

    private float convertSpToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** Sets the text size to the largest one, then lowers it until the text fits the drawable (not below 6sp). */
    public TextSticker resizeText() {
        float min = convertSpToPx(6f);
        textPaint.setTextSize(maxTextSizePixels);
        while (hasBox() && textPaint.getTextSize() > min && (textWidth() > drawable.getIntrinsicWidth() - padding()
                || textHeight() > drawable.getIntrinsicHeight() - padding())) {
            textPaint.setTextSize(textPaint.getTextSize() - 1f);
        }
        return this;
    }

    @Override
    public int getWidth() {
        return hasBox() ? drawable.getIntrinsicWidth() : (int) (textWidth() + padding());
    }

    @Override
    public int getHeight() {
        return hasBox() ? drawable.getIntrinsicHeight() : (int) (textHeight() + padding());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        String[] lines = lines();
        float lineHeight = textPaint.getTextSize() * 1.2f;
        float y = (getHeight() - textHeight()) / 2 + textPaint.getTextSize();
        for (String line : lines) {
            canvas.drawText(line, (getWidth() - textPaint.measureText(line)) / 2, y, textPaint);
            y += lineHeight;
        }
    }

    private boolean hasBox() {
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
    }

    private String[] lines() {
        // Lines break only at newlines here; the library wraps the text to the drawable's width.
        return (text == null ? "" : text).split("\n");
    }

    private float padding() {
        return convertSpToPx(8f);
    }

    private float textWidth() {
        float width = 0;
        for (String line : lines()) {
            width = Math.max(width, textPaint.measureText(line));
        }
        return width;
    }

    private float textHeight() {
        return lines().length * textPaint.getTextSize() * 1.2f;
    }
}
