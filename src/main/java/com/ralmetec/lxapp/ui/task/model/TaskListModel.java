/*
 * Contract for the task screens' network calls: each method starts a request and later reports the
 * parsed response to the given listener rather than returning it. The Activity is handed to the
 * request callback.
 */
package com.ralmetec.lxapp.ui.task.model;

import android.app.Activity;

import com.ralmetec.lxapp.ui.task.listener.GetBuyInvestListener;
import com.ralmetec.lxapp.ui.task.listener.GetScrollStoreListener;
import com.ralmetec.lxapp.ui.task.listener.GetTaskCompleteListener;
import com.ralmetec.lxapp.ui.task.listener.GetTaskListListener;

public interface TaskListModel {
    void handlerTaskComplete(Activity activity, GetTaskCompleteListener listener);

    /**
     * @param status 0 进行中，1 已完成
     */
    void handlerTaskList(Activity activity, int status, GetTaskListListener listener);

    void handlerScrollStore(Activity activity, GetScrollStoreListener listener);

    void handlerBuyInvest(Activity activity, String oid, GetBuyInvestListener listener);
}
