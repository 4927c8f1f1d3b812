package com.ralmetec.lxapp.ui.loginbusiness;

import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.manager.Constants;

/**
 * 用户协议 / 隐私协议详情，标题由 extra "title" 传入
 */
public class ProtocolDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.web)
    LinearLayout web;

    private AgentWeb mAgentWeb;
    private String title;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_protocol_detail;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        title = getIntent().getStringExtra("title");
        tvTitleInclude.setText(title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        String oid = "隐私协议".equals(title) ? "privacy_agreement" : "user_agreement";
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(Constants.GETNOTICEDETAIL + "?AppRq=1&oid=" + oid);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }
}
