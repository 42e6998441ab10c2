/*
 * Builds ApiService proxies on top of an OkHttp client whose interceptor stamps every request with
 * fixed headers, the app version and, when present, a bearer token. The version and token are read
 * from static fields each time a request runs, so later changes reach already created services.
 * baseUrl, by contrast, is read only when getInstance builds the Retrofit object.
 */
package com.jaldador.netword.modules;

import android.util.Log;

import com.jaldador.netword.modules.logging.Level;
import com.jaldador.netword.modules.logging.LoggingInterceptor;
import com.jaldador.netword.utils.UserInfoUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * Passed to the logging interceptor as its on/off switch, so request and response logging
     * stays off.
     */
    private static final boolean isLog = false;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String baseUrl = "https://api.service.example/api/";

    private static int VERSION_CODE = 2;

    /**
     * Computed once at class initialization, so reassigning baseUrl later does not change this
     * value.
     */
    public static String baseImageUrl = baseUrl + "files-support/files/sys-file/read?fileId=";

    public static void setVersionCode(int code) {
        VERSION_CODE = code;
    }

    /**
     * Every call creates a new OkHttpClient and Retrofit instance rather than reusing one.
     */
    public static ApiService getInstance() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static OkHttpClient buildOkHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(40, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Log.e("DDDD顶顶顶顶", "intercept: " + VERSION_CODE);

                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("source", "Android")
                        .addHeader("version", VERSION_CODE + "")
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("tenant-id", "YOUR_TENANT_ID")
                        .addHeader("client", "android");

                // A null token sends the request without an Authorization header.
                if (UserInfoUtil.TOKEN != null) {
                    requestBuilder.addHeader("Authorization", "Bearer " + UserInfoUtil.TOKEN);
                }

                // Reapplies the original method and body so GET and POST requests keep them
                // unchanged.
                requestBuilder.method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };

        // Application interceptors run in the order they are added, so this logger sees each
        // request before the header interceptor adds its headers.
        builder.addInterceptor(new LoggingInterceptor.Builder()
                .loggable(isLog) //是否开启日志打印
                .setLevel(Level.NONE) //打印的等级
                .log(Log.INFO) // 打印类型
                .request("Http Request") // request的Tag
                .response("Http Response")// Response的Tag
                .build());

        builder.addInterceptor(interceptor);
        return builder.build();
    }
}
