/*
 * Shows agreement text from a string resource, in which two fixed character ranges become colored
 * links, each opening ProtocolDetailActivity with a different title extra. Two buttons both lead
 * to LoginActivity. initView creates the shared SpannableStringBuilder, initEvent adds the click
 * spans, and initData adds the color spans and link handling, so the last two rely on initView
 * having run first.
 */
package com.ralmetec.lxapp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.ui.loginbusiness.LoginActivity;
import com.ralmetec.lxapp.ui.loginbusiness.ProtocolDetailActivity;

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private SpannableStringBuilder builder;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        builder = new SpannableStringBuilder();
        // getText keeps any styling in the resource, and appending into the builder gives mutable
        // text that spans can be added to.
        builder.append(getResources().getText(R.string.text_prototol));
    }

    @Override
    protected void initEvent() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(ProtocolActivity.this, ProtocolDetailActivity.class);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(ProtocolActivity.this, ProtocolDetailActivity.class);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        };
        // 111 to 117 and 118 to 124 are character offsets into text_prototol with exclusive ends,
        // so each range covers six characters. initData colors the same pairs, so they must change
        // together with the string, and setSpan throws if the text is shorter than 124 characters.
        builder.setSpan(clickableSpan, 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacy, 118, 124, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(builder);

    }

    @Override
    protected void initData() {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4906"));
        ForegroundColorSpan colorSpanPrivacy = new ForegroundColorSpan(Color.parseColor("#FF4906"));
        builder.setSpan(colorSpan, 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpanPrivacy, 118, 124, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on tvProtocol never reach the ClickableSpans.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again so the shown text carries the color spans added above.
        tvProtocol.setText(builder);

    }


    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Both cases pass LoginActivity to toActivityFinish, so either button has the same effect.
        switch (view.getId()) {
            case R.id.tv_cancel:
                toActivityFinish(LoginActivity.class);
                break;
            case R.id.tv_ok:
                toActivityFinish(LoginActivity.class);
                break;
        }
    }
}
