/*
 * Sends three authenticated user requests (statistics, profile and login-password change) and
 * hands each parsed response body to the caller's listener. Each request reads the session token
 * from Constants.TOKEN, so a login must have stored it first. Only the success callback reaches a
 * listener, and no error callback is defined in this class.
 */
package com.ralmetec.lxapp.ui.fragment.model.impl;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.fragment.listener.GetUpdateLoginPsdListener;
import com.ralmetec.lxapp.ui.fragment.listener.GetUserInfoListener;
import com.ralmetec.lxapp.ui.fragment.listener.GetUserStatListener;
import com.ralmetec.lxapp.ui.fragment.model.UserModel;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserStatDateBean;
import com.ralmetec.lxapp.utils.DeviceUtils;

public class UserImpl implements UserModel {
    /**
     * GETs the user statistics; the body arrives wrapped in LzyResponse, whereas the other two
     * calls use EvcResponse.
     */
    @Override
    public void handlerUserStat(Activity activity, GetUserStatListener listener) {
        // This call sends the token under the header key "Token" together with a per-device id
        // from DeviceUtils, while the other two calls use "token" and "AppRq".
        OkGo.<LzyResponse<UserStatDateBean>>get("https://203.0.113.1/api/user/stat").headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .execute(new JsonCallback<LzyResponse<UserStatDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserStatDateBean>> response) {
                        // Passes the whole wrapper body to the listener, so the caller checks its
                        // success flag itself.
                        listener.GetUserStatSuccess(response.body());
                    }
                });

    }

    /**
     * GETs the member profile, sending the app header and the token.
     */
    @Override
    public void handlerUserInfo(Activity activity, GetUserInfoListener listener) {
        OkGo.<EvcResponse<UserInfoDateBean>>get("https://203.0.113.2/QT/MemberF/MemberView").headers("AppRq", Constants.BASE_APPRQ)
                .headers("token", Constants.TOKEN)
                .execute(new JsonCallback<EvcResponse<UserInfoDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<UserInfoDateBean>> response) {
                        listener.GetUserInfoSuccess(response.body());
                    }
                });
    }

    /**
     * The endpoint comes from the caller, so one method serves any password-change URL that
     * accepts these three form fields.
     */
    @Override
    public void handlerUpdateLoginPsd(Activity activity, String newPassword, String conNewPassword, String verificationCode
            , String url, GetUpdateLoginPsdListener listener) {
        // POSTs the new password, its confirmation and the SMS code as form parameters with the
        // token and app headers.
        OkGo.<EvcResponse<EmptyDateBean>>post(url).headers("token", Constants.TOKEN).headers("AppRq", Constants.BASE_APPRQ)
                .params("NewPassword", newPassword).params("ConNewPassword", conNewPassword)
                .params("VerificationCode", verificationCode)
                .execute(new JsonCallback<EvcResponse<EmptyDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<EvcResponse<EmptyDateBean>> response) {
                        // The EmptyDateBean payload carries no data, so the listener reads only
                        // the status fields of the wrapper.
                        listener.GetUpDateLoginPsdSuccess(response.body());
                    }
                });
    }
}
