/*
 * Declares three user requests, each taking an Activity and reporting through its own listener.
 * The password update also takes the new password, its confirmation, a verification code and a
 * URL; the user-info and stats fetches take nothing more.
 */
package com.ralmetec.lxapp.ui.fragment.model;

import android.app.Activity;

import com.ralmetec.lxapp.ui.fragment.listener.GetUpdateLoginPsdListener;
import com.ralmetec.lxapp.ui.fragment.listener.GetUserInfoListener;
import com.ralmetec.lxapp.ui.fragment.listener.GetUserStatListener;

public interface UserModel {
    void  handlerUpdateLoginPsd(Activity activity, String newPassword, String conNewPassword, String verificationCode, String url, GetUpdateLoginPsdListener listener);

    void handlerUserInfo(Activity activity, GetUserInfoListener listener);

    void  handlerUserStat(Activity activity, GetUserStatListener listener);
}
