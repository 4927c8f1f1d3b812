/*
 * Callback for the QR code reply; TribeActivity implements it and checks the success flag itself.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.model.bean.QRCodeDateBean;

public interface GetQRCodeListener {
    void GetQRCodeSuccess(EvcResponse<QRCodeDateBean> response);
}
