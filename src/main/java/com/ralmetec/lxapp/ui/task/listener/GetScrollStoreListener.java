/*
 * Callback that receives the parsed scroll-store response fetched by
 * TaskListImpl.handlerScrollStore.
 */
package com.ralmetec.lxapp.ui.task.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.task.bean.ScrollStoreBean;

public interface GetScrollStoreListener {
    void GetScrollStoreSuccess(EvcResponse<ScrollStoreBean> dateBeans);
}
