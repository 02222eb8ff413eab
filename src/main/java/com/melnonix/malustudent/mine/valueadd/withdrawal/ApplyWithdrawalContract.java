/*
 * Declares the three roles of the quit-school screen. The Presenter takes requests from the
 * screen, the Model turns them into Retrofit calls, and the View receives raw response bodies. The
 * interfaces carry no modifier, so only classes in this package can implement them.
 */
package com.melnonix.malustudent.mine.valueadd.withdrawal;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 *      desc   : 申请退学
 */
public class ApplyWithdrawalContract {

    interface Presenter {
        //申请退学
        void studentApply(StudentApplyReq bean);
        //获取学校配置信息
        void schoolConfig(int schoolId);
    }

    interface View extends BaseView {
        //申请退学
        void studentApply(ResponseBody baseRes);
        //获取学校配置信息
        void schoolConfig(ResponseBody baseRes);
    }

    interface Model {
        //申请退学
        Call<ResponseBody> studentApply(StudentApplyReq bean);
        //获取学校配置信息
        Call<ResponseBody> schoolConfig(int schoolId);
    }
}
