/*
 * Shows the customer-service contact screen. initData asks PropertyImpl.handlerService for the
 * contact details and passes this activity as the GetServiceListener. The reply arrives in
 * GetServiceSuccess, which copies the QQ, WeChat and phone values into the three bound text views.
 * ServiceActivity_ViewBinding fills those view fields and routes taps on the three contact rows to
 * onViewClicked.
 */
package com.ralmetec.lxapp.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.listener.GetServiceListener;
import com.ralmetec.lxapp.ui.menu.model.bean.ServiceDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;

public class ServiceActivity extends BaseActivity implements GetServiceListener {


    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("联系客服");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The activity is both the context and the listener, so the result is not returned here
        // but comes back to GetServiceSuccess below.
        new PropertyImpl().handlerService(this, this);
    }

    @OnClick({R.id.tv_qq, R.id.tv_wechat, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qq:

                break;
            case R.id.tv_wechat:

                break;
            case R.id.tv_phone:

                break;
        }
    }

    /**
     * Nothing is written when the response reports failure. Each field is copied only if it is
     * non-null and non-empty, so a blank value leaves the text the view already shows. For
     * example, an empty WeChat string keeps tvWechat's existing text while QQ and phone still
     * update.
     */
    @Override
    public void GetServiceSuccess(EvcResponse<ServiceDateBean> response) {
        if (response.isSuccess()) {
            if (response.getData().getInfo().getQQ() != null
                    && !response.getData().getInfo().getQQ().equals("")) {
                tvQq.setText(response.getData().getInfo().getQQ());
            }
            if (response.getData().getInfo().getWeChat() != null
                    && !response.getData().getInfo().getWeChat().equals("")) {
                tvWechat.setText(response.getData().getInfo().getWeChat());
            }
            if (response.getData().getInfo().getPhone() != null
                    && !response.getData().getInfo().getPhone().equals("")) {
                tvPhone.setText(response.getData().getInfo().getPhone());
            }
        }
    }
}
