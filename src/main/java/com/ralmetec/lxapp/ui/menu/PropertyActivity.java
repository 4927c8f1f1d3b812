package com.ralmetec.lxapp.ui.menu;

import android.view.View;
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
import com.ralmetec.lxapp.ui.menu.model.PropertyModel;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.SPUtil;
import com.ralmetec.lxapp.view.RechargeDialog;

import java.util.ArrayList;
import java.util.List;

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

    private PropertyModel model;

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

        List<String> stringList = new ArrayList<>();
        stringList.add("红豆");
        stringList.add("等级");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HongDouFragment.getInstance(user));
        fragmentList.add(GradeFragment.getInstance(user));

        viewpager.setAdapter(new TabVpAdapter(getSupportFragmentManager(), stringList, fragmentList));
        xtabs.setupWithViewPager(viewpager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        model = new PropertyImpl();
    }

    @OnClick(R.id.tv_menu_include)
    public void onViewClicked(View view) {
        model.handlerProperty(this, this);//充值配置拿到后再弹出充值框
    }

    @Override
    public void GetHongDouSuccess(EvcResponse<RechargeDateBean> response) {
        if (response.isSuccess()) {
            if (!isDestroy(this)) {
                new RechargeDialog(this, response.getData()).show();
            }
        } else {
            CommonUtil.showToast(response.ErrorMsg);
        }
    }
}
