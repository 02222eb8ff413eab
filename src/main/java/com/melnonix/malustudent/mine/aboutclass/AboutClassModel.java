/*
 * Builds the booking Call through a MainService proxy from ApiRequest without executing it, so the
 * presenter decides when and how it runs.
 */
package com.melnonix.malustudent.mine.aboutclass;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AboutClassModel implements AboutClassContract.Model {


    @Override
    public Call<ResponseBody> queryStudentBookCourse(int courseId, double latitude, double longitude) {
        return ApiRequest.create(MainService.class).queryStudentBookCourse(courseId, latitude, longitude);
    }
}
