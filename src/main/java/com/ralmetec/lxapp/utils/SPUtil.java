package com.ralmetec.lxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;

/**
 * 保存当前登录用户的信息（我的页面取到后保存，供菜单各页面读取）
 */
public class SPUtil {

    private static final String PREFS = "user_info";
    private static final String KEY_USER = "member";
    private static final Gson GSON = new Gson();

    public static void saveUser(Context context, UserInfoDateBean.MemberBean user) {
        prefs(context).edit().putString(KEY_USER, GSON.toJson(user)).apply();
    }

    /**
     * @return 保存的用户，没有时返回 null
     */
    public static UserInfoDateBean.MemberBean getUser(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, UserInfoDateBean.MemberBean.class);
    }

    public static void removeUser(Context context) {
        prefs(context).edit().remove(KEY_USER).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
