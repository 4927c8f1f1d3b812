package com.ralmetec.lxapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralmetec.lxapp.R;

/**
 * 上传视频方式：拍摄或从相册选择
 */
public class UpVideoTypeBottomDialog extends Dialog {
    public static final int REQUEST_SHOOT = 1;
    public static final int REQUEST_PICK = 2;
    private Activity activity;

    public UpVideoTypeBottomDialog(@NonNull Activity activity) {
        super(activity, R.style.bottom_dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_video_type);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_shoot).setOnClickListener(v -> {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_SHOOT);
            dismiss();
        });
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            activity.startActivityForResult(intent, REQUEST_PICK);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
