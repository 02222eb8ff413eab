/*
 * Builds the Retrofit call for the road practice list from MainService through ApiRequest and
 * returns it without running it; CityPresenter enqueues it.
 */
package com.melnonix.malustudent.practice.road.city;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CityModel implements CityContract.Model{
    @Override
    public Call<ResponseBody> queryRoadPracticeList(int current, int limit, int orderType, double latitude, double longitude, String type) {
        return ApiRequest.create(MainService.class).queryRoadPracticeList(current, limit, orderType, latitude, longitude, type);
    }
}
