/*
 * Callback that receives the parsed response of the buy request made by
 * TaskListImpl.handlerBuyInvest.
 */
package com.ralmetec.lxapp.ui.task.listener;

import com.ralmetec.lxapp.http.model.EmptyBean;
import com.ralmetec.lxapp.http.model.EvcResponse;

public interface GetBuyInvestListener {
    void GetBuyInvestSuccess(EvcResponse<EmptyBean> dateBeans);
}
