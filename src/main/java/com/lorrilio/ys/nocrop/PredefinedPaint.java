/*
 * Extends Paint with a color filter built from per-channel scales and a saturation level, a frame
 * color kept apart from the paint's own color, and label drawing. Values given to setScale take
 * effect only after calculateColorMatrix builds the filter and setColorFilter() installs it, and
 * setArgbColor likewise waits for setColor(). The size given to setTextSize is rescaled to each
 * canvas at draw time.
 */
package com.lorrilio.ys.nocrop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.lorrilio.ys.App;
import com.lorrilio.ys.GB;

public class PredefinedPaint extends Paint {

    private static final String TAG = "nocroptag";
    private ColorMatrixColorFilter colorMatrixColorFilter;
    private float rScale;
    private float gScale;
    private float bScale;
    private float saturation;
    private float defaultTextSize = 20;
    /**
     * Frame color, applied to the paint only by setColor().
     */
    private int color = Color.BLACK;
    public int r;
    public int g;
    public int b;
    /**
     * Solid-frame alpha level, written and read by Modified's shade methods.
     */
    public int a;

    PredefinedPaint() {
        // Centered alignment makes the x passed in drawText the label's middle.
        setTextAlign(Paint.Align.CENTER);
    }

    void calculateColorMatrix() {
        ColorMatrix saturationColorMatrix = new ColorMatrix();
        saturationColorMatrix.setSaturation(saturation);
        ColorMatrix colorFilter = new ColorMatrix();
        colorFilter.setScale(rScale,
                gScale,
                bScale,
                1);
        // Saturation is applied first and the channel scales after it; a saturation of 1 with all
        // scales at 1 leaves colors unchanged.
        saturationColorMatrix.postConcat(colorFilter);
        colorMatrixColorFilter = new ColorMatrixColorFilter(
                saturationColorMatrix);
    }

    public void setColor() {
        super.setColor(color);
    }

    public void setColorFilter() {
        // Before the first calculateColorMatrix there is no filter to install, so the paint keeps
        // its current one.
        if (colorMatrixColorFilter != null) {
            super.setColorFilter(colorMatrixColorFilter);
        }
    }

    public void setScale(float r, float g, float b, float s) {
        rScale = r;
        gScale = g;
        bScale = b;
        saturation = s;
    }

    void setArgbColor(int color) {
        this.color = color;
    }

    public float[] getScale() {
        return new float[]{rScale, gScale, bScale, saturation};
    }

    @Override
    public void setTextSize(float size) {
        // Only stored here; prepareToDrawText applies the scaled size.
        defaultTextSize = size;
    }

    private void prepareToDrawText(Canvas canvas) {
        // A size of 20 on an 800×800 canvas becomes 20 × 800 / 250 = 64.
        super.setTextSize((float) (defaultTextSize * (Math.sqrt(canvas.getWidth() * canvas.getHeight()) / 250)));
    }

    void drawText(Canvas canvas, String text, int textWidth, int textHeight) {

        GB.printLog("nocroptag/PredefinedPaint/drawText");

        prepareToDrawText(canvas);
        float y;
        // 0 is bottom, 1 top and 2 center; any other value also centers.
        int position = GB.getSharedInt(App.context, "no_crop_text_position", 0);
        switch (position) {
            case 2:
                GB.printLog("nocroptag/drawText/2/center");

                y = (canvas.getHeight() / 2) + (getTextSize() / 3);
                break;

            case 1:
                GB.printLog("nocroptag/drawText/1/top");

                // Baseline one text size below the photo's top edge: canvas 800, photo height 600
                // and size 64 give 100 + 64 = 164.
                y = (((canvas.getHeight() - textHeight) / 2) + getTextSize());
                break;

            case 0:
                GB.printLog("nocroptag/drawText/0/bottom");

                // Baseline just above the photo's bottom edge: 800 - 100 - 16 = 684. Without a
                // frame the two heights match and the offset is 0.
                y = (canvas.getHeight()) - (((canvas.getHeight() - textHeight) / 2)) - (getTextSize() / 4);
                break;

            default:
                GB.printLog("nocroptag/drawText/5/centerR");

                y = (canvas.getHeight() / 2) + (getTextSize() / 3);
        }
        GB.printLog("nocroptag/drawText/drawText");

        canvas.drawText(text,
                canvas.getWidth() / 2,
                y,
                this);
    }
}
