/*
 * Callback that delivers the service contact response, whose data is a ServiceDateBean.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.model.bean.ServiceDateBean;

public interface GetServiceListener {
    void GetServiceSuccess(EvcResponse<ServiceDateBean> response);
}
