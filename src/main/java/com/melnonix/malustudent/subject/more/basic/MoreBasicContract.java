/*
 * Groups the three roles of the screen: the model builds a Retrofit call for each request, the
 * presenter runs it, and the view gets the raw response body in a method of the same name, for
 * both the video page and praise.
 */
package com.melnonix.malustudent.subject.more.basic;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoreBasicContract {

    interface Model {
        //查找基础操作视频
        Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq request);

        //点赞
        Call<ResponseBody> queryPraise(PraiseReq request);
    }

    interface Presenter {

        //查找基础操作视频
        void queryBasicOperationVideo(BasicOperationVideoReq request);

        //点赞
        void queryPraise(PraiseReq request);
    }

    interface View extends BaseView {

        //查找基础操作视频
        void queryBasicOperationVideo(ResponseBody body);


        //点赞
        void queryPraise(ResponseBody body);


    }
}
