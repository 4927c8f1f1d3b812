/*
 * First guide screen: it has the same structure as the second, with the activity_guide layout, a
 * hidden status bar and a guide_next image whose tap leads to Guide2Activity.
 */
package com.ralmetec.lxapp.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.utils.StatusBarUtil;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_next)
    ImageView guideNext;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_guide;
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

    @OnClick(R.id.guide_next)
    public void onViewClicked() {
        // Chains to the second guide page instead of the main screen.
        toActivityFinish(Guide2Activity.class);
    }
}
