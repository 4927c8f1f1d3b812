/*
 * Wires TaskFragment's views through ButterKnife. The constructor finds the tab bar and pager by
 * id and stores them in the fragment's fields. It then gives each of five views a debouncing click
 * listener that forwards to onViewClicked. The binding keeps its own references to those five
 * views so unbind can detach the listeners, clear the fragment's fields and drop the target.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.lxapp.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; nulling it is how a second unbind call is detected.
   */
  private TaskFragment target;

  private View tvRuleView;
  private View imgTribeView;
  private View imgCompletenessView;
  private View imgMarketView;
  private View imgClassroomView;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing from the layout or has a different view
    // type, so a layout lacking any of these seven views fails at bind time rather than on first
    // use.
    View view;
    target.xtabs = Utils.findRequiredViewAsType(source, R.id.xtabs, "field 'xtabs'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
    // DebouncingOnClickListener ignores clicks that arrive just after one was handled, so a quick
    // double tap opens a single activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tribe, "method 'onViewClicked'");
    imgTribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeness, "method 'onViewClicked'");
    imgCompletenessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_market, "method 'onViewClicked'");
    imgMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_classroom, "method 'onViewClicked'");
    imgClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // The first unbind nulls target, so a second call finds null here and throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabs = null;
    target.viewpager = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    imgTribeView.setOnClickListener(null);
    imgTribeView = null;
    imgCompletenessView.setOnClickListener(null);
    imgCompletenessView = null;
    imgMarketView.setOnClickListener(null);
    imgMarketView = null;
    imgClassroomView.setOnClickListener(null);
    imgClassroomView = null;
  }
}
