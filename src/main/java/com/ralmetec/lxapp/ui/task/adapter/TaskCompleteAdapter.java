/*
 * Lists completed task entries, each with its time, the same fixed label, and the gold gained.
 */
package com.ralmetec.lxapp.ui.task.adapter;

import android.content.Context;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.ui.task.bean.TaskCompleteBean;

import java.util.List;

public class TaskCompleteAdapter extends RecyclerAdapter<TaskCompleteBean.ListBean> {

    public TaskCompleteAdapter(Context context, List<TaskCompleteBean.ListBean> datas) {
        super(context, datas, R.layout.item_task_complete);
    }

    @Override
    public void onBindView(RecyclerHolder holder, TaskCompleteBean.ListBean bean, int position) {
        holder.getTextView(R.id.tv_time).setText(bean.getTime());
        holder.getTextView(R.id.tv_video).setText("观看视频");
        // Gold is a string, so the plus sign is simply prefixed: "5" shows as "+5".
        holder.getTextView(R.id.tv_gold).setText("+" + bean.getGold());
    }
}
