/*
 * Binds a MineFragment's layout views into its fields and sends clicks on six of them to
 * target.onViewClicked. The constructor looks up each required view in source and assigns it, then
 * attaches one shared debouncing listener to every id in CLICK_IDS. The source view is kept so
 * that unbind can find the same ids again and clear their listeners. unbind may run only once: it
 * nulls target first, so a second call finds null and throws.
 */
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
  /**
   * Ids routed to onViewClicked. The constructor uses this array to attach listeners and unbind
   * uses it to remove them, so an id added here is covered in both places. tv_mine_video and
   * tv_mine_like are also bound as fields.
   */
  private static final int[] CLICK_IDS = {R.id.tv_mine_video, R.id.tv_mine_like, R.id.tv_user_manager,
      R.id.tv_property, R.id.tv_pay_account, R.id.tv_service};

  private MineFragment target;

  /**
   * Kept only so that unbind can look the clicked views up by id again. It is set to null at the
   * end of unbind.
   */
  private View source;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    this.source = source;

    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tvFocusCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvMineVideo = Utils.findRequiredViewAsType(source, R.id.tv_mine_video, "field 'tvMineVideo'", TextView.class);
    target.tvMineLike = Utils.findRequiredViewAsType(source, R.id.tv_mine_like, "field 'tvMineLike'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // One listener instance serves all six views. The view passed to doClick lets onViewClicked
    // tell them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int id : CLICK_IDS) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(click);
    }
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
    target.tvMineVideo = null;
    target.tvMineLike = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.tvEmpty = null;

    // Looks the views up again through the kept source, so each id must still resolve at this
    // point. If findViewById returns null, setOnClickListener throws.
    for (int id : CLICK_IDS) {
      source.findViewById(id).setOnClickListener(null);
    }
    source = null;
  }
}
