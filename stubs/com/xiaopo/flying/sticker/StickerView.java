/* Stand-in for com.xiaopo.flying.sticker.StickerView (sticker library): a FrameLayout that keeps its
   stickers and draws them over its background. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A finger selects the topmost sticker under it (none on empty space) and drags it; a finger on an
 * icon of the current sticker runs the icon's event instead. The current sticker has a border and
 * its icons unless the view is locked; a locked view handles touches as a plain view (clicks).
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private Sticker current;
    private BitmapStickerIcon activeIcon;
    private boolean locked;
    private boolean constrained;
    private float downX, downY;
    private OnStickerOperationListener listener;

    /** Has no methods here: the sources give only an empty listener. */
    public interface OnStickerOperationListener {
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    /** Adds the sticker on top, centred, and makes it the current one. */
    public StickerView addSticker(Sticker sticker) {
        stickers.add(sticker);
        current = sticker;
        place(sticker);
        invalidate();
        return this;
    }

    public boolean remove(Sticker sticker) {
        if (sticker == current) {
            current = null;
        }
        invalidate();
        return stickers.remove(sticker);
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public boolean isLocked() {
        return locked;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    /**
     * The listener is only stored and never called. The library calls it when a sticker is added,
     * clicked, dragged, zoomed, flipped or deleted.
     */
    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    /** Scales the current sticker about its centre by how far the finger moved from it since down. */
    public void zoomCurrentSticker(MotionEvent event) {
        if (current == null) {
            return;
        }
        // Scales only. The library's zoom icon calls zoomAndRotateCurrentSticker, which also
        // rotates the sticker by the angle the finger turns around its centre.
        float[] center = {current.getWidth() / 2f, current.getHeight() / 2f};
        downMatrix.mapPoints(center);
        float downDistance = (float) Math.hypot(downX - center[0], downY - center[1]);
        if (downDistance > 0) {
            float scale = (float) Math.hypot(event.getX() - center[0], event.getY() - center[1]) / downDistance;
            current.matrix.set(downMatrix);
            current.matrix.postScale(scale, scale, center[0], center[1]);
        }
        invalidate();
    }

    /** Mirrors the current sticker left to right. */
    public void flipCurrentSticker() {
        if (current != null) {
            current.flipped = !current.flipped;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : stickers) {
            if (!sticker.placed) {
                place(sticker);
            }
        }
    }

    /** Centres the sticker, scaled down to fit the view if it is larger; waits until the view has a size. */
    private void place(Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        sticker.placed = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            if (sticker.flipped) {
                canvas.scale(-1f, 1f, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            }
            sticker.draw(canvas);
            canvas.restore();
        }
        if (locked || current == null) {
            return;
        }
        float[] c = current.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            float x = c[icon.gravity * 2], y = c[icon.gravity * 2 + 1];
            float r = BitmapStickerIcon.RADIUS;
            icon.drawable.setBounds((int) (x - r), (int) (y - r), (int) (x + r), (int) (y + r));
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        // Handles one finger only: the first finger drags or triggers an icon, and further
        // pointers are ignored. The library also zooms and rotates the current sticker with a
        // second finger.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                activeIcon = findIcon(x, y);
                if (activeIcon == null) {
                    current = findSticker(x, y);
                }
                if (current != null) {
                    downMatrix.set(current.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeIcon != null) {
                    activeIcon.iconEvent.onActionMove(this, event);
                } else if (current != null) {
                    current.matrix.set(downMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        constrain(current);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (activeIcon != null) {
                    activeIcon.iconEvent.onActionUp(this, event);
                }
                activeIcon = null;
                break;
        }
        invalidate();
        return true;
    }

    /** Keeps the sticker's centre inside the view. */
    private void constrain(Sticker sticker) {
        float[] center = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(center);
        float dx = Math.max(0, Math.min(getWidth(), center[0])) - center[0];
        float dy = Math.max(0, Math.min(getHeight(), center[1])) - center[1];
        sticker.matrix.postTranslate(dx, dy);
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (current == null) {
            return null;
        }
        float[] c = current.getMappedCorners();
        BitmapStickerIcon nearest = null;
        double best = BitmapStickerIcon.RADIUS;
        for (BitmapStickerIcon icon : icons) {
            double distance = Math.hypot(x - c[icon.gravity * 2], y - c[icon.gravity * 2 + 1]);
            if (icon.iconEvent != null && distance <= best) {
                nearest = icon;
                best = distance;
            }
        }
        return nearest;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
