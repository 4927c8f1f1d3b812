/*
 * Contract for loading one page of the user's own videos or of collected videos; each method
 * reports the raw response to its listener rather than returning it.
 */
package com.ralmetec.lxapp.ui.minefragment.model;

import android.app.Activity;

import com.ralmetec.lxapp.ui.minefragment.listener.GetCollectListener;
import com.ralmetec.lxapp.ui.minefragment.listener.GetMineVideoListener;

public interface MineModel {
    void handlerMineVideoList(Activity activity, int p, GetMineVideoListener listener);

    void handlerCollectVideo(Activity activity, int p, GetCollectListener listener);
}
