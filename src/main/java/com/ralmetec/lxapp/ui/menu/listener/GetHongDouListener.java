/*
 * Callback for the recharge settings reply; PropertyActivity implements it and checks success
 * itself.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeDateBean;

public interface GetHongDouListener {
    void GetHongDouSuccess(EvcResponse<RechargeDateBean> response);
}
