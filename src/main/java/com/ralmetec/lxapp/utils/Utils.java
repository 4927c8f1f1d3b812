/*
 * Reads this app's versionCode through the package manager of BaseApplication's context, and
 * returns 0 if the lookup throws NameNotFoundException.
 */
package com.ralmetec.lxapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralmetec.lxapp.base.BaseApplication;

public class Utils {

    /** 本应用的 versionCode，取不到时返回 0 */
    public static int getVersionCode() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
