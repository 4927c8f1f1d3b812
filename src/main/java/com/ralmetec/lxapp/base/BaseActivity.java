/*
 * Base for screens: onCreate registers the activity with ActivityCollector, sets the subclass
 * layout, binds its views, then calls initView, initEvent and initData in that order. onDestroy
 * clears the bindings and removes the registration.
 */
package com.ralmetec.lxapp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralmetec.lxapp.utils.ActivityCollector;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getlayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    protected abstract int getlayoutId();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();

    /** 设置标题栏：不显示默认标题，返回箭头关闭当前页面 */
    protected void setToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns this toolbar's bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void toActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void toActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // The bundle travels nested under the key "bundle", so the target reads it with
        // getIntent().getBundleExtra("bundle").
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    public void toActivityFinish(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
        finish();
    }

    /** 页面是否已经关闭（或正在关闭），用于异步回调里判断还能否操作界面 */
    public boolean isDestroy(Activity activity) {
        // Works on whichever activity is passed; null counts as gone.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound fields are null, so callbacks arriving later must check them.
        unbinder.unbind();
        ActivityCollector.removeActivity(this);
    }
}
