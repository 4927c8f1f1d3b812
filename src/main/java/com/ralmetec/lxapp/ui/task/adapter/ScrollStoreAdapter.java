/*
 * Shows market items with name, cost, total return and stock. Taps on a row and on its buy button
 * go to one OnItemClickListener with the row position, and the receiver tells them apart by the
 * clicked view's id.
 */
package com.ralmetec.lxapp.ui.task.adapter;

import android.content.Context;
import android.view.View;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.ui.task.bean.ScrollStoreBean;

import java.util.List;

public class ScrollStoreAdapter extends RecyclerAdapter<ScrollStoreBean.ListBean> {

    private OnItemClickListener onItemClickListener;

    public ScrollStoreAdapter(Context context, List<ScrollStoreBean.ListBean> datas) {
        super(context, datas, R.layout.item_scroll_store);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindView(RecyclerHolder holder, ScrollStoreBean.ListBean bean, int position) {
        holder.getTextView(R.id.tv_name).setText(bean.getInvestName());
        // Counts are ints joined into fixed text; e.g. InvestCount 50 shows "兑换所需 50个".
        holder.getTextView(R.id.tv_price).setText("兑换所需 " + bean.getInvestCount() + "个");
        holder.getTextView(R.id.tv_shouyi).setText("总收益 " + bean.getTotalCount() + "个");
        holder.getTextView(R.id.tv_stock).setText("剩余" + bean.getStock());
        // One listener per bound row serves both views; onItemClickListener is read at tap time,
        // so ScrollStoreActivity can set it after the adapter is created.
        View.OnClickListener click = v -> onItemClickListener.onItemClick(v, position);
        holder.itemView.setOnClickListener(click);
        holder.getView(R.id.tv_buy).setOnClickListener(click);
    }
}
