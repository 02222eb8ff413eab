/*
 * Creates Retrofit services from RetrofitManager's shared instance, so all of them share its
 * headers and base address.
 */
package com.melnonix.baselib.retrofit;

import com.melnonix.malustudent.http.RetrofitManager;

/**
 * 创建Retrofit接口，共用RetrofitManager的请求头和地址
 */
public class ApiRequest {

    public static <T> T create(Class<T> service) {
        return RetrofitManager.getInstance().create(service);
    }
}
