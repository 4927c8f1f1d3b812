/*
 * Shows the user's HD and SDHD wallet balances and a paged list of HD records. The wallet list
 * from the "user" argument supplies both balances and starts the first page request through
 * PropertyModel. Each reply comes back through GetRechargeRecordSuccess, which either installs the
 * adapter for page one or appends later pages. The shared page counter pIndex ties load-more
 * requests and replies together.
 */
package com.ralmetec.lxapp.ui.menu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.ui.menu.adapter.PropertyAdapter;
import com.ralmetec.lxapp.ui.menu.listener.GetRechargeRecordListener;
import com.ralmetec.lxapp.ui.menu.model.PropertyModel;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeRecordDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class HongDouFragment extends BaseFragment implements GetRechargeRecordListener {

    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private RechargeRecordDateBean data;
    private PropertyModel model;
    /**
     * One-based page number; raised before each load-more request and lowered again when that
     * request fails.
     */
    private int pIndex = 1;
    /**
     * Rows asked for per page.
     */
    private int pSize = 20;
    private PropertyAdapter adapter;
    private List<RechargeRecordDateBean.ListBean> dateList = new ArrayList<>();

    public static Fragment getInstance(UserInfoDateBean.MemberBean user) {
        HongDouFragment fragment = new HongDouFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("user", user);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Pull-down refresh is switched off, so the empty onRefresh is never reached and only
        // load-more fetches data.
        smartRefresh.setEnableRefresh(false);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The model is created here and used by initData, so initView has to run first.
        model = new PropertyImpl();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pIndex++;
                netWork();
                // The footer is closed as soon as the request is sent, not when its reply arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void netWork() {
        model.handlerRechargeRecord(getActivity(), "HD", pIndex, pSize, this);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Without arguments no balance is shown and no page is requested.
        Bundle args = getArguments();
        if (args != null) {
            UserInfoDateBean.MemberBean user = (UserInfoDateBean.MemberBean) args.getSerializable("user");

            // Each wallet entry is checked: "HD" fills the property text and requests the first
            // page, "SDHD" fills the locked text, and other keys are ignored.
            for (int i = 0; i < user.getWalletList().size(); i++) {
                if (user.getWalletList().get(i).getMapKey().equals("HD")) {
                    // The null checks skip writing text when the views are not bound.
                    if (tvProperty != null)
                        tvProperty.setText(user.getWalletList().get(i).getBalance() + "");
                    model.handlerRechargeRecord(getActivity(), user.getWalletList().get(i).getMapKey(), pIndex, pSize, this);
                } else if (user.getWalletList().get(i).getMapKey().equals("SDHD")) {
                    if (tvLock != null)
                        tvLock.setText(user.getWalletList().get(i).getBalance() + "");
                }
            }
        }
    }

    @Override
    public void GetRechargeRecordSuccess(EvcResponse<RechargeRecordDateBean> evcResponse) {
        if (evcResponse.IsSuccess) {
            data = evcResponse.getData();
            // The adapter is built once, from the first successful page; later pages reach it only
            // through addAll.
            if (adapter == null)
                adapter = new PropertyAdapter(getActivity(), data.getList());
            if (pIndex == 1) {
                // An empty first page hides the list, shows the empty text and returns before any
                // adapter is attached.
                if (data.getList().size() == 0) {
                    if (smartRefresh != null && tvEmpty != null) {
                        smartRefresh.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (smartRefresh != null && tvEmpty != null) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                }
                if (recycler != null)
                    recycler.setAdapter(adapter);
            } else if (pIndex > 1 && pIndex <= data.getCurrentPageIndex()) {
                adapter.addAll(data.getList());
            }
        } else {
            // Rolling back lets the next load-more ask for the same page again: a failed page 3
            // sets pIndex to 2, and the next pull asks for 3. Page 1 is never lowered, so the
            // index stays at least 1.
            if (pIndex > 1) {
                pIndex--;
            }
            CommonUtil.showToast(evcResponse.ErrorMsg);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_hd_property;
    }
}
