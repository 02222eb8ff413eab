/*
 * Builds, but does not run, the MainService call from ApiRequest.create, passing the page, size,
 * sort code, coordinates and place through unchanged; the presenter enqueues it.
 */
package com.melnonix.malustudent.practice.road.outsidecity;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OutsidecityModel implements OutsidecityContract.Model {
    @Override
    public Call<ResponseBody> queryRoadPracticeList(int current, int size, int orderType,
                                                    double latitude, double longitude, String exercisePlace) {
        return ApiRequest.create(MainService.class)
                .queryRoadPracticeList(current,size,orderType, latitude, longitude, exercisePlace);
    }
}
