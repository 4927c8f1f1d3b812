/*
 * Wraps each account and finance server call used by the menu screens in one OkGo request: every
 * method builds a GET or POST with the token and AppRq headers, adds its query or form parameters,
 * and hands the parsed EvcResponse body to the caller's listener. Calls are asynchronous, so each
 * method returns at once and the result arrives later through the listener. The class holds no
 * state of its own; the shared inputs are Constants.TOKEN and Constants.BASE_APPRQ, read anew on
 * every request, so a changed token takes effect from the next call. The listener is called only
 * from onSuccess; any other outcome is left to JsonCallback, which receives only the Activity.
 */
package com.ralmetec.lxapp.ui.menu.model.impl;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EmptyBean;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.menu.listener.EditAliPayListener;
import com.ralmetec.lxapp.ui.menu.listener.GetBankInfoListener;
import com.ralmetec.lxapp.ui.menu.listener.GetBankListListener;
import com.ralmetec.lxapp.ui.menu.listener.GetHongDouListener;
import com.ralmetec.lxapp.ui.menu.listener.GetQRCodeListener;
import com.ralmetec.lxapp.ui.menu.listener.GetRealRZListener;
import com.ralmetec.lxapp.ui.menu.listener.GetRechargeRecordListener;
import com.ralmetec.lxapp.ui.menu.listener.GetSaveEditBankStatusListener;
import com.ralmetec.lxapp.ui.menu.listener.GetServiceListener;
import com.ralmetec.lxapp.ui.menu.model.PropertyModel;
import com.ralmetec.lxapp.ui.menu.model.bean.BankInfoDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.BankListDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.QRCodeDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.RealRZDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeRecordDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.ServiceDateBean;

public class PropertyImpl implements PropertyModel {

    @Override
    public void handlerProperty(final Activity context, final GetHongDouListener listener) {

        // Fetches the RechargeDateBean configuration with a GET that carries no parameters; the
        // body goes to GetHongDouSuccess unchanged, so the listener has to check the EvcResponse
        // status itself.
        OkGo.<EvcResponse<RechargeDateBean>>get("https://203.0.113.10/QT/FinanceF/GetRechargeOnlineConfig")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<RechargeDateBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<RechargeDateBean>> response) {
                         listener.GetHongDouSuccess(response.body());
                    }
                });

    }

    @Override
    public void handlerRealSuccess(final Activity context, String actualName, String idNUmber, final GetRealRZListener listener) {

        // Submits the name and identity number as the ActualName and IdentityCard parameters of a
        // POST; unlike the other requests here, AppRq is the fixed string "1" rather than
        // Constants.BASE_APPRQ.
        OkGo.<EvcResponse<RealRZDateBean>>post("https://203.0.113.10/QT/MemberF/VerifiedSubmit")
                .headers("AppRq","1")
                .headers("token", Constants.TOKEN)
                .params("ActualName",actualName)
                .params("IdentityCard",idNUmber)
                .execute(new JsonCallback<EvcResponse<RealRZDateBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<RealRZDateBean>> response) {
                        listener.GetRealRZSuccess(response.body());
                    }
                });


    }

    @Override
    public void handlerRechargeRecord(final Activity context, String goldKey, int pageIndex, int pageSize, final GetRechargeRecordListener listener) {

        // GET for one page of the bill-flow list: goldKey, pageIndex and pageSize are sent as
        // query parameters, so paging is driven entirely by the caller, which advances pageIndex
        // to load further pages of pageSize rows.
        OkGo.<EvcResponse<RechargeRecordDateBean>>get("https://203.0.113.10/QT/FinanceF/GetBillflowList")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .params("goldKey",goldKey)
                .params("pageIndex",pageIndex)
                .params("pageSize",pageSize)
                .execute(new JsonCallback<EvcResponse<RechargeRecordDateBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<RechargeRecordDateBean>> response) {
                        listener.GetRechargeRecordSuccess(response.body());
                    }
                });

    }

    @Override
    public void handlerBankList(final Activity context, final GetBankListListener listListener) {
        // The bank list is fetched with a POST that sends no parameters; only the headers identify
        // the caller.
        OkGo.<EvcResponse<BankListDateBean>>post("https://203.0.113.10/QT/common/GetBankList")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<BankListDateBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<BankListDateBean>> response) {

                        listListener.GetBankListSuccess(response.body());

                    }
                });
    }

    @Override
    public void handlerBankEditStatus(final Activity context, String name, String name_branch_bank, String account_id, String bank_user_name, final GetSaveEditBankStatusListener listener) {
        // The four string arguments map by position to BankName, SubBranchBank, CardNumber and
        // CardName, so a caller that swaps two of them stores each value under the wrong field;
        // BandFragment passes its holder-name field last, as CardName.
        OkGo.<EvcResponse<EmptyBean>>post("https://203.0.113.10/QT/MemberF/EditBank")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .params("BankName",name)
                .params("SubBranchBank",name_branch_bank)
                .params("CardNumber",account_id)
                .params("CardName",bank_user_name)
                .execute(new JsonCallback<EvcResponse<EmptyBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<EmptyBean>> response) {
                        listener.GetSaveEditBankSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerAliEditStatus(final Activity context, String aliID, String aliName, final EditAliPayListener listener) {
        // aliID becomes the Alipay parameter and aliName becomes AlipayName; the reply carries
        // only an EmptyBean, so the listener learns the outcome from the EvcResponse fields.
        OkGo.<EvcResponse<EmptyBean>>post("https://203.0.113.10/QT/MemberF/EditAlipay")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .params("Alipay",aliID)
                .params("AlipayName",aliName)
                .execute(new JsonCallback<EvcResponse<EmptyBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<EmptyBean>> response) {

                        listener.EditAliPaySuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerService(final Activity context, final GetServiceListener listener) {
        // GET with no parameters; the ServiceDateBean result is passed on untouched.
        OkGo.<EvcResponse<ServiceDateBean>>get("https://203.0.113.10/QT/DefaultF/GetKF")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<ServiceDateBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<ServiceDateBean>> response) {
                        listener.GetServiceSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerQRCode(final Activity context, final GetQRCodeListener listener) {

        // The GetReferralLink result arrives as a QRCodeDateBean; this method only fetches it and
        // passes it to the listener.
        OkGo.<EvcResponse<QRCodeDateBean>>get("https://203.0.113.10/QT/MemberF/GetReferralLink")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<QRCodeDateBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<QRCodeDateBean>> response) {
                        listener.GetQRCodeSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerBankInfo(final Activity context, final GetBankInfoListener listener) {
        // Returns a BankInfoDateBean, the type whose getMember() values AlipayFragment and
        // BandFragment use to prefill their fields.
        OkGo.<EvcResponse<BankInfoDateBean>>get("https://203.0.113.10/QT/MemberF/EditMemberView")
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<BankInfoDateBean>>(context) {
                    @Override
                    public void onSuccess(Response<EvcResponse<BankInfoDateBean>> response) {
                        listener.GetBankInfoSuccess(response.body());
                    }
                });
    }
}
