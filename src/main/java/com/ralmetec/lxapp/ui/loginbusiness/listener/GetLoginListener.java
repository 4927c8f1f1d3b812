/*
 * Receives the login response body that BusinessImpl.handlerLogin passes from its HTTP success
 * callback.
 */
package com.ralmetec.lxapp.ui.loginbusiness.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.loginbusiness.bean.LoginDateBean;

public interface GetLoginListener {
    void GetLoginSuccess(EvcResponse<LoginDateBean> response);
}
