/*
 * Connects the view fields of GradeFragment to views in its inflated layout and later clears them,
 * using ButterKnife's helper calls. The constructor looks up each of the twenty TextViews by id
 * and casts it, and unbind drops the fragment reference before nulling every field. The two must
 * be used in that order, once each.
 */
package com.ralmetec.lxapp.ui.menu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class GradeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind so a second unbind can be
   * detected.
   */
  private GradeFragment target;

  /**
   * Runs on the UI thread because it touches views. Each lookup is required, so a missing id or a
   * view that is not a TextView stops binding with an exception whose message names the quoted
   * field.
   */
  @UiThread
  public GradeFragment_ViewBinding(GradeFragment target, View source) {
    this.target = target;

    // Header texts first, then three texts per grade row from one to six, matching the fields
    // declared on the fragment.
    target.tvMineLiveness = Utils.findRequiredViewAsType(source, R.id.tv_mine_liveness, "field 'tvMineLiveness'", TextView.class);
    target.tvTuiNum = Utils.findRequiredViewAsType(source, R.id.tv_tui_num, "field 'tvTuiNum'", TextView.class);
    target.tvGrade1 = Utils.findRequiredViewAsType(source, R.id.tv_grade1, "field 'tvGrade1'", TextView.class);
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition1, "field 'tvCondition1'", TextView.class);
    target.tvServiceCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge1, "field 'tvServiceCharge1'", TextView.class);
    target.tvGrade2 = Utils.findRequiredViewAsType(source, R.id.tv_grade2, "field 'tvGrade2'", TextView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tvCondition2'", TextView.class);
    target.tvServiceCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge2, "field 'tvServiceCharge2'", TextView.class);
    target.tvGrade3 = Utils.findRequiredViewAsType(source, R.id.tv_grade3, "field 'tvGrade3'", TextView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_condition3, "field 'tvCondition3'", TextView.class);
    target.tvServiceCharge3 = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge3, "field 'tvServiceCharge3'", TextView.class);
    target.tvGrade4 = Utils.findRequiredViewAsType(source, R.id.tv_grade4, "field 'tvGrade4'", TextView.class);
    target.tvCondition4 = Utils.findRequiredViewAsType(source, R.id.tv_condition4, "field 'tvCondition4'", TextView.class);
    target.tvServiceCharge4 = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge4, "field 'tvServiceCharge4'", TextView.class);
    target.tvGrade5 = Utils.findRequiredViewAsType(source, R.id.tv_grade5, "field 'tvGrade5'", TextView.class);
    target.tvCondition5 = Utils.findRequiredViewAsType(source, R.id.tv_condition5, "field 'tvCondition5'", TextView.class);
    target.tvServiceCharge5 = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge5, "field 'tvServiceCharge5'", TextView.class);
    target.tvGrade6 = Utils.findRequiredViewAsType(source, R.id.tv_grade6, "field 'tvGrade6'", TextView.class);
    target.tvCondition6 = Utils.findRequiredViewAsType(source, R.id.tv_condition6, "field 'tvCondition6'", TextView.class);
    target.tvServiceCharge6 = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge6, "field 'tvServiceCharge6'", TextView.class);
  }

  /**
   * Subclasses that override this must call it. Calling it twice throws IllegalStateException,
   * since the first call already cleared the reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    GradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the fragment is no longer held even while its
    // fields are being reset.
    this.target = null;

    // Nulling each field lets the fragment drop its views once its view is destroyed; code
    // touching them later must check for null.
    target.tvMineLiveness = null;
    target.tvTuiNum = null;
    target.tvGrade1 = null;
    target.tvCondition1 = null;
    target.tvServiceCharge1 = null;
    target.tvGrade2 = null;
    target.tvCondition2 = null;
    target.tvServiceCharge2 = null;
    target.tvGrade3 = null;
    target.tvCondition3 = null;
    target.tvServiceCharge3 = null;
    target.tvGrade4 = null;
    target.tvCondition4 = null;
    target.tvServiceCharge4 = null;
    target.tvGrade5 = null;
    target.tvCondition5 = null;
    target.tvServiceCharge5 = null;
    target.tvGrade6 = null;
    target.tvCondition6 = null;
    target.tvServiceCharge6 = null;
  }
}
