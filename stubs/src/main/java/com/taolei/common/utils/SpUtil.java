// Stand-in for the taolei common SpUtil: a key/value store on SharedPreferences ("sp_common").
package com.taolei.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    private static SpUtil instance;

    private final SharedPreferences preferences;

    private SpUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("sp_common", Context.MODE_PRIVATE);
    }

    /** Called once by the Application before any screen reads a value. */
    public static void init(Context context) {
        instance = new SpUtil(context);
    }

    public static SpUtil getInstance() {
        return instance;
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
