/* Stand-in for com.xiaopo.flying.sticker.Sticker (sticker library): the base of what a StickerView
   holds; its matrix places it on the view, flipped mirrors it. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One item on a StickerView, drawn in its own coordinates (0..width, 0..height) through its matrix.
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public boolean flipped;
    boolean placed;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker in its own coordinates. */
    public abstract void draw(Canvas canvas);

    /** The four corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    public float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
