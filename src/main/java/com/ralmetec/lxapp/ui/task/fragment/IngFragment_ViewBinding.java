/*
 * Wires IngFragment's recycler and tvEmpty fields to the views with matching ids under the given
 * root, failing at bind time if either is missing or of the wrong type. unbind clears both fields
 * and may run only once.
 */
package com.ralmetec.lxapp.ui.task.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class IngFragment_ViewBinding implements Unbinder {
  private IngFragment target;

  @UiThread
  public IngFragment_ViewBinding(IngFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
  }
}
