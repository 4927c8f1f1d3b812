/*
 * Turns an OkGo response into T: a non-2xx status becomes IOException, the body is parsed by Gson
 * into the first type argument of the runtime class's superclass, and a null result becomes
 * JsonParseException. onError sorts failures by exception type into one of three toasts. The
 * lookup needs an anonymous subclass with a concrete argument: for new
 * DialogCallback<EvcResponse<UpdateVersion>>(a){} the superclass
 * DialogCallback<EvcResponse<UpdateVersion>> still yields EvcResponse<UpdateVersion>.
 */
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

/**
 * 把返回的 JSON 按匿名子类声明的泛型（如 new JsonCallback&lt;EvcResponse&lt;XBean&gt;&gt;(){}）用 Gson 解析成对象；
 * 网络失败或数据无法解析时提示用户。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    protected Activity activity;

    public JsonCallback() {
    }

    public JsonCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        try (okhttp3.Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code());
            }
            T data = GSON.fromJson(r.body().charStream(),
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            // Gson returns null for an empty body.
            if (data == null) {
                throw new JsonParseException("返回内容为空");
            }
            return data;
        }
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        Log.e("JsonCallback", "请求失败", e);
        CommonUtil.showToast(e instanceof JsonParseException ? "数据解析失败"
                : e instanceof IOException ? "网络连接失败，请检查网络" : "请求失败，请稍后重试");
    }
}
