/*
 * Declares the view, presenter and model roles for the user's own page. User info, exam statistics
 * and mock scores are fetched as network calls whose raw bodies go to the view. Question lists by
 * topic category are returned directly.
 */
package com.melnonix.malustudent.mine;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineContract {

    interface Presenter{

        void queryUserInfo(int userId);

        void getStatisticianExams(int subject, int statType);

        void querySubjectMockScores(int subjectId, int mockType);

        List<DrivingTestBean> query(int topicCategoryType);

        List<DrivingTestBean> wrongQuestions(int topicCategoryType);

    }

    interface Model{

        Call<ResponseBody> queryUserInfo(int userId);

        Call<ResponseBody> getStatisticianExams(int subject, int statType);

        Call<ResponseBody> querySubjectMockScores(int subjectId, int mockType);

        /**
         * The model's question-list methods take a Context that the presenter's matching methods
         * lack, so the presenter must provide one.
         */
        List<DrivingTestBean> query(Context context, int topicCategoryType);

        List<DrivingTestBean> wrongQuestions(Context context, int topicCategoryType);
    }

    /**
     * MVP-View
     */
    interface View extends BaseView {

        void queryUserInfo(ResponseBody responseBody);

        void getStatisticianExams(ResponseBody responseBody);

        void querySubjectMockScores(ResponseBody responseBody);

    }
}
