/*
 * Builds the list query call from MainService through ApiRequest and passes every parameter
 * through unchanged. The call is returned without being run, so the caller decides when to enqueue
 * it.
 */
package com.melnonix.malustudent.practice.road.highspeed;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HighspeedModel implements HighspeedContract.Model {

    @Override
    public Call<ResponseBody> queryRoadPracticeList(int page, int size, int orderType, double latitude,
                                                    double longitude, String practice) {
        return ApiRequest.create(MainService.class).queryRoadPracticeList(page, size, orderType, latitude, longitude, practice);
    }
}
