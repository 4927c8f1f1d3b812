/*
 * Starts network requests and returns at once; results reach the listener later. The activity goes
 * to the callback and, for search, to DeviceUtils.
 */
package com.ralmetec.lxapp.ui.activity.modle;

import android.app.Activity;

import com.ralmetec.lxapp.ui.activity.listener.GetSearchListener;
import com.ralmetec.lxapp.ui.activity.listener.UpdateVersionListener;

public interface SearchModle {
    void handlerVersion(Activity activity, UpdateVersionListener listener);

    void handlerSearch(Activity activity, String keyword, GetSearchListener listener);
}
