/*
 * Supplies the four bottom-tab pages to a ViewPager, building a fresh fragment whenever the pager
 * asks for a position it has not created yet. Positions are matched against MainActivity's tab
 * constants, so getCount must stay in step with them.
 */
package com.ralmetec.lxapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralmetec.lxapp.ui.activity.MainActivity;
import com.ralmetec.lxapp.ui.fragment.HomeFragment;
import com.ralmetec.lxapp.ui.fragment.MineFragment;
import com.ralmetec.lxapp.ui.fragment.StoreFragment;
import com.ralmetec.lxapp.ui.fragment.TaskFragment;

/**
 * 首页四个标签页：首页、商城、任务、我的。
 * 使用 FragmentPagerAdapter 默认行为（切换时调用 setUserVisibleHint），首页靠它在显示时获取任务。
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case MainActivity.STORE:
                return new StoreFragment();
            case MainActivity.TASK:
                return new TaskFragment();
            case MainActivity.MINE:
                return new MineFragment();
            // Any position not matching STORE, TASK or MINE falls through to the home page.
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
