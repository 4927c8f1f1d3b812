/*
 * Shows one tab of the user's task list in a vertical RecyclerView, with a text view that appears
 * when the list is empty. initView sets up the list and creates the TaskListModel, initData picks
 * the empty-state text from status(), and each onResume asks the model again for the list of that
 * status. The model answers through GetTaskListSuccess, which sets a fresh adapter or toasts the
 * server's error message. EndFragment reuses all of this by returning 1 from status().
 */
package com.ralmetec.lxapp.ui.task.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.task.adapter.TaskListAdapter;
import com.ralmetec.lxapp.ui.task.bean.TaskListBean;
import com.ralmetec.lxapp.ui.task.listener.GetTaskListListener;
import com.ralmetec.lxapp.ui.task.model.TaskListImpl;
import com.ralmetec.lxapp.ui.task.model.TaskListModel;
import com.ralmetec.lxapp.utils.CommonUtil;

/**
 * 任务 - 进行中
 */
public class IngFragment extends BaseFragment implements GetTaskListListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private TaskListModel model;

    @Override
    protected int getLayout() {
        return R.layout.fragment_task_list;
    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // onResume dereferences this field, so it must be set before the fragment resumes.
        model = new TaskListImpl();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // status() is an overridable call, so a subclass returning 1 gets the finished-tasks
        // wording with no other change.
        tvEmpty.setText(status() == 0 ? "暂无进行中的任务" : "暂无已完成的任务");
    }

    /** Which of the user's bought items this tab lists: 0 running, 1 ended. */
    protected int status() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than once in initData refreshes the list each time the tab comes
        // back into view; status() goes to the server as the status parameter.
        model.handlerTaskList(getActivity(), status(), this);
    }

    @Override
    public void GetTaskListSuccess(EvcResponse<TaskListBean> dateBeans) {
        if (dateBeans.IsSuccess) {
            // The response can arrive after unbind has nulled recycler and tvEmpty, so this return
            // skips updating views that are gone.
            if (recycler == null) return;
            tvEmpty.setVisibility(dateBeans.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
            // A new adapter is built on every response instead of updating the old one, so the
            // whole list is redrawn from the latest data.
            recycler.setAdapter(new TaskListAdapter(getActivity(), dateBeans.getData().getList()));
        } else {
            CommonUtil.showToast(dateBeans.ErrorMsg);
        }
    }
}
