/*
 * Issues the task screens' HTTP requests with OkGo, each carrying the token and AppRq headers from
 * Constants, and forwards the parsed body to the caller's listener. The three lookups are GET
 * requests and the buy request is a POST with the item's id as a parameter. Only onSuccess is
 * overridden, so listeners hear only about responses that reach it. Each JsonCallback is built
 * with the calling Activity.
 */
package com.ralmetec.lxapp.ui.task.model;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EmptyBean;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.task.bean.ScrollStoreBean;
import com.ralmetec.lxapp.ui.task.bean.TaskCompleteBean;
import com.ralmetec.lxapp.ui.task.bean.TaskListBean;
import com.ralmetec.lxapp.ui.task.listener.GetBuyInvestListener;
import com.ralmetec.lxapp.ui.task.listener.GetScrollStoreListener;
import com.ralmetec.lxapp.ui.task.listener.GetTaskCompleteListener;
import com.ralmetec.lxapp.ui.task.listener.GetTaskListListener;

public class TaskListImpl implements TaskListModel {

    @Override
    public void handlerTaskComplete(Activity activity, GetTaskCompleteListener listener) {
        // Unlike the other three, this URL is built from BASE_SERVER2 plus a fixed path rather
        // than taken whole from a constant.
        OkGo.<EvcResponse<TaskCompleteBean>>get(Constants.BASE_SERVER2 + "/InvestF/GetTaskComplete")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<TaskCompleteBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<TaskCompleteBean>> response) {
                        // The body is passed on as is; the listener must check its success flag
                        // itself, as IngFragment does with IsSuccess.
                        listener.GetTaskCompleteSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerTaskList(Activity activity, int status, GetTaskListListener listener) {
        OkGo.<EvcResponse<TaskListBean>>get(Constants.TASKLIST)
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .params("status", status)
                .execute(new JsonCallback<EvcResponse<TaskListBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<TaskListBean>> response) {
                        listener.GetTaskListSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerScrollStore(Activity activity, GetScrollStoreListener listener) {
        OkGo.<EvcResponse<ScrollStoreBean>>get(Constants.SCROLLSTORE)
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<ScrollStoreBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<ScrollStoreBean>> response) {
                        listener.GetScrollStoreSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerBuyInvest(Activity activity, String oid, GetBuyInvestListener listener) {
        OkGo.<EvcResponse<EmptyBean>>post(Constants.BUYINVEST)
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .params("OID", oid)
                .execute(new JsonCallback<EvcResponse<EmptyBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<EmptyBean>> response) {
                        listener.GetBuyInvestSuccess(response.body());
                    }
                });
    }
}
