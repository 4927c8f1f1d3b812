/*
 * Binds UserManagerActivity's four display fields to its layout and attaches debounced click
 * listeners to the login-password, transaction-password and verification entries, each forwarding
 * to onViewClicked. Those three entries have no field in the activity, so their views are held
 * only here. unbind nulls the display fields, detaches the three listeners and refuses a second
 * call.
 */
package com.ralmetec.lxapp.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class UserManagerActivity_ViewBinding implements Unbinder {
  private UserManagerActivity target;

  private View updateLoginPsdView;

  private View updateDealPsdView;

  private View authenticationView;

  @UiThread
  public UserManagerActivity_ViewBinding(UserManagerActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserManagerActivity_ViewBinding(final UserManagerActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvYz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tvYz'", TextView.class);
    View view;
    // The description mentions only the method because this view is not stored on the activity;
    // the reference is kept in updateLoginPsdView.
    view = Utils.findRequiredView(source, R.id.tv_update_login_psd, "method 'onViewClicked'");
    updateLoginPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_deal_psd, "method 'onViewClicked'");
    updateDealPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Authentication, "method 'onViewClicked'");
    authenticationView = view;
    // rl_Authentication is wired like the other entries; onViewClicked decides from the stored
    // user whether the tap opens a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagerActivity target = this.target;
    // Throws when unbind has already run, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInclude = null;
    target.tlToolbarInclude = null;
    target.tvPhone = null;
    target.tvYz = null;

    // Detaching the listeners breaks the link from these views back to the activity, which the
    // anonymous listeners hold.
    updateLoginPsdView.setOnClickListener(null);
    updateLoginPsdView = null;
    updateDealPsdView.setOnClickListener(null);
    updateDealPsdView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
  }
}
