/*
 * Live screen that uses a shared toolbar include: it binds the include's title, menu text and
 * toolbar, hands the toolbar to BaseActivity's setToolBar and sets the title text to the Chinese
 * word for live.
 */
package com.ralmetec.lxapp.ui.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;

public class LiveActivity extends BaseActivity {
    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tl_toolbar_include)
    androidx.appcompat.widget.Toolbar tlToolbarInclude;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("直播");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
