/*
 * Builds the list request by creating a MainService through ApiRequest and forwarding all six
 * arguments unchanged. The returned Call is not yet executed; the caller enqueues it.
 */
package com.melnonix.malustudent.practice.road.comprehensive;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ComprehensiveModel implements ComprehensiveContract.Model {
    @Override
    public Call<ResponseBody> queryRoadPracticeList(int current, int limit, int orderType, double latitude, double longitude,String sortType) {
        return ApiRequest.create(MainService.class).queryRoadPracticeList(current,limit,orderType,latitude,longitude,sortType);
    }


}
