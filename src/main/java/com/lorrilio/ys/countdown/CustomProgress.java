/*
 * Draws a fixed donut progress from XML attributes only: the constructor reads all values once,
 * and onDraw turns them into a filled inner oval, a finished arc and an unfinished arc, plus
 * optional centered text. Every value is final and there are no setters, so the progress shown
 * never changes after inflation.
 */
package com.lorrilio.ys.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorrilio.ys.R;

/**
 * A donut progress: a ring whose finished part grows clockwise from the starting degree, with
 * the progress and its suffix written in the middle. Set up by the DonutProgress attributes.
 */
public class CustomProgress extends View {
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw, so onDraw creates no new RectF.
     */
    private final RectF ring = new RectF();
    private final float progress;
    private final int max;
    private final int startingDegree;
    private final boolean showText;
    private final String suffixText;

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The density turns the dp defaults into pixels: 10 dp strokes and an 18-unit text size.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DonutProgress);
        progress = a.getFloat(R.styleable.DonutProgress_donut_progress, 0);
        max = a.getInt(R.styleable.DonutProgress_donut_max, 100);
        // On Android's canvas, 0 degrees points to the right and angles grow clockwise, so the
        // default 270 starts the ring at the top.
        startingDegree = a.getInt(R.styleable.DonutProgress_donut_circle_starting_degree, 270);
        showText = a.getBoolean(R.styleable.DonutProgress_donut_show_text, true);
        String suffix = a.getString(R.styleable.DonutProgress_donut_suffix_text);
        // A missing suffix becomes an empty string, so the drawn text never reads "null".
        suffixText = suffix == null ? "" : suffix;

        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_finished_color,
                Color.rgb(66, 145, 241)));
        finishedPaint.setStrokeWidth(a.getDimension(
                R.styleable.DonutProgress_donut_finished_stroke_width, 10 * density));
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_unfinished_color,
                Color.rgb(204, 204, 204)));
        unfinishedPaint.setStrokeWidth(a.getDimension(
                R.styleable.DonutProgress_donut_unfinished_stroke_width, 10 * density));
        innerPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_background_color,
                Color.TRANSPARENT));
        textPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_text_color,
                Color.rgb(66, 145, 241)));
        textPaint.setTextSize(a.getDimension(R.styleable.DonutProgress_donut_text_size,
                18 * density));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The TypedArray is recycled only after every attribute has been read, since it must not
        // be used afterwards.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the wider stroke keeps the whole stroke inside the view; for example,
        // a 20 px stroke in a 200 px view gives a ring from 10 to 190.
        float stroke = Math.max(finishedPaint.getStrokeWidth(), unfinishedPaint.getStrokeWidth());
        ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);

        // The inner fill is drawn first, so both arcs lie on top of it.
        canvas.drawOval(ring, innerPaint);
        // For example, progress 25 with max 100 gives a 90-degree sweep; a max of 0 gives 0
        // instead of dividing by zero.
        float sweep = max > 0 ? 360f * progress / max : 0;
        // The unfinished arc starts where the finished one ends and covers the rest; with start
        // 270 and sweep 90, it runs from 360 for 270 degrees.
        canvas.drawArc(ring, startingDegree + sweep, 360 - sweep, false, unfinishedPaint);
        canvas.drawArc(ring, startingDegree, sweep, false, finishedPaint);

        if (showText) {
            // The progress is rounded for display, so 42.6 with suffix "%" reads "43%".
            String text = Math.round(progress) + suffixText;
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the text's middle sits on the view's center line.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
