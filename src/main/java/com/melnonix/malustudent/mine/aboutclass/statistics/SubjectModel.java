/*
 * Builds the training-records request for a class, user and subject through the shared API helper
 * and returns it unsent, so the caller decides how to run it.
 */
package com.melnonix.malustudent.mine.aboutclass.statistics;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectModel implements SubjectContract.Model {

    @Override
    public Call<ResponseBody> queryTrainingRecords(int classId, int userId, int subjectId) {
        return ApiRequest.create(MainService.class).queryTrainingRecords(classId, userId, subjectId);
    }
}
