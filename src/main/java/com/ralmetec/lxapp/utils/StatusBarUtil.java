/*
 * Sets FLAG_FULLSCREEN on the activity's window, which hides the status bar while that window
 * shows.
 */
package com.ralmetec.lxapp.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {

    /** 隐藏状态栏，全屏显示 */
    public static void statusBarHide(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
