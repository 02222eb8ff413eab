/*
 * Declares the complaint screen's roles: the model builds the submit and coach-list calls, and the
 * presenter runs them. The view receives the submit result as a parsed BaseNetModel and the coach
 * list as a raw body to parse itself. Coaches are looked up by enrollment id.
 */
package com.melnonix.malustudent.mine.customer.complaint;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malustudent.mine.request.ComplainReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ComplaintContract {
    interface Model {
        Call<BaseNetModel> trainComplain(ComplainReq request);
        Call<ResponseBody> queryCoachDetail(int enrollId);
    }

    interface View extends BaseView {
        void trainComplain(BaseNetModel netModel);
        void queryCoachDetail(ResponseBody responseBody);
    }

    interface Presenter {
        void trainComplain(ComplainReq request);
        void queryCoachDetail(int enrollId);
    }
}
