/*
 * Draws a translucent disc with a progress arc beneath the TextView's own centered text, and steps
 * an integer progress from 0 to 1000 on the main looper. start posts progressChangeTask. Each run
 * of the task adds one step, reposts itself after stepMillis until progress reaches 1000, redraws,
 * and reports the new value to the listener together with the caller's what tag. stop removes the
 * pending step and keeps progress; start resumes from there, and reStart zeroes progress first.
 */
package com.ralmetec.lxapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 倒计时圆环（文字在圆心）：start 后在 timeMillis 内把进度从 0 走到 1000，
 * 每走一步在主线程回调 onProgress(what, progress)，走到 1000 时回调一次后停止。
 */
public class CircleProgressbar extends TextView {

    /**
     * One full ring is 1000 steps. The listener receives 1 through 1000, and the arc is drawn as
     * progress / 1000 of a full circle.
     */
    private static final int MAX_PROGRESS = 1000;

    public enum ProgressType {
        /** 圆弧从空到满 */
        COUNT,
        /** 圆弧从满到空 */
        COUNT_BACK
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private int progressColor = 0xFFFF2951;
    private int progressLineWidth = 8;
    private ProgressType progressType = ProgressType.COUNT;
    /**
     * The total time for 1000 steps. With the default of 3000 ms, each step takes 3 ms.
     */
    private long timeMillis = 3000;

    private int progress;
    /**
     * True while a step is pending. start checks it, so a second start does not post a second task
     * and double the speed.
     */
    private boolean running;
    private int listenerWhat;
    private OnCountdownProgressListener mCountdownProgressListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the main looper, so every step, redraw and callback runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            progress++;
            // running turns false on the step that reaches 1000, so that step is the last one, and
            // the listener still hears 1000 exactly once.
            running = progress < MAX_PROGRESS;
            if (running) {
                // The next step is posted before the callback. If the listener calls stop,
                // removeCallbacks then drops that step.
                mHandler.postDelayed(this, stepMillis());
            }
            invalidate();
            if (mCountdownProgressListener != null) {
                mCountdownProgressListener.onProgress(listenerWhat, progress);
            }
        }
    };

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * These setters only store values. They take effect on the next onDraw and do not request a
     * redraw themselves.
     */
    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    /** @param timeMillis 从 0 走到 1000 的总时长 */
    public void setTimeMillis(long timeMillis) {
        // stepMillis reads this each time a step is posted, so a change also affects a ring that
        // is already running.
        this.timeMillis = timeMillis;
    }

    /** @param what 回调时原样带回，用来区分是哪个进度条 */
    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        // what is sent back unchanged with every progress value, so one listener can tell several
        // rings apart.
        this.listenerWhat = what;
        this.mCountdownProgressListener = listener;
    }

    /** 开始或继续计时；已走满时从 0 重新开始 */
    public void start() {
        if (running) {
            return;
        }
        // A finished ring starts over at 0, so steps never carry progress past 1000.
        if (progress >= MAX_PROGRESS) {
            progress = 0;
        }
        running = true;
        // The first step comes one interval after start, so progress 1 is reported stepMillis
        // after the call.
        mHandler.postDelayed(progressChangeTask, stepMillis());
    }

    /** 暂停计时，进度保留 */
    public void stop() {
        running = false;
        mHandler.removeCallbacks(progressChangeTask);
    }

    /** 进度归零并重新开始 */
    public void reStart() {
        // stop runs first and clears running; otherwise start would see a ring that is still
        // running and return early.
        stop();
        progress = 0;
        start();
    }

    private long stepMillis() {
        // Integer division: 3000 ms gives 3 ms per step. Any time under 1000 ms gives 0, which is
        // raised to 1 ms, so 1000 steps take at least about a second.
        return Math.max(1, timeMillis / MAX_PROGRESS);
    }

    /** 半透明底圆 + 从 12 点方向顺时针的进度弧，文字在上 */
    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is inset by half the stroke so its outer edge stays inside the view.
        float half = progressLineWidth / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(progressLineWidth);
        mPaint.setColor(progressColor);
        // COUNT draws progress, and COUNT_BACK draws what is left: progress 250 shows as 750,
        // three quarters of a ring.
        int shown = progressType == ProgressType.COUNT ? progress : MAX_PROGRESS - progress;
        // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise; 250 steps come
        // to 90 degrees.
        canvas.drawArc(half, half, getWidth() - half, getHeight() - half, -90, 360f * shown / MAX_PROGRESS, false, mPaint);
        // The TextView draws its text last, on top of the disc and the arc.
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending step keeps the main-looper task from redrawing or calling back for
        // a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }
}
