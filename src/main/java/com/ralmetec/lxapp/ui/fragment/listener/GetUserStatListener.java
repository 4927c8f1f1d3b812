/*
 * Callback passed to UserModel.handlerUserStat, receiving the stats reply wrapped in an
 * LzyResponse rather than an EvcResponse.
 */
package com.ralmetec.lxapp.ui.fragment.listener;

import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserStatDateBean;

public interface GetUserStatListener {
    void GetUserStatSuccess(LzyResponse<UserStatDateBean> response);
}
