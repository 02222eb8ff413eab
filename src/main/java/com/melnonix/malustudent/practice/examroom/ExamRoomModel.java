/*
 * Builds the Retrofit service for MainService and returns its queryExamPlace Call without running
 * it, passing every argument through unchanged; ExamRoomPresenter enqueues the returned call.
 */
package com.melnonix.malustudent.practice.examroom;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamRoomModel implements ExamRoomContract.Model{

    @Override
    public Call<ResponseBody> queryExamPlace(String citycode, Integer examType, String keyWord, Double latitude, Double longitude, ExamPlaceReq req) {
        return ApiRequest.create(MainService.class).queryExamPlace(citycode, examType, keyWord, latitude, longitude, req);
    }
}
