package com.ralmetec.lxapp.http.callback;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.utils.CommonUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 把返回的 JSON 按子类声明的泛型（如 JsonCallback&lt;EvcResponse&lt;XBean&gt;&gt;）用 Gson 解析成对象；
 * 网络失败或数据无法解析时提示用户。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final String TAG = "JsonCallback";
    private static final Gson GSON = new Gson();

    protected Activity activity;

    public JsonCallback() {
    }

    public JsonCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        try {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("服务器返回 HTTP " + response.code());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new JsonParseException("返回内容为空");
            }
            T data = GSON.fromJson(body.charStream(), resolveType());
            if (data == null) {
                throw new JsonParseException("返回内容为空");
            }
            return data;
        } finally {
            response.close();
        }
    }

    /**
     * 从匿名子类一路向上找到 JsonCallback 的泛型参数（中间可能隔着 DialogCallback&lt;T&gt;）
     */
    private Type resolveType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> cls = getClass();
        while (cls != JsonCallback.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = parameterized.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    if (arg instanceof TypeVariable && bound.containsKey(arg)) {
                        arg = bound.get(arg);
                    }
                    bound.put(vars[i], arg);
                }
                cls = raw;
            } else {
                cls = (Class<?>) superType;
            }
        }
        Type type = bound.get(JsonCallback.class.getTypeParameters()[0]);
        if (type == null || type instanceof TypeVariable) {
            throw new IllegalStateException("JsonCallback 缺少泛型参数");
        }
        return type;
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        Log.e(TAG, "请求失败", e);
        if (e instanceof JsonParseException) {
            CommonUtil.showToast("数据解析失败");
        } else if (e instanceof IOException) {
            CommonUtil.showToast("网络连接失败，请检查网络");
        } else {
            CommonUtil.showToast("请求失败，请稍后重试");
        }
    }
}
