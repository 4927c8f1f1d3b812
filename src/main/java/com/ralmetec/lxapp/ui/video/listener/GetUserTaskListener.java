/*
 * Callback receiving the user task info that VideoImpl.handlerUserTask fetches.
 */
package com.ralmetec.lxapp.ui.video.listener;

import com.ralmetec.lxapp.http.model.UserTastInfo;

public interface GetUserTaskListener {
    void GetUserTaskSuccess(UserTastInfo userTastInfo);
}
