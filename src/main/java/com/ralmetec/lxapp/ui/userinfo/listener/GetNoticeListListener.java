/*
 * Callback through which NoticeImpl.handlerNoticeList passes the parsed notice page to its caller.
 */
package com.ralmetec.lxapp.ui.userinfo.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.userinfo.bean.NoticeListBean;

public interface GetNoticeListListener {
    void GetNoticeListSuccess(EvcResponse<NoticeListBean> dateBeans);
}
