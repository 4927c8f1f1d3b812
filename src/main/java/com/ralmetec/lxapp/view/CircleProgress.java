/*
 * Draws a ring-shaped gauge: a light grey track, a red arc over it that starts and sweeps at the
 * angles from Constants, and the rounded value with a percent sign in the middle. setValue clamps
 * its input to 0..DEFAULT_MAX_VALUE and requests a redraw. onDraw then scales the arc's sweep by
 * value / DEFAULT_MAX_VALUE.
 */
package com.ralmetec.lxapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralmetec.lxapp.manager.Constants;

/**
 * 圆环进度：按 setValue 的百分比（0~100）画弧，中间显示百分数
 */
public class CircleProgress extends View {

    /**
     * One Paint serves the track, the arc and the text. onDraw sets the style and color before
     * each draw call, so the order of those steps matters.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is scaled by scaledDensity, so it follows the user's font-size setting.
        paint.setTextSize(Constants.DEFAULT_VALUE_SIZE * getResources().getDisplayMetrics().scaledDensity);
    }

    /** @param value 百分比，超出 0~100 的按边界处理 */
    public void setValue(float value) {
        // NaN becomes 0 first, because Math.min and Math.max return NaN when either argument is
        // NaN. Other values are clamped: -5 becomes 0, and 120 against a maximum of 100 becomes
        // 100.
        this.value = Float.isNaN(value) ? 0 : Math.max(0, Math.min(Constants.DEFAULT_MAX_VALUE, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width in pixels. The arc is inset by this much so the thick stroke is
        // not cut off at the view's edges.
        float half = Constants.DEFAULT_ARC_WIDTH * getResources().getDisplayMetrics().density / 2;
        // The bottom-right corner of the arc's square. The square fits the shorter side, so a
        // 300×200 view with half set to 5 draws in the box from 5 to 195 at its left.
        float size = Math.min(getWidth(), getHeight()) - half;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(half * 2);
        paint.setColor(0xFFEEEEEE);
        canvas.drawArc(half, half, size, size, Constants.DEFAULT_START_ANGLE, Constants.DEFAULT_SWEEP_ANGLE, false, paint);
        paint.setColor(0xFFFF2951);
        canvas.drawArc(half, half, size, size, Constants.DEFAULT_START_ANGLE,
                Constants.DEFAULT_SWEEP_ANGLE * value / Constants.DEFAULT_MAX_VALUE, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF3B3E48);
        // The square's center is (half + size) / 2. The baseline is lowered by a third of the text
        // size so the digits look centered: with half 5 and size 195, the text sits at x 100.
        canvas.drawText(Math.round(value) + "%", size / 2 + half / 2, size / 2 + half / 2 + paint.getTextSize() / 3, paint);
    }
}
