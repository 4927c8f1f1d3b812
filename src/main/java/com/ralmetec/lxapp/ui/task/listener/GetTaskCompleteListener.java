/*
 * Callback that receives the parsed task-complete response fetched by
 * TaskListImpl.handlerTaskComplete.
 */
package com.ralmetec.lxapp.ui.task.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.task.bean.TaskCompleteBean;

public interface GetTaskCompleteListener {
    void GetTaskCompleteSuccess(EvcResponse<TaskCompleteBean> dateBeans);
}
