/*
 * Declares the HTTP endpoints that the sign-up screens use to read school details, campuses,
 * schools and coaches. Latitude and longitude are passed wherever a result depends on the user's
 * position. Each method only describes a request: it returns a Call that is not sent until the
 * caller executes or enqueues it, and the reply comes back as a raw ResponseBody that the caller
 * must parse. Parameters become query-string pairs under the names in their annotations, and an
 * argument marked as body is serialized into the request body.
 */
package com.melnonix.malustudent.signup.service;

import com.melnonix.baselib.request.CoachReq;
import com.melnonix.baselib.request.SchoolReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Two methods share the name querySchoolList: the one with no arguments issues a GET, and the one
 * taking a SchoolReq issues a POST to a different path, so choosing an overload chooses the
 * endpoint. Query keys need not match parameter names: campusId is sent as schoolId, and coachID
 * is sent as id.
 */
public interface SignUpService {
    /**
     * 驾校详情
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param schoolId  驾校id
     */
    @POST("/app/v1/sys/school/findBySchoolId?")
    Call<ResponseBody> querySchoolDetails(@Query("latitude") double latitude,
                                          @Query("longitude") double longitude,
                                          @Query("schoolId") int schoolId);

    /**
     * 获取全部校区
     */
    @GET("/app/v1/sys/campus")
    Call<ResponseBody> queryCampusList();

    /**
     * 教练列表
     *
     * @param orderType 排序条件类型
     * @param latitude
     * @param longitude
     * @param coachReq
     */
    @POST("/app/v1/sys/coach?")
    Call<ResponseBody> queryCoachList(@Query("orderType") int orderType,
                                      @Query("latitude") double latitude,
                                      @Query("longitude") double longitude,
                                      @Body CoachReq coachReq);

    /**
     * 教练详情
     *
     * @param coachID   教练id
     * @param latitude  纬度
     * @param longitude 经度
     */
    @POST("/app/v1/sys/coach/findCoachDetailById?")
    Call<ResponseBody> queryCoachDetails(@Query("id") int coachID,
                                         @Query("latitude") double latitude,
                                         @Query("longitude") double longitude);

    /**
     * 通过驾校查询校区列表
     *
     * @param latitude
     * @param longitude
     * @param campusId  驾校ID
     */
    @POST("/app/v1/sys/campus/findBySchoolID?")
    Call<ResponseBody> queryCampusBySchoolIDList(@Query("latitude") double latitude,
                                                 @Query("longitude") double longitude,
                                                 @Query("schoolId") int campusId);

    /**
     * 驾校列表
     */
    @GET("/app/v1/sys/school")
    Call<ResponseBody> querySchoolList();

    /**
     * 驾校列表
     */
    @POST("/app/v1/sys/school/view/student")
    Call<ResponseBody> querySchoolList(@Body SchoolReq schoolReq);
}
