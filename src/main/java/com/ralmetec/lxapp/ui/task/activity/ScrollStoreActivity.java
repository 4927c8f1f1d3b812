/*
 * Lists market items and lets the user open an item's details or buy it, then reloads after a
 * successful purchase. initView creates the TaskListImpl model and the layout manager, and
 * initData requests the list. The model field serves both the load and the buy request, so
 * initView must have run before initData. Replies arrive in GetScrollStoreSuccess and
 * GetBuyInvestSuccess on this activity.
 */
package com.ralmetec.lxapp.ui.task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EmptyBean;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.task.adapter.ScrollStoreAdapter;
import com.ralmetec.lxapp.ui.task.bean.ScrollStoreBean;
import com.ralmetec.lxapp.ui.task.listener.GetBuyInvestListener;
import com.ralmetec.lxapp.ui.task.listener.GetScrollStoreListener;
import com.ralmetec.lxapp.ui.task.model.TaskListImpl;
import com.ralmetec.lxapp.ui.task.model.TaskListModel;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.view.LookScrollDetailDialog;

import java.util.List;

/**
 * 集市：现货任务列表，看详情、购买
 */
public class ScrollStoreActivity extends BaseActivity implements GetScrollStoreListener, GetBuyInvestListener {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Created in initView and reused for loading the list and for buying.
     */
    private TaskListModel model;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_scroll_store;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("集市");
        model = new TaskListImpl();
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        model.handlerScrollStore(this, this);
    }

    @Override
    public void GetScrollStoreSuccess(EvcResponse<ScrollStoreBean> dateBeans) {
        if (dateBeans.IsSuccess) {
            // Returns before touching any view if the screen has been destroyed while the request
            // was in flight.
            if (isDestroy(this)) return;
            List<ScrollStoreBean.ListBean> list = dateBeans.getData().getList();
            // The empty label appears only when the returned list has no items.
            tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // A new adapter is built on every load, including the reload after a purchase, so the
            // click handler below uses the list from that load.
            ScrollStoreAdapter adapter = new ScrollStoreAdapter(this, list);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener((view, position) -> {
                // The row and its buy button share one listener, so the view id tells them apart:
                // the buy button sends a purchase with that row's OID, and any other tap opens the
                // detail dialog.
                if (view.getId() == R.id.tv_buy) {
                    model.handlerBuyInvest(this, list.get(position).getOID(), this);
                } else {
                    new LookScrollDetailDialog(this, list.get(position)).show();
                }
            });
        } else {
            CommonUtil.showToast(dateBeans.ErrorMsg);
        }
    }

    @Override
    public void GetBuyInvestSuccess(EvcResponse<EmptyBean> dateBeans) {
        // The server's message is shown whatever the outcome; only on success is the list
        // requested again, so rows and stock reflect the purchase.
        CommonUtil.showToast(dateBeans.ErrorMsg);
        if (dateBeans.IsSuccess) {
            model.handlerScrollStore(this, this);
        }
    }
}
