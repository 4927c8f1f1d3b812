package com.ralmetec.lxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    private static final String PREFS = "device";
    private static final String KEY_UUID = "uuid";
    /**
     * 部分设备上所有机器都一样的 ANDROID_ID，不能作为唯一标识
     */
    private static final String BAD_ANDROID_ID = "9774d56d682e549c";

    /**
     * 本次安装的稳定标识：优先 ANDROID_ID，取不到时生成 UUID 并保存
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !BAD_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
