/*
 * Lists tasks, each with name, price, date range and a status label, in the item_task_list layout.
 */
package com.ralmetec.lxapp.ui.task.adapter;

import android.content.Context;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.ui.task.bean.TaskListBean;

import java.util.List;

public class TaskListAdapter extends RecyclerAdapter<TaskListBean.ListBean> {

    public TaskListAdapter(Context context, List<TaskListBean.ListBean> datas) {
        super(context, datas, R.layout.item_task_list);
    }

    @Override
    public void onBindView(RecyclerHolder holder, TaskListBean.ListBean bean, int position) {
        holder.getTextView(R.id.tv_name).setText(bean.getName());
        // Price is an int with a unit suffix; e.g. 30 shows as "30个".
        holder.getTextView(R.id.tv_price).setText(bean.getPrice() + "个");
        holder.getTextView(R.id.tv_date).setText(bean.getStartDate() + " 至 " + bean.getEndDate());
        // Only status 0 reads as in progress; every other value, including unexpected codes, shows
        // as finished.
        holder.getTextView(R.id.tv_status).setText(bean.getStatus() == 0 ? "进行中" : "已完成");
    }
}
