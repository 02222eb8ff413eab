/*
 * Declares the booking contract: the Model returns an unexecuted Retrofit Call, the Presenter
 * enqueues it, and the View receives the raw ResponseBody.
 */
package com.melnonix.malustudent.mine.aboutclass;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 约见课程接口
 */
public class AboutClassContract {
    interface View extends BaseView {
        void queryStudentBookCourse(ResponseBody responseBody);

    }

    interface Presenter {
        void queryStudentBookCourse(int courseId, double latitude, double longitude);

    }


    interface Model {

        Call<ResponseBody> queryStudentBookCourse(int courseId, double latitude, double longitude);
    }
}
