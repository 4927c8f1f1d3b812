/*
 * Callback receiving the response to VideoImpl.handlerTaskAward's reward request, whose data type
 * is EmptyDateBean.
 */
package com.ralmetec.lxapp.ui.video.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;

public interface GetTaskAwardListener {
    void GetTaskAwardSuccess(EvcResponse<EmptyDateBean> response);
}
