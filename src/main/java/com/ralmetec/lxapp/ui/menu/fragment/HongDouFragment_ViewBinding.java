/*
 * Fills the five view fields of HongDouFragment by id from its layout, each required and cast to
 * its type, and clears them on unbind.
 */
package com.ralmetec.lxapp.ui.menu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralmetec.lxapp.R;

public class HongDouFragment_ViewBinding implements Unbinder {
  private HongDouFragment target;

  @UiThread
  public HongDouFragment_ViewBinding(HongDouFragment target, View source) {
    this.target = target;

    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  /**
   * Unbinding twice throws IllegalStateException; after it the fields are null, which is why the
   * fragment checks them before use.
   */
  @Override
  @CallSuper
  public void unbind() {
    HongDouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProperty = null;
    target.tvLock = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.tvEmpty = null;
  }
}
