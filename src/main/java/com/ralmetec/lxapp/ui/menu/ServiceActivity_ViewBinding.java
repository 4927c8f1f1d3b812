/*
 * Connects ServiceActivity's annotated fields to the views of its layout and forwards taps on the
 * QQ, WeChat and phone rows to onViewClicked. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root. unbind reverses
 * everything: it nulls the activity's view fields, removes the click listeners, and may be called
 * only once.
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

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners after the
   * activity's fields have been cleared.
   */
  private View qqView;

  private View wechatView;

  private View phoneView;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    View view;
    // findRequiredView fails with an error quoting this description if the layout lacks the id.
    // castView then checks that the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    qqView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked runs once for a quick
    // burst of taps on the same row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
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
    ServiceActivity target = this.target;
    // target doubles as the bound flag. It is nulled before the fields are cleared, so a second
    // unbind call throws instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInclude = null;
    target.tvMenuInclude = null;
    target.tlToolbarInclude = null;
    target.tvQq = null;
    target.tvWechat = null;
    target.tvPhone = null;

    qqView.setOnClickListener(null);
    qqView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
