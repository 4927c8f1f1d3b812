/*
 * Shows today's task progress. On start it asks TaskListImpl for completion data, then fills a
 * circular progress view with the fraction of videos browsed, a text with the total from
 * getTotalGold, and a list with the task rows. The model is created in initView and used in
 * initEvent, so initView must run first. All updates happen in the response callback and only when
 * IsSuccess is true; otherwise the screen keeps its initial state.
 */
package com.ralmetec.lxapp.ui.task.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.task.adapter.TaskCompleteAdapter;
import com.ralmetec.lxapp.ui.task.bean.TaskCompleteBean;
import com.ralmetec.lxapp.ui.task.listener.GetTaskCompleteListener;
import com.ralmetec.lxapp.ui.task.model.TaskListImpl;
import com.ralmetec.lxapp.ui.task.model.TaskListModel;
import com.ralmetec.lxapp.view.CircleProgress;

public class CompletenessActivity extends BaseActivity implements GetTaskCompleteListener {


    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.progress)
    CircleProgress progress;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.tv_accounts)
    TextView tvAccounts;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private TaskListModel model;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_completeness;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("完成度");

        model = new TaskListImpl();

        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        model.handlerTaskComplete(this, this);
    }

    @Override
    public void GetTaskCompleteSuccess(EvcResponse<TaskCompleteBean> dateBeans) {
        int proNum = 0;
        if (dateBeans.IsSuccess) {
            TaskCompleteBean data = dateBeans.getData();
            // proNum and allProNum are both read from the info part of the response; their ratio
            // drives the progress view.
            proNum = data.getInfo().getMyBrowsevideoCount();
            int allProNum = data.getInfo().getBrowsevideoCount();

            if (proNum == 0) {
                // The view fields are null-checked because unbind clears them, and the response
                // can arrive after that.
                if (progress != null) {
                    progress.setValue(0);
                }
            } else if (proNum > 0) {
                if (progress != null) {
                    // The float cast avoids integer division: 2 of 5 gives 0.4 times
                    // DEFAULT_MAX_VALUE, where int division would give 0.
                    progress.setValue(((float) (proNum) / allProNum) * Constants.DEFAULT_MAX_VALUE);
                }
            } else if (proNum == 5) {
                if (progress != null) {
                    progress.setValue(Constants.DEFAULT_MAX_VALUE);
                }
            }
            if (tvAccounts != null) {
                tvAccounts.setText("今日结算：" + data.getInfo().getTotalGold() + "个");
            }

            // A new adapter is set on every successful response, replacing any earlier list.
            recycler.setAdapter(new TaskCompleteAdapter(this, data.getList()));
        }
    }
}
