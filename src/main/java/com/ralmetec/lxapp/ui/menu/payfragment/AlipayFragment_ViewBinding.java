/*
 * Connects AlipayFragment to its inflated layout: the constructor finds each required view in
 * source and assigns it to the matching fragment field, wiring the button's clicks to
 * onViewClicked, and unbind undoes all of this so the fragment no longer references the views.
 */
package com.ralmetec.lxapp.ui.menu.payfragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class AlipayFragment_ViewBinding implements Unbinder {
  private AlipayFragment target;

  private View view7f090369;

  @UiThread
  public AlipayFragment_ViewBinding(final AlipayFragment target, View source) {
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.relativeNiName = Utils.findRequiredViewAsType(source, R.id.relative_ni_name, "field 'relativeNiName'", RelativeLayout.class);
    target.etAliId = Utils.findRequiredViewAsType(source, R.id.et_ali_id, "field 'etAliId'", EditText.class);
    // The button is looked up once and used both as the tiBtSelect field and as the click target;
    // it is kept in view7f090369 so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ti_bt_select, "field 'tiBtSelect' and method 'onViewClicked'");
    target.tiBtSelect = Utils.castView(view, R.id.ti_bt_select, "field 'tiBtSelect'", Button.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.relativeNiName = null;
    target.etAliId = null;
    target.tiBtSelect = null;

    // Detaching the listener lets the view drop the listener's captured reference to the fragment.
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
  }
}
