/*
 * Shows the account screen: the stored user's phone number and role name, plus entries that open
 * UpdateLoginPsdActivity for the login or transaction password and IdentityAuthenticationActivity
 * for verification. onResume reloads the user from SPUtil, and onViewClicked reads that same field
 * to decide whether verification can be opened.
 */
package com.ralmetec.lxapp.ui.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.utils.SPUtil;

public class UserManagerActivity extends BaseActivity {


    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_yz)
    TextView tvYz;
    /**
     * Null when SPUtil has no stored user; in that case the verification entry does nothing.
     */
    private UserInfoDateBean.MemberBean user;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_user_manager;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("账号管理");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading the user in onResume rather than once means that changes made on screens opened
        // from here appear when the user comes back.
        user = SPUtil.getUser(this);
        if (user!=null){
            tvPhone.setText(user.getTel());
            tvYz.setText(user.getRoleName());
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_update_login_psd, R.id.tv_update_deal_psd,R.id.rl_Authentication})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_update_login_psd://登录密码
                // UpdateLoginPsdActivity treats 1 as the login password and any other value, here
                // 2, as the transaction password.
                bundle.putInt("type", 1);
                toActivity(UpdateLoginPsdActivity.class, bundle);
                break;
            case R.id.tv_update_deal_psd://交易密码
                bundle.putInt("type", 2);
                toActivity(UpdateLoginPsdActivity.class, bundle);
                break;
            case R.id.rl_Authentication://是否申请认证
                // Opens verification only for a loaded user whose isIsRZ() is false; otherwise the
                // tap is ignored.
                if (user != null && !user.isIsRZ()){
                    toActivity(IdentityAuthenticationActivity.class);
                }
                break;
        }
    }

}
