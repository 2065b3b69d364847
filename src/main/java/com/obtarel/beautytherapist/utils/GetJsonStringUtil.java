package com.obtarel.beautytherapist.utils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 使用网络请求的工具类
 */
public class GetJsonStringUtil {
    /**
     * 请求数据工具方法
     * @param responseBodyCall 要执行的请求
     * @param callback 请求结果回调
     */
    public static void getJson_String(Call<ResponseBody> responseBodyCall, Callback<ResponseBody> callback ){
        responseBodyCall.enqueue(callback);
    }
}
