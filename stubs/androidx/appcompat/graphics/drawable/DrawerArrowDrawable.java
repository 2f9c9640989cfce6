/* Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable: three bars that turn
   into a back arrow as the progress goes from 0 to 1. */
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer toggle's icon, drawn in the theme's control colour.
 */
public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        TypedArray colours = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        paint.setColor(colours.getColor(0, 0xFF000000));
        colours.recycle();
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    /**
     * This stub only slides the outer bars into an arrow head, with no rotation and no mirroring
     * for right-to-left layouts, while the library's drawable also spins the bars as progress
     * changes and follows the layout direction.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect box = getBounds();
        float half = box.width() * 0.35f;
        float gap = box.height() * 0.25f;
        float cx = box.exactCenterX();
        float cy = box.exactCenterY();
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        // The outer bars meet at the left end and shorten into the arrow's head.
        for (int sign = -1; sign <= 1; sign += 2) {
            canvas.drawLine(cx - half, cy + sign * gap * (1 - progress),
                    cx + half - progress * half, cy + sign * gap, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
