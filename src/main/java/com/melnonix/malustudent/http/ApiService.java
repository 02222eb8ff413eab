/*
 * Gives the app one entry point for its backend calls. BrandService declares the Retrofit
 * endpoints, and the lazily created singleton asks RetrofitManager to implement them once. Each
 * public method builds the request Observable and wraps the caller's listener in HttpObserverSub
 * (BaseResponse replies) or HttpObserverSub3 (BaseResponse3 replies). It then hands both to
 * RetrofitManager.toSubscribe, which runs the call on an IO thread and delivers on the main
 * thread. The returned DisposableObserver lets the caller stop delivery, for example when a screen
 * closes.
 */
package com.melnonix.malustudent.http;

import android.content.Context;

import com.melnonix.malustudent.bean.BaseResponse;
import com.melnonix.malustudent.bean.BaseResponse2;
import com.melnonix.malustudent.bean.BaseResponse3;
import com.melnonix.malustudent.bean.req.ModifyUserProfileReq;
import com.melnonix.malustudent.bean.resp.CityModel;
import com.melnonix.malustudent.bean.resp.ConsultationDetailsResp;
import com.melnonix.malustudent.bean.resp.Page;
import com.melnonix.malustudent.bean.resp.QueryMessageResp;
import com.melnonix.malustudent.bean.resp.UploadResp;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ApiService {
    /**
     * Retrofit turns each annotated method into an HTTP call against the base URL set in
     * RetrofitManager. Because each path starts with a slash, it replaces any path part of that
     * base URL.
     */
    interface BrandService{
        @Headers("Content-Type: application/json")
        @PUT("/app/v1/sys/user/changeUserInfo")
        Observable<BaseResponse<BaseResponse2>> getModifyData(@Body ModifyUserProfileReq req);

        /**
         * {code} is filled from the argument, so getDictconfig("x") requests /app/v1/sys/config/x.
         */
        @GET("/app/v1/sys/config/{code}")
        Observable<BaseResponse3<BaseResponse3>> getDictconfig(@Path("code") String code);

        @Multipart
        @POST("/app/v1/sys/oss/upload")
        Observable<BaseResponse<UploadResp>> getUpload(@Part MultipartBody.Part file, @Query("isPrivate") boolean isPrivate);

        @GET("/app/v1/sys/region/level/{level}")
        Observable<BaseResponse<List<CityModel>>> getRegionLeve(@Path("level") Integer level);

        @GET("/app/v1/sys/news/{id}")
        Observable<BaseResponse<ConsultationDetailsResp>> getConsultationDetails(@Path("id") int id);

        /**
         * This PUT has no body; the message id is sent only as the messageId query parameter.
         */
        @Headers("Content-Type: application/json")
        @PUT("/app/v1/sys/message/isRead")
        Observable<BaseResponse3<BaseResponse3>> getMessageIsRead(@Query("messageId") String messageId);

        /**
         * The Gson converter serializes Page to JSON as the request body.
         */
        @POST("/app/v1/sys/message/query")
        Observable<BaseResponse<QueryMessageResp>>  getQueryMessage(@Body Page req);
    }

    /**
     * volatile makes the fully constructed instance visible to other threads once getInstance
     * publishes it.
     */
    private static volatile ApiService mInstance = null;
    private BrandService mService;

    /**
     * Double-checked locking. The outer null test skips the lock after the first creation. The
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static ApiService getInstance() {
        if (mInstance == null) {
            synchronized (ApiService.class) {
                if (mInstance == null) {
                    mInstance = new ApiService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to get an instance. The Retrofit proxy is built once
     * here and reused for every call.
     */
    private ApiService() {
        mService = RetrofitManager.getInstance().create(BrandService.class);
    }

    /**
     * Every wrapper keeps the same order. Building the Observable sends nothing yet; subscribing
     * in toSubscribe starts the request. The observer is returned so the caller can dispose it.
     */
    public DisposableObserver getModifyData(Context context, ModifyUserProfileReq req, OnSuccessAndFaultListener<BaseResponse2> listener) {
        Observable observable = mService.getModifyData(req);
        DisposableObserver sub = new HttpObserverSub(listener,context);
        RetrofitManager.getInstance().toSubscribe(observable, sub);
        return sub;

    }

    /**
     * Routed through HttpObserverSub3 because this endpoint replies with BaseResponse3, and its
     * listener's onSuccess takes a String.
     */
    public DisposableObserver getDictconfig(Context context, String code, OnSuccessAndFaultListener2<BaseResponse3> listener) {
        Observable observable = mService.getDictconfig(code);
        DisposableObserver sub = new HttpObserverSub3(listener,context);
        RetrofitManager.getInstance().toSubscribe(observable, sub);
        return sub;
    }

    /**
     * Every upload goes out with isPrivate=false, and the reply carries an UploadResp.
     */
    public DisposableObserver getUpload(Context context, MultipartBody.Part file, OnSuccessAndFaultListener<UploadResp> listener) {
        Observable observable = mService.getUpload(file,false);
        DisposableObserver sub = new HttpObserverSub(listener,context);
        RetrofitManager.getInstance().toSubscribe(observable, sub);
        return sub;
    }

    public DisposableObserver getRegionLeve(Context context, Integer level, OnSuccessAndFaultListener<List<CityModel>> listener){
        Observable observable = mService.getRegionLeve(level);
        DisposableObserver sub = new HttpObserverSub(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable,sub);
        return sub;
    }

    public DisposableObserver getConsultationDetails(Context context, int id, OnSuccessAndFaultListener<ConsultationDetailsResp> listener){
        Observable observable = mService.getConsultationDetails(id);
        DisposableObserver sub = new HttpObserverSub(listener,context);
        RetrofitManager.getInstance().toSubscribe(observable,sub);
        return sub;
    }
    /**
     * Like getDictconfig, this uses HttpObserverSub3 because the reply is a BaseResponse3.
     */
    public DisposableObserver getMessageIsRead(Context context, String id, OnSuccessAndFaultListener2<BaseResponse3> listener) {
        Observable observable = mService.getMessageIsRead(id);
        DisposableObserver sub = new HttpObserverSub3(listener,context);
        RetrofitManager.getInstance().toSubscribe(observable, sub);
        return sub;
    }

    public DisposableObserver getQueryMessage(Context context, Page req , OnSuccessAndFaultListener<QueryMessageResp> listener){
        Observable observable = mService.getQueryMessage(req);
        DisposableObserver sub = new HttpObserverSub(listener,context);
        RetrofitManager.getInstance().toSubscribe(observable, sub);
        return sub;
    }


}
