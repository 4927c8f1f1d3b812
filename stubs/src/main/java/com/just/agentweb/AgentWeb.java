// Stand-in for AgentWeb: the builder chain the app calls, ending in a framework WebView in the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import okhttp3.HttpUrl;

public class AgentWeb {

    /** File access off in the WebView; the stand-in adds no JavaScript interfaces at all. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final AgentBuilder builder;
    private final WebView webView;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        webView = new WebView(builder.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new DefaultWebClient(this));
    }

    public AgentWeb ready() {
        builder.parent.addView(webView, builder.index, builder.layoutParams);
        return this;
    }

    /** Loads the page; with the system property lxapp.server set, on that server's scheme, host and port. */
    public AgentWeb go(String url) {
        String server = System.getProperty("lxapp.server");
        HttpUrl pageUrl = HttpUrl.parse(url);
        if (server != null && !server.isEmpty() && pageUrl != null) {
            HttpUrl local = HttpUrl.get(server);
            url = pageUrl.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
        }
        webView.loadUrl(url);
        return this;
    }

    /** The WebView's pause, resume and destroy, for the screen's own. */
    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    /** Back key: goes back in the WebView's history; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The main page failed to load: the error layout takes the WebView's place; tapping it reloads. */
    void showErrorView() {
        if (builder.errorLayout == -1 || errorView != null) {
            return;
        }
        ViewGroup parent = builder.parent;
        errorView = LayoutInflater.from(builder.activity).inflate(builder.errorLayout, parent, false);
        (builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId)).setOnClickListener(v -> {
            parent.removeView(errorView);
            errorView = null;
            webView.setVisibility(View.VISIBLE);
            webView.reload();
        });
        webView.setVisibility(View.GONE);
        parent.addView(errorView, parent.indexOfChild(webView));
    }

    /** Settings the stand-in always has (no progress line, no file access, other schemes stay out) just return. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayout = -1;
        private int errorClickId = -1;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** The layout shown when the main page fails to load; tapping clickViewId (-1: the whole layout) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
