/*
 * Connects OtherUserInfoActivity's ten view fields to views found by id under the given root, each
 * required and type-checked, and routes clicks on the follow button to onViewClicked. The
 * one-argument constructor roots the lookup at the window's decor view. unbind clears the fields,
 * detaches the click listener and may run only once.
 */
package com.ralmetec.lxapp.ui.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class OtherUserInfoActivity_ViewBinding implements Unbinder {
  private OtherUserInfoActivity target;

  /**
   * Kept so unbind can remove the click listener it set, since the target's tvFollow field is
   * cleared at the same time.
   */
  private View tvFollowView;

  @UiThread
  public OtherUserInfoActivity_ViewBinding(OtherUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherUserInfoActivity_ViewBinding(final OtherUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    target.tvFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_num, "field 'tvFriendsNum'", TextView.class);
    // The follow view is looked up once as a plain View so the same instance can be cast into the
    // field and given the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a double tap does
    // not send two follow toggles.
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
    OtherUserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInclude = null;
    target.tlToolbarInclude = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvId = null;
    target.tvSign = null;
    target.tvFansNum = null;
    target.tvFocusNum = null;
    target.tvFriendsNum = null;
    target.tvFollow = null;

    // The anonymous listener holds the target activity, so removing it drops the view's reference
    // to that activity.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
  }
}
