// Stand-in for the private ym library (com.ym.ymbasic), served by no registry: the members the app calls.
package com.ym.ymbasic.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ym.ymbasic.util.SharePreferHelper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpHelper {
    private static OkHttpHelper sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();

    public static synchronized OkHttpHelper getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpHelper();
        }
        return sInstance;
    }

    public <T> void get(String url, BaseCallback<T> callback) {
        request(new Request.Builder().url(url), callback);
    }

    public <T> void post(String url, Map<String, String> params, BaseCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue());
            }
        }
        request(new Request.Builder().url(url).post(body.build()), callback);
    }

    private <T> void request(Request.Builder builder, final BaseCallback<T> callback) {
        final Request request = builder.header("user-token", SharePreferHelper.getStrValues("Token", "")).build();
        final Handler handler = new Handler(Looper.getMainLooper());
        callback.onRequestBefore(request);
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callback.onFailure(request, e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, final Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T t = callback.mType == String.class ? (T) body : (T) mGson.fromJson(body, callback.mType);
                    handler.post(() -> callback.onSuccess(response, t));
                } catch (Exception e) {
                    handler.post(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }
}
