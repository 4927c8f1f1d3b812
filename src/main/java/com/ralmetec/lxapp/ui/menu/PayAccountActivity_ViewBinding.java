/*
 * Binds the four views of PayAccountActivity's layout into its fields and clears them again. The
 * one-argument constructor searches from the activity window's decor view and hands off to the
 * two-argument one. Each lookup throws if the id is missing or the view has another type, so the
 * layout must define all four views.
 */
package com.ralmetec.lxapp.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.lxapp.R;

public class PayAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private PayAccountActivity target;

  @UiThread
  public PayAccountActivity_ViewBinding(PayAccountActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PayAccountActivity_ViewBinding(PayAccountActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.xtabs = Utils.findRequiredViewAsType(source, R.id.xtabs, "field 'xtabs'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated unbind stops at the check above and
    // does not touch the activity again.
    this.target = null;

    target.tvTitleInclude = null;
    target.tlToolbarInclude = null;
    target.xtabs = null;
    target.viewpager = null;
  }
}
