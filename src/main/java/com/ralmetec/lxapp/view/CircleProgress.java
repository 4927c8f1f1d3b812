package com.ralmetec.lxapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ralmetec.lxapp.manager.Constants;

/**
 * 圆环进度：按 setValue 的百分比（0~100）画弧，中间显示百分数
 */
public class CircleProgress extends View {

    private final Paint bgPaint = new Paint();
    private final Paint arcPaint = new Paint();
    private final Paint textPaint = new Paint();
    private final RectF rectF = new RectF();
    private float value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float arcWidth = dp(Constants.DEFAULT_ARC_WIDTH);
        bgPaint.setAntiAlias(Constants.ANTI_ALIAS);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(arcWidth);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));

        arcPaint.setAntiAlias(Constants.ANTI_ALIAS);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FF2951"));

        textPaint.setAntiAlias(Constants.ANTI_ALIAS);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#3B3E48"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                Constants.DEFAULT_VALUE_SIZE, getResources().getDisplayMetrics()));
    }

    /**
     * @param value 百分比，超出 0~100 的按边界处理
     */
    public void setValue(float value) {
        if (Float.isNaN(value) || value < 0) {
            value = 0;
        } else if (value > Constants.DEFAULT_MAX_VALUE) {
            value = Constants.DEFAULT_MAX_VALUE;
        }
        this.value = value;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) dp(Constants.DEFAULT_SIZE);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        rectF.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(rectF, Constants.DEFAULT_START_ANGLE, Constants.DEFAULT_SWEEP_ANGLE, false, bgPaint);
        canvas.drawArc(rectF, Constants.DEFAULT_START_ANGLE,
                Constants.DEFAULT_SWEEP_ANGLE * value / Constants.DEFAULT_MAX_VALUE, false, arcPaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(Math.round(value) + "%", getWidth() / 2f, baseline, textPaint);
    }

    private float dp(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
