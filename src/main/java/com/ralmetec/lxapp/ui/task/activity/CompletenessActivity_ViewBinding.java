/*
 * Connects CompletenessActivity's view fields to the layout by id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any root it is given. Each lookup fails at bind time if the id is missing or holds
 * another view type, and the quoted field name identifies the field in the error. unbind can run
 * only once: it drops target first so a second call throws, then nulls every field so later
 * activity code sees null.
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
import com.ralmetec.lxapp.view.CircleProgress;

public class CompletenessActivity_ViewBinding implements Unbinder {
  private CompletenessActivity target;

  @UiThread
  public CompletenessActivity_ViewBinding(CompletenessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletenessActivity_ViewBinding(CompletenessActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleProgress.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvPro'", TextView.class);
    target.tvAccounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tvAccounts'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletenessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInclude = null;
    target.tvMenuInclude = null;
    target.tlToolbarInclude = null;
    target.progress = null;
    target.tvPro = null;
    target.tvAccounts = null;
    target.recycler = null;
  }
}
