/*
 * Callback that receives the server response for a page of the user's own videos, delivered by
 * handlerMineVideoList.
 */
package com.ralmetec.lxapp.ui.minefragment.listener;

import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.ui.minefragment.bean.MineVideoListDateBean;

public interface GetMineVideoListener {
    void GetMineVideoSuccess(LzyResponse<MineVideoListDateBean> dateBeans);
}
