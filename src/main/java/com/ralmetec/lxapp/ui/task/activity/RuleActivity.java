/*
 * Shows the rule-description page in an embedded AgentWeb web view placed inside the web
 * container. initEvent builds the web view and loads the page, passing the session token in the
 * query. Because of this, the key and lifecycle callbacks assume initEvent has already run. Pause,
 * resume and destroy are forwarded to the web view before the activity's own handling.
 */
package com.ralmetec.lxapp.ui.task.activity;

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

public class RuleActivity extends BaseActivity {


    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.web)
    LinearLayout web;

    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("规则说明");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Strict security checks, the agentweb_error_page layout for main-frame load errors, a
        // DISALLOW policy for opening other pages and interception of unknown URLs keep navigation
        // on this page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("https://203.0.113.2/QT/DefaultF/GetNewsDetail?token=" + Constants.TOKEN + "&AppRq=1&oid=规则说明");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first, so that, for example, back can step through its page
        // history; only a key the web view does not consume reaches the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
