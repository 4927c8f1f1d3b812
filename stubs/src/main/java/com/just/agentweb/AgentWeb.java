// Stand-in for AgentWeb: the builder chain the app calls, ending in a framework WebView in the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import okhttp3.HttpUrl;

public class AgentWeb {

    public enum SecurityType {
        /** File access off in the WebView; the stand-in adds no JavaScript interfaces at all. */
        STRICT_CHECK
    }

    private final Activity activity;
    private final ViewGroup parent;
    private final int index;
    private final ViewGroup.LayoutParams layoutParams;
    private final WebView webView;
    private final int errorLayout;
    private final int errorClickId;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        parent = builder.parent;
        index = builder.index;
        layoutParams = builder.layoutParams;
        errorLayout = builder.errorLayout;
        errorClickId = builder.errorClickId;
        webView = new IndicatorWebView(activity, builder.indicatorColor, builder.indicatorHeightDp);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccess(false);
        }
        webView.setWebViewClient(new DefaultWebClient(this, builder.openOtherPageWays, builder.interceptUnknownUrl));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ((IndicatorWebView) view).setProgress(newProgress);
            }
        });
    }

    /** Puts the WebView into the parent given to the builder. */
    public AgentWeb ready() {
        if (webView.getParent() == null) {
            parent.addView(webView, index, layoutParams);
        }
        return this;
    }

    /**
     * Loads the page. When the system property lxapp.server is set (as for the app's HTTP requests), the URL's
     * scheme, host and port are replaced by that server's, keeping path and query.
     */
    public AgentWeb go(String url) {
        webView.loadUrl(toServer(url));
        return this;
    }

    /** Back key: goes back in the WebView's history; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    Activity getActivity() {
        return activity;
    }

    /** The main page failed to load: the error layout takes the WebView's place until it is tapped. */
    void showErrorView() {
        if (errorLayout == -1 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
        View clickTarget = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
        clickTarget.setOnClickListener(v -> {
            hideErrorView();
            webView.reload();
        });
        webView.setVisibility(View.GONE);
        parent.addView(errorView, parent.indexOfChild(webView),
                new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
    }

    void hideErrorView() {
        if (errorView != null) {
            parent.removeView(errorView);
            errorView = null;
            webView.setVisibility(View.VISIBLE);
        }
    }

    private static String toServer(String url) {
        String server = System.getProperty("lxapp.server");
        HttpUrl fixed = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || fixed == null) {
            return url;
        }
        HttpUrl local = HttpUrl.get(server);
        return fixed.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = -1;
        private int indicatorHeightDp;
        private SecurityType securityType;
        private int errorLayout = -1;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.DERECT;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** index -1 puts the WebView after the parent's other children. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line across the top of the page while it loads; color -1 is the default colour. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        /** The layout shown when the main page fails to load; tapping clickViewId (-1: the whole layout) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Links with a scheme that no installed app handles are dropped instead of loaded into the WebView. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    /** The WebView, drawing the loading progress as a line along its top edge. */
    private static class IndicatorWebView extends WebView {
        private final Paint paint = new Paint();
        private final float lineHeight;
        private int progress = 100;

        IndicatorWebView(Context context, int color, int heightDp) {
            super(context);
            paint.setColor(color == -1 ? Color.parseColor("#2483D9") : color);
            lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
        }

        void setProgress(int progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (progress < 100 && lineHeight > 0) {
                float left = getScrollX();
                float top = getScrollY();
                canvas.drawRect(left, top, left + getWidth() * progress / 100f, top + lineHeight, paint);
            }
        }
    }
}
