/*
 * Callback that delivers the RealRZ response, whose data is a RealRZDateBean holding one string.
 */
package com.ralmetec.lxapp.ui.menu.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.model.bean.RealRZDateBean;

public interface GetRealRZListener {
    void GetRealRZSuccess(EvcResponse<RealRZDateBean> response);
}
