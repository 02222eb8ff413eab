/*
 * Retrofit interface whose single call fetches a user's info by numeric id and returns the raw
 * response body.
 */
package com.melnonix.malustudent.mine.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface  PersonalService {

    //查询我的信息
    @GET("/app/v1/sys/user/query?")
    Call<ResponseBody> queryPersonalInfo(@Query("id") int id);
}
