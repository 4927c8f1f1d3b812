/*
 * Contract for the video screen's requests: a paged video list from a given path, the user's task
 * info, and the task reward, each answered through its own listener.
 */
package com.ralmetec.lxapp.ui.video.model;

import android.app.Activity;

import com.ralmetec.lxapp.ui.video.listener.GetTaskAwardListener;
import com.ralmetec.lxapp.ui.video.listener.GetUserTaskListener;
import com.ralmetec.lxapp.ui.video.listener.GetVideoListListener;

public interface VideoModel {
    void handlerVideoList(String path, Activity activity, int p, GetVideoListListener listener);

    void handlerUserTask(Activity activity, GetUserTaskListener listener);

    void handlerTaskAward(Activity activity, GetTaskAwardListener listener);
}
