/*
 * Loads a web page into this fragment. initData sends a GET request with the token and AppRq
 * headers to fetch a video URL. On a successful reply, it builds an AgentWeb view inside llLayout
 * and opens that URL. Once mAgentWeb exists, the fragment's pause, resume and destroy-view
 * callbacks are passed on to AgentWeb's web lifecycle.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fragment.model.bean.VideoUrlBean;

public class StoreFragment extends BaseFragment {
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Null until a successful reply builds the web view, and set back to null in onDestroyView, so
     * each lifecycle hook checks it before use.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected int getLayout() {
        return R.layout.fragment_store;
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        netWork();
    }

    /**
     * The request is asynchronous, so onSuccess may run after the fragment has lost its activity
     * or view. That is why it checks getActivity() and llLayout before building anything. A reply
     * with IsSuccess false leaves the container empty.
     */
    private void netWork(){
        GetRequest request = OkGo.get("https://203.0.113.1/QT/DefaultF/GetVideoUrl");
        request.headers("token", Constants.TOKEN);
        request.headers("AppRq", Constants.BASE_APPRQ);

        request.execute(new JsonCallback<VideoUrlBean>() {
            @Override
            public void onSuccess(Response<VideoUrlBean> response) {
                if (response.body().isIsSuccess() && getActivity() != null && llLayout != null) {
                    // Fills llLayout with a match-parent web view, sets the other-page opening
                    // mode to DISALLOW, and shows agentweb_error_page when the main frame fails to
                    // load.
                    mAgentWeb = AgentWeb.with(getActivity())
                            .setAgentWebParent(llLayout, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                            .useDefaultIndicator(-1, 3)
                            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                            .createAgentWeb()
                            .ready()
                            .go(response.body().getData().getVideoUrl());
                }
            }
        });
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroying the web lifecycle and clearing the field here means a later onResume or
        // onPause skips AgentWeb until a new reply rebuilds it.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
        mAgentWeb = null;
        super.onDestroyView();
    }
}
