/*
 * Stores one logged-in member as JSON under "member" in the private "user_info" preferences.
 * saveUser writes it, getUser parses it back with the same Gson instance, and removeUser deletes
 * it.
 */
package com.ralmetec.lxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;

/**
 * 保存当前登录用户的信息（我的页面取到后保存，供菜单各页面读取）
 */
public class SPUtil {

    private static final Gson GSON = new Gson();

    public static void saveUser(Context context, UserInfoDateBean.MemberBean user) {
        // apply commits asynchronously; a getUser call that runs right after still reads the new
        // value from memory.
        prefs(context).edit().putString("member", GSON.toJson(user)).apply();
    }

    /** @return 保存的用户，没有时返回 null */
    public static UserInfoDateBean.MemberBean getUser(Context context) {
        // When nothing is stored, getString returns null, and Gson.fromJson returns null for null
        // input.
        return GSON.fromJson(prefs(context).getString("member", null), UserInfoDateBean.MemberBean.class);
    }

    public static void removeUser(Context context) {
        prefs(context).edit().remove("member").apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }
}
