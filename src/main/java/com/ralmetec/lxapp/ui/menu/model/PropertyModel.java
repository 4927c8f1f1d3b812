/*
 * Declares the requests behind the asset, bank, AliPay, service and promotion screens. No method
 * returns a value: each takes the calling activity and a listener, and the result is handed to
 * that listener. The activities in this code call handlerProperty and handlerQRCode on
 * PropertyImpl and receive the replies through the matching listener.
 */
package com.ralmetec.lxapp.ui.menu.model;

import android.app.Activity;

import com.ralmetec.lxapp.ui.menu.listener.EditAliPayListener;
import com.ralmetec.lxapp.ui.menu.listener.GetBankInfoListener;
import com.ralmetec.lxapp.ui.menu.listener.GetBankListListener;
import com.ralmetec.lxapp.ui.menu.listener.GetHongDouListener;
import com.ralmetec.lxapp.ui.menu.listener.GetQRCodeListener;
import com.ralmetec.lxapp.ui.menu.listener.GetRealRZListener;
import com.ralmetec.lxapp.ui.menu.listener.GetRechargeRecordListener;
import com.ralmetec.lxapp.ui.menu.listener.GetSaveEditBankStatusListener;
import com.ralmetec.lxapp.ui.menu.listener.GetServiceListener;

public interface PropertyModel {
    void handlerProperty(Activity context, GetHongDouListener listener);
    void handlerRealSuccess(Activity context, String actualName, String idNUmber, GetRealRZListener listener);
    /**
     * pageIndex and pageSize select one page of records for goldKey; the reply states its page in
     * CurrentPageIndex.
     */
    void handlerRechargeRecord(Activity context, String goldKey, int pageIndex, int pageSize, GetRechargeRecordListener listener);
    void handlerBankList(Activity context, GetBankListListener listListener);
    /**
     * The four bank fields are plain strings of the same type, so callers must pass them in
     * exactly this order.
     */
    void handlerBankEditStatus(Activity context, String name, String name_branch_bank, String account_id, String bank_user_name, GetSaveEditBankStatusListener listener);
    void handlerAliEditStatus(Activity context, String aliID, String aliName, EditAliPayListener listener);
    void handlerService(Activity context, GetServiceListener listener);
    void handlerQRCode(Activity context, GetQRCodeListener listener);
    void handlerBankInfo(Activity context, GetBankInfoListener listener);
}
