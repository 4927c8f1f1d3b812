/*
 * Callback that delivers the bank info response, whose data is a BankInfoDateBean.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.model.bean.BankInfoDateBean;

public interface GetBankInfoListener {
    void GetBankInfoSuccess(EvcResponse<BankInfoDateBean> response);
}
