/*
 * Shows another user's profile from a Bundle passed under the intent's bundle extra and lets the
 * viewer follow or unfollow that user. initView fills the views once from the bundle and keeps the
 * follow status and fan count in fields, and showStatus redraws the fan count and follow button
 * from those two fields. A tap on the follow button posts a toggle request; on success the
 * server's status replaces the local one, the fan count moves by one, and if a list position was
 * passed an EventBus message carries that position and the new status.
 */
package com.ralmetec.lxapp.ui.userinfo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.base.SendDoubleMessage;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fan.bean.FocusStatusDateBean;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 其他用户主页：资料、粉丝/关注/好友数，关注与取消关注
 */
public class OtherUserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_friends_num)
    TextView tvFriendsNum;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    /**
     * Kept because the click handler later reads uid and position from it.
     */
    private Bundle bundle;
    /**
     * Follow state as the server writes it: "1" means following, anything else, null included,
     * means not.
     */
    private String status;
    /**
     * Local fan count, started from the bundle and moved by one on each successful toggle rather
     * than re-read from the server.
     */
    private int fanNum;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_other_user_info;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        // The caller must pass a Bundle under this key; every later read in this screen depends on
        // it.
        bundle = getIntent().getBundleExtra("bundle");
        tvTitleInclude.setText(bundle.getString("niname"));
        Glide.with(this).load(bundle.getString("avatar")).error(R.mipmap.logo).into(imgAvatar);
        tvName.setText(bundle.getString("niname"));
        tvId.setText("ID：" + bundle.getString("oid"));
        String sign = bundle.getString("sign");
        tvSign.setText(sign == null || sign.equals("") ? "这个人很懒，什么都没留下~" : sign);
        // fanNum arrives as a string: a missing key gives "0", while a non-numeric value throws
        // NumberFormatException here.
        fanNum = Integer.parseInt(bundle.getString("fanNum", "0"));
        // Follow and friend counts are shown as given and, unlike the fan count, never change on
        // this screen.
        tvFocusNum.setText("关注 " + bundle.getString("focusNum"));
        tvFriendsNum.setText("好友 " + bundle.getString("friends"));
        status = bundle.getString("status");
        showStatus();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    private void showStatus() {
        tvFansNum.setText("粉丝 " + fanNum);
        tvFollow.setText("1".equals(status) ? "已关注" : "关注");
    }

    @OnClick(R.id.tv_follow)
    public void onViewClicked() {
        // uid is read with getInt, so the bundle must hold it as an int; a missing key sends 0.
        OkGo.<LzyResponse<FocusStatusDateBean>>post(Constants.USERFOCUSANDUNFOCUS).headers("token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(this)).params("touid", bundle.getInt("uid"))
                .execute(new JsonCallback<LzyResponse<FocusStatusDateBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FocusStatusDateBean>> response) {
                        if (response.body().code == 0) {
                            // The status from the first info entry replaces the local one, so the
                            // button always shows what the server reports.
                            status = response.body().info.get(0).getIsattent();
                            // Example: with 10 fans, a response of "1" makes 11 and a later
                            // response of "0" brings it back to 10.
                            fanNum += "1".equals(status) ? 1 : -1;
                            showStatus();
                            int position = bundle.getInt("position", -1);
                            if (position >= 0) {//告知首页视频列表关注状态变化
                                EventBus.getDefault().post(new SendDoubleMessage(position, status));
                            }
                        }
                        // The server's message is toasted whether or not code was 0.
                        CommonUtil.showToast(response.body().msg);
                    }
                });
    }
}
