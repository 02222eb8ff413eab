/*
 * Declares the referral-detail roles: the presenter and the model both take a start time, a
 * request object and an end time in that order, and the view receives the raw response body.
 */
package com.melnonix.malustudent.mine.mypromotion.details;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.signup.request.ReferrerFeeReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的推广-明细页面
 */
public class PromotionDetailsContract {

    interface View extends BaseView {
        void queryReferrerFeeDetail(ResponseBody body);
    }

    interface Presenter {
        void queryReferrerFeeDetail(String startTime,ReferrerFeeReq feeReq,String endTime);
    }

    interface Model {
        Call<ResponseBody> queryReferrerFeeDetail(String startTime,ReferrerFeeReq feeReq,String endTime);
    }
}
