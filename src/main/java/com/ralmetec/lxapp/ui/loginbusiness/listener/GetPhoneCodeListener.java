/*
 * BusinessImpl.handlerRegisterCode calls this with the SMS-code response; RegisterActivity starts
 * its button countdown from it.
 */
package com.ralmetec.lxapp.ui.loginbusiness.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.loginbusiness.bean.PhoneCodeDateBean;

public interface GetPhoneCodeListener {
    void GetPhoneCodeSuccess(EvcResponse<PhoneCodeDateBean> response);
}
