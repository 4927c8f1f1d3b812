/*
 * Shows a notice's detail page in an AgentWeb web view placed inside the web layout, loading the
 * notice-detail URL with the token and the oid from the launching intent. initView sets the
 * toolbar and title, initEvent builds and loads the web view, and onKeyDown lets the web view take
 * key presses first. title() and oid() are protected and can be overridden.
 */
package com.ralmetec.lxapp.ui.userinfo;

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
 * 消息详情：按 oid 打开这条消息的详情页
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.web)
    LinearLayout web;

    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText(title());
    }

    protected String title() {
        return "详情";
    }

    protected String oid() {
        // Returns null when the intent has no oid extra, and string concatenation then puts the
        // text null into the URL.
        return getIntent().getStringExtra("oid");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Pages may not open other apps and unknown URLs are intercepted rather than followed; the
        // query string carries the token, a fixed AppRq of 1 and the oid.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(Constants.GETNOTICEDETAIL + "?token=" + Constants.TOKEN + "&AppRq=1&oid=" + oid());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, returning true stops the activity's own handling;
        // otherwise the default Activity behaviour runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }
}
