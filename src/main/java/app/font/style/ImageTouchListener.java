/*
 * Turns touch events on a TouchImageView into pinch zoom, one-finger panning and clicks by reading
 * and writing the view's public fields directly. Every event goes to the view's scale detector
 * first. The switch then updates mode, start, last and the matrix. Last, the matrix is applied and
 * the view redrawn, whichever action arrived.
 */
package app.font.style;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.customs.TouchImageView;

public class ImageTouchListener implements View.OnTouchListener {

    public final TouchImageView imageView;
    public ImageTouchListener(TouchImageView view) {
        this.imageView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The scale detector sees every event, whatever the current mode.
        imageView.scaleDetector.onTouchEvent(event);

        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                imageView.last.set(curr);
                // start keeps the down point for the click test on ACTION_UP, while last moves
                // with each drag step.
                imageView.start.set(imageView.last);
                // mode 1 = dragging
                imageView.mode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (imageView.mode == 1) {
                    float deltaX = curr.x - imageView.last.x;
                    float deltaY = curr.y - imageView.last.y;
                    // no drag along an axis on which the scaled image fits into the view
                    float fixTransX = imageView.imageWidth * imageView.currentScale <= imageView.viewWidth ? 0 : deltaX;
                    float fixTransY = imageView.imageHeight * imageView.currentScale <= imageView.viewHeight ? 0 : deltaY;
                    imageView.matrix.postTranslate(fixTransX, fixTransY);
                    // Runs after postTranslate so it works on the already shifted matrix.
                    imageView.fixTranslation();
                    // Deltas are measured per event, so last must advance or each move would
                    // re-apply the whole drag so far.
                    imageView.last.set(curr.x, curr.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                // mode 0 = idle
                imageView.mode = 0;
                int xDiff = (int) Math.abs(curr.x - imageView.start.x);
                int yDiff = (int) Math.abs(curr.y - imageView.start.y);
                // a touch that barely moved counts as a click
                if (xDiff < 3 && yDiff < 3) {
                    imageView.performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                imageView.mode = 0;
                break;
        }

        imageView.setImageMatrix(imageView.matrix);
        imageView.invalidate();
        // Returning true claims the gesture, so the later MOVE and UP events keep arriving here.
        return true;
    }
}
