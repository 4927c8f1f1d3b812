/*
 * Shows notice entries, each with a title and time in the item_class_room layout, and reports row
 * taps through OnItemClickListener. The listener field is read only when a row is tapped, so it
 * can be set after the adapter is attached, but it must be set before any tap.
 */
package com.ralmetec.lxapp.ui.task.adapter;

import android.content.Context;
import android.view.View;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.ui.userinfo.bean.NoticeListBean;

import java.util.List;

public class ClassRoomAdapter extends RecyclerAdapter<NoticeListBean.ListBean> {

    private OnItemClickListener onItemClickListener;

    public ClassRoomAdapter(Context context, List<NoticeListBean.ListBean> datas) {
        super(context, datas, R.layout.item_class_room);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindView(RecyclerHolder holder, NoticeListBean.ListBean bean, int position) {
        holder.getTextView(R.id.tv_title).setText(bean.getTitle());
        holder.getTextView(R.id.tv_time).setText(bean.getAddTime());
        // The position passed on is the one at bind time; e.g. a row bound at 3 reports 3 until it
        // is bound again.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
    }
}
