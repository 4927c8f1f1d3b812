/*
 * Receives each parsed version response, including ones whose IsSuccess is false.
 */
package com.ralmetec.lxapp.ui.activity.listener;

import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.activity.bean.UpdateVersion;

public interface UpdateVersionListener {
    void UpdateVersionSuccess(EvcResponse<UpdateVersion> response);
}
