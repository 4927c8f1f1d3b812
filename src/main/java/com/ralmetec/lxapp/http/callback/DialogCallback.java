/*
 * Shows a progress dialog from the request's start until it finishes, on top of JsonCallback's
 * parsing and error toasts. Both steps are skipped once the activity is finishing or destroyed,
 * since showing or dismissing a dialog on a dead activity's window fails.
 */
package com.ralmetec.lxapp.http.callback;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;
import com.ralmetec.lxapp.view.CustomProgressDialog;

/**
 * 请求期间显示加载框的 JsonCallback
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final CustomProgressDialog dialog;

    public DialogCallback(Activity activity) {
        super(activity);
        dialog = new CustomProgressDialog(activity, "请求中...");
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (!isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (!isDestroyed()) {
            dialog.dismiss();
        }
    }

    private boolean isDestroyed() {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
