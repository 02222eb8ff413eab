/*
 * Creates a MainService through ApiRequest on every call and returns the matching Retrofit Call
 * unexecuted. The presenter then enqueues it, so nothing here touches the network by itself.
 */
package com.melnonix.malustudent.subject.more.site;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.request.TestSiteVideoReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @类名称 MoreSiteModel
 **/

public class MoreSiteModel implements MoreSiteContract.Model {


    @Override
    public Call<ResponseBody> queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq, int subject) {
        return ApiRequest.create(MainService.class).queryTestSiteVideo(testSiteVideoReq, subject);
    }

    @Override
    public Call<ResponseBody> queryGeneralVideo(GeneralVideoReq generalVideoReq) {
        // No response handling happens here; success, error codes and failures are all left to the
        // caller's Callback.
        return ApiRequest.create(MainService.class).queryGeneralVideo(generalVideoReq);
    }
}
