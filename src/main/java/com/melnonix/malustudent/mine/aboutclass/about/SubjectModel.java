/*
 * Turns a coach id, date and subject into an unsent Retrofit call for scheduled courses, which the
 * presenter then enqueues.
 */
package com.melnonix.malustudent.mine.aboutclass.about;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectModel implements SubjectContract.Model {

    @Override
    public Call<ResponseBody> queryCoachScheduledCourseList(int coachId, String date, int subject) {

        // A new service proxy is built for each request.
        return ApiRequest.create(MainService.class).queryCoachScheduledCourseList(coachId, date, subject);
    }
}
