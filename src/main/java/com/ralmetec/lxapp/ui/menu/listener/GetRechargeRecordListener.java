/*
 * Callback that delivers one page of recharge records wrapped in an EvcResponse.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeRecordDateBean;

public interface GetRechargeRecordListener {
    void GetRechargeRecordSuccess(EvcResponse<RechargeRecordDateBean> response);
}
