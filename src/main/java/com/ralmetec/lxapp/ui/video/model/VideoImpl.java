/*
 * Issues the video screen's requests with OkGo and forwards each parsed body to a listener. The
 * list request is a POST to BASE_SERVER plus a caller-given path, with a page number p and Token
 * and deviceNum headers, and it is the only one that reports failures. The task-info GET and the
 * reward POST send token and AppRq headers instead. Only handlerUserTask builds its JsonCallback
 * without the Activity.
 */
package com.ralmetec.lxapp.ui.video.model;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.http.model.UserTastInfo;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.video.listener.GetTaskAwardListener;
import com.ralmetec.lxapp.ui.video.listener.GetUserTaskListener;
import com.ralmetec.lxapp.ui.video.listener.GetVideoListListener;
import com.ralmetec.lxapp.ui.video.model.bean.VideoDateBean;
import com.ralmetec.lxapp.utils.DeviceUtils;

public class VideoImpl implements VideoModel {
    @Override
    public void handlerVideoList(String path, Activity activity, int p, final GetVideoListListener listener) {
        OkGo.<LzyResponse<VideoDateBean>>post(Constants.BASE_SERVER + path)
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .params("p", p)
                .execute(new JsonCallback<LzyResponse<VideoDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<VideoDateBean>> response) {
                        listener.GetVideoListSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<LzyResponse<VideoDateBean>> response) {
                        // super.onError keeps JsonCallback's own error handling; the listener is
                        // then told through GetVideoListError, which carries no response.
                        super.onError(response);
                        listener.GetVideoListError();
                    }
                });
    }

    @Override
    public void handlerUserTask(Activity activity, final GetUserTaskListener listener) {
        //首页可见时fragment可能尚未绑定activity
        OkGo.<UserTastInfo>get(Constants.GET_USER_TASK)
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<UserTastInfo>() {
                    @Override
                    public void onSuccess(Response<UserTastInfo> response) {
                        // The body is UserTastInfo itself, not wrapped in EvcResponse like the
                        // other calls here.
                        listener.GetUserTaskSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerTaskAward(Activity activity, final GetTaskAwardListener listener) {
        // Sends no parameters besides the two headers.
        OkGo.<EvcResponse<EmptyDateBean>>post(Constants.SET_USER_TASK)
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<EmptyDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<EmptyDateBean>> response) {
                        listener.GetTaskAwardSuccess(response.body());
                    }
                });
    }
}
