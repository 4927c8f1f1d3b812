/*
 * Callback for the video list request: one method gets the parsed response, the other is called
 * when the request fails.
 */
package com.ralmetec.lxapp.ui.video.listener;

import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.ui.video.model.bean.VideoDateBean;

public interface GetVideoListListener {
    void GetVideoListSuccess(LzyResponse<VideoDateBean> response);

    void GetVideoListError();
}
