/*
 * Turns a TextView into a countdown button. Each tick disables the view and shows the remaining
 * whole seconds. The end of the countdown, or cancle, puts back the text the view had at
 * construction and enables it again.
 */
package com.ralmetec.lxapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：显示剩余秒数并禁用按钮，结束后恢复
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;
    /**
     * Captured once here, so any text set on the view after construction is overwritten by
     * restore.
     */
    private final CharSequence originalText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounds up to whole seconds, so any positive remaining time shows at least 1s: 59001 ms
        // shows 60s, and 1 ms shows 1s.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        restore();
    }

    /** 取消倒计时并恢复按钮 */
    public void cancle() {
        // CountDownTimer.cancel does not call onFinish, so restore has to be called here as well.
        cancel();
        restore();
    }

    private void restore() {
        mTextView.setText(originalText);
        mTextView.setEnabled(true);
    }
}
