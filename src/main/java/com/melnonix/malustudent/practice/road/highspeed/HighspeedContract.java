/*
 * Groups the three interfaces of the highway practice-list screen: Presenter takes the query
 * parameters from the view, Model turns them into a Retrofit call, and View receives the raw
 * response body to parse itself.
 */
package com.melnonix.malustudent.practice.road.highspeed;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HighspeedContract {

    interface View extends BaseView {

        //获取上路行驶(高速)数据
        void queryRoadPracticeList(ResponseBody body);

    }

    interface Presenter {

        //获取上路行驶(高速)数据
        void queryRoadPracticeList(int page, int size, int orderType, double latitude,
                                   double longitude, String practice);

    }

    interface Model {

        //获取上路行驶(高速)数据
        Call<ResponseBody> queryRoadPracticeList(int page, int size, int orderType, double latitude,
                                                 double longitude, String practice);

    }

}
