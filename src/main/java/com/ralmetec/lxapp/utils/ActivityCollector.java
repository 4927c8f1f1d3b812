/*
 * Keeps a static list of activities so finishAll can close them all; each activity must add and
 * remove itself.
 */
package com.ralmetec.lxapp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录所有存活的 Activity，退出应用时一次性关闭
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterating a copy keeps the loop working even if removeActivity runs while it is in
        // progress.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
