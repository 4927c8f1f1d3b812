/*
 * BusinessImpl.handlerRegister calls this with the registration response, whose data type is
 * EmptyDateBean.
 */
package com.ralmetec.lxapp.ui.loginbusiness.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;

public interface GetRegisterListener {
    void GetRegisterSuccess(EvcResponse<EmptyDateBean> response);
}
