/*
 * Declares the home screen roles: the model builds Retrofit calls for city, school list, general
 * video and dictionary lookups, the presenter starts them, and the view receives each raw response
 * body.
 */
package com.melnonix.malustudent.home;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.malustudent.request.GeneralVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeContract {

    interface Model {

        Call<ResponseBody> queryCity(Double lat, Double lon);

        /**
         * Overloaded: called either without arguments or with a SchoolReq request object.
         */
        Call<ResponseBody> querySchoolList();

        Call<ResponseBody> querySchoolList(SchoolReq request);

        Call<ResponseBody> queryGeneralVideo(GeneralVideoReq request);

        Call<ResponseBody> queryDictCode(String dictCode);

    }

    interface View extends BaseView {

        void updateCity(ResponseBody responseBody);

        void querySchoolList(ResponseBody responseBody);

        void queryGeneralVideo(ResponseBody responseBody);

        /**
         * The int type appears in both the presenter request and this callback, so it can tag
         * which lookup a body belongs to.
         */
        void queryDictCode(ResponseBody responseBody, int type);

    }

    interface Presenter {

        void queryCity(Double lat, Double lon);

        void querySchoolList();

        void querySchoolList(SchoolReq request);

        void queryGeneralVideo(GeneralVideoReq request);

        void queryDictCode(String dictCode, int type);
    }
}
