package com.ralmetec.lxapp.base;

import android.app.Application;
import android.content.Context;

import com.taolei.common.utils.SpUtil;

/**
 * 全局 Application：保存应用 Context，供 SpUtil、CommonUtil、Utils 等静态工具使用。
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; the static utilities must not read it earlier.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        SpUtil.init(this);// Constants.TOKEN 首次加载时从 SpUtil 读取，所以 SpUtil 最先就绪
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
