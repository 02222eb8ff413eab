package com.melnonix.malustudent.login.service;

import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malustudent.login.request.ForgetPasswordReq;
import com.melnonix.malustudent.login.request.LoginReq;
import com.melnonix.malustudent.login.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用于登陆用的接口
 */
public interface LoginService {
    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("app/v1/login/password")
    Call<ResponseBody> loginByPassword(@Field("username") String phone,
                                       @Field("password") String password);

    /**
     * 用户注册
     */
    @POST("app/v1/register/student")
    Call<BaseNetModel<UserBean>> register(@Body RegisterReq body);

    /**
     * 验证码验证
     */
    @POST("app/v1/register/code/")
    Call<BaseNetModel> validimg(@Body RegisterReq body);

    /**
     * 微信登录
     */
    @GET("/app/v1/login/wechat?")
    Call<ResponseBody> wechatLogin(@Query("unionid") String uuId);

    /**
     * 微信登陆获取手机号等信息
     */
    @GET("/app/v1/login/wx_info?")
    Call<ResponseBody> wechatLoginInfo(@Query("code") String unionid);

    /**
     * 微信绑定
     */
    @POST("app/v1/register/student")
    Call<ResponseBody> wechatBind(@Body RegisterReq body);

    /**
     * 根据手机号获得验证码
     *
     * @param phone 手机号
     */
    @GET("app/v1/register/code/{phone}")
    Call<BaseNetModel> getVerificationCode(@Path("phone") String phone);

    /**
     * 忘记密码重置密码
     */
    @FormUrlEncoded
    @POST("/app/v1/login/password/forget")
    Call<ResponseBody> forgetPassword(@Field("code") String code,
                                      @Field("newPassword") String newPassword,
                                      @Field("phone") String phone);

    /**
     * 忘记密码重置密码
     */
    @POST("userGate/resetPassword")
    Call<BaseNetModel> resetPwd(@Body ForgetPasswordReq body);

    /**
     * 更改密码获取验证码
     */
    @GET("/app/v1/login/code/forget/{phone}")
    Call<BaseNetModel> getforgetPasswordCode(@Path("phone") String phone);


    /**
     * 通过手机验证码登录
     */
    @POST("userGate/login")
    Call<ResponseBody> loginByMobile(@Body LoginReq body);

}
