/*
 * Shows a short toast on the application context from BaseApplication and skips null or empty
 * text.
 */
package com.ralmetec.lxapp.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.ralmetec.lxapp.base.BaseApplication;

public class CommonUtil {

    /** 在应用 Context 上弹出提示，空内容不提示 */
    public static void showToast(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so neither one raises a toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
