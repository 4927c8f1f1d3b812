/*
 * Binds the four views of ScrollStoreActivity's layout into its fields and nulls them on unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup throws if the id
 * is missing or the view has the wrong type, so the layout must contain all four. A second unbind
 * throws because target is already cleared.
 */
package com.ralmetec.lxapp.ui.task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class ScrollStoreActivity_ViewBinding implements Unbinder {
  private ScrollStoreActivity target;

  @UiThread
  public ScrollStoreActivity_ViewBinding(ScrollStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrollStoreActivity_ViewBinding(ScrollStoreActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call ends at the exception above.
    this.target = null;

    target.tvTitleInclude = null;
    target.tlToolbarInclude = null;
    target.recycler = null;
    target.tvEmpty = null;
  }
}
