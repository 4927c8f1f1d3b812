/*
 * Sends the version check and user search requests through OkGo and hands each parsed body to the
 * listener. Parsing and failure toasts come from JsonCallback; each callback is an anonymous
 * subclass so JsonCallback can read the response type from it. The listener is called only from
 * onSuccess, so on a network or parse failure it hears nothing.
 */
package com.ralmetec.lxapp.ui.activity.modle;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.activity.bean.SearchUserDateBean;
import com.ralmetec.lxapp.ui.activity.bean.UpdateVersion;
import com.ralmetec.lxapp.ui.activity.listener.GetSearchListener;
import com.ralmetec.lxapp.ui.activity.listener.UpdateVersionListener;
import com.ralmetec.lxapp.utils.DeviceUtils;

public class SearchImpl implements SearchModle {
    @Override
    public void handlerVersion(Activity activity, final UpdateVersionListener listener) {
        OkGo.<EvcResponse<UpdateVersion>>get(Constants.UPDATE_VERSION)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<UpdateVersion>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<UpdateVersion>> response) {
                        // response.body() is non-null here because convertResponse rejects a null
                        // parse.
                        listener.UpdateVersionSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerSearch(Activity activity, String keyword, final GetSearchListener listener) {
        // Constants.TOKEN is read as the request is built, so each search sends the token current
        // at that moment.
        OkGo.<LzyResponse<SearchUserDateBean>>post(Constants.SEARCH)
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .params("keyword", keyword)
                .execute(new JsonCallback<LzyResponse<SearchUserDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SearchUserDateBean>> response) {
                        listener.GetSearchSuccess(response.body());
                    }
                });
    }
}
