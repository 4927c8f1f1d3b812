/*
 * Connects HomeFragment's annotated fields and its click handler to views under the root passed as
 * source, and undoes that in unbind. Four views, img_search, img_live, tv_focus and tv_tui, are
 * both fields and click targets: each is looked up once, cast into its field, kept in a private
 * field, and routed to the same onViewClicked(View). Only a constructor taking a source view
 * exists, matching BaseFragment, which binds against the inflated layout rather than a window.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.view.CircleProgressbar;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View imgSearchView;
  private View imgLiveView;
  private View tvFocusView;
  private View tvTuiView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.verticalPager = Utils.findRequiredViewAsType(source, R.id.vertical_pager, "field 'verticalPager'", VerticalViewPager.class);
    // The description names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the view at img_search is not an
    // ImageView.
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which is how one handler tells the four views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_live, "field 'imgLive' and method 'onViewClicked'");
    target.imgLive = Utils.castView(view, R.id.img_live, "field 'imgLive'", ImageView.class);
    imgLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tui, "field 'tvTui' and method 'onViewClicked'");
    target.tvTui = Utils.castView(view, R.id.tv_tui, "field 'tvTui'", TextView.class);
    tvTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoRefresh = Utils.findRequiredViewAsType(source, R.id.video_refresh, "field 'mVideoRefresh'", SwipeRefreshLayout.class);
    target.circleProgressbar = Utils.findRequiredViewAsType(source, R.id.circle_progressbar, "field 'circleProgressbar'", CircleProgressbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Binding is single-use: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on HomeFragment's view fields are null until the view is bound again.
    target.verticalPager = null;
    target.imgSearch = null;
    target.imgLive = null;
    target.bottomBar = null;
    target.tvFocus = null;
    target.tvTui = null;
    target.mVideoRefresh = null;
    target.circleProgressbar = null;

    // Clearing each listener drops the view's reference back to the fragment.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgLiveView.setOnClickListener(null);
    imgLiveView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    tvTuiView.setOnClickListener(null);
    tvTuiView = null;
  }
}
