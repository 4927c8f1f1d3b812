/*
 * Loads one page of notices with a GET to NOTIFICATION_LIST, sending the token and AppRq headers
 * and the page size, page index and type as query parameters. The parsed body goes to the listener
 * only from onSuccess and as is, so the listener must test the response's own success flag.
 */
package com.ralmetec.lxapp.ui.userinfo.model.impl;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.userinfo.bean.NoticeListBean;
import com.ralmetec.lxapp.ui.userinfo.listener.GetNoticeListListener;
import com.ralmetec.lxapp.ui.userinfo.model.NoticeModel;

public class NoticeImpl implements NoticeModel {

    @Override
    public void handlerNoticeList(Activity activity, int pageSize, int pageIndex, String type, GetNoticeListListener listener) {
        OkGo.<EvcResponse<NoticeListBean>>get(Constants.NOTIFICATION_LIST)
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .params("pageSize", pageSize)
                .params("pageIndex", pageIndex)
                .params("type", type)
                .execute(new JsonCallback<EvcResponse<NoticeListBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<NoticeListBean>> response) {
                        listener.GetNoticeListSuccess(response.body());
                    }
                });
    }
}
