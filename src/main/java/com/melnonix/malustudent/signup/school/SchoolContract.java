/*
 * Groups the three interfaces of the school list screen: Model returns unsent Retrofit Calls, and
 * Presenter sends them and feeds the results to View.reLoad. Model.myInfo takes a Context while
 * Presenter.myInfo takes none, so the presenter supplies its own.
 */
package com.melnonix.malustudent.signup.school;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.malustudent.home.bean.DrivingSchoolBean;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SchoolContract {

    ///M
    interface Model {
        //查询驾校列表
        Call<ResponseBody> querySchoolList();

        // 查询驾校列表 带筛选条件
        Call<ResponseBody> querySchoolList(SchoolReq schoolReq);

        ArrayList<DrivingSchoolBean> myInfo(Context context);
    }

    ///V
    interface View extends BaseView {

        void reLoad(ResponseBody responseBody); // 返回数据刷新
    }

    ///P
    interface Presenter {

        void querySchoolList();

        void querySchoolList(SchoolReq schoolReq);

        ArrayList<DrivingSchoolBean> myInfo();
    }
}
