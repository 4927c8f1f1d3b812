/*
 * Second guide screen: it uses the activity_guide2 layout, hides the status bar through
 * StatusBarUtil when the views are set up, and moves on to MainActivity when the guide2_next image
 * is tapped.
 */
package com.ralmetec.lxapp.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.utils.StatusBarUtil;

public class Guide2Activity extends BaseActivity {

    @BindView(R.id.guide2_next)
    ImageView guide2Next;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_guide2;
    }

    @Override
    protected void initView() {
        StatusBarUtil.statusBarHide(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.guide2_next)
    public void onViewClicked() {
        // Passes MainActivity to the BaseActivity helper, so the guide sequence ends at the main
        // screen.
        toActivityFinish(MainActivity.class);
    }
}
