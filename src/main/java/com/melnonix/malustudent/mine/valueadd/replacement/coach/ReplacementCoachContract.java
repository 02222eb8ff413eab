/*
 * Groups the three roles of the coach-change screen. The presenter takes a request or a dictionary
 * code, the model turns each into a Retrofit call, and the view receives the raw reply body for
 * the same two operations.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.coach;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReplacementCoachContract {

    interface Model {
        Call<ResponseBody> studentApply(StudentApplyReq studentApplyReq);

        Call<ResponseBody> queryDictCode(String code);
    }

    interface View extends BaseView {

        void studentApply(ResponseBody s);

        void queryDictCode(ResponseBody s);
    }

    interface Presenter {
        void studentApply(StudentApplyReq studentApplyReq);

        void queryDictCode(String code);
    }

}
