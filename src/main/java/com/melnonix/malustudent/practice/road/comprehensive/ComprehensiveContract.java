/*
 * Declares the three roles of the road-practice list screen. The presenter takes the query
 * parameters, the model turns the same parameters into a Retrofit call, and the view receives the
 * raw response body to parse itself.
 */
package com.melnonix.malustudent.practice.road.comprehensive;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ComprehensiveContract {
    //p和v可以互相获取对方的实例
    interface Presenter {
        //查询路训列表
        void queryRoadPracticeList(int current, int limit, int orderType, double latitude, double longitude,String sortType);

    }

    //显示view层数据
    interface View extends BaseView {
        void queryRoadPracticeList(ResponseBody responseBody);
    }

    //Mode层，完成网络请求
    interface Model {
        //查询路训列表
        Call<ResponseBody> queryRoadPracticeList(int current, int limit, int orderType, double latitude, double longitude,String sortType);
    }
}
