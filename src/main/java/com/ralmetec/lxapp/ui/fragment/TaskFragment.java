/*
 * Shows a two-tab pager of task lists, with IngFragment under the first title and EndFragment
 * under the second. It also shows five shortcut views, each of which opens another activity.
 * initView builds the title and page lists, sets the adapter on the pager, and only then links the
 * tab bar, so the tabs can read the adapter's pages. Clicks reach onViewClicked through the view
 * binding.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.TabVpAdapter;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.ui.task.activity.CompletenessActivity;
import com.ralmetec.lxapp.ui.task.activity.HDClassActivity;
import com.ralmetec.lxapp.ui.task.activity.RuleActivity;
import com.ralmetec.lxapp.ui.task.activity.ScrollStoreActivity;
import com.ralmetec.lxapp.ui.task.activity.TribeActivity;
import com.ralmetec.lxapp.ui.task.fragment.EndFragment;
import com.ralmetec.lxapp.ui.task.fragment.IngFragment;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment {
    @BindView(R.id.xtabs)
    XTabLayout xtabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String TAG = "TaskFragment====";
    /**
     * Tab titles passed to TabVpAdapter next to fragmentList, built in the same order: the
     * in-progress title first, the completed title second.
     */
    private ArrayList<String> stringList;



    @Override
    protected int getLayout() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView(View view) {
        stringList = new ArrayList<>();
        stringList.add("进行中");
        stringList.add("已完成");

        // Uses the child fragment manager because these pages live inside this fragment rather
        // than directly in the activity.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new IngFragment());
        fragmentList.add(new EndFragment());

        //绑定 Adapter
        viewpager.setAdapter(new TabVpAdapter(getChildFragmentManager(), stringList, fragmentList));
        //绑定 ViewPager
        xtabs.setupWithViewPager(viewpager);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    protected void initData(Bundle bundle) {
    }

    /**
     * Each id listed here needs a matching case below; an id added to the annotation without a
     * case does nothing when clicked. toActivity is inherited rather than declared in this class.
     */
    @OnClick({R.id.img_classroom, R.id.img_completeness, R.id.img_tribe, R.id.img_market, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_classroom: //高清直播教室
                toActivity(HDClassActivity.class);
                break;
            case R.id.img_completeness: //完善资料
                toActivity(CompletenessActivity.class);
                break;
            case R.id.img_tribe://部落
                toActivity(TribeActivity.class);
                break;
            case R.id.img_market://集市
                toActivity(ScrollStoreActivity.class);
                break;
            case R.id.tv_rule://规则
                toActivity(RuleActivity.class);
                break;
        }
    }


}
