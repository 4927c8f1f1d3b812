/*
 * Receives each parsed search response, including ones whose code reports failure.
 */
package com.ralmetec.lxapp.ui.activity.listener;

import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.ui.activity.bean.SearchUserDateBean;

public interface GetSearchListener {
    void GetSearchSuccess(LzyResponse<SearchUserDateBean> response);
}
