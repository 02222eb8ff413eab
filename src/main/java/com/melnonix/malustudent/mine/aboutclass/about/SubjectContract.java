/*
 * Defines the pieces of a scheduled-course lookup: the Model builds a Retrofit call from coach id,
 * date and subject, the Presenter runs it, and the View receives the raw ResponseBody.
 */
package com.melnonix.malustudent.mine.aboutclass.about;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectContract {

    interface View extends BaseView {
        void queryCoachScheduledCourseList(ResponseBody bean);
    }

     interface Presenter  {
        void queryCoachScheduledCourseList(int coachId, String date, int subject);

    }

     interface Model  {
        Call<ResponseBody>  queryCoachScheduledCourseList(int coachId, String date, int subject);

    }


}
