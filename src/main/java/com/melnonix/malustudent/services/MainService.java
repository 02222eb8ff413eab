/*
 * Declares the HTTP endpoints that a driving-student app calls on its backend, grouped into
 * account, home page, practice booking, coupon and personal sections. Each method maps to one
 * request: its annotation gives the verb and path, and its parameters fill path segments, the
 * query string, a request body or multipart parts. Retrofit generates the implementation from a
 * built client, and each method returns a Call that the caller must execute or enqueue; a single
 * Call instance can run only once. All methods but the complaint call return a raw ResponseBody,
 * which the caller parses and must close. The methods share no state and need no particular call
 * order.
 */
package com.melnonix.malustudent.services;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.request.SetMealReq;
import com.melnonix.malustudent.mine.request.ChangeUserInfoReq;
import com.melnonix.malustudent.mine.request.ComplainReq;
import com.melnonix.malustudent.mine.request.ExamRecordReq;
import com.melnonix.malustudent.mine.request.MyPraiseReq;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.mine.request.SaveUserReq;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.practice.request.AppointmentListReq;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.request.AllVideosReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.CouponsIdReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.request.ExamRoomVideoReq;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.request.MessageReq;
import com.melnonix.malustudent.request.MyOrderReq;
import com.melnonix.malustudent.request.PayTrainingFeesReq;
import com.melnonix.malustudent.request.PracticeExamRecordReq;
import com.melnonix.malustudent.request.RoadPracticeOrdersReq;
import com.melnonix.malustudent.request.StudentOrdersReq;
import com.melnonix.malustudent.request.TestSiteVideoReq;
import com.melnonix.malustudent.request.TrainingLogReq;
import com.melnonix.malustudent.signup.request.CoachDetailsEvaluationReq;
import com.melnonix.malustudent.signup.request.CoachSetMealReq;
import com.melnonix.malustudent.signup.request.ContractReq;
import com.melnonix.malustudent.signup.request.CouponListReq;
import com.melnonix.malustudent.signup.request.ReferrerFeeReq;
import com.melnonix.malustudent.signup.request.SchoolEvaluationReq;
import com.melnonix.malustudent.signup.request.SignUpReq;
import com.melnonix.malustudent.signup.request.StudentEvaluationReq;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MainService {

    /**
     * 《1》账户管理
     *
     */
    // 退出登录
    @GET("/app/v1/login/logout")
    Call<ResponseBody> logout();
    // 获取融云token
    @GET("/app/v1/im/token/get")
    Call<ResponseBody> getRongYunToken();
    // 刷新融云token
    @GET("/app/v1/im/token/refresh")
    Call<ResponseBody> refreshRongToken();
    // 修改用户信息
    @Headers("Content-Type: application/json")
    @PUT("/app/v1/sys/user/changeUserInfo")
    Call<ResponseBody> changeUserInfo(@Body ChangeUserInfoReq req);
    // 获取配置
    @GET("/app/v1/sys/config/{code}")
    Call<ResponseBody> getConfiguration(@Path("code") String code);
    // 上传文件
    @Multipart
    @POST("/app/v1/sys/oss/upload?")
    Call<ResponseBody> upload(@Part MultipartBody.Part file,
                                   @Query("isPrivate") boolean isPrivate);
    // 批量上传文件
    @Multipart
    @POST("/app/v1/sys/oss/upload/multi")
    Call<ResponseBody> uploadMulti(@Part List<MultipartBody.Part> file);
    // 根据code获取数据字典
    @GET("/app/v1/sys/dict/code?")
    Call<ResponseBody> queryDictCode(@Query("code") String code);
    // 根据id查询用户信息
    @GET("/app/v1/sys/user/query")
    Call<ResponseBody> queryUserInfo(@Query("id") int id);
    // 报名填写表
    @POST("/app/v1/sys/student/enroll")
    Call<ResponseBody> registration(@Body SignUpReq req);
    // 修改或保存
    @POST("/app/v1/sys/user")
    Call<ResponseBody> saveUser(@Body SaveUserReq req);
    // 支付培训费
    @POST("/app/v1/train/course")
    Call<ResponseBody> payTrainingFees(@Body PayTrainingFeesReq req);
    // 车校配置
    @GET("/app/v1/sys/school_config/{schoolId}")
    Call<ResponseBody> schoolConfig(@Path("schoolId") int schoolId);
    // 教练的评价信息
    @POST("/app/v1/sys/coach/evaluate?")
    Call<ResponseBody> queryCoachDetailsEvaluation(@Query("coachId") int coachId,
                                                        @Body CoachDetailsEvaluationReq req);
    // 查询学员评价
    @POST("/app/v1/train/evaluate/query?")
    Call<ResponseBody> queryStudentEvaluation(@Body StudentEvaluationReq req,
                                                              @Query("subject") int subject);
    // 查询车校评价列表
    @POST("/app/v1/sys/school/evaluate")
    Call<ResponseBody> querySchoolEvaluationList(@Body SchoolEvaluationReq req,
                                                    @Query("schoolId") int schoolId);

    /**
     * 《2》首页模块
     *
     */
    // 查询用户报名信息
    @GET("/app/v1/train/student_enroll/{id}")
    Call<ResponseBody> queryStudentEnroll(@Path("id") int id);
    // 标记消息已读
    @PUT("/app/v1/sys/message/isRead")
    Call<ResponseBody> messageIsRead(@Query("messageId") int messageId);
    // 报名意向学生
    @POST("/app/v1/train/student_apply")
    Call<ResponseBody> studentApply(@Body StudentApplyReq req);
    // 获取车校视频
    @POST("/app/v1/sys/video/query/basic_operation/{schoolId}")
    Call<ResponseBody> queryDrivingSchoolVideo(@Body DrivingSchoolVideoReq req,
                                                    @Path("schoolId") int schoolId);
    // 获取该学员的培训记录信息
    @GET("/app/v1/train/student_subject/subject_count?")
    Call<ResponseBody> queryTrainingRecords(@Query("enrollId") int enrollId, @Query("studentId") int studentId, @Query("subject") int subject);
    // 查询路练列表
    @GET("/app/v1/train/road_practice/{current}/{size}?")
    Call<ResponseBody> queryRoadPracticeList(@Path("current") int current,
                                           @Path("size") int size,
                                           @Query("orderType") int orderType,
                                           @Query("latitude") Double latitude,
                                           @Query("longitude") Double longitude,
                                           @Query("roadType") String roadType);
    // 购买特权
    @GET("/app/v1/sys/student/privilege/buy/{orderType}?")
    Call<ResponseBody> privilegePurchase(@Path("orderType") String orderType,
                                                  @Query("payChannel") String payChannel);
    // 查询消息通知
    @POST("/app/v1/sys/message/query")
    Call<ResponseBody> queryMessage(@Body MessageReq req);
    // 查询未读消息数量
    @GET("/app/v1/sys/message/countNoRead")
    Call<ResponseBody> messageCountNoRead();
    // 根据id查询消息
    @GET("/app/v1/sys/message/{id}")
    Call<ResponseBody> messageById(@Path("id") int id);
    // 查询所有视频
    @POST("/app/v1/sys/video/query/all")
    Call<ResponseBody> queryAllVideos(@Body AllVideosReq req);
    // 查询套餐
    @POST("/app/v1/train/combo/query")
    Call<ResponseBody> queryClassSiteList(@Body SetMealReq req);

    /**
     * 《3》练车预约模块
     *
     */
    // 查询场地
    @POST("/app/v1/train/exam_place?")
    Call<ResponseBody> queryExamPlace(
            @Query("cityCode") String cityCode,
                                            @Query("examPlaceId") Integer examPlaceId,
                                            @Query("keyWord") String keyWord,
                                            @Query("latitude") Double latitude,
                                            @Query("longitude") Double longitude,
                                            @Body ExamPlaceReq req);
    // 查询场地预约列表
    @POST("/app/v1/train/exam_place/query?")
    Call<ResponseBody> queryAppointmentList(@Query("latitude") Double latitude,
                                                 @Query("longitude") Double longitude,
                                                 @Body AppointmentListReq req,
                                                 @Query("userId") int userId);
    // 通过id查询场地详情
    @GET("/app/v1/train/exam_place/view/{id}?")
    Call<ResponseBody> queryVideoLinkExamPlace(@Path("id") int id);
    // 查询学员预约课程
    @GET("/app/v1/train/course/appointment/student/{id}?")
    Call<ResponseBody> queryStudentBookCourse(@Path("id") int id,
                                                       @Query("latitude") Double latitude,
                                                       @Query("longitude") Double longitude);
    // 查询路线
    @POST("/app/v1/train/exam_place/route")
    Call<ResponseBody> queryExamRoute(@Body ExamRouteReq req);
    // 查询教练信息
    @POST("/app/v1/sys/coach/findCoachDetail?")
    Call<ResponseBody> queryCoachDetail(@Query("enrollId") Integer enrollId);
    // 查询教练信息
    @POST("/app/v1/sys/coach/findCoachDetail?")
    Call<ResponseBody> queryCoachDetail(@Query("enrollId") Integer enrollId,
                                             @Query("subject") Integer subject);
    // 通过教练id查询教练信息
    @POST("/app/v1/sys/coach/findCoachDetailById?")
    Call<ResponseBody> queryCoachDetailById(@Query("id") int id,
                                                 @Query("latitude") Double latitude,
                                                 @Query("longitude") Double longitude);
    // 查询订单列表
    @POST("/app/v1/finance/order/query?")
    Call<ResponseBody> queryOrderList(@Body MyOrderReq req, @Query("status") Integer status);
    // 确认预约订单
    @GET("/app/v1/train/exam_place/confirm/{id}?")
    Call<ResponseBody> queryTrainConfirmAppointment(@Path("id") int id,
                                                          @Query("isConfirmed") boolean isConfirmed);
    // 支付订单
    @GET("/app/v1/finance/order/pay/{orderNo}?")
    Call<ResponseBody> queryPayOrder(@Path("orderNo") String orderNo,
                                        @Query("openId") String openId);
    // 查询教练列表
    @POST("/app/v1/sys/coach/getCoachList?")
    Call<ResponseBody> getCoachList(@Query("schoolId") Integer schoolId,
                                          @Query("subject") Integer subject);

    // 查询教练预约
    @GET("/app/v1/train/course/appointByCoach?")
    Call<ResponseBody> queryAppointByCoach(@Query("enrollId") int enrollId, @Query("studentId") int studentId, @Query("subject") Integer subject);
    // 查询课程详情
    @GET("/app/v1/train/course/{id}")
    Call<ResponseBody> queryCourse(@Path("id") int id);
    // 确认教练预约申请
    @GET("/app/v1/train/course/confirm/student/{id}?")
    Call<ResponseBody> queryTraineesCoachingAppoint(@Path("id") int id,
                                                          @Query("isAccept") boolean isAccept);
    // 删除评论
    @DELETE("/app/v1/sys/comment/{id}")
    Call<ResponseBody> queryDeleteComments(@Path("id") int id);
    // 根据类型查找评论
    @GET("/app/v1/sys/comment/type/{current}/{size}?")
    Call<ResponseBody> queryComments(@Path("current") int current,
                                          @Path("size") int size,
                                          @Query("targetId") Integer targetId,
                                          @Query("type") String type);
    // 获取回复评论
    @GET("/app/v1/sys/comment/reply/{id}")
    Call<ResponseBody> queryReplyComments(@Path("id") int id);
    // 查询通用视频
    @POST("/app/v1/sys/video/query")
    Call<ResponseBody> queryGeneralVideo(@Body GeneralVideoReq req);
    // 查询基本操作的视频
    @POST("/app/v1/sys/video/query/basic_operation")
    Call<ResponseBody> queryBasicOperationVideo(@Body BasicOperationVideoReq req);
    // 根据经纬度查询城市
    @GET("/app/v1/sys/region/reverse_geo/{longitude}/{latitude}")
    Call<ResponseBody> queryCity(@Path("longitude") Double longitude, @Path("latitude") Double latitude);
    // 购买考场视频
    @GET("/app/v1/train/exam_place/buy/{id}?")
    Call<ResponseBody> queryPurchaseExamVideo(@Path("id") int id, @Query("payChannel") String payChannel);
    // 考场视频
    @POST("/app/v1/sys/video/query/exam_place/{examPlaceId}")
    Call<ResponseBody> queryExamRoomVideo(@Path("examPlaceId") Integer examPlaceId, @Body ExamRoomVideoReq req);
    //修改状态为完成
    @GET("/app/v1/train/road_practice/complete/{id}")
    Call<ResponseBody> doneRoadPractice(@Path("id") Integer id);
    // 身份证图片识别
    @GET("/app/v1/api/ocr/idcard?")
    Call<ResponseBody> idcardRecognition(@Query("cardSide") String cardSide, @Query("imageUrl") String imageUrl);

    // 路练下单
    @POST("/app/v1/train/road_practice/order")
    Call<ResponseBody> queryStudentOrdersOrders(@Body StudentOrdersReq req);
    // 查询学员路练订单
    @POST("/app/v1/train/road_practice/query/student")
    Call<ResponseBody> queryRoadPracticeOrders(@Body RoadPracticeOrdersReq req);
    // 路练订单支付
    @GET("/app/v1/train/road_practice/pay/{id}?")
    Call<ResponseBody> payRoadPracticalOrders(@Path("id") int id, @Query("payChannel") String payChannel);

    /**
     * 《4》优惠券模块
     *
     */

    // 领取优惠券
    @GET("/app/v1/finance/coupon/receive/{issueId}")
    Call<ResponseBody> getCoupons(@Path("issueId") int issueId);
    // 查询适用状态的优惠券
    @GET("/app/v1/finance/coupon/usable?")
    Call<ResponseBody> queryAvailableCoupons(@Query("fee") BigDecimal fee,
                                              @Query("schoolId") int schoolId,
                                              @Query("type") String type);
    // 获取优惠券列表
    @POST("/app/v1/finance/coupon/getCoupon")
    Call<ResponseBody> getCouponList(@Body CouponListReq req);
    // 通过领取Id查询优惠券
    @POST("/app/v1/finance/coupon/issue/{issueId}")
    Call<ResponseBody> queryCouponsBasedCouponIssuingId(@Path("issueId") int issueId, @Body CouponsIdReq req);
    // 领取赠送时的优惠卷
    @GET("/app/v1/finance/coupon/donation/{code}")
    Call<ResponseBody> getReceiveGiftCoupon(@Path("code") String code);
    // 分页查询学员优惠券
    @GET("/app/v1/finance/coupon/student/{current}/{size}?")
    Call<ResponseBody> getStudentCoupons(@Path("current") int current,
                                               @Path("size") int size,
                                               @Query("isUsed") Integer isUsed,
                                               @Query("issueId") Integer issueId);
    // 我的优惠券
    @GET("/app/v1/sys/user/myCoupon")
    Call<ResponseBody> myCoupon();
    // 车校优惠券列表
    @GET("/app/v1/sys/coach/getCoupon?")
    Call<ResponseBody> getDrivingSchoolCouponList(@Query("schoolId") int schoolId);

    /**
     * 《5》我的模块
     *
     */


    // 查询用户的点赞
    @POST("/app/v1/sys/praise/myPraise")
    Call<ResponseBody> queryMyPraise(@Body MyPraiseReq req);
    // 点赞
    @POST("/app/v1/sys/praise")
    Call<ResponseBody> queryPraise(@Body PraiseReq req);
    // 在线支付报名费
    @GET("/app/v1/train/student_enroll/pay?")
    Call<ResponseBody> getPayFeesOnline(@Query("enrollId") int enrollId,
                                         @Query("isPayPlatformUseFee") boolean isPayPlatformUseFee,
                                         @Query("payChannel") String payChannel);
    // 查询优选班型
    @GET("/app/v1/train/class_type/optimization/query")
    Call<ResponseBody> queryPreferredClassType();
    // 查询推荐手续费的明细
    @POST("/app/v1/train/student_enroll/referrer_fee/detail?")
    Call<ResponseBody> queryReferrerFeeDetail(@Query("endTime") String endTime,
                                                  @Body ReferrerFeeReq req,
                                                  @Query("startTime") String startTime);
    // 推荐费总额
    @GET("/app/v1/train/student_enroll/referrer_fee/total")
    Call<ResponseBody> queryReferrerFeeTotal();
    // 查询培训进度
    @GET("/app/v1/train/exam_record/trainProcess?")
    Call<ResponseBody> queryTrainProcess(@Query("enrollId") int enrollId);
    // 查询各科目的模拟成绩
    @GET("/app/v1/train/practice_exam_record/findByStudentId?")
    Call<ResponseBody> querySubjectMockScores(@Query("studentId") int studentId, @Query("subject") int subject);
    // 查询考试记录
    @POST("/app/v1/train/exam_record/query")
    Call<ResponseBody> queryExamRecord(@Body ExamRecordReq req);
    // 投诉
    @POST("/app/v1/train/complain")
    Call<BaseNetModel> trainComplain(@Body ComplainReq req);
    // 查询教练已排课程
    @GET("/app/v1/train/course/find")
    Call<ResponseBody> queryCoachScheduledCourseList(@Query("coachId") int coachId, @Query("date") String date, @Query("subject") int subject);
    // 查询培训日志
    @POST("/app/v1/train/train_log/findTrainLog?")
    Call<ResponseBody> queryTrainLog(@Query("enrollId") int enrollId,
                                                   @Body TrainingLogReq req,
                                                   @Query("subject") int subject);
    // 根据id查询模拟成绩
    @GET("/app/v1/train/practice_exam_record/{id}")
    Call<ResponseBody> queryMockScoresById(@Path("id") int id);
    // 合同预览
    @POST("/app/v1/sys/contract/preview")
    Call<ResponseBody> contract(@Body ContractReq req);
    // 课程列表
    @GET("/app/v1/train/course")
    Call<ResponseBody> courseList();
    // 统计考试数据
    @GET("/app/v1/sys/user/count?")
    Call<ResponseBody> getStatisticianExams(@Query("subject") int subject, @Query("userId") int userId);
    // 查询教练班型
    @POST("/app/v1/sys/coach/coachClassType?")
    Call<ResponseBody> queryCoachClassType(@Query("coachId") int coachId);
    // 保存模拟成绩
    @POST("/app/v1/train/practice_exam_record")
    Call<ResponseBody> saveMockScores(@Body PracticeExamRecordReq req);
    // 查询套餐和班型
    @POST("/app/v1/sys/coach/findComboAndClassType")
    Call<ResponseBody> queryComboAndClassType(@Body CoachSetMealReq req);
    // 查询考点视频
    @POST("/app/v1/sys/video/query/testing_centre/{subject}")
    Call<ResponseBody> queryTestSiteVideo(@Body TestSiteVideoReq req, @Path("subject") int subject);
    // 保存评论
    @POST("/app/v1/sys/comment")
    Call<ResponseBody> querySaveComments(@Body CommentsReq req);
    // 视频播放量
    @GET("/app/v1/sys/video/view/{id}")
    Call<ResponseBody> queryVideoViews(@Path("id") int id);
    // 选择教练
    @GET("/app/v1/train/student_subject/choose_coach/{id}?")
    Call<ResponseBody> chooseCoach(@Path("id") int id,
                                              @Query("coachId") int coachId,
                                              @Query("subject") int subject);

}
