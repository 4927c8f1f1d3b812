package com.ralmetec.lxapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralmetec.lxapp.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View tvMineVideoView;
  private View tvMineLikeView;
  private View userManagerView;
  private View propertyView;
  private View payAccountView;
  private View serviceView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tvFocusCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_video, "field 'tvMineVideo' and method 'onViewClicked'");
    target.tvMineVideo = Utils.castView(view, R.id.tv_mine_video, "field 'tvMineVideo'", TextView.class);
    tvMineVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_like, "field 'tvMineLike' and method 'onViewClicked'");
    target.tvMineLike = Utils.castView(view, R.id.tv_mine_like, "field 'tvMineLike'", TextView.class);
    tvMineLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_manager, "method 'onViewClicked'");
    userManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property, "method 'onViewClicked'");
    propertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_account, "method 'onViewClicked'");
    payAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    serviceView = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvNickname = null;
    target.tvGrade = null;
    target.tvLikeCount = null;
    target.tvFocusCount = null;
    target.tvFansCount = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.tvEmpty = null;
    target.tvMineVideo = null;
    target.tvMineLike = null;

    tvMineVideoView.setOnClickListener(null);
    tvMineVideoView = null;
    tvMineLikeView.setOnClickListener(null);
    tvMineLikeView = null;
    userManagerView.setOnClickListener(null);
    userManagerView = null;
    propertyView.setOnClickListener(null);
    propertyView = null;
    payAccountView.setOnClickListener(null);
    payAccountView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
