/*
 * Draws an emoji image from a drawable resource inside text, scaled to a fixed height. getDrawable
 * loads the resource on first use, derives the width from the image's aspect ratio and sets bounds
 * shifted down by drawOffset. draw fetches the drawable through a weak reference and translates
 * the canvas so the image sits at the bottom of the line or, with ALIGN_BASELINE, centered between
 * top and bottom.
 */
package app.emoji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

public class EmojiSpan extends DynamicDrawableSpan {
    public final Context context;
    public final int drawableRes;
    public final int boundHeight;
    public final int lineHeight;

    public Drawable drawable;
    public WeakReference<Drawable> drawableRef;
    public int width, height;
    public int drawOffset;

    /**
     * verticalAlignment goes to DynamicDrawableSpan. Width and height start as
     * a boundHeight square until the drawable loads.
     */
    public EmojiSpan(Context context, int drawableRes, int boundHeight, int verticalAlignment, int lineHeight) {
        super(verticalAlignment);
        this.context = context;
        this.drawableRes = drawableRes;
        this.boundHeight = boundHeight;
        this.height = boundHeight;
        this.width = boundHeight;
        this.lineHeight = lineHeight;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            // A failure in this block is swallowed; if the resource lookup itself threw, drawable
            // stays null and the next call tries again.
            try {
                drawable = context.getResources().getDrawable(drawableRes);
                height = boundHeight;
                // Width keeps the intrinsic aspect ratio at the fixed height, and multiplying
                // before dividing keeps integer precision: a 64 by 32 image at height 48 gets 64 *
                // 48 / 32 = 96.
                width = drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight();

                // vertically center the image within the line height
                // With lineHeight 60 and height 48 the offset is 6, so the bounds run from 6 to
                // 54.
                drawOffset = (lineHeight - height) / 2;

                drawable.setBounds(0, drawOffset, width, height + drawOffset);
            } catch (Exception e) {

            }
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawableRef == null || drawableRef.get() == null) {
            drawableRef = new WeakReference<Drawable>(getDrawable());
        }
        Drawable drawable = drawableRef.get();
        canvas.save();
        int transY = bottom - drawable.getBounds().bottom;
        int partLine = bottom - top;
        int partImg = drawable.getBounds().bottom - drawable.getBounds().top;
        // With top 0, bottom 60 and bounds 6 to 54, partLine is 60, partImg 48 and drawOffset 6.
        // transYcenterImg is then 30 - 24 - 6 = 0, so the image stays at 6 to 54, centered. The
        // default path uses transY 60 - 54 = 6 and draws it at 12 to 60, flush with the bottom.
        int transYcenterImg = (partLine / 2) - (partImg / 2) - drawOffset;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transYcenterImg = (top) + transYcenterImg;
            transY = transYcenterImg;
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
