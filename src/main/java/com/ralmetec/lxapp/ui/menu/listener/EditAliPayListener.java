/*
 * Callback for the AliPay edit request; the response carries an EmptyBean as data.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.http.model.EmptyBean;

public interface EditAliPayListener {
    void EditAliPaySuccess(EvcResponse<EmptyBean> response);
}
