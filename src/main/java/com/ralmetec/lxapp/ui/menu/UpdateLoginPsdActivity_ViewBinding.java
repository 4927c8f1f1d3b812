/*
 * Connects UpdateLoginPsdActivity's annotated fields to its layout views and forwards taps on
 * tvCode and btnSave to onViewClicked, with repeat taps debounced. When only the activity is
 * passed, its window's decor view becomes the search root. unbind nulls all nine view fields, then
 * removes both click listeners, and throws if called a second time.
 */
package com.ralmetec.lxapp.ui.menu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class UpdateLoginPsdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPsdActivity target;

  /**
   * codeView and saveView keep the two clickable views so unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View codeView;

  private View saveView;

  @UiThread
  public UpdateLoginPsdActivity_ViewBinding(UpdateLoginPsdActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLoginPsdActivity_ViewBinding(final UpdateLoginPsdActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    View view;
    // The description names both the field and the method, so a missing tv_code id produces an
    // error that points at both uses. castView then requires the view to be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each id is looked up independently under source, so the order of these lookups does not
    // change the result.
    target.etLoginPsd = Utils.findRequiredViewAsType(source, R.id.et_login_psd, "field 'etLoginPsd'", EditText.class);
    target.etLoginPsdOk = Utils.findRequiredViewAsType(source, R.id.et_login_psd_ok, "field 'etLoginPsdOk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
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
    UpdateLoginPsdActivity target = this.target;
    // A null target means unbind has already run. The target is nulled before the fields, so a
    // repeated call fails at once instead of reaching the null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInclude = null;
    target.tvMenuInclude = null;
    target.tlToolbarInclude = null;
    target.tvPhone = null;
    target.etPhoneCode = null;
    target.tvCode = null;
    target.etLoginPsd = null;
    target.etLoginPsdOk = null;
    target.btnSave = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListeners, which hold the
    // activity through the captured target.
    codeView.setOnClickListener(null);
    codeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
