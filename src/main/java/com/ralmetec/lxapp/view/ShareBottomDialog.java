/*
 * A bottom sheet for a video link. Share sends the title and link through the system share
 * chooser. Copy puts the link on the clipboard and confirms with a toast. Each of the three
 * buttons closes the sheet.
 */
package com.ralmetec.lxapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.utils.CommonUtil;

/**
 * 分享视频链接：系统分享或复制链接
 */
public class ShareBottomDialog extends Dialog {
    /**
     * href is the link; title serves as both the share subject and the clipboard label.
     */
    private String href;
    private String title;

    public ShareBottomDialog(@NonNull Activity activity, String href, String title) {
        super(activity, R.style.bottom_dialog);
        this.href = href;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            // EXTRA_TEXT is the title, a space, then the link: title A and link L give "A L".
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, title + " " + href);
            // createChooser wraps the send intent in an ACTION_CHOOSER intent, so the user picks
            // the target app each time.
            getContext().startActivity(Intent.createChooser(intent, "分享到"));
            dismiss();
        });
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip's label is the title, but its text is the bare link without the title.
            cm.setPrimaryClip(ClipData.newPlainText(title, href));
            CommonUtil.showToast("链接已复制");
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
