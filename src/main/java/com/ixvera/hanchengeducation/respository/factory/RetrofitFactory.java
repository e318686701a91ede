/*
 * Builds one shared Retrofit instance for all API calls. Its OkHttp client runs an interceptor
 * that reads the stored user token on every request and adds it as a user-token header when
 * present, and Retrofit uses HOST_URL as the base, Gson to convert bodies and RxJava2 to return
 * call results as observables. getInstance creates the singleton lazily under the class lock,
 * replaces the stored context on every call and must run before create is used.
 */
package com.ixvera.hanchengeducation.respository.factory;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.hanchengeducation.comment.CommentConfig;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit的创建，请求头带上user-token
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;
    private final Retrofit retrofit;
    /**
     * Set by getInstance after construction, not in the constructor; the interceptor reads it at
     * request time, so each request uses whatever context the latest getInstance call stored.
     */
    private Context context;

    private RetrofitFactory() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // The token is read per request, so a token saved or cleared after login or logout
                // applies to the next call without rebuilding the client.
                String token = UserInfoUtils.getUserToken(context);
                // TextUtils.isEmpty treats null and "" alike, so the request then goes out without
                // the header; header replaces any user-token value already on the request.
                if (!TextUtils.isEmpty(token)) builder.header("user-token", token);
                return chain.proceed(builder.build());
            }
        }).build();
        // Retrofit rejects a base URL that does not end in a slash, so one is appended to
        // HOST_URL.
        retrofit = new Retrofit.Builder()
                .baseUrl(CommentConfig.HOST_URL + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitFactory getInstance(Context context) {
        if (instance == null) instance = new RetrofitFactory();
        // The application context is stored in place of the caller's, so the static singleton does
        // not hold an Activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * Each service proxy built here shares the same client, interceptor and converters.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
