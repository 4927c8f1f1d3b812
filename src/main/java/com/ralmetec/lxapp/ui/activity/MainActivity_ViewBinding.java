/*
 * Connects MainActivity's @BindView fields and its img_up_video click handler to views found by
 * id, and undoes this in unbind. The constructor fills every field from one source view and routes
 * the click through a DebouncingOnClickListener that calls onViewClicked. unbind nulls the same
 * fields and drops the listener, and it can succeed only once.
 */
package com.ralmetec.lxapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgUpVideoClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.noViewpager = Utils.findRequiredViewAsType(source, R.id.no_viewpager, "field 'noViewpager'", NoScrollViewPager.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbStore = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'rbStore'", RadioButton.class);
    target.rbTask = Utils.findRequiredViewAsType(source, R.id.rb_task, "field 'rbTask'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    // Found once and kept, both to cast into imgUpVideo and to hold the click listener that unbind
    // later removes; the description string appears in the error when the id is not found.
    view = Utils.findRequiredView(source, R.id.img_up_video, "field 'imgUpVideo' and method 'onViewClicked'");
    target.imgUpVideo = Utils.castView(view, R.id.img_up_video, "field 'imgUpVideo'", ImageView.class);
    imgUpVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag and is nulled first, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noViewpager = null;
    target.rbHome = null;
    target.rbStore = null;
    target.rbTask = null;
    target.rbMine = null;
    target.rgGroup = null;
    target.imgUpVideo = null;
    target.llBody = null;

    // Removing the listener drops the anonymous class's reference to target.
    imgUpVideoClickView.setOnClickListener(null);
    imgUpVideoClickView = null;
  }
}
