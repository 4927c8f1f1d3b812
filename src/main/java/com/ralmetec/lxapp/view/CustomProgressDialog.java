/*
 * A title-less dialog that inflates dialog_custom_progress and puts the given message in its
 * tv_progress_message text view.
 */
package com.ralmetec.lxapp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ralmetec.lxapp.R;

/**
 * 加载中对话框：转圈 + 提示文字
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Set once at construction; onCreate copies it into the layout.
     */
    private final String message;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, so this call comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        ((TextView) findViewById(R.id.tv_progress_message)).setText(message);
    }
}
