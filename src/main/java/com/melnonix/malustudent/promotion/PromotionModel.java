/*
 * Each method asks ApiRequest for a MainService implementation and returns its call for the given
 * code unexecuted, leaving the presenter to decide when to enqueue it.
 */
package com.melnonix.malustudent.promotion;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PromotionModel implements PromotionContract.Model {
    @Override
    public Call<ResponseBody> queryDictCode(String configCode) {
        return ApiRequest.create(MainService.class).queryDictCode(configCode);
    }

    @Override
    public Call<ResponseBody> getConfiguration(String configCode) {
        return ApiRequest.create(MainService.class).getConfiguration(configCode);
    }

}
