/*
 * Callback through which TaskListImpl.handlerTaskList hands the parsed task list to its caller,
 * such as IngFragment.
 */
package com.ralmetec.lxapp.ui.task.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.task.bean.TaskListBean;

public interface GetTaskListListener {
    void GetTaskListSuccess(EvcResponse<TaskListBean> dateBeans);
}
