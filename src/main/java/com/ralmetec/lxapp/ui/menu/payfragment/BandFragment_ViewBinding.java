/*
 * Connects BandFragment to its layout: four views are required and stored in fragment fields,
 * while the bank-name row and the save button are bound only for clicks, both forwarding the
 * tapped view to the same onViewClicked so its switch on the view ID picks the action; unbind
 * reverses every assignment.
 */
package com.ralmetec.lxapp.ui.menu.payfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class BandFragment_ViewBinding implements Unbinder {
  private BandFragment target;

  private View view7f0902bf;

  private View view7f0900d2;

  @UiThread
  public BandFragment_ViewBinding(final BandFragment target, View source) {
    this.target = target;

    View view;
    target.nickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'nickName'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'bankName'", TextView.class);
    target.etZBank = Utils.findRequiredViewAsType(source, R.id.et_z_bank, "field 'etZBank'", EditText.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bank_id, "field 'etBankId'", EditText.class);
    // This row has no field, so it is only looked up, remembered in view7f0902bf for unbind and
    // given a debounced click listener.
    view = Utils.findRequiredView(source, R.id.relative_bank_name, "method 'onViewClicked'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f0900d2 = view;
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
    BandFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickName = null;
    target.bankName = null;
    target.etZBank = null;
    target.etBankId = null;

    // Removing both listeners releases their captured references to the fragment.
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
  }
}
