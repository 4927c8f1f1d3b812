/*
 * Callback that delivers the bank list response, whose data is a BankListDateBean.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.model.bean.BankListDateBean;

public interface GetBankListListener {
    void GetBankListSuccess(EvcResponse<BankListDateBean> response);
}
