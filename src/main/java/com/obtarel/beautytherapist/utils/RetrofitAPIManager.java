/*
 * Builds and caches one Retrofit ApiService that converts JSON with Gson and supports RxJava
 * return types. The base URL is read from the beautytherapist.api system property on every call.
 * When that property changes, the next call rebuilds the service against the new server, while the
 * single OkHttpClient is reused.
 */
package com.obtarel.beautytherapist.utils;

import com.obtarel.beautytherapist.api.ApiService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求接口；服务器地址取系统属性 beautytherapist.api，默认本机
 */
public class RetrofitAPIManager {

    private static final OkHttpClient sClient = new OkHttpClient();
    private static ApiService sApiService;
    private static String sApiBaseUrl;

    public static String getBaseUrl() {
        // Retrofit rejects a base URL whose path does not end in a slash, so any value set for
        // this property needs the trailing slash too.
        return System.getProperty("beautytherapist.api", "http://127.0.0.1:8080/");
    }

    public static synchronized ApiService provideClientApi() {
        String baseUrl = getBaseUrl();
        // The service is rebuilt when nothing is cached yet or the URL has changed since the last
        // build. synchronized stops two threads from building at the same time and keeps the
        // service and its URL in step.
        if (sApiService == null || !baseUrl.equals(sApiBaseUrl)) {
            sApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(sClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sApiBaseUrl = baseUrl;
        }
        return sApiService;
    }

    //推送接口与其它接口同一服务器
    public static ApiService provideClientApiPush() {
        return provideClientApi();
    }
}
