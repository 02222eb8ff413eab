/*
 * Builds the list request by passing every argument unchanged to MainService through ApiRequest.
 * The request is not sent here, so the caller decides how to run the returned Call.
 */
package com.melnonix.malustudent.practice.road;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoadPracticeModel implements RoadPracticeContract.Model{
    @Override
    public Call<ResponseBody> queryRoadPracticeList(int current, int size, int orderType, double latitude, double lobgitude, String keyword) {
        return ApiRequest.create(MainService.class).queryRoadPracticeList(current,size,orderType,latitude,lobgitude,keyword);
    }
}
