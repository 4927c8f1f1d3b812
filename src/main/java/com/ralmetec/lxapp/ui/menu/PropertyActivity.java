/*
 * Builds the assets screen from two tabbed pages, both given the user stored in SPUtil, with a
 * menu text that loads recharge settings and then opens a recharge dialog. The layout id and the
 * init hooks are supplied to BaseActivity. A tap goes through PropertyImpl.handlerProperty, with
 * this activity as both context and listener, and the reply comes back in GetHongDouSuccess.
 */
package com.ralmetec.lxapp.ui.menu;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.TabVpAdapter;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.ui.menu.fragment.GradeFragment;
import com.ralmetec.lxapp.ui.menu.fragment.HongDouFragment;
import com.ralmetec.lxapp.ui.menu.listener.GetHongDouListener;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.SPUtil;
import com.ralmetec.lxapp.view.RechargeDialog;

import java.util.Arrays;

/**
 * 我的资产：红豆明细和等级两页，右上角充值
 */
public class PropertyActivity extends BaseActivity implements GetHongDouListener {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.xtabs)
    XTabLayout xtabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_property;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("我的资产");
        tvMenuInclude.setText("充值");
        UserInfoDateBean.MemberBean user = SPUtil.getUser(this);
        // Titles and fragments are matched by position, so the two lists must keep the same order
        // and length; both fragments get the same user object.
        viewpager.setAdapter(new TabVpAdapter(getSupportFragmentManager(), Arrays.asList("红豆", "等级"),
                Arrays.<Fragment>asList(HongDouFragment.getInstance(user), GradeFragment.getInstance(user))));
        // Links the tabs to the pager after its adapter is in place.
        xtabs.setupWithViewPager(viewpager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_menu_include)
    public void onViewClicked() {
        // Each tap starts a new request with a fresh PropertyImpl; the reply arrives through
        // GetHongDouListener.
        new PropertyImpl().handlerProperty(this, this);//充值配置拿到后再弹出充值框
    }

    @Override
    public void GetHongDouSuccess(EvcResponse<RechargeDateBean> response) {
        // A failure shows the server's ErrorMsg. A success opens the dialog only while the
        // activity is alive, because the reply can arrive after the screen has closed, and a
        // dialog on a finished activity cannot be shown.
        if (!response.isSuccess()) {
            CommonUtil.showToast(response.ErrorMsg);
        } else if (!isDestroy(this)) {
            new RechargeDialog(this, response.getData()).show();
        }
    }
}
