/*
 * Implements MineModel by sending one request per call with the token and device-id headers and
 * the page number p, then passing the parsed response body straight to the listener. The listener
 * is called only from onSuccess, so a failed request reaches no listener. Callers must check the
 * result code in the body themselves.
 */
package com.ralmetec.lxapp.ui.minefragment.model.impl;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.minefragment.bean.MineVideoListDateBean;
import com.ralmetec.lxapp.ui.minefragment.listener.GetCollectListener;
import com.ralmetec.lxapp.ui.minefragment.listener.GetMineVideoListener;
import com.ralmetec.lxapp.ui.minefragment.model.MineModel;
import com.ralmetec.lxapp.utils.DeviceUtils;

public class MineImpl implements MineModel {
    @Override
    public void handlerMineVideoList(Activity activity, int p, final GetMineVideoListener listener) {
        // Own videos are fetched with GET, and this callback is built with the activity, unlike
        // the one for the collect request.
        OkGo.<LzyResponse<MineVideoListDateBean>>get("https://203.0.113.1/api/user/getMyVideo")
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .params("p", p)
                .execute(new JsonCallback<LzyResponse<MineVideoListDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineVideoListDateBean>> response) {
                        listener.GetMineVideoSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerCollectVideo(Activity activity, int p, final GetCollectListener listener) {
        // Collected videos use POST with the same headers and page parameter.
        OkGo.<LzyResponse<MineVideoListDateBean>>post("https://203.0.113.1/api/user/getLikeVideos")
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .params("p", p)
                .execute(new JsonCallback<LzyResponse<MineVideoListDateBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineVideoListDateBean>> response) {
                        listener.GetCollectSuccess(response.body());
                    }
                });
    }

}
