/*
 * Declares the three roles of this screen. Model builds the call, Presenter takes the same page,
 * size, sort, coordinate and place arguments and runs it, and View receives the raw response body.
 */
package com.melnonix.malustudent.practice.road.outsidecity;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OutsidecityContract {

   interface Model {
      Call<ResponseBody> queryRoadPracticeList(int current, int size, int orderType,
           double latitude, double longitude, String exercisePlace);
   }

   interface Presenter{
      void queryRoadPracticeList(int current, int size, int orderType,
                                 double latitude , double longitude, String exercisePlace);
   }
   interface View extends BaseView{
      void queryRoadPracticeList(ResponseBody bodys);
   }

}
