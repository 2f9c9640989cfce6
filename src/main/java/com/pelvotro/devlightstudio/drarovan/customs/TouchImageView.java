package com.pelvotro.devlightstudio.drarovan.customs;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.font.style.ImageTouchListener;

/**
 * An ImageView that fits its image into the view, zooms it with two fingers (1x to 3x) and, through
 * its ImageTouchListener, drags a zoomed image; the image never leaves the view.
 */
public class TouchImageView extends ImageView {
    public static final float MAX_SCALE = 3f;
    public Matrix matrix = new Matrix();
    public PointF last = new PointF();
    public PointF start = new PointF();
    public ScaleGestureDetector scaleDetector;
    // zoom on top of the fitted size
    public float currentScale = 1f;
    // the image's fitted size and the view's size, in pixels
    public float imageWidth, imageHeight, viewWidth, viewHeight;
    // 0 idle, 1 dragging, 2 zooming
    public int mode;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // This marks a pinch in progress.
                mode = 2;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The zoom is clamped to 1x to 3x of the fitted size. For example, at 2.5x a
                // factor of 1.5 gives 3, not 3.75.
                float scale = Math.max(1f, Math.min(MAX_SCALE, currentScale * detector.getScaleFactor()));
                // The matrix already holds the old zoom, so only the ratio is applied. For
                // example, going from 2x to 3x scales by 1.5 about the fingers' focus.
                matrix.postScale(scale / currentScale, scale / currentScale, detector.getFocusX(), detector.getFocusY());
                currentScale = scale;
                // Zooming about a focus point can pull an edge into the view, so the image is
                // shifted back.
                fixTranslation();
                return true;
            }
        });
        // The image matrix takes effect only with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ImageTouchListener(this));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image resets the zoom and the position.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The image is refitted once the size is known, because fitImage skips while the width is
        // 0.
        fitImage();
    }

    /** Shifts the matrix back so the image covers the view where it is larger, and stays inside it elsewhere. */
    public void fixTranslation() {
        float[] values = new float[9];
        matrix.getValues(values);
        matrix.postTranslate(fix(values[Matrix.MTRANS_X], viewWidth, imageWidth * currentScale),
                fix(values[Matrix.MTRANS_Y], viewHeight, imageHeight * currentScale));
    }

    private static float fix(float trans, float view, float content) {
        // The translation is allowed from view-content to 0 when the content is larger, and from 0
        // to view-content when it is smaller. For example, with view 100 and content 150 the range
        // is -50..0, so a translation of 10 gets -10.
        float min = Math.min(0, view - content), max = Math.max(0, view - content);
        return trans < min ? min - trans : trans > max ? max - trans : 0;
    }

    /** Scales the image to fit the view, centred, and resets the zoom. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // matrix is still null while ImageView's constructor sets an android:src image
        if (matrix == null || drawable == null || viewWidth == 0 || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio makes the image fit inside the view. For example, a 1080x1920 view and
        // a 540x540 image give 2: the image becomes 1080x1080 and is centred 420 px down.
        float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        imageWidth = scale * drawable.getIntrinsicWidth();
        imageHeight = scale * drawable.getIntrinsicHeight();
        currentScale = 1f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - imageWidth) / 2, (viewHeight - imageHeight) / 2);
        setImageMatrix(matrix);
    }
}
