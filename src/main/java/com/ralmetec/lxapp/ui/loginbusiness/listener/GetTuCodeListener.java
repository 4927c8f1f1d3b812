/*
 * Called on any HTTP-level success, so the body's isSuccess must still be checked, as
 * RegisterActivity does.
 */
package com.ralmetec.lxapp.ui.loginbusiness.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.loginbusiness.bean.TuCodeDateBean;

public interface GetTuCodeListener {
    void GetTuCodeSuccess(EvcResponse<TuCodeDateBean> response);
}
