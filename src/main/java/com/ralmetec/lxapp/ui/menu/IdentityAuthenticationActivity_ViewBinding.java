/*
 * Binds the identity screen's title, toolbar, two input fields and submit button into the
 * activity's fields. Submit clicks go to the no-argument onViewClicked through a debouncing
 * listener. The submit view is looked up once, kept in submitView and cast into btnSubmit, so one
 * object serves as both field and click source. unbind nulls the fields and then detaches the
 * listener through submitView, which is still set after btnSubmit is cleared. A second call
 * throws.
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

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  private IdentityAuthenticationActivity target;

  private View submitView;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity activity) {
    // The window's decor view is the search root, so the content view must already be set when
    // binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.etActualName = Utils.findRequiredViewAsType(source, R.id.et_actual_name, "field 'etActualName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    // The description names both the field and the method; it is used in the exception thrown if
    // btn_submit is missing.
    submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // castView checks that the already-found view is a Button and throws with the field name
    // otherwise, with no second lookup.
    target.btnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The listener ignores the clicked view and calls onViewClicked with no argument, which
    // matches the activity's method.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInclude = null;
    target.tlToolbarInclude = null;
    target.etActualName = null;
    target.etIdNumber = null;
    target.btnSubmit = null;

    // submitView is a separate reference, so the listener can still be removed after btnSubmit has
    // been nulled above.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
