/*
 * Contract for loading one page of notices of a given type, delivered later to a
 * GetNoticeListListener.
 */
package com.ralmetec.lxapp.ui.userinfo.model;

import android.app.Activity;

import com.ralmetec.lxapp.ui.userinfo.listener.GetNoticeListListener;

public interface NoticeModel {
    void handlerNoticeList(Activity activity, int pageSize, int pageIndex, String type, GetNoticeListListener listener);
}
