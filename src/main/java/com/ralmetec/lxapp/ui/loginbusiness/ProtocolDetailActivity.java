/*
 * Shows an agreement through the message detail screen, using the "title" extra as the page title.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import com.ralmetec.lxapp.ui.userinfo.MessageDetailActivity;

/**
 * 用户协议 / 隐私协议详情，标题由 extra "title" 传入；页面是该协议的公告详情
 */
public class ProtocolDetailActivity extends MessageDetailActivity {

    @Override
    protected String title() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String oid() {
        // Only the exact title 隐私协议 selects privacy_agreement. Any other title, or a missing
        // extra, falls back to user_agreement.
        return "隐私协议".equals(title()) ? "privacy_agreement" : "user_agreement";
    }
}
