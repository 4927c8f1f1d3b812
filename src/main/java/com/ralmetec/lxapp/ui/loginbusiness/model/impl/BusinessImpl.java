/*
 * Sends each login or registration request with OkGo and passes the EvcResponse body to the
 * caller's listener. Every request carries the AppRq header set to Constants.BASE_APPRQ. The
 * captcha fetch is a GET, and the other three are POSTs with form parameters. Each request uses a
 * JsonCallback typed with the expected response, built with the activity, and overrides only
 * onSuccess. The listener is therefore never called when a request fails at the HTTP level. The
 * captcha's EnCode from handlerCode is sent back with the login and SMS-code requests.
 */
package com.ralmetec.lxapp.ui.loginbusiness.model.impl;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.LoginDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.PhoneCodeDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.TuCodeDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetLoginListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetPhoneCodeListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetRegisterListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetTuCodeListener;
import com.ralmetec.lxapp.ui.loginbusiness.model.BusinessModel;

public class BusinessImpl implements BusinessModel {

    @Override
    public void handlerCode(Activity activity, GetTuCodeListener listener) {
        // The explicit type argument fixes the response type the JsonCallback below must match.
        OkGo.<EvcResponse<TuCodeDateBean>>get(Constants.GETCODE).headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<TuCodeDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<TuCodeDateBean>> response) {
                        // The body is passed on as it is, so the listener also receives business
                        // errors and must check isSuccess itself.
                        listener.GetTuCodeSuccess(response.body());
                    }
                });
    }

    @Override
    public void handlerLogin(Activity activity, String phone, String psd, String verifyCode, String enCode, GetLoginListener listener) {
        // Login sends the phone under UserName, together with the captcha pair VerifyCode and
        // EnCode, so a current captcha is needed before logging in.
        OkGo.<EvcResponse<LoginDateBean>>post(Constants.LOGIN_USER).headers("AppRq", Constants.BASE_APPRQ)
                .params("UserName", phone).params("Password", psd)
                .params("VerifyCode", verifyCode).params("EnCode", enCode)
                .execute(new JsonCallback<EvcResponse<LoginDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<LoginDateBean>> response) {
                        listener.GetLoginSuccess(response.body());
                    }
                });
    }

    /**
     * 注册短信验证码，需先填图形验证码
     */
    @Override
    public void handlerRegisterCode(Activity activity, String phone, String verifyCode, String enCode, GetPhoneCodeListener listener) {
        // Here the phone goes under Tel instead of UserName. VerifyCode and EnCode carry the typed
        // captcha text and its id.
        OkGo.<EvcResponse<PhoneCodeDateBean>>post(Constants.GETPHONECODE).headers("AppRq", Constants.BASE_APPRQ)
                .params("Tel", phone)
                .params("VerifyCode", verifyCode).params("EnCode", enCode)
                .execute(new JsonCallback<EvcResponse<PhoneCodeDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<PhoneCodeDateBean>> response) {
                        listener.GetPhoneCodeSuccess(response.body());
                    }
                });
    }

    /**
     * 注册，推荐码可为空
     */
    @Override
    public void handlerRegister(Activity activity, String phone, String phoneCode, String psd, String conPsd, String referrCode, GetRegisterListener listener) {
        // The SMS code goes under IdentifyingCode. Both password entries are sent separately, as
        // Password and ConPassword.
        OkGo.<EvcResponse<EmptyDateBean>>post(Constants.REGISTER_USER).headers("AppRq", Constants.BASE_APPRQ)
                .params("Tel", phone).params("IdentifyingCode", phoneCode)
                .params("Password", psd).params("ConPassword", conPsd)
                .params("ReferrCode", referrCode)
                .execute(new JsonCallback<EvcResponse<EmptyDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<EmptyDateBean>> response) {
                        listener.GetRegisterSuccess(response.body());
                    }
                });
    }
}
