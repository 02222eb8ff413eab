/*
 * Groups the three roles for the in-city road practice list. The Model builds a Retrofit call that
 * has not been started, the Presenter takes the query arguments, and the View receives the raw
 * response body.
 */
package com.melnonix.malustudent.practice.road.city;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CityContract {
    interface Model{
        //查询上路练习列表
        Call<ResponseBody> queryRoadPracticeList(int current,
                                                 int limit,
                                                 int orderType,
                                                 double latitude,
                                                 double longitude,
                                                 String type);

    }
    /**
     * Besides the BaseView methods, the view gets the undecoded body and parses it itself.
     */
    interface View extends BaseView {
        void queryRoadPracticeList(ResponseBody responseBody);

    }
    interface Presenter {
        void queryRoadPracticeList(int current, int limit, int orderType, double latitude, double longitude, String type);
    }
}
