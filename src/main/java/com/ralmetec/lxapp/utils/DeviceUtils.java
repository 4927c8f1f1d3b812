/*
 * Gives each install one lasting random id: the first call stores a UUID under "uuid" in the
 * private "device" preferences, and later calls return the stored value.
 */
package com.ralmetec.lxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUtils {

    /**
     * 本次安装的稳定标识：首次使用时生成 UUID 并保存
     */
    public static String getUniqueId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the value is returned at once and later
            // reads see it.
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
