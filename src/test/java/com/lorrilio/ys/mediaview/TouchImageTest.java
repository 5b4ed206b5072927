/*
 * Drives TouchImage with synthetic touch events and reads its image matrix back. A 100 by 100
 * bitmap in a 400 by 400 parent starts fitted at scale 4. Two pointers spread from 300 to 600
 * apart once the pinch has started, doubling the scale to 8. A one-finger drag then moves the
 * translation, which clamps where the picture's left edge meets the view's. Each event comes
 * through touch, which keeps one down time and moves the event time forward.
 */
package com.lorrilio.ys.mediaview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchImageTest {
    /**
     * Every event shares this down time, and time grows 20 ms per event, so each event is later
     * than the previous one.
     */
    private final long down = SystemClock.uptimeMillis();
    private long time = down;

    @Test
    public void pinchZoomsThenDragMovesTheZoomedPicture() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TouchImage image = new TouchImage(RuntimeEnvironment.getApplication(), null);
        parent.addView(image);
        image.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 400, 400);
        // 400 / 100 = 4.
        assertEquals(4f, values(image)[Matrix.MSCALE_X], 0.01f); // fitted

        // Pointer index 1 goes in the action's index bits, so POINTER_DOWN and POINTER_UP refer to
        // the second pointer.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(image, MotionEvent.ACTION_DOWN, 100);
        // The fingers start 200 apart, at 100 and 300.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | second, 100, 300);
        touch(image, MotionEvent.ACTION_MOVE, 50, 350); // past the slop: the pinch starts at span 300
        touch(image, MotionEvent.ACTION_MOVE, -100, 500);
        touch(image, MotionEvent.ACTION_POINTER_UP | second, -100, 500);
        assertEquals(8f, values(image)[Matrix.MSCALE_X], 0.01f); // span 300 -> 600
        float x = values(image)[Matrix.MTRANS_X];

        // Only pointer 0 remains; moving it from -100 to -50 is a 50-pixel drag to the right.
        touch(image, MotionEvent.ACTION_MOVE, -50);
        assertEquals(x + 50, values(image)[Matrix.MTRANS_X], 0.01f);
        // A jump to 2000 would shift the picture far past the edge. At scale 8 the picture is 800
        // wide, and the translation stops at 0.
        touch(image, MotionEvent.ACTION_MOVE, 2000); // stops at the picture's left edge
        assertEquals(0f, values(image)[Matrix.MTRANS_X], 0.01f);
    }

    private static float[] values(TouchImage image) {
        float[] v = new float[9];
        image.getImageMatrix().getValues(v);
        return v;
    }

    /** One event with a pointer at each x, all at y 200. */
    private void touch(TouchImage image, int action, float... xs) {
        time += 20;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            // All pointers share y 200, so the span comes from the x values alone.
            coords[i].y = 200;
        }
        // Pressure and size are 1; meta state, buttons, device, edge flags, source and flags are
        // all 0.
        MotionEvent e = MotionEvent.obtain(down, time, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        image.dispatchTouchEvent(e);
        // recycle returns the event to the pool after dispatch.
        e.recycle();
    }
}
