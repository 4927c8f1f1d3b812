/*
 * initData requests the account info. When the response arrives, GetBankInfoSuccess builds a
 * two-tab pager whose fragments both receive the same returned data. The pager has no adapter
 * until then, and a failed response only shows the server message.
 */
package com.ralmetec.lxapp.ui.menu;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.TabVpAdapter;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.listener.GetBankInfoListener;
import com.ralmetec.lxapp.ui.menu.model.bean.BankInfoDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.ui.menu.payfragment.AlipayFragment;
import com.ralmetec.lxapp.ui.menu.payfragment.BandFragment;
import com.ralmetec.lxapp.utils.CommonUtil;

import java.util.Arrays;

/**
 * 收款账户：支付宝和银行卡两页，用已保存的账户信息填表
 */
public class PayAccountActivity extends BaseActivity implements GetBankInfoListener {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.xtabs)
    XTabLayout xtabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_pay_account;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("收款账户");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The result returns to GetBankInfoSuccess on this activity.
        new PropertyImpl().handlerBankInfo(this, this);
    }

    @Override
    public void GetBankInfoSuccess(EvcResponse<BankInfoDateBean> response) {
        if (!response.isSuccess()) {
            CommonUtil.showToast(response.ErrorMsg);
        } else if (viewpager != null) {
            // Titles and fragments are paired by position: index 0 is AlipayFragment and index 1
            // is BandFragment. Both get the same response.getData() object.
            viewpager.setAdapter(new TabVpAdapter(getSupportFragmentManager(), Arrays.asList("支付宝", "银行卡"),
                    Arrays.<Fragment>asList(AlipayFragment.getInstance(response.getData()), BandFragment.getInstance(response.getData()))));
            // Called after setAdapter, so the tab layout picks up the two pages and their titles.
            xtabs.setupWithViewPager(viewpager);
        }
    }
}
