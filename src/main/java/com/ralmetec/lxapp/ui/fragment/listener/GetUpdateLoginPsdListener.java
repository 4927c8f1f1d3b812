/*
 * Callback for the login-password update, receiving an EvcResponse whose body is an EmptyDateBean.
 */
package com.ralmetec.lxapp.ui.fragment.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;

public interface GetUpdateLoginPsdListener {
    void GetUpDateLoginPsdSuccess(EvcResponse<EmptyDateBean> response);
}
