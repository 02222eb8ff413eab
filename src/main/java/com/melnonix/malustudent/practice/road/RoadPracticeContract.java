/*
 * Groups the three roles of the road-practice list. The presenter takes paging, sort, location and
 * keyword arguments. The model returns a call that has not been sent yet, and the view receives
 * the raw response body.
 */
package com.melnonix.malustudent.practice.road;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoadPracticeContract {
    interface View extends BaseView {
        //路考模拟列表
        void queryRoadPracticeList(ResponseBody body);
    }

    interface Presenter {
        //路考模拟列表
        void queryRoadPracticeList(int current, int size, int orderType, double latitude, double lobgitude, String keyword);
    }

    interface Model {
        //路考模拟列表
        Call<ResponseBody> queryRoadPracticeList(int current, int size, int orderType, double latitude, double lobgitude, String keyword);
    }
}
