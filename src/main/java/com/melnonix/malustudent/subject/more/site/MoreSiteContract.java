/*
 * Groups the three roles of the video list screen. The presenter takes request objects, the model
 * turns them into Retrofit calls without running them, and the view receives the raw response body
 * and does the parsing itself.
 */
package com.melnonix.malustudent.subject.more.site;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.request.TestSiteVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @类名称 MoreSiteContract
 **/

public class MoreSiteContract {

    interface Presenter {
        void queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq, int subject);
        void queryGeneralVideo(GeneralVideoReq generalVideoReq);
    }

    interface Model {
        Call<ResponseBody> queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq, int subject);
        Call<ResponseBody> queryGeneralVideo(GeneralVideoReq generalVideoReq);
    }


    /**
     * Extending BaseView means implementers also supply showLoading, hideLoading and onError,
     * which the presenter calls around each request.
     */
    interface View extends BaseView {
        void queryTestSiteVideo(ResponseBody responseBody);
        void queryGeneralVideo(ResponseBody responseBody);
    }

}
