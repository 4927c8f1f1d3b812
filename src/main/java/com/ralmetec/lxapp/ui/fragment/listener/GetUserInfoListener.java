/*
 * Callback passed to UserModel.handlerUserInfo, receiving the user-info reply wrapped in an
 * EvcResponse.
 */
package com.ralmetec.lxapp.ui.fragment.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;

public interface GetUserInfoListener {
    void GetUserInfoSuccess(EvcResponse<UserInfoDateBean> response);
}
