/*
 * Declares the three MVP roles for the invitation screen. The Model returns Retrofit calls, the
 * Presenter enqueues them, and the View receives each raw ResponseBody under the same method name
 * as the request. subject is a boxed Integer so that it can be null.
 */
package com.melnonix.malustudent.subject.invitation;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 教练邀请：查询邀请，同意或拒绝
 */
public class InvitationConfirmContract {

    interface View extends BaseView {
        void queryAppointByCoach(ResponseBody body);

        void queryTraineesCoachingAppoint(ResponseBody body);
    }

    interface Presenter {
        void queryAppointByCoach(int enrollId, int studentId, Integer subject);

        void queryTraineesCoachingAppoint(int id, boolean isAccept);
    }

    interface Model {
        Call<ResponseBody> queryAppointByCoach(int enrollId, int studentId, Integer subject);

        Call<ResponseBody> queryTraineesCoachingAppoint(int id, boolean isAccept);
    }
}
