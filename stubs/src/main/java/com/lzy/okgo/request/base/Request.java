// Stand-in for the OkGo HTTP library: the request base (headers, params, async execute through OkHttp).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {
    /**
     * Every call times out after 10 seconds here; OkGo's own client defaults to 60 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();

    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** A param whose value is null is left out of the request. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** The method and body of this kind of request, on the final URL. */
    protected abstract okhttp3.Request.Builder build(HttpUrl url);

    /**
     * Runs the request on OkHttp's threads; onStart, onSuccess/onError and onFinish run on the main thread,
     * convertResponse on the HTTP thread. An HTTP status of 400 or more is an error. The system property
     * lxapp.server (e.g. "http://127.0.0.1:5123") replaces the URL's scheme, host and port.
     */
    public void execute(AbsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart(this);
        } else {
            main.post(() -> callback.onStart(this));
        }
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("lxapp.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl local = HttpUrl.get(server);
            target = target.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
        }
        okhttp3.Request.Builder builder = build(target);
        headers.forEach(builder::header);
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, Response.error(-1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                Response<T> result;
                try (okhttp3.Response answer = response) {
                    if (code >= 400) {
                        throw new IOException("HTTP " + code + " " + answer.message());
                    }
                    result = Response.success(callback.convertResponse(answer), code);
                } catch (Throwable e) {
                    result = Response.error(code, e);
                }
                deliver(main, callback, result);
            }
        });
    }

    private void deliver(Handler main, AbsCallback<T> callback, Response<T> result) {
        main.post(() -> {
            try {
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
            } finally {
                callback.onFinish();
            }
        });
    }
}
