/*
 * Wires RegisterActivity's views into its annotated fields and sends clicks on four views to
 * onViewClicked through one debouncing listener. The one-argument constructor passes the window's
 * decor view as the root, and the two-argument one does the lookups. unbind detaches the listeners
 * while the fields still hold the views, then nulls the fields. A second unbind throws.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The activity has no field for tv_register, so this binding keeps its own reference. unbind
   * needs it to remove that view's listener.
   */
  private View tvRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the search root, so setContentView must already have run. Otherwise the
    // required views are not found and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.tvTight = Utils.findRequiredViewAsType(source, R.id.tv_tight, "field 'tvTight'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTuCode = Utils.findRequiredViewAsType(source, R.id.et_tu_code, "field 'etTuCode'", EditText.class);
    target.imgTuCode = Utils.findRequiredViewAsType(source, R.id.img_tu_code, "field 'imgTuCode'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd_1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_2, "field 'etPwd2'", EditText.class);
    target.etReferrCode = Utils.findRequiredViewAsType(source, R.id.et_referr_code, "field 'etReferrCode'", EditText.class);
    // Looked up only as a click source; it is not cast to a specific view type.
    tvRegisterView = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The four views share one listener, and onViewClicked tells them apart by getId. This array
    // must list the same views as the one in unbind, or a listener stays attached after unbinding.
    for (View view : new View[]{target.tvTight, target.imgTuCode, target.tvGetCode, tvRegisterView}) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Runs before the fields are nulled, because this array reads those fields. In the reverse
    // order the loop would get null views.
    for (View view : new View[]{target.tvTight, target.imgTuCode, target.tvGetCode, tvRegisterView}) {
      view.setOnClickListener(null);
    }
    target.tvTight = null;
    target.etPhone = null;
    target.etTuCode = null;
    target.imgTuCode = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.etReferrCode = null;
    tvRegisterView = null;
  }
}
