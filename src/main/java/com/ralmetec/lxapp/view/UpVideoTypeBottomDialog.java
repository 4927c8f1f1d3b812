/*
 * A bottom sheet offering two ways to get a video: record one with the camera (request code 1) or
 * pick one from the gallery (request code 2). Either result is delivered to the activity that
 * opened the sheet.
 */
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
 * 上传视频：拍摄或从相册选择
 */
public class UpVideoTypeBottomDialog extends Dialog {
    /**
     * Starts the intents so their results come back to this activity's onActivityResult; a Dialog
     * itself has no way to receive them.
     */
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
        // ACTION_VIDEO_CAPTURE with no output extra; request code 1 marks a recording.
        findViewById(R.id.tv_shoot).setOnClickListener(v -> pick(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 1));
        findViewById(R.id.tv_album).setOnClickListener(v -> pick(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*"), 2));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void pick(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        // The sheet closes as soon as the other screen has been asked for.
        dismiss();
    }
}
