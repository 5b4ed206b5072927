package com.lorrilio.ys.mediaview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a pinch and, while zoomed, moves the picture with a drag.
 * Unzoomed it shows the picture with the scale type of its layout.
 */
public class TouchImage extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private final ScaleType fitType;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;
    private float lastX, lastY;

    public TouchImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                if (getScaleType() != ScaleType.MATRIX) {
                    // start from the picture as the fitting scale type shows it
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                zoom *= factor;
                if (zoom <= 1.001f) {
                    zoom = 1f;
                    setScaleType(fitType);
                    return true;
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        int pointer = 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (zoom > 1f && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInView();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // follow a finger that stays down
                pointer = event.getActionIndex() == 0 ? 1 : 0;
                break;
        }
        lastX = event.getX(pointer);
        lastY = event.getY(pointer);
        // a zoomed picture keeps the drag from a pager around it
        getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        return true;
    }

    /** Centres the picture where it is smaller than the view, else keeps its edges at the view's. */
    private void keepInView() {
        RectF r = new RectF(getDrawable().getBounds());
        matrix.mapRect(r);
        matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2f;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
