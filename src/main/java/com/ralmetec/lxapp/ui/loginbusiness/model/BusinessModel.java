/*
 * Declares the four login and registration requests. Each takes the calling Activity and reports
 * its response to a listener rather than returning it, so results arrive later than the call
 * returns.
 */
package com.ralmetec.lxapp.ui.loginbusiness.model;

import android.app.Activity;

import com.ralmetec.lxapp.ui.loginbusiness.listener.GetLoginListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetPhoneCodeListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetRegisterListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetTuCodeListener;

public interface BusinessModel {

    void handlerCode(Activity activity, GetTuCodeListener listener);

    /**
     * verifyCode is the typed captcha text, and enCode is the id from the handlerCode result it
     * belongs to.
     */
    void handlerLogin(Activity activity, String phone, String psd, String verifyCode, String enCode, GetLoginListener listener);

    void handlerRegisterCode(Activity activity, String phone, String verifyCode, String enCode, GetPhoneCodeListener listener);

    /**
     * phoneCode is the SMS code obtained through handlerRegisterCode. psd and conPsd are the two
     * password entries.
     */
    void handlerRegister(Activity activity, String phone, String phoneCode, String psd, String conPsd, String referrCode, GetRegisterListener listener);
}
