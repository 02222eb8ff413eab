/*
 * Wraps the app's REST backend in one lazily created shared object. Each public method maps its
 * arguments onto a request to a fixed path under Global.HeaderHOST + app/v2/, and it reports the
 * outcome only through a callback, since every method returns void. A method fills a parameter
 * map, an org.json body, or a NoHttp multipart request, then hands it to MyAsyncHttpClient
 * together with a fresh anonymous XBJsonResponse that routes the reply. onMyFailure passes the
 * error packet straight to Failure; onMySuccess checks the code, parses the data field with
 * fastjson into the type the callback expects (common_object for one value, common_list for a
 * list) and calls Success, otherwise Failure and usually showMsg. The only state kept here is the
 * singleton and the URL constants, though several requests also read stored values such as
 * citycode, schoolId, the user id or the database name from PrefsUtil while they are being built.
 */
package com.melnonix.malustudent.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.network.MyAsyncHttpClient;
import com.melnonix.common.network.PageInfo;
import com.melnonix.common.network.XBJsonResponse;
import com.melnonix.malustudent.model.AppointmentCourseBean;
import com.melnonix.malustudent.model.AppointmentCourseTwoBean;
import com.melnonix.malustudent.model.AreaModel;
import com.melnonix.malustudent.model.BannerModel;
import com.melnonix.malustudent.model.CampusListModel;
import com.melnonix.malustudent.model.CityModel;
import com.melnonix.malustudent.model.ClassTypeDetailsModel;
import com.melnonix.malustudent.model.CoachAndCourseModel;
import com.melnonix.malustudent.model.CoachCommentModel;
import com.melnonix.malustudent.model.CoachDetailModel;
import com.melnonix.malustudent.model.CoachInviteModel;
import com.melnonix.malustudent.model.CoachListModel;
import com.melnonix.malustudent.model.CoachNoticeModel;
import com.melnonix.malustudent.model.CommentsBean;
import com.melnonix.malustudent.model.ComplaintsModel;
import com.melnonix.malustudent.model.CountNoReadModel;
import com.melnonix.malustudent.model.CouponModel;
import com.melnonix.malustudent.model.CurrentCoachModel;
import com.melnonix.malustudent.model.DictCodeModel;
import com.melnonix.malustudent.model.EnrollBean;
import com.melnonix.malustudent.model.EnrollDiscountsModel;
import com.melnonix.malustudent.model.EnrollScheduleModel;
import com.melnonix.malustudent.model.EvaluateCoachNumModel;
import com.melnonix.malustudent.model.ExamCenterVideo;
import com.melnonix.malustudent.model.ExamCountModel;
import com.melnonix.malustudent.model.ExamDbModel;
import com.melnonix.malustudent.model.ExamGradeModel;
import com.melnonix.malustudent.model.FoundInfoModel;
import com.melnonix.malustudent.model.GroupPurchaseListModel;
import com.melnonix.malustudent.model.HomeCoachModel;
import com.melnonix.malustudent.model.HomeSchoolModel;
import com.melnonix.malustudent.model.IdCardModel;
import com.melnonix.malustudent.model.InfoDetailsModel;
import com.melnonix.malustudent.model.MyBalanceModel;
import com.melnonix.malustudent.model.MyBankModel;
import com.melnonix.malustudent.model.MyContractModel;
import com.melnonix.malustudent.model.MyCouponModel;
import com.melnonix.malustudent.model.MyGroupMode;
import com.melnonix.malustudent.model.NameIdModel;
import com.melnonix.malustudent.model.NewCoureModel;
import com.melnonix.malustudent.model.NextCourseModel;
import com.melnonix.malustudent.model.NoticeModel;
import com.melnonix.malustudent.model.OpenVipModel;
import com.melnonix.malustudent.model.OrderDetailModel;
import com.melnonix.malustudent.model.OrderListModel;
import com.melnonix.malustudent.model.OrderModel;
import com.melnonix.malustudent.model.PromotionModel;
import com.melnonix.malustudent.model.RecruitDetailsModel;
import com.melnonix.malustudent.model.RecruitIntegralModel;
import com.melnonix.malustudent.model.ReferrerFeeModel;
import com.melnonix.malustudent.model.ReferrerModel;
import com.melnonix.malustudent.model.SchedulingModel;
import com.melnonix.malustudent.model.SchoolConfigModel;
import com.melnonix.malustudent.model.SchoolDetailClassTypeModel;
import com.melnonix.malustudent.model.SchoolDetailsModel;
import com.melnonix.malustudent.model.SchoolVideoModel;
import com.melnonix.malustudent.model.ShortVideoBean;
import com.melnonix.malustudent.model.StudentCourseModel;
import com.melnonix.malustudent.model.StudentOrderModel;
import com.melnonix.malustudent.model.SuggestCoachModel;
import com.melnonix.malustudent.model.UploadModel;
import com.melnonix.malustudent.model.UploadTimeBean;
import com.melnonix.malustudent.model.UsableCouponEnrollModel;
import com.melnonix.malustudent.model.UserBean;
import com.melnonix.malustudent.model.UserIntegralModel;
import com.melnonix.malustudent.model.VersionModel;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求方法
 */
public class APIManager {

    /**
     * Holds the single instance handed out by getInstance; it stays null until the first call and
     * nothing in this class resets it afterwards.
     */
    private static APIManager manager;

    /**
     * Creates the shared instance on first use; the method is synchronized on the class, so two
     * threads calling it for the first time at once cannot each build their own object. The class
     * has no instance fields, so every caller shares an object whose methods keep no per-request
     * data between calls.
     */
    public static synchronized APIManager getInstance() {
        if (manager == null) {
            manager = new APIManager();
        }
        return manager;
    }

    /**
     * Base for every endpoint below: each constant is Global.HeaderHOST followed by app/v2/ and a
     * path, so the host and API version are set in this one place. Constants that end in a slash
     * expect the calling method to append an id or paging segment, e.g. get_get_name + "42" yields
     * HeaderHOST + app/v2/sys/user/name/42.
     */
    private static final String index_url = Global.HeaderHOST + "app/v2/";

    /**
     * //短信验证码接口地址
     */
    private static final String url_sms_verification = index_url + "smsVerification";

    /**
     * //注册接口地址
     */
    private static final String url_user_register = index_url + "userRegister";

    /**
     * //登录接口地址
     */
    private static final String url_login = index_url + "login";

    /**
     * // 忘记密码接口地址
     */
    private static final String url_forget_password = index_url + "changePassword";

    /**
     * Target of the single-file multipart upload in uploadImage; the next-but-one constant,
     * url_uploads, takes several files in one request instead.
     */
    private static final String url_upload = index_url + "sys/oss/upload";

    /**
     * Queried by idCardRecognition with cardSide and imageUrl as GET parameters; the image is
     * referenced by its URL rather than sent as bytes.
     */
    private static final String url_ocr_idcard = index_url + "api/ocr/idcard";

    /**
     * Used only by uploadImages, which puts the whole list of Binary parts under the single form
     * field files.
     */
    private static final String url_uploads = index_url + "sys/oss/upload/multi";

    /**
     * Used by codeLogin, which sends phone and code as query parameters rather than a JSON body.
     */
    private static final String get_code_login = index_url + "login/codeLoginOrRegister";

    /**
     * Used by wxLogin, which sends the WeChat id under the lower-case key unionid.
     */
    private static final String get_wechat_login = index_url + "login/wechat";

    /**
     * Used by passWordLogin, which, unlike the other login paths here, posts a JSON body.
     */
    private static final String get_password_login = index_url + "login/password";

    /**
     * Has no trailing slash, so getConfiguration inserts one before its key; the resulting path
     * sys/config/<key> is the same one getSysConfig reaches through get_get_sys_config, which
     * already ends in a slash.
     */
    private static final String get_config = index_url + "sys/config";

    /**
     * Paged search posted by getSchoolList; the body carries filter fields at the top level and
     * paging inside a nested page object.
     */
    private static final String get_school_list = index_url + "sys/school/query/schoolList";

    /**
     * Paged search posted by getCoachList with the same body layout as the school search, except
     * that sorting is sent as orderType.
     */
    private static final String get_coach_list = index_url + "sys/coach/query/coachList";

    /**
     * Ends in a slash: queryCode appends the city code directly, e.g. code 123 gives
     * sys/region/queryCode/123.
     */
    private static final String get_query_code = index_url + "sys/region/queryCode/";

    /**
     * getSchoolDetail posts an empty JSON body here and sends schoolId and the optional
     * coordinates in the parameter map.
     */
    private static final String get_get_schools_detail = index_url + "sys/school/findBySchoolId";

    /**
     * getSchoolAreaList uses the same empty-body pattern as getSchoolDetail, with schoolId and
     * coordinates as parameters.
     */
    private static final String get_schools_area_list = index_url + "sys/campus/findBySchoolID";

    /**
     * getClassType sends schoolId and, when present, campusId and drivingLicenseType as GET
     * parameters.
     */
    private static final String get_class_type_list = index_url + "train/class_type/school/classTypeList";

    /**
     * getExamPlaceRoute posts a body with filters, a page object and the stored city code here.
     */
    private static final String get_exam_place_route = index_url + "sys/exam_place_route/route";

    /**
     * Ends in a slash; getComboDetail appends the combo id with no other parameters.
     */
    private static final String get_class_type_details = index_url + "train/combo/query/comboDetail/";

    /**
     * getUserInfo sends the user id as the id parameter, while getUserInfoSimple uses a different
     * path that carries the id in the URL.
     */
    private static final String get_mine_info = index_url + "sys/user/query";

    /**
     * Ends in a slash; getReferrerName appends the referrer id to it.
     */
    private static final String get_get_name = index_url + "sys/user/name/";

    /**
     * usableCouponEnroll queries this with the comboId parameter and expects a list back.
     */
    private static final String get_coupon_query_usable_enroll = index_url + "marketing/coupon/query/usable/enroll";

    /**
     * previewContract posts the student and combo fields here and gets back a raw string.
     */
    private static final String get_contract_preview = index_url + "sys/contract/preview";

    /**
     * studentEnroll posts the full enrolment form here.
     */
    private static final String get_student_enroll = index_url + "sys/student/enroll";

    /**
     * payEnroll sends enrollId and payChannel to this path as GET parameters.
     */
    private static final String get_student_enroll_pay = index_url + "train/student_enroll/pay";

    /**
     * getCoachDetail sends id plus latitude and longitude parameters here; getCoachInfo reaches a
     * different path that takes the id in the URL.
     */
    private static final String get_get_coach_detail = index_url + "sys/coach/query/coachDetail";

    /**
     * getCoachClassType sends the coachId parameter here and gets a list of class types.
     */
    private static final String get_coach_class_type_list = index_url + "train/class_type/coach/classTypeList";

    /**
     * getStudentComment appends current/size to this path, e.g. page 2 of size 10 gives
     * .../evaluateList/2/10.
     */
    private static final String get_query_coach_evaluate_list = index_url + "train/evaluate/query/evaluateList/";

    /**
     * evaluateCoachNum sends coachId here and receives a list of counts.
     */
    private static final String get_evaluate_coach_num = index_url + "train/evaluate/query/evaluateCoachNum";

    /**
     * getMyOrder posts here with status both in the body and in the parameter map.
     */
    private static final String get_query_order = index_url + "finance/order/query";
    /**
     * 查询合同
     */
    private static final String get_query_contract = index_url + "sys/contract/query";

    /**
     * 获取学员个人刷题记录
     */
    private static final String get_user_count = index_url + "sys/user/count";

    /**
     * saveExamRecord posts practice results to this path; predictPassRate reads from its
     * predictPassRate sub-path.
     */
    private static final String get_practice_exam_record = index_url + "train/practice_exam_record";
    /**
     * 预测通过率
     */
    private static final String get_predict_pass_rate = index_url + "train/practice_exam_record/predictPassRate";

    /**
     * 修改个人信息
     */
    private static final String get_change_user_info = index_url + "sys/user/changeUserInfo";

    /**
     * 获取验证码
     */
    private static final String get_code = index_url + "login/code/send";

    /**
     * 修改手机号
     */
    private static final String get_update_phone = index_url + "sys/user/updatePhone";

    /**
     * 查询名下可用的优惠券
     */
    private static final String get_received_coupon = index_url + "marketing/coupon/query/received";
    /**
     * 我的推广
     */
    private static final String get_my_referral_detail = index_url + "train/referrer/myReferralDetail";

    /**
     * 获取资讯相关
     */
    private static final String get_find_news_list = index_url + "sys/article/find";
    /**
     * 查询名下可领取的优惠券
     */
    private static final String get_marketing_coupon_query_receivable = index_url + "marketing/coupon/query/receivable";

    /**
     * 点击可领取的优惠券
     */
    private static final String get_receive_coupon = index_url + "marketing/coupon/receive/";
    /**
     * 获取资讯详情
     */
    private static final String get_news_details = index_url + "sys/article/";
    /**
     * 获取系统配置
     */
    private static final String get_get_sys_config = index_url + "sys/config/";

    /**
     * 会员优惠信息
     */
    private static final String get_query_vip = index_url + "sys/student/privilege/queryVIP";
    /**
     * 个人考试成绩
     */
    private static final String get_my_exam_grade = index_url + "train/exam_record/myExamGrade/";

    /**
     * 获取级别
     */
    private static final String get_region_level = index_url + "sys/region/level/";

    /**
     * 获取coach信息
     */
    private static final String get_student_subject = index_url + "train/student_subject/currentCoach";
    /**
     * 查看下次课程
     */
    private static final String get_query_next_course = index_url + "train/course/queryNextCourse";
    /**
     * 教练邀约
     */
    private static final String get_appoint_by_coach = index_url + "train/course/appointByCoach";
    /**
     * 获取课程信息
     */
    private static final String get_query_student_course = index_url + "train/course/queryStudentCourse/";
    /**
     * 取消或拒绝预约
     */
    private static final String get_cancel_appointment = index_url + "train/course/cancelAppointment/";
    /**
     * 确认或拒绝教练约课
     */
    private static final String get_confirm_course = index_url + "train/course/confirm/student/";
    /**
     * 获取测试中心
     */
    private static final String get_testing_centre = index_url + "sys/video/query/testing_centre/";
    /**
     * 获取教练列表
     */
    private static final String get_school_coach_list = index_url + "sys/coach/getCoachList";
    /**
     * 选择教练
     */
    private static final String get_choose_coach = index_url + "train/student_subject/choose_coach";
    /**
     * 获取周课程
     */
    private static final String get_course_overview = index_url + "train/course/overview";
    /**
     * 获取日课程
     */
    private static final String get_course_overview_detail = index_url + "train/course/overview/detail";
    /**
     * 预约课程
     */
    private static final String get_appointment_course = index_url + "train/course/appointment/student/";

    /**
     * 点击获取上课码
     */
    private static final String get_course_code = index_url + "train/course/toke/course/code";

    /**
     * 评价课程
     */
    private static final String get_save_evaluate = index_url + "train/evaluate/save";

    /**
     * 根据城市和页面位置查询轮播图
     */
    private static final String get_query_banner = index_url + "marketing/banner/query";
    /**
     * 保存点击量
     */
    private static final String get_operating_record = index_url + "marketing/operating_record/save";

    /**
     * 获取教练和课程信息
     */
    private static final String get_student_coach_course = index_url + "train/student_subject/studentCoachAndCourse";

    /**
     * 一对多注册报名
     */
    private static final String get_register_duoLun = index_url + "sys/student/registerDuoLun";
    /**
     * 获取推荐人
     */
    private static final String get_query_referrer = index_url + "sys/user/query/referrer";
    /**
     * 开通vip
     */
    private static final String get_open_vip = index_url + "sys/student/privilege/buy/";
    /**
     * 获取系统通知
     */
    private static final String get_message_list = index_url + "sys/message/findByType";
    /**
     * 读取系统信息
     */
    private static final String get_read_message = index_url + "sys/message/isRead";
    /**
     * 读取全部消息
     */
    private static final String get_all_read_message = index_url + "sys/message/allIsRead";
    /**
     * 获取拼团信息
     */
    private static final String get_group_purchase = index_url + "marketing/lump/groupPurchase/query/student";

    /**
     * 获取我的拼团
     */
    private static final String get_query_group = index_url + "marketing/lump/lump/query/student";
    /**
     * 查询未读消息条数
     */
    private static final String get_count_no_read = index_url + "sys/message/countUnread";
    /**
     * 支付订单
     */
    private static final String get_pay_order = index_url + "finance/order/pay/";
    /**
     * 获取数据库中数据
     */
    private static final String get_dict_code = index_url + "sys/dict/code";
    /**
     * 获取投诉详情类型
     */
    private static final String get_complain_question_type = index_url + "train/complain/query/questionType";
    /**
     * 获取教练名称
     */
    private static final String get_coach_names = index_url + "sys/coach/coachNames";
    /**
     * 提交投诉
     */
    private static final String get_train_complain = index_url + "train/complain";
    /**
     * 获取报名信息
     */
    private static final String get_student_enroll_info = index_url + "train/student_enroll";
    /**
     * 获取培训
     */
    private static final String get_train_driving_license_type = index_url + "sys/school/query/trainDrivingLicenseType";
    /**
     * 更改资料申请
     */
    private static final String get_student_apply = index_url + "train/student_apply";
    /**
     * app意见反馈
     */
    private static final String get_complain_feedback = index_url + "train/complain/submit/feedback";
    /**
     * 融云获取token
     */
    private static final String get_rongyun = index_url + "im/token/get";

    /**
     * 获取群聊信息
     */
    private static final String get_group_info = index_url + "im/group/info";
    /**
     * 获取视频列表
     */
    private static final String get_video_query = index_url + "sys/video/query";
    /**
     * 视频点赞
     */
    private static final String get_video_like = index_url + "sys/praise";
    /**
     * 获取视频评论
     */
    private static final String get_comment_type = index_url + "sys/comment/type/";
    /**
     * 发表评论
     */
    private static final String get_send_comment = index_url + "sys/comment";

    /**
     * 获取考试信息
     */
    private static final String get_exam_record = index_url + "train/exam_record/enrollSchedule";
    /**
     * 微信绑定
     */
    private static final String get_wechat_bind = index_url + "register/student/bind";

    /**
     * 添加视频观看数
     */
    private static final String get_add_video_view = index_url + "sys/video/view/";
    /**
     * 获取校区
     */
    private static final String get_query_campus = index_url + "train/combo/query/findCampusByComboId";
    /**
     * 获取当前驾校配置
     */
    private static final String get_school_config = index_url + "sys/school_config/";
    /**
     * 获取版本信息
     */
    private static final String url_version_index = index_url + "sys/app/version";
    /**
     * 获取报名学车信息
     */
    private static final String get_driving_license_type = index_url + "sys/school/query/drivingLicenseType";
    /**
     * 获取公告
     */
    private static final String get_notice = index_url + "sys/notice/";
    /**
     * 获取个人基本信息
     */
    private static final String get_mine_info_query = index_url + "sys/user/query/simple/";
    /**
     * 支付错误通知
     */
    private static final String get_order_error = index_url + "finance/order/onError";

    /**
     * 查询手续费和可提现金额
     */
    private static final String get_balance = index_url + "finance/withdraw_apply/query/queryFeeAndFreezingFee";

    /**
     * 我的流水
     */
    private static final String get_referrer_fee = index_url + "finance/withdraw_apply/query/myFreezingReferrerFee/";
    /**
     * 发起提现申请
     */
    private static final String get_withdraw_apply = index_url + "finance/withdraw_apply/withdraw/platformPartner";

    /**
     * 获取招募详情
     */
    private static final String get_platform_partner = index_url + "sys/platform_partner/query/";

    /**
     * 获取积分
     */
    private static final String get_user_integral = index_url + "finance/integral/query/userIntegral";

    /**
     * 检查是否可以提现
     */
    private static final String get_withdraw_apply_check = index_url + "finance/withdraw_apply/withdraw/check";

    /**
     * 招募积分流水统计
     */
    private static final String get_count_integral = index_url + "finance/integral/query/countIntegral";
    /**
     * 我的银行卡
     */
    private static final String get_my_banks = index_url + "finance/withdraw_apply/query/bankCard/";

    /**
     * 添加银行卡
     */
    private static final String get_add_bankCard = index_url + "finance/withdraw_apply/add/bankCard";
    /**
     * 更新银行卡
     */
    private static final String get_update_bankCard = index_url + "finance/withdraw_apply/update/bankCard";

    /**
     * 获取数据库
     */
    private static final String get_exam_version = index_url + "exam/version/examVersion/";
    /**
     * 统计考试次数
     */
    private static final String get_version_exam_it = index_url + "exam/version/examHit/";
    /**
     * 使用次数
     */
    private static final String get_version_paper_use = index_url + "exam/version/paperUse/";
    /**
     * 查询可用的抵扣额
     */
    private static final String get_deposit_usable = index_url + "finance/deposit/usable";
    /**
     * 报名费用预览
     */
    private static final String get_enroll_fee_preview = index_url + "train/student_enroll/enrollFeePreview";

    /**
     * 获取推荐教练列表
     */
    private static final String get_suggest_coach_list = index_url + "sys/coach/query/suggestCoachList";
    /**
     * 获取学生课表
     */
    private static final String get_query_new_student_course = index_url + "train/course/queryStudentCourse";
    /**
     * 预约课程
     */
    private static final String get_course_appointment = index_url + "train/course/appointment";

    /**
     * 开始预约课程
     */
    private static final String get_start_appointment = index_url + "train/course/start/";

    /**
     * 查排期
     */
    private static final String get_course_scheduling = index_url + "train/course/scheduling";

    /**
     * 批量预约
     */
    private static final String get_batch_appointment = index_url + "train/course/batch/appointment";

    /**
     * 自主约教练
     */
    private static final String get_service_order_send = index_url + "train/service_order";

    /**
     * 获取学生投诉类型
     */
    private static final String get_student_order_type_list = index_url + "train/complain/studentOrderTypeList";


    /**
     * 获取教练
     */
    private static final String get_train_coach_list = index_url + "sys/coach/train/trainCoachList";


    /**
     * 支付订单
     */
    private static final String get_service_order_pay = index_url + "train/service_order/pay/";

    /**
     * 获取约车列表
     */
    private static final String get_service_order = index_url + "train/service_order/queryList/";
    /**
     * 获取约车详情
     */
    private static final String get_order_detail = index_url + "train/service_order/orderDetail/";
    /**
     * 取消订单
     */
    private static final String get_cancel_service_order = index_url + "train/service_order/cancel/";

    /**
     * 开始约单
     */
    private static final String get_service_order_start = index_url + "train/service_order/startTimer/";
    /**
     * 根据 教练id获取教练信息
     */
    private static final String get_coach_info = index_url + "sys/coach/query/";

    /**
     * Fetches a referrer's name: recommend_id is appended to get_get_name and the map stays empty
     * because the id travels in the path. The raw data string is passed to Success; if data is
     * absent the JSONException is printed and Success still runs with null, so callers must accept
     * a null name.
     */
    public void getReferrerName(final Context context, String recommend_id, final APIManagerInterface.common_object<String> block) {
        Map<String, String> paramsMap = new HashMap<>();
        // Each call builds its own handler; onMyFailure forwards the error packet unchanged, while
        // onMySuccess decides between Success and Failure from the code it receives.
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                block.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                // Only code 0 counts as success here; any other code sends the whole message to
                // Failure and then to showMsg.
                if (code == 0) {
                    // Starts null so that a missing data field still produces a Success call, with
                    // null, rather than no callback at all.
                    String str = null;
                    try {
                        str = message.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, str);
                } else {
                    block.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };
        // GET with an empty map; e.g. recommend_id "42" requests HeaderHOST +
        // app/v2/sys/user/name/42.
        MyAsyncHttpClient.get(context, get_get_name + recommend_id, paramsMap, xBJsonResponse);
    }

    /**
     * Loads the full user record: userId goes out as the id query parameter and the data field is
     * parsed by fastjson into a UserBean. As with getReferrerName, a missing data field still
     * calls Success, with a null bean.
     */
    public void getUserInfo(final Context context, final String userId, final APIManagerInterface.common_object<UserBean> block) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", userId);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                block.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    UserBean bean = null;
                    try {
                        // getString throws the org.json JSONException caught below when data is
                        // absent; fastjson's parseObject then builds the bean from the data text.
                        bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    block.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };
        // Plain GET to sys/user/query with the id parameter.
        MyAsyncHttpClient.get(context, get_mine_info, paramsMap, xBJsonResponse);
    }
    /**
     * Same parse and callback flow as getUserInfo, but the id is appended to the path of
     * sys/user/query/simple/, so the parameter map stays empty.
     */
    public void getUserInfoSimple(final Context context, final String userId, final APIManagerInterface.common_object<UserBean> block) {
        Map<String, String> paramsMap = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                block.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    UserBean bean = null;
                    try {
                        bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    block.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };
        // e.g. userId "7" requests HeaderHOST + app/v2/sys/user/query/simple/7.
        MyAsyncHttpClient.get(context, get_mine_info_query + userId, paramsMap, xBJsonResponse);
    }


    /**
     * 获取验证码接口
     *
     * @param context    上下文
     * @param phone      手机号
     * @param type       验证码类型
     * @param resultback 接口回调
     */
    public void getVericode(final Context context, String phone, int type, final APIManagerInterface.common_object resultback) {

        // Request body for the SMS code: mobile and an integer type. org.json's put only throws
        // for a null key or a non-finite number, so with these values the catch is not expected to
        // run.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("mobile", phone);
            jsonbject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();

        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                // Unlike most methods here, success is code 200, not 0; a reply coded 0 would land
                // in Failure and showMsg.
                if (code == 200) {

                    // Passes the whole response object rather than its data field, because the raw
                    // common_object callback has no model type.
                    resultback.Success(context, message);
                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }

            }
        };
        // POST whose body is the JSON object built above.
        MyAsyncHttpClient.post(context, url_sms_verification, jsonbject, xBJsonResponse);

    }

    /**
     * 注册接口
     *
     * @param context    上下文
     * @param phone      手机号
     * @param password   密码
     * @param code       验证码
     * @param studentId  学号
     * @param resultback 接口回调
     */
    public void register(final Context context, String phone, String password, String code, String studentId, final APIManagerInterface.common_object<UserBean> resultback) {

        // Registration body; the studentId argument is sent under the key number, and a null value
        // for any field makes org.json leave that key out of the body.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("mobile", phone);
            jsonbject.put("password", password);
            jsonbject.put("code", code);
            jsonbject.put("number", studentId);
        } catch (JSONException e) {
            e.printStackTrace();

        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            // Field of this one-off handler; it stays null if data is missing, and Success still
            // receives it.
            private UserBean userBean;

            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                // Success is code 200 here, matching getVericode, toLogin and forgetPassword
                // rather than the code 0 used elsewhere.
                if (code == 200) {
                    try {
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    resultback.Success(context, userBean);
                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }

            }
        };
        // POST of the registration body to userRegister.
        MyAsyncHttpClient.post(context, url_user_register, jsonbject, xBJsonResponse);

    }


    /**
     * 登录接口
     *
     * @param context    上下文
     * @param mobile     手机号
     * @param password   密码
     * @param resultback 接口回调
     */
    public void toLogin(final Context context, String mobile, String password, final APIManagerInterface.common_object<UserBean> resultback) {

        // Login body with only mobile and password; the reply's data becomes the UserBean passed
        // to Success.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("mobile", mobile);
            jsonbject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {


            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                // Code 200 means success for this older login path; the codeLogin, passWordLogin
                // and wxLogin methods below test for 0 instead.
                if (code == 200) {

                    // Null until parsed, so Success runs with null when data is absent.
                    UserBean bean = null;
                    try {
                        bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Called outside the try, so it runs whether or not parsing succeeded.
                    resultback.Success(context, bean);

                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }

            }
        };
        // POST to the login path with the JSON body.
        MyAsyncHttpClient.post(context, url_login, jsonbject, xBJsonResponse);
    }

    /**
     * 忘记密码
     *
     * @param context         上下文
     * @param phone           手机号
     * @param psd:密码
     * @param code:验证码
     * @param confirmPassword ：重复密码
     * @param resultback      接口回调
     */
    public void forgetPassword(final Context context, String phone, String psd, String code, String confirmPassword, final APIManagerInterface.common_object resultback) {

        // This method does not compare psd with confirmPassword; both are sent as given, the
        // second under confirm_password.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("mobile", phone);
            jsonbject.put("password", psd);
            jsonbject.put("code", code);
            jsonbject.put("confirm_password", confirmPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                // Code 200 is success here as well; on success the data field is parsed into a
                // UserBean even though the callback is untyped.
                if (code == 200) {

                    try {
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    resultback.Success(context, userBean);
                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }

            }
        };
        // POST to changePassword, the path behind url_forget_password.
        MyAsyncHttpClient.post(context, url_forget_password, jsonbject, xBJsonResponse);
    }

    /**
     * 单张图片上传
     *
     * @param context
     * @param file
     * @param resultback
     */
    public void uploadImage(final Context context, String file, final APIManagerInterface.common_object<UploadModel> resultback) {

        // Builds a NoHttp string request for a multipart POST instead of using a parameter map or
        // JSON body.
        Request<String> request = NoHttp.createStringRequest(url_upload, RequestMethod.POST);
        // The path argument is wrapped in a File and added under the form field file.
        request.add("file", new File(file));


        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                // Upload success is code 0, unlike the 200 used by the registration flows above.
                if (code == 0) {
                    UploadModel uploadModel = null;
                    try {
                        // The data field holds one upload result, parsed into an UploadModel.
                        uploadModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UploadModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Outside the try, so a missing data field still yields Success with a null
                    // model.
                    resultback.Success(context, uploadModel);

                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }
            }
        };

        // postFormData sends the prepared NoHttp request together with the handler.
        MyAsyncHttpClient.postFormData(context, request, xBJsonResponse);
    }

    /**
     * 多张个图片上传
     *
     * @param context
     * @param paths
     * @param resultback
     */
    public void uploadImages(final Context context, List<Binary> paths, final APIManagerInterface.common_list<UploadModel> resultback) {

        // Same multipart request shape as uploadImage, but aimed at the multi-file path.
        Request<String> request = NoHttp.createStringRequest(url_uploads, RequestMethod.POST);
        // The whole Binary list is added under one field name, files, so all images travel in a
        // single request.
        request.add("files", paths);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    List<UploadModel> uploadModels = null;

                    try {
                        // data is read as an array, and parseArray turns it into a list of
                        // UploadModel.
                        uploadModels = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), UploadModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // Runs even when getString failed, passing a null list.
                    resultback.Success(context, uploadModels);

                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }
            }
        };

        // Sent through the same form-data call as the single upload.
        MyAsyncHttpClient.postFormData(context, request, xBJsonResponse);
    }

    /**
     * 身份证识别
     *
     * @param context
     * @param cardSide   身份证正反面
     * @param imageUrl   图片访问链接
     * @param resultback
     */
    public void idCardRecognition(final Context context, String cardSide, String imageUrl, final APIManagerInterface.common_object<IdCardModel> resultback) {

        // cardSide and imageUrl travel as GET parameters; the image is identified by imageUrl, not
        // uploaded here.
        Map<String,String> params = new HashMap<>();
        params.put("cardSide",cardSide);
        params.put("imageUrl",imageUrl);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                // On code 0 the data field is parsed into an IdCardModel.
                if (code == 0) {
                    IdCardModel idCardModel = null;

                    try {
                        idCardModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), IdCardModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Outside the try, so the caller gets Success with null if data is missing.
                    resultback.Success(context, idCardModel);
                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }

            }
        };

        // GET to the OCR path with the two parameters.
        MyAsyncHttpClient.get(context, url_ocr_idcard, params, xBJsonResponse);

    }

    /**
     * 验证码登录
     * @param context
     * @param code
     * @param phone
     * @param resultback
     */
    public void codeLogin(final Context context, String code, String phone, final APIManagerInterface.common_object<UserBean> resultback) {

        // Code login: phone and code are sent as GET parameters. Success sits inside the try, so
        // if data is missing the exception is printed and neither Success nor Failure runs; the
        // caller receives no callback in that case.
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("phone", phone);
        paramsMap.put("code", code);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);

            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // Parsed and delivered in one step; an exception from getString skips the
                        // Success call below it.
                        UserBean userBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                        resultback.Success(context, userBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {

                    // Here showMsg runs before Failure, the reverse of the order used by the
                    // methods above.
                    showMsg(context, message);
                    resultback.Failure(context, message);

                }


            }
        };

        // GET to login/codeLoginOrRegister with phone and code.
        MyAsyncHttpClient.get(context, get_code_login, paramsMap, xBJsonResponse);

    }


    /**
     * 密码登录
     * @param context
     * @param phone
     * @param code
     * @param resultback
     */
    public void passWordLogin(final Context context, String phone, String code, final APIManagerInterface.common_object<UserBean> resultback) {

        // Same callback shape as codeLogin: a missing data field leaves the caller with no
        // callback, and code 0 is the success test.
        Map<String, String> paramsMap = new HashMap<>();

        // The phone argument goes out as username and the code argument as password, both in the
        // JSON body of a POST.
        paramsMap.put("username", phone);
        paramsMap.put("password", code);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);

            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        UserBean userBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                        resultback.Success(context, userBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {

                    showMsg(context, message);
                    resultback.Failure(context, message);

                }


            }
        };

        // new JSONObject(paramsMap) copies both entries into the POST body.
        MyAsyncHttpClient.post(context, get_password_login, new JSONObject(paramsMap), xBJsonResponse);

    }

    /**
     * 微信登录获取用户基本信息
     * @param context
     * @param unionId
     * @param resultback
     */
    public void wxLogin(final Context context, String unionId, final APIManagerInterface.common_object<UserBean> resultback) {

        // Looks the user up by WeChat id; the key is sent in lower case as unionid, while
        // bindPhone posts it as unionId.
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("unionid",unionId);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);

            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                // Code 0 means a user record came back and is parsed into a UserBean.
                if (code == 0) {

                    try {
                        UserBean userBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                        resultback.Success(context, userBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {

                    showMsg(context, message);
                    resultback.Failure(context, message);

                }


            }
        };

        // GET to login/wechat with the single unionid parameter.
        MyAsyncHttpClient.get(context, get_wechat_login, paramsMap, xBJsonResponse);

    }


    /**
     * 获取全局的配置信息
     * @param context
     * @param url
     * @param resultback
     */
    public void getConfiguration(final Context context,String url, final APIManagerInterface.common_object<String> resultback) {

        // The key travels in the path, so the map stays empty; e.g. url "abc" requests HeaderHOST
        // + app/v2/sys/config/abc.
        Map<String, String> paramsMap = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {

                resultback.Failure(context, errorPacket);

            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {

                    try {
                        // The data value is handed over as a string without parsing; if data is
                        // absent no callback runs.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {

                    resultback.Failure(context, message);
                    showMsg(context, message);

                }


            }
        };

        // The slash is added here because get_config has none at its end.
        MyAsyncHttpClient.get(context, get_config+"/"+url, paramsMap, xBJsonResponse);

    }

    /**
     * 获取驾校列表
     * @param context
     * @param areaCode
     * @param cityCode
     * @param drivingLicenseTypeList
     * @param keyword
     * @param latitude
     * @param longitude
     * @param orderBy
     * @param isPromotions
     * @param isCoupon
     * @param current
     * @param size
     * @param resultback
     */
    public void getSchoolList(final Context context, String areaCode, String cityCode, final List<String> drivingLicenseTypeList, String keyword, String latitude, String longitude, String orderBy,
                              String isPromotions, String isCoupon, int current, int size, final APIManagerInterface.common_object<HomeSchoolModel> resultback) {

        // Body layout: filter fields at the top level and paging under page. With current = 1 and
        // size = 10 the page object is {"current":1,"size":10}, numbers because the arguments are
        // ints.
        JSONObject jsonbject = new JSONObject();
        JSONObject page = new JSONObject();
        try {
            page.put("current", current);
            page.put("size", size);
            jsonbject.put("cityCode", cityCode);
            jsonbject.put("areaCode", areaCode);
            // Wraps the list in an org.json JSONArray so the body holds a real array of licence
            // types instead of a string.
            jsonbject.put("drivingLicenseType", new JSONArray(drivingLicenseTypeList));
            jsonbject.put("keyword", keyword);
            jsonbject.put("latitude", latitude);
            jsonbject.put("longitude", longitude);
            jsonbject.put("orderBy", orderBy);
            // isPromotions and isCoupon are strings; org.json drops a key whose value is null, so
            // a null filter is simply absent from the body.
            jsonbject.put("isPromotions", isPromotions);
            jsonbject.put("isCoupon", isCoupon);
            jsonbject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {

                    try {

                        // data is parsed as one HomeSchoolModel; the caller gets no callback if
                        // data is missing.
                        HomeSchoolModel homeSchoolModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), HomeSchoolModel.class);

                        resultback.Success(context,homeSchoolModel);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST of the filter body to the school search path.
        MyAsyncHttpClient.post(context, get_school_list, jsonbject, xBJsonResponse);

    }


    /**
     * 获取教练列表信息
     * @param context
     * @param areaCode
     * @param cityCode
     * @param drivingLicenseTypeList
     * @param keyword
     * @param latitude
     * @param longitude
     * @param orderType
     * @param isPromotions
     * @param isCoupon
     * @param current
     * @param size
     * @param resultback
     */
    public void getCoachList(final Context context, String areaCode, String cityCode, final List<String> drivingLicenseTypeList, String keyword, String latitude, String longitude, String orderType,
                             String isPromotions, String isCoupon, int current, int size, final APIManagerInterface.common_object<HomeCoachModel> resultback) {

        // Mirrors getSchoolList field for field, except that sort order is sent as orderType
        // instead of orderBy; a filter added to one body must be added to the other separately.
        JSONObject jsonbject = new JSONObject();
        JSONObject page = new JSONObject();
        try {
            page.put("current", current);
            page.put("size", size);
            jsonbject.put("cityCode", cityCode);
            jsonbject.put("areaCode", areaCode);
            jsonbject.put("drivingLicenseType", new JSONArray(drivingLicenseTypeList));
            jsonbject.put("keyword", keyword);
            jsonbject.put("latitude", latitude);
            jsonbject.put("longitude", longitude);
            // The key differs from the school search, which names the same idea orderBy.
            jsonbject.put("orderType", orderType);
            jsonbject.put("isPromotions", isPromotions);
            jsonbject.put("isCoupon", isCoupon);
            jsonbject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {

                    try {

                        // The local name says school, but the value is a HomeCoachModel parsed
                        // from data.
                        HomeCoachModel homeSchoolModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), HomeCoachModel.class);

                        resultback.Success(context,homeSchoolModel);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to the coach search path.
        MyAsyncHttpClient.post(context, get_coach_list, jsonbject, xBJsonResponse);

    }

    /**
     * @param context
     * @param cityCode
     * @param progectBack
     */
    public void queryCode(final Context context, String cityCode, final APIManagerInterface.common_list<AreaModel> progectBack) {

        // Fetches areas under a city: the code is appended to the path and the reply's data is
        // parsed into a list of AreaModel.
        Map<String, String> paramsMap = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                progectBack.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {

                    try {
                        // parseArray builds the list from the data array; if data is absent
                        // nothing is delivered.
                        List<AreaModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), AreaModel.class);
                        progectBack.Success(context, list);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {

                    progectBack.Failure(context, message);
                    showMsg(context, message);

                }
            }
        };
        // e.g. cityCode "123" requests sys/region/queryCode/123.
        MyAsyncHttpClient.get(context, get_query_code + cityCode, paramsMap, xBJsonResponse);
    }

    /**
     * 获取驾校详情
     * @param context
     * @param schoolId
     * @param latitude
     * @param longitude
     * @param resultback
     */
    public void getSchoolDetail(final Context context, String schoolId,String latitude,String longitude, final APIManagerInterface.common_object<SchoolDetailsModel> resultback) {

        // An empty JSON object becomes the POST body; the real inputs travel in params through the
        // overload that takes both.
        JSONObject jsonbject = new JSONObject();

        Map<String,String> params = new HashMap<>();
        params.put("schoolId",schoolId);

        // Coordinates are added only when non-null, so a request without a location omits the keys
        // instead of sending empty values.
        if (latitude != null) {
            params.put("latitude", latitude);
        }
        if (longitude != null) {
            params.put("longitude", longitude);
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        SchoolDetailsModel schoolDetailsModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), SchoolDetailsModel.class);
                        resultback.Success(context, schoolDetailsModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Five-argument post: empty body plus the parameter map.
        MyAsyncHttpClient.post(context, get_get_schools_detail,jsonbject,params,xBJsonResponse);

    }

    /**
     * 获取教练详情信息
     */
    public void getCoachDetail(final Context context, String coachId,String latitude,String longitude, final APIManagerInterface.common_object<CoachDetailModel> resultback) {

        // GET with id, latitude and longitude; unlike getSchoolDetail, both coordinate keys are
        // always sent.
        Map<String,String> params = new HashMap<>();
        params.put("id",coachId);
        // A null coordinate becomes an empty string, e.g. latitude null sends latitude= with no
        // value.
        params.put("latitude", latitude == null ? "" : latitude);
        params.put("longitude", longitude == null ? "" : longitude);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        CoachDetailModel coachDetailModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CoachDetailModel.class);
                        resultback.Success(context, coachDetailModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to sys/coach/query/coachDetail.
        MyAsyncHttpClient.get(context, get_get_coach_detail,params,xBJsonResponse);

    }

    /**
     * 获取驾校校区列表信息
     * @param context
     * @param schoolId
     * @param latitude
     * @param longitude
     * @param resultback
     */
    public void getSchoolAreaList(final Context context, String schoolId,String latitude,String longitude, final APIManagerInterface.common_list<CampusListModel> resultback) {

        // Same empty-body POST pattern as getSchoolDetail, but null coordinates become empty
        // strings as in getCoachDetail; the reply is a list of campuses.
        JSONObject jsonbject = new JSONObject();

        Map<String,String> params = new HashMap<>();
        params.put("schoolId",schoolId);
        params.put("latitude", latitude == null ? "" : latitude);
        params.put("longitude", longitude == null ? "" : longitude);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // data is parsed as a list of CampusListModel.
                        List<CampusListModel>  list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), CampusListModel.class);
                        resultback.Success(context,list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Sent through the overload that carries both the empty body and the parameters.
        MyAsyncHttpClient.post(context, get_schools_area_list,jsonbject,params,xBJsonResponse);

    }

    /**
     * 获取驾校类型列表
     * @param context
     * @param schoolId
     * @param campusId
     * @param typeCode 驾照类型
     * @param resultback
     */
    public void getClassType(final Context context, String schoolId, String campusId, String typeCode, final APIManagerInterface.common_list<SchoolDetailClassTypeModel> resultback) {

        // schoolId is always sent; campusId and typeCode are added only when non-null, and
        // typeCode goes out under the key drivingLicenseType.
        Map<String,String> params = new HashMap<>();
        params.put("schoolId",schoolId);
        if(campusId != null){
            params.put("campusId", campusId);
        }
        if (typeCode != null) {
            params.put("drivingLicenseType",typeCode);
        }



        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // The reply is a list of class types for the school, optionally narrowed
                        // by campus and licence type.
                        List<SchoolDetailClassTypeModel>  list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), SchoolDetailClassTypeModel.class);
                        resultback.Success(context,list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to the school class type list.
        MyAsyncHttpClient.get(context, get_class_type_list,params,xBJsonResponse);

    }

    /**
     * 考试设备列表
     * @param context
     * @param drivingLicenseType
     * @param examPlaceId
     * @param id
     * @param latitude
     * @param longitude
     * @param current
     * @param size
     * @param subject
     * @param resultback
     */
    public void getExamPlaceRoute(final Context context, String drivingLicenseType, String examPlaceId, String id, String latitude, String longitude, String current,String size,String subject, final APIManagerInterface.common_object<SchoolVideoModel> resultback) {

        // current and size are Strings here, so the page object carries them as JSON strings, e.g.
        // {"current":"1","size":"10"}, unlike the int paging in getSchoolList.
        JSONObject jsonbject = new JSONObject();

        JSONObject page = new JSONObject();
        try {
            page.put("current", current);
            page.put("size", size);

            jsonbject.put("drivingLicenseType",drivingLicenseType);
            jsonbject.put("latitude",latitude);
            jsonbject.put("longitude",longitude);
            jsonbject.put("examPlaceId",examPlaceId);
            jsonbject.put("id",id);
            jsonbject.put("subject",subject);
            jsonbject.put("page",page);
            // cityCode is not a parameter; it is read from the citycode preference when the body
            // is built, so it reflects whatever city was last stored.
            jsonbject.put("cityCode",PrefsUtil.getString(context,"citycode"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {

                    try {

                        // data is parsed as a single SchoolVideoModel.
                        SchoolVideoModel schoolVideoModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), SchoolVideoModel.class);

                        resultback.Success(context,schoolVideoModel);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST of the route filter body.
        MyAsyncHttpClient.post(context, get_exam_place_route, jsonbject, xBJsonResponse);

    }

    /**
     * 获取套餐详情信息
     * @param context
     * @param comboId
     * @param resultback
     */
    public void getComboDetail(final Context context, String comboId, final APIManagerInterface.common_object<ClassTypeDetailsModel> resultback) {

        // Empty map, because the combo id is appended to the path.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        ClassTypeDetailsModel classTypeDetailsModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ClassTypeDetailsModel.class);
                        resultback.Success(context, classTypeDetailsModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. comboId "9" requests train/combo/query/comboDetail/9.
        MyAsyncHttpClient.get(context, get_class_type_details+comboId,params,xBJsonResponse);

    }

    /**
     * 查询优惠券和优惠
     * @param context
     * @param comboId
     * @param resultback
     */
    public void usableCouponEnroll(final Context context, String comboId, final APIManagerInterface.common_list<UsableCouponEnrollModel> resultback) {

        // comboId is the only GET parameter; the reply is a list of usable coupons and offers.
        Map<String,String> params = new HashMap<>();
        params.put("comboId",comboId);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // parseArray yields one UsableCouponEnrollModel per element of the data
                        // array.
                        List<UsableCouponEnrollModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), UsableCouponEnrollModel.class);
                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_coupon_query_usable_enroll,params,xBJsonResponse);

    }

    /**
     * 电子合同预览
     * @param context
     * @param comboId
     * @param studentIdCard
     * @param studentName
     * @param studentPhone
     * @param discountAmount
     * @param resultback
     */
    public void previewContract(final Context context, String comboId, String studentIdCard, String studentName,String studentPhone ,String discountAmount, final APIManagerInterface.common_object<String> resultback) {

        // All five fields go into the POST body as given; discountAmount is a string, so its
        // formatting is left to the caller.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("comboId",comboId);
            jsonbject.put("studentIdCard",studentIdCard);
            jsonbject.put("studentName",studentName);
            jsonbject.put("studentPhone",studentPhone);
            jsonbject.put("discountAmount",discountAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // The preview comes back as the raw data string and is not parsed into a
                        // model.
                        resultback.Success(context,message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to sys/contract/preview.
        MyAsyncHttpClient.post(context, get_contract_preview, jsonbject, xBJsonResponse);

    }

    /**
     * 学生报名
     * @param context
     * @param campusId
     * @param comboId
     * @param idCard
     * @param idCardAddress
     * @param idCardFront
     * @param idCardReverse
     * @param idPhoto
     * @param latitude
     * @param longitude
     * @param name
     * @param originalDrivingType
     * @param profession
     * @param referrerId
     * @param signatureUrl
     * @param couponId
     * @param depositPhone
     * @param resultback
     */
    public void studentEnroll(final Context context, String campusId, String comboId, String idCard, String idCardAddress,String idCardFront ,
                              String idCardReverse, String idPhoto, String latitude,String longitude, String name ,String originalDrivingType, String profession ,
                              String referrerId, String signatureUrl , String couponId, String depositPhone, final APIManagerInterface.common_object<EnrollBean> resultback) {

        // Builds the enrolment body from the fields the caller collected; any null argument is
        // left out of the body by org.json.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("campusId",campusId);
            jsonbject.put("comboId",comboId);
            jsonbject.put("idCard",idCard);
            // The value sent as idCardAddress is read from the idcard_address preference at call
            // time.
            jsonbject.put("idCardAddress",PrefsUtil.getString(context,"idcard_address"));
            jsonbject.put("idCardFront",idCardFront);
            jsonbject.put("idCardReverse",idCardReverse);
            // idPhoto is sent again below under the key selfie, so both keys carry the same value.
            jsonbject.put("idPhoto",idPhoto);
            jsonbject.put("latitude",latitude);
            jsonbject.put("longitude",longitude);
            jsonbject.put("name",name);
            jsonbject.put("originalDrivingType",originalDrivingType);
            jsonbject.put("profession",profession);
            jsonbject.put("referrerId",referrerId);
            // Same value as idPhoto above.
            jsonbject.put("selfie",idPhoto);
            jsonbject.put("signatureUrl",signatureUrl);
            jsonbject.put("couponId",couponId);
            jsonbject.put("depositPhone",depositPhone);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // Parsed into an EnrollBean; payEnroll below is the call that takes an
                        // enrollId and a pay channel.
                        EnrollBean enrollBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), EnrollBean.class);
                        resultback.Success(context, enrollBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to sys/student/enroll.
        MyAsyncHttpClient.post(context, get_student_enroll, jsonbject, xBJsonResponse);

    }

    /**
     * Requests payment for an enrolment: enrollId and payChannel go as GET parameters, and data
     * comes back as an unparsed string.
     */
    public void payEnroll(final Context context, String enrollId, String payChannel, final APIManagerInterface.common_object<String> resultback) {

        Map<String,String> params = new HashMap<>();
        params.put("enrollId",enrollId);
        params.put("payChannel",payChannel);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // The whole data value is passed on as text.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/student_enroll/pay.
        MyAsyncHttpClient.get(context, get_student_enroll_pay,params,xBJsonResponse);

    }

    /**
     * 获取指定教练类型
     * @param context
     * @param coachId
     * @param resultback
     */
    public void getCoachClassType(final Context context, String coachId, final APIManagerInterface.common_list<SchoolDetailClassTypeModel> resultback) {

        // coachId is the only parameter; the reply is a list of the same class type model used by
        // getClassType.
        Map<String,String> params = new HashMap<>();
        params.put("coachId",coachId);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        List<SchoolDetailClassTypeModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), SchoolDetailClassTypeModel.class);
                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to the coach class type list.
        MyAsyncHttpClient.get(context, get_coach_class_type_list,params,xBJsonResponse);
    }

    /**
     * 学员评论
     * @param context
     * @param coachId
     * @param choose
     * @param current
     * @param size
     * @param resultback
     */
    public void getStudentComment(final Context context, String coachId, String choose, String current,String size, final APIManagerInterface.common_object<CoachCommentModel> resultback) {

        // coachId and choose are query parameters while paging sits in the path.
        Map<String,String> params = new HashMap<>();
        params.put("coachId",coachId);
        params.put("choose",choose);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        CoachCommentModel coachCommentModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CoachCommentModel.class);
                        resultback.Success(context,coachCommentModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. current "1" and size "20" request .../evaluateList/1/20.
        MyAsyncHttpClient.get(context, get_query_coach_evaluate_list+current+"/"+size,params,xBJsonResponse);
    }

    /**
     * 评价数量统计
     * @param context
     * @param coachId
     * @param resultback
     */
    public void evaluateCoachNum(final Context context, String coachId, final APIManagerInterface.common_list<EvaluateCoachNumModel> resultback) {

        // coachId is the only parameter; data is parsed as a list of per-category counts.
        Map<String,String> params = new HashMap<>();
        params.put("coachId",coachId);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        List<EvaluateCoachNumModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), EvaluateCoachNumModel.class);
                        resultback.Success(context,list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/evaluate/query/evaluateCoachNum.
        MyAsyncHttpClient.get(context, get_evaluate_coach_num,params,xBJsonResponse);
    }

    /**
     * 获取个人订单
     * @param context
     * @param status 订单状态
     * @param resultback
     */
    public void getMyOrder(final Context context,String status,String current,String size, final APIManagerInterface.common_object<OrderModel> resultback) {

        // status is sent twice: in params and inside the JSON body, alongside String paging under
        // page.
        JSONObject jsonbject = new JSONObject();
        JSONObject page = new JSONObject();
        Map<String,String> params = new HashMap<>();
        params.put("status",status);

        try {
            page.put("current",current);
            page.put("size",size);
            jsonbject.put("status",status);
            jsonbject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // data is parsed as one OrderModel page.
                        OrderModel orderModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), OrderModel.class);
                        resultback.Success(context,orderModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Uses the overload that sends both the JSON body and the parameter map.
        MyAsyncHttpClient.post(context, get_query_order,jsonbject,params,xBJsonResponse);

    }

    /**
     * 获取学员合同
     * @param context
     * @param resultback
     */
    public void getQueryContract(final Context context, final APIManagerInterface.common_object<MyContractModel> resultback) {

        // No inputs, so the request carries an empty map.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    MyContractModel myContractModel = null;
                    try {
                        myContractModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), MyContractModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Outside the try, so Success runs with null if data is absent.
                    resultback.Success(context, myContractModel);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_query_contract,params,xBJsonResponse);

    }

    /**
     * 获取个人刷题记录
     * @param context
     * @param subject
     * @param resultback
     */
    public void getExamCount(final Context context, int subject, final APIManagerInterface.common_object<ExamCountModel> resultback) {

        Map<String,String> params = new HashMap<>();

        // Concatenating with "" turns the int into text, e.g. subject 1 becomes "1".
        params.put("subject", "" + subject);
        // userId is read from PrefsUtil when the request is built, not passed by the caller.
        params.put("userId", PrefsUtil.getUserId(context));

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    ExamCountModel examCountModel = null;
                    try {
                        examCountModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ExamCountModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even when parsing was skipped, delivering null.
                    resultback.Success(context, examCountModel);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_user_count,params,xBJsonResponse);

    }

    /**
     * 添加刷题记录
     * @param context
     * @param duration  耗时
     * @param errors    错误题目
     * @param grade     成绩
     * @param subject   科目
     * @param resultback
     */
    public void saveExamRecord(final Context context,String duration, String errors ,String grade, String subject, final APIManagerInterface.common_object resultback) {

        // Body with duration, errors, grade and subject as strings, posted to
        // train/practice_exam_record.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("duration",duration);
            jsonbject.put("errors",errors);
            jsonbject.put("grade",grade);
            jsonbject.put("subject", subject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    // Success receives the whole response, since the callback is untyped.
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.post(context, get_practice_exam_record, jsonbject, xBJsonResponse);

    }

    /**
     * 预测通过率
     * @param context
     * @param subject   科目
     * @param resultback
     */
    public void predictPassRate(final Context context, int subject, final APIManagerInterface.common_object<String> resultback) {

        // The int subject is turned into text for the only GET parameter.
        Map<String,String> params = new HashMap<>();

        params.put("subject", "" + subject);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // The predicted rate arrives as the raw data string; nothing is delivered
                        // if data is missing.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_predict_pass_rate,params,xBJsonResponse);

    }


    /**
     * 修改用户信息
     * @param context
     * @param avatar
     * @param nickName
     * @param phone
     * @param resultback
     */
    public void changeUserInfo(final Context context,String avatar, String nickName ,String phone, final APIManagerInterface.common_object resultback) {

        // Body with avatar, nickName and phone; a null argument is omitted from the body rather
        // than sent as null.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("avatar",avatar);
            jsonbject.put("nickName",nickName);
            jsonbject.put("phone",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Sent with put instead of post, carrying the JSON body.
        MyAsyncHttpClient.put(context, get_change_user_info, jsonbject, xBJsonResponse);

    }

    /**
     * 获取验证码
     * @param context
     * @param phone
     * @param template 短信模板
     * @param resultback
     */
    public void getCode(final Context context, String phone ,String template, final APIManagerInterface.common_object resultback) {

        // phone and template go as GET parameters to login/code/send; success here is code 0,
        // unlike getVericode, which posts to a different path and expects 200.
        Map<String,String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("template",template);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to login/code/send.
        MyAsyncHttpClient.get(context, get_code, params, xBJsonResponse);

    }

    /***
     * 修改手机号
     * @param context
     * @param phone
     * @param code
     * @param resultback
     */
    public void updatePhone(final Context context, String phone, String code, final APIManagerInterface.common_object resultback) {

        // phone and the received code go as GET parameters; success passes the whole response.
        Map<String,String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("code",code);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to sys/user/updatePhone.
        MyAsyncHttpClient.get(context, get_update_phone, params, xBJsonResponse);

    }

    /**
     * 查询名下可用的优惠券
     * @param context
     * @param resultback
     */
    public void queryCouponReceived(final Context context, final APIManagerInterface.common_list<MyCouponModel> resultback) {

        // No inputs; the reply is the list of coupons the user already holds.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    List<MyCouponModel> list = null;
                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), MyCouponModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Outside the try, so a missing data field yields Success with a null list.
                    resultback.Success(context,list);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_received_coupon, params, xBJsonResponse);

    }

    /**
     * 我的推广
     * @param context
     * @param resultback
     */
    public void myReferralDetail(final Context context, final APIManagerInterface.common_object<PromotionModel> resultback) {

        // No inputs; the reply is one PromotionModel.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    PromotionModel model = null;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), PromotionModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even if parsing was skipped, passing null.
                    resultback.Success(context,model);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_my_referral_detail, params, xBJsonResponse);

    }

    /**
     * 获取资讯列表
     * @param context
     * @param current
     * @param size
     * @param type
     * @param id
     * @param resultback
     */
    public void getNewsList(final Context context, String current, String size, String type, String id, final APIManagerInterface.common_object<FoundInfoModel> resultback) {

        // type and id are parameters while paging goes into the path.
        Map<String,String> params = new HashMap<>();
        params.put("type",type);
        params.put("id",id);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        FoundInfoModel foundInfoModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), FoundInfoModel.class);
                        resultback.Success(context,foundInfoModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // A slash is added because get_find_news_list has none at its end, e.g. current 1 and size
        // 10 give sys/article/find/1/10.
        MyAsyncHttpClient.get(context, get_find_news_list+"/"+current+"/"+size, params, xBJsonResponse);

    }

    /**
     * 获取驾校优惠券
     * @param context
     * @param resultback
     */
    public void getSchoolCouponList(final Context context, String schoolId, final APIManagerInterface.common_list<CouponModel> resultback) {

        // schoolId is the only parameter; the reply lists coupons that can still be received.
        Map<String,String> params = new HashMap<>();
        params.put("schoolId",schoolId);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // parseArray turns the data array into CouponModel items.
                        List<CouponModel> coupons = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), CouponModel.class);
                        resultback.Success(context,coupons);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_marketing_coupon_query_receivable, params, xBJsonResponse);

    }

    /**
     * 领取优惠券
     * @param context
     * @param resultback
     */
    public void receiveCoupon(final Context context, String couponId,  final APIManagerInterface.common_object resultback) {

        // Empty map, because the coupon id is appended to the path.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. couponId "5" requests marketing/coupon/receive/5.
        MyAsyncHttpClient.get(context, get_receive_coupon+couponId, params, xBJsonResponse);

    }

    /**
     * 资讯详情
     * @param context
     * @param id
     * @param resultback
     */
    public void getInfoDetail(final Context context, String id, final APIManagerInterface.common_object<InfoDetailsModel> resultback) {

        // Empty map; the article id goes into the path.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        InfoDetailsModel infoDetailsModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), InfoDetailsModel.class);
                        resultback.Success(context,infoDetailsModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. id "3" requests sys/article/3.
        MyAsyncHttpClient.get(context, get_news_details+id, params, xBJsonResponse);

    }

    /**
     * 获取系统配置
     * @param context
     * @param resultback
     */
    public void getSysConfig(final Context context, String key, final APIManagerInterface.common_object<String> resultback) {

        // Empty map; the key goes into the path of sys/config/.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Same path shape as getConfiguration, e.g. key "abc" gives sys/config/abc, and data is
        // again returned as a string.
        MyAsyncHttpClient.get(context, get_get_sys_config+key, params, xBJsonResponse);

    }

    /**
     * 会员优惠
     * @param context
     * @param resultback
     */
    public void queryVIP(final Context context, final APIManagerInterface.common_object<OpenVipModel> resultback) {

        // No inputs; the reply is one OpenVipModel.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        OpenVipModel openVipModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), OpenVipModel.class);
                        resultback.Success(context,openVipModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to sys/student/privilege/queryVIP.
        MyAsyncHttpClient.get(context, get_query_vip, params, xBJsonResponse);

    }

    /**
     * 统计考试成绩
     * @param context
     * @param resultback
     */
    public void myExamGrade(final Context context, String subject, final APIManagerInterface.common_object<ExamGradeModel> resultback) {

        // Empty map; subject is appended to the path.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        ExamGradeModel examGradeModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ExamGradeModel.class);
                        resultback.Success(context,examGradeModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. subject "1" requests train/exam_record/myExamGrade/1.
        MyAsyncHttpClient.get(context, get_my_exam_grade+subject, params, xBJsonResponse);

    }

    /**
     * 获取城市列表
     * @param context
     * @param resultback
     */
    public void getCity(final Context context, String level, final APIManagerInterface.common_list<CityModel> resultback) {

        // Empty map; the region level goes into the path.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        List<CityModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), CityModel.class);
                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. level "2" requests sys/region/level/2, and data is parsed as a list of CityModel.
        MyAsyncHttpClient.get(context, get_region_level+level, params, xBJsonResponse);

    }

    /**
     * 获取学生教练信息
     * @param context
     * @param subject
     * @param resultback
     */
    public void getCurrentCoach(final Context context, String subject, final APIManagerInterface.common_object<CurrentCoachModel> resultback) {

        // subject is the only GET parameter; the reply is one CurrentCoachModel.
        Map<String,String> params = new HashMap<>();
        params.put("subject",subject);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {

                    try {
                        CurrentCoachModel currentCoachModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CurrentCoachModel.class);
                        resultback.Success(context, currentCoachModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/student_subject/currentCoach.
        MyAsyncHttpClient.get(context, get_student_subject, params, xBJsonResponse);

    }

    /**
     * 查看下次课程
     * @param context
     * @param studentSubjectId
     * @param resultback
     */
    public void queryNextCourse(final Context context, String studentSubjectId, final APIManagerInterface.common_object<NextCourseModel> resultback) {

        // studentSubjectId is the only parameter.
        Map<String,String> params = new HashMap<>();
        params.put("studentSubjectId",studentSubjectId);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // Parses and delivers in one call; if data is missing, no callback runs.
                        resultback.Success(context, com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), NextCourseModel.class));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_query_next_course, params, xBJsonResponse);

    }

    /**
     * 教练邀约
     * @param context
     * @param studentSubjectId
     * @param resultback
     */
    public void appointByCoach(final Context context, String studentSubjectId, final APIManagerInterface.common_list<CoachInviteModel> resultback) {

        // studentSubjectId is the only parameter; the reply is a list of invitations.
        Map<String,String> params = new HashMap<>();
        params.put("studentSubjectId",studentSubjectId);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<CoachInviteModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), CoachInviteModel.class);
                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/course/appointByCoach.
        MyAsyncHttpClient.get(context, get_appoint_by_coach, params, xBJsonResponse);

    }

    /**
     * 获取课程信息
     * @param context
     * @param studentSubjectId
     * @param resultback
     */
    public void queryStudentCourse(final Context context, String studentSubjectId, final int current, int size, final APIManagerInterface.common_object<StudentCourseModel> resultback) {

        // The studentSubjectId argument is sent under the key subject.
        Map<String,String> params = new HashMap<>();
        params.put("subject",studentSubjectId);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        StudentCourseModel studentCourseModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), StudentCourseModel.class);
                        resultback.Success(context, studentCourseModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // current and size are appended to the path, e.g. 1 and 10 give
        // train/course/queryStudentCourse/1/10.
        MyAsyncHttpClient.get(context, get_query_student_course+current+"/"+size, params, xBJsonResponse);

    }

    /**
     * 取消或者拒绝预约
     * @param context
     * @param id
     * @param resultback
     */
    public void cancelAppointment(final Context context, String id, final APIManagerInterface.common_object resultback) {

        // Empty map; the appointment id goes into the path.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. id "8" requests train/course/cancelAppointment/8.
        MyAsyncHttpClient.get(context, get_cancel_appointment+id, params, xBJsonResponse);

    }

    /**
     * 开始预约课程
     * @param context
     * @param id
     * @param resultback
     */
    public void startAppointment(final Context context, String id, String latitude, String longitude, final APIManagerInterface.common_object resultback) {

        // latitude and longitude are parameters and the id goes into the path; null coordinates
        // are not replaced here.
        Map<String,String> params = new HashMap<>();
        params.put("latitude",latitude);
        params.put("longitude",longitude);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. id "8" requests train/course/start/8.
        MyAsyncHttpClient.get(context, get_start_appointment+id, params, xBJsonResponse);

    }

    /**
     * 确认或拒绝教练约课
     * @param context
     * @param id
     * @param isAccept
     * @param resultback
     */
    public void acceptCourse(final Context context, String id, String isAccept, final APIManagerInterface.common_object resultback) {

        // isAccept is the only parameter, and the course id is appended to the path.
        Map<String,String> params = new HashMap<>();
        params.put("isAccept",isAccept);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/course/confirm/student/<id>.
        MyAsyncHttpClient.get(context, get_confirm_course+id, params, xBJsonResponse);

    }

    /**
     * 测试中心
     * @param context
     * @param current
     * @param size
     * @param id
     * @param resultback
     */
    public void getTestingCentre(final Context context, String current, String size, String id, final APIManagerInterface.common_object<ExamCenterVideo> resultback) {

        // current and size sit at the top level of the body, not under a page object as in
        // getVideo.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("current",current);
            jsonbject.put("size",size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        resultback.Success(context, com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ExamCenterVideo.class));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // The id is appended to the path of the POST, e.g. id "4" gives
        // sys/video/query/testing_centre/4.
        MyAsyncHttpClient.post(context, get_testing_centre+id, jsonbject, xBJsonResponse);

    }

    /**
     * 获取教练列表（精确）
     * @param context
     * @param coachName
     * @param subject
     * @param resultback
     */
    public void getSchoolCoachList(final Context context, String coachName, String subject, final APIManagerInterface.common_list<CoachListModel> resultback) {

        JSONObject jsonbject = new JSONObject();

        try {
            // schoolId is read from the schoolId preference rather than passed in.
            jsonbject.put("schoolId", PrefsUtil.getString(context,"schoolId"));
            jsonbject.put("coachName",coachName);
            jsonbject.put("subject",subject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // data is parsed as a list of CoachListModel and delivered directly.
                        resultback.Success(context, com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), CoachListModel.class));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.post(context, get_school_coach_list, jsonbject, xBJsonResponse);

    }

    /**
     * 选择教练
     * @param context
     * @param coachId
     * @param subject
     * @param expectTrainDate
     * @param resultback
     */
    public void chooseCoach(final Context context, String coachId, String subject, String expectTrainDate, final APIManagerInterface.common_object resultback) {

        // coachId, subject and expectTrainDate go as GET parameters.
        Map<String,String> params = new HashMap<>();

        params.put("coachId",coachId);
        params.put("subject",subject);
        params.put("expectTrainDate",expectTrainDate);
        // Logs expectTrainDate at error level under the tag TAG before the request is sent.
        Log.e("TAG", "chooseCoach: "+expectTrainDate );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/student_subject/choose_coach.
        MyAsyncHttpClient.get(context, get_choose_coach, params, xBJsonResponse);

    }

    /**
     * 获取周课程
     * @param context
     * @param coachId
     * @param startData
     * @param endData
     * @param subject
     * @param resultback
     */
    public void courseOverviewWeek(final Context context, String coachId, String startData, String endData, String subject, final APIManagerInterface.common_list<AppointmentCourseBean> resultback) {

        // The week range is sent with coachId and subject.
        Map<String,String> params = new HashMap<>();

        params.put("coachId",coachId);
        // The arguments named startData and endData go out under the keys startDate and endDate.
        params.put("startDate",startData);
        params.put("endDate",endData);
        params.put("subject",subject);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // data is parsed as a list with one AppointmentCourseBean per element.
                        List<AppointmentCourseBean> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), AppointmentCourseBean.class);
                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_course_overview, params, xBJsonResponse);

    }

    /**
     * 获取日课程
     * @param context
     * @param coachId
     * @param date
     * @param subject
     * @param resultback
     */
    public void courseOverviewDay(final Context context, String coachId, String date , String subject, final APIManagerInterface.common_object<AppointmentCourseTwoBean> resultback) {

        // coachId, date and subject go as GET parameters; the reply is one
        // AppointmentCourseTwoBean.
        Map<String,String> params = new HashMap<>();

        params.put("coachId",coachId);
        params.put("date",date);
        params.put("subject",subject);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        AppointmentCourseTwoBean bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), AppointmentCourseTwoBean.class);
                        resultback.Success(context, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/course/overview/detail.
        MyAsyncHttpClient.get(context, get_course_overview_detail, params, xBJsonResponse);

    }

    /**
     * 预约课程
     * @param context
     * @param id
     * @param resultback
     */
    public void appointmentCourse(final Context context, String id, final APIManagerInterface.common_object resultback) {

        // Empty map; the course id goes into the path.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. id "6" requests train/course/appointment/student/6.
        MyAsyncHttpClient.get(context, get_appointment_course+id, params, xBJsonResponse);

    }

    /**
     * 获取上课码
     * @param context
     * @param id
     * @param latitude
     * @param longitude
     * @param resultback
     */
    public void getCourseCode(final Context context, String id, String latitude, String longitude, final APIManagerInterface.common_object<String> resultback) {

        // id is always sent; each coordinate is added only when non-null.
        Map<String,String> params = new HashMap<>();

        params.put("id",id);

        if (latitude != null) {
            params.put("latitude", latitude);
        }
        if (longitude != null) {
            params.put("longitude", longitude);
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // The course code arrives as the raw data string.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_course_code, params, xBJsonResponse);

    }

    /**
     * 评价课程
     * @param context
     * @param id
     * @param studentSubjectId
     * @param content
     * @param isAnonymous
     * @param images
     * @param comprehensiveEvaluation
     * @param serviceQuality
     * @param trainQuality
     * @param carClean
     * @param schoolService
     * @param resultback
     */
    public void saveEvaluate(final Context context, String id, String studentSubjectId, String content, String isAnonymous, List<String> images, String comprehensiveEvaluation,
                             String serviceQuality, String trainQuality, String carClean, String schoolService, final APIManagerInterface.common_object<String> resultback) {

        // Evaluation body with the ratings as strings and the images as a JSON array.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("id",id);
            jsonbject.put("studentSubjectId",studentSubjectId);
            jsonbject.put("content",content);
            jsonbject.put("isAnonymous",isAnonymous);
            // Wraps the image list in an org.json JSONArray so the body holds an array of entries.
            jsonbject.put("images",new JSONArray(images));
            jsonbject.put("comprehensiveEvaluation",comprehensiveEvaluation);
            jsonbject.put("serviceQuality",serviceQuality);
            jsonbject.put("trainQuality",trainQuality);
            jsonbject.put("carClean",carClean);
            jsonbject.put("schoolService",schoolService);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // The data value is passed on as text.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to train/evaluate/save.
        MyAsyncHttpClient.post(context, get_save_evaluate, jsonbject, xBJsonResponse);

    }

    /**
     * 获取轮播
     * @param context
     * @param location
     * @param resultback
     */
    public void getBanner(final Context context, String location , final APIManagerInterface.common_list<BannerModel> resultback) {

        Map<String,String> params = new HashMap<>();

        // cityCode is read from the citycode preference the home tab writes; location is the only caller-supplied
        // filter.
        params.put("cityCode", PrefsUtil.getString(context,"citycode") );
        params.put("location", location );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // data is parsed as a list of BannerModel.
                        List<BannerModel> bannerModels = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), BannerModel.class);
                        resultback.Success(context, bannerModels);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_query_banner, params, xBJsonResponse);

    }
    /**
     * 保存点击量
     * @param context
     * @param resultback
     */
    public void saveClick(final Context context, String targetId, String type, final APIManagerInterface.common_object resultback) {

        // Body with targetId and type, posted to marketing/operating_record/save.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("targetId",targetId);
            jsonbject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    // No showMsg on a non-zero code, so a failed click record is reported only to
                    // the callback.
                    resultback.Failure(context, message);
                }
            }
        };

        MyAsyncHttpClient.post(context, get_operating_record, jsonbject, xBJsonResponse);

    }

    /**
     * 获取教练和课程信息
     * @param context
     * @param subject
     * @param resultback
     */
    public void studentCoachAndCourse(final Context context, String subject, final APIManagerInterface.common_object<CoachAndCourseModel> resultback) {

        // subject is the only GET parameter; the reply is one CoachAndCourseModel.
        Map<String,String> params = new HashMap<>();

        params.put("subject", subject );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        CoachAndCourseModel coachAndCourseModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CoachAndCourseModel.class);
                        resultback.Success(context, coachAndCourseModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_student_coach_course, params, xBJsonResponse);

    }

    /**
     * 一对多报名
     * @param context
     * @param resultback
     */
    public void registerDuoLun(final Context context, final APIManagerInterface.common_object resultback) {

        // No inputs; the request carries an empty map.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    // showMsg runs before Failure here.
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_register_duoLun, params, xBJsonResponse);

    }

    /**
     * 获取推荐人
     * @param context
     * @param id
     * @param resultback
     */
    public void getReferrer(final Context context, String id, final APIManagerInterface.common_object<ReferrerModel> resultback) {

        // id is the only parameter; the reply is parsed into a ReferrerModel.
        Map<String,String> params = new HashMap<>();

        params.put("id", id );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        ReferrerModel referrerModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ReferrerModel.class);
                        resultback.Success(context, referrerModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_query_referrer, params, xBJsonResponse);

    }

    /**
     * 开通vip
     * @param context
     * @param payChannel
     * @param resultback
     */
    public void payVip(final Context context, String payChannel, final APIManagerInterface.common_object<String> resultback) {

        // payChannel is the only parameter.
        Map<String,String> params = new HashMap<>();

        params.put("payChannel", payChannel );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // The privilege is fixed in the path as EXAM_QUESTIONS; only payChannel varies between
        // calls.
        MyAsyncHttpClient.get(context, get_open_vip+ "EXAM_QUESTIONS", params, xBJsonResponse);

    }

    /**
     * 支付订单通用
     * @param context
     * @param openId
     * @param orderId
     * @param resultback
     */
    public void payOrder(final Context context, String openId, String orderId, final APIManagerInterface.common_object<String> resultback) {

        // openId is the only parameter and the order id goes into the path.
        Map<String,String> params = new HashMap<>();

        params.put("openId", openId );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. orderId "11" requests finance/order/pay/11, and data is returned as a string.
        MyAsyncHttpClient.get(context, get_pay_order + orderId, params, xBJsonResponse);

    }


    /**
     * 系统消息
     * @param context
     * @param current
     * @param size
     * @param type
     * @param resultback
     */
    public void getMessage(final Context context,String current,String size ,String type, final APIManagerInterface.common_object<NoticeModel> resultback) {

        // Paging goes at the top level of the POST body, while type goes in params.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("current",current);
            jsonbject.put("size",size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String,String> params = new HashMap<>();

        params.put("type", type );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        NoticeModel noticeModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), NoticeModel.class);
                        resultback.Success(context,noticeModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Uses the overload that sends both the body and the parameters.
        MyAsyncHttpClient.post(context, get_message_list, jsonbject, params, xBJsonResponse);

    }

    /**
     * 读取消息
     * @param context
     * @param messageId
     * @param resultback
     */
    public void readMessage(final Context context, String messageId, final APIManagerInterface.common_object resultback) {

        // messageId is the only parameter.
        Map<String,String> params = new HashMap<>();

        params.put("messageId", messageId );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Sent with put carrying a parameter map rather than a JSON body.
        MyAsyncHttpClient.put(context, get_read_message, params, xBJsonResponse);

    }

    /**
     * 读取全部信息
     * @param context
     * @param resultback
     */
    public void readAllMessage(final Context context,String userId, final APIManagerInterface.common_object resultback) {

        // Sends an empty parameter map with put.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.put(context, get_all_read_message, params, xBJsonResponse);

    }

    /**
     * 获取拼团信息
     * @param context
     * @param schoolId
     * @param userId
     * @param resultback
     */
    public void groupPurchase(final Context context,String schoolId,String userId, final APIManagerInterface.common_list<GroupPurchaseListModel> resultback) {

        // schoolId and userId go as GET parameters; the reply is a list of group purchases.
        Map<String,String> params = new HashMap<>();

        params.put("schoolId", schoolId );
        params.put("userId", userId );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<GroupPurchaseListModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), GroupPurchaseListModel.class);
                        resultback.Success(context,list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to marketing/lump/groupPurchase/query/student.
        MyAsyncHttpClient.get(context, get_group_purchase, params, xBJsonResponse);

    }

    /**
     * 获取拼团
     * @param context
     * @param resultback
     */
    public void getMyGroup(final Context context,final APIManagerInterface.common_list<MyGroupMode> resultback) {

        // No inputs; the reply is a list of the user's groups.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<MyGroupMode> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), MyGroupMode.class);
                        resultback.Success(context,list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_query_group, params, xBJsonResponse);

    }

    /**
     * 查询未读消息条数
     * @param context
     * @param resultback
     */
    public void countNoRead(final Context context, final APIManagerInterface.common_object<CountNoReadModel> resultback) {

        // No inputs; the reply is one CountNoReadModel.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        CountNoReadModel countNoReadModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CountNoReadModel.class);
                        resultback.Success(context,countNoReadModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_count_no_read, params, xBJsonResponse);

    }

    /**
     * 获取数据
     * @param context
     * @param dictKey
     * @param resultback
     */
    public void dictCode(final Context context,String dictKey, final APIManagerInterface.common_object<DictCodeModel> resultback) {

        Map<String,String> params = new HashMap<>();

        // The dictKey argument is sent under the key code.
        params.put("code", dictKey );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        DictCodeModel dictCodeModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), DictCodeModel.class);
                        resultback.Success(context,dictCodeModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to sys/dict/code.
        MyAsyncHttpClient.get(context, get_dict_code, params, xBJsonResponse);

    }

    /**
     * 获取投诉列表
     * @param context
     * @param resultback
     */
    public void questionType(final Context context, final APIManagerInterface.common_object<ComplaintsModel> resultback) {

        // No inputs; the reply is parsed into a ComplaintsModel.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        ComplaintsModel complaintsModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ComplaintsModel.class);
                        resultback.Success(context,complaintsModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_complain_question_type, params, xBJsonResponse);

    }

    /**
     * 获取教练名称
     * @param context
     * @param resultback
     */
    public void coachNames(final Context context, final APIManagerInterface.common_list<NameIdModel> resultback) {

        // No inputs; the reply is a list of NameIdModel pairs.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<NameIdModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), NameIdModel.class);
                        resultback.Success(context,list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_coach_names, params, xBJsonResponse);

    }

    /**
     * 投诉提交
     * @param context
     * @param coachId
     * @param content
     * @param description
     * @param images
     * @param schoolId
     * @param type
     * @param resultback
     */
    public void complain(final Context context, String coachId, String content, String description, String images, String schoolId,
                         String type, final APIManagerInterface.common_object resultback) {

        // Body with coachId, content, description, schoolId and type; complainOrder below posts to
        // the same path with targetId in place of coachId and schoolId.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("coachId",coachId);
            jsonbject.put("content",content);
            jsonbject.put("description",description);
            jsonbject.put("schoolId",schoolId);
            jsonbject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to train/complain.
        MyAsyncHttpClient.post(context, get_train_complain, jsonbject,  xBJsonResponse);

    }

    /**
     * 投诉订单
     * @param context
     * @param targetId
     * @param content
     * @param description
     * @param type
     * @param resultback
     */
    public void complainOrder(final Context context, String targetId, String content, String description, String type, final APIManagerInterface.common_object resultback) {

        // Body with targetId, description, content and type, sent to the same path as complain.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("targetId",targetId);
            jsonbject.put("description",description);
            jsonbject.put("content",content);
            jsonbject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Shares get_train_complain with complain.
        MyAsyncHttpClient.post(context, get_train_complain, jsonbject,  xBJsonResponse);

    }

    /**
     * 获取用户报名信息
     * @param context
     * @param resultback
     */
    public void signUpBean(final Context context,final APIManagerInterface.common_object<EnrollBean> resultback) {

        // No inputs; the reply is parsed into the same EnrollBean type that studentEnroll returns.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        EnrollBean bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), EnrollBean.class);
                        resultback.Success(context, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // showMsg runs before Failure here.
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_student_enroll_info, params, xBJsonResponse);

    }

    /**
     * 获取培训需求
     * @param context
     * @param resultback
     */
    public void trainDrivingLicenseType(final Context context,String type,final APIManagerInterface.common_list<String> resultback) {
        // type is the only parameter.
        Map<String,String> params = new HashMap<>();
        params.put("type",type);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // data is parsed as a plain list of strings.
                        List<String> bean = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), String.class);
                        resultback.Success(context, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };
        MyAsyncHttpClient.get(context, get_train_driving_license_type, params, xBJsonResponse);
    }

    /**
     * 更改资料申请
     * @param context
     * @param quasiDrivingType
     * @param reason
     * @param resultback
     */
    public void studentApply(final Context context,String quasiDrivingType,String reason,String type,final APIManagerInterface.common_object resultback) {

        // Posts to train/student_apply with a caller-chosen type; changeDrivingType, changeCoach
        // and quitSchool post to the same path with the type fixed.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("quasiDrivingType", quasiDrivingType);
            jsonbject.put("reason", reason);
            jsonbject.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // POST to train/student_apply.
        MyAsyncHttpClient.post(context, get_student_apply, jsonbject, xBJsonResponse);
    }


    /**
     * 获取驾校培训类型
     * @param context
     * @param resultback
     */
    public void schoolLicenseType(final Context context,String schoolId,final APIManagerInterface.common_list<String> resultback) {
        // schoolId is the only parameter; the reply is a list of strings, as in
        // trainDrivingLicenseType.
        Map<String,String> params = new HashMap<>();
        params.put("schoolId",schoolId);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        List<String> bean = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), String.class);
                        resultback.Success(context, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };
        // GET to sys/school/query/drivingLicenseType.
        MyAsyncHttpClient.get(context, get_driving_license_type, params, xBJsonResponse);
    }

    /**
     * 意见反馈
     * @param context
     * @param resultback
     */
    public void feedback(final Context context,List<String> images,String description,final APIManagerInterface.common_object resultback) {

        // Feedback body with images as a JSON array and the description.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("images", new JSONArray(images));
            jsonbject.put("description", description);
            // userId is read from PrefsUtil rather than passed in.
            jsonbject.put("userId", PrefsUtil.getUserId(context));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to train/complain/submit/feedback.
        MyAsyncHttpClient.post(context, get_complain_feedback, jsonbject, xBJsonResponse);
    }

    /**
     * 获取融云聊天token
     * @param context
     * @param resultback
     */
    public void getRongYunToken(final Context context,final APIManagerInterface.common_object<String> resultback) {
        // No inputs; the token comes back as the raw data string.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };
        // GET to im/token/get.
        MyAsyncHttpClient.get(context, get_rongyun, params, xBJsonResponse);
    }

    /**
     * 获取群聊信息
     * @param context
     * @param resultback
     */
    public void getGroupUserInfo(final Context context,String groupId,final APIManagerInterface.common_object<String> resultback) {

        // Body with only groupId.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("groupId", groupId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // The group info is passed on as the unparsed data string.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        MyAsyncHttpClient.post(context, get_group_info, jsonbject, xBJsonResponse);
    }

    /**
     * 获取短视频列表
     * @param context
     * @param current
     * @param size
     * @param resultback
     */
    public void getVideo(final Context context, String current, String size, String cityCode, final APIManagerInterface.common_object<ShortVideoBean> resultback) {

        // Paging is nested under page with cityCode beside it at the top level.
        JSONObject jsonbject = new JSONObject();
        JSONObject page = new JSONObject();
        try {
            page.put("current",current);
            page.put("size",size);
            jsonbject.put("cityCode",cityCode);
            jsonbject.put("page",page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // data is parsed as one ShortVideoBean.
                        ShortVideoBean shortVideoBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ShortVideoBean.class);
                        resultback.Success(context, shortVideoBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        MyAsyncHttpClient.post(context, get_video_query, jsonbject, xBJsonResponse);

    }

    /**
     * 视频点赞
     * @param context
     * @param targetId
     * @param type
     * @param resultback
     */
    public void setVideoLike(final Context context, String targetId, String type, final APIManagerInterface.common_object resultback) {

        // Body with targetId, type and the stored user id.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("targetId",targetId);
            jsonbject.put("type",type);
            // userId is read from PrefsUtil rather than passed in.
            jsonbject.put("userId",PrefsUtil.getUserId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // The data value is delivered as text through an untyped callback.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        MyAsyncHttpClient.post(context, get_video_like, jsonbject, xBJsonResponse);

    }

    /**
     * 获取视频评论
     * @param context
     * @param type
     * @param targetId
     * @param current
     * @param size
     * @param resultback
     */
    public void getVideoCommentList(final Context context, String type, String targetId, String current, String size,final APIManagerInterface.common_object<CommentsBean> resultback) {

        // type and targetId go as GET parameters, and paging goes into the path.
        Map<String ,String> params = new HashMap<>();
        params.put("type",type);
        params.put("targetId",targetId);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        CommentsBean bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CommentsBean.class);
                        resultback.Success(context, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // e.g. current "1" and size "10" request sys/comment/type/1/10.
        MyAsyncHttpClient.get(context, get_comment_type +current+"/"+size, params, xBJsonResponse);

    }
    /**
     * 发表评论
     * @param context
     * @param type
     * @param targetId
     * @param content
     * @param resultback
     */
    public void sendComment(final Context context, String type, String targetId, String content,final APIManagerInterface.common_object resultback) {

        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("type",type);
            jsonbject.put("targetId",targetId);
            // This method always sends parentId "0".
            jsonbject.put("parentId","0");
            jsonbject.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {

                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // POST to sys/comment.
        MyAsyncHttpClient.post(context, get_send_comment, jsonbject, xBJsonResponse);

    }

    /**
     * 获取练车信息
     * @param context
     */
    public void getEnrollSchedule(final Context context, final APIManagerInterface.common_object<EnrollScheduleModel> resultback) {


        // No inputs; the reply is one EnrollScheduleModel.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        EnrollScheduleModel enrollScheduleModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), EnrollScheduleModel.class);
                        resultback.Success(context, enrollScheduleModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // GET to train/exam_record/enrollSchedule.
        MyAsyncHttpClient.get(context, get_exam_record, params, xBJsonResponse);

    }

    /**
     * 绑定手机号
     * @param context
     * @param code
     * @param openId
     * @param phone
     * @param unionId
     * @param resultback
     */
    public void bindPhone(final Context context,String code, String openId,String phone,String unionId,final APIManagerInterface.common_object<UserBean> resultback) {

        // Body with code, openId, phone and unionId; note the camel-case unionId here against
        // wxLogin's unionid.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("code",code);
            jsonbject.put("openId",openId);
            jsonbject.put("phone",phone);
            jsonbject.put("unionId",unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // A successful bind returns the user record as a UserBean.
                        UserBean userBean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserBean.class);
                        resultback.Success(context, userBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // POST to register/student/bind.
        MyAsyncHttpClient.post(context, get_wechat_bind, jsonbject, xBJsonResponse);

    }

    /**
     * 添加视频观看次数
     * @param context
     */
    public void addVideoView(final Context context,String id, final APIManagerInterface.common_object resultback) {


        // Empty map; the video id goes into the path.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {

                            resultback.Success(context, message);

                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // e.g. id "12" requests sys/video/view/12.
        MyAsyncHttpClient.get(context, get_add_video_view+id, params, xBJsonResponse);

    }

    /**
     * 根据套餐获取校区
     * @param context
     * @param resultback
     */
    public void getCampusList(final Context context, String comboId, final APIManagerInterface.common_list<NameIdModel> resultback) {

        // comboId is the only parameter; the reply lists campuses as NameIdModel pairs.
        Map<String,String> params = new HashMap<>();
        params.put("comboId",comboId);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<NameIdModel> nameIdModels = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), NameIdModel.class);
                        resultback.Success(context, nameIdModels);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // GET to train/combo/query/findCampusByComboId.
        MyAsyncHttpClient.get(context, get_query_campus, params, xBJsonResponse);

    }

    /**
     * 培训驾校配置
     * @param context
     * @param configKey
     * @param resultback
     */
    public void getSchoolConfig(final Context context, String configKey, final APIManagerInterface.common_object<SchoolConfigModel> resultback) {

        // Empty map; configKey goes into the path.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        SchoolConfigModel bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), SchoolConfigModel.class);
                        resultback.Success(context, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // e.g. configKey "k" requests sys/school_config/k.
        MyAsyncHttpClient.get(context, get_school_config+configKey, params, xBJsonResponse);

    }
    /**
     * app版本信息
     * @param context
     * @param resultback
     */
    public void getVersion(final Context context, final APIManagerInterface.common_object<VersionModel> resultback) {

        // No inputs; the reply is one VersionModel.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        VersionModel versionModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), VersionModel.class);
                        resultback.Success(context, versionModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }

            }
        };

        // GET to sys/app/version.
        MyAsyncHttpClient.get(context, url_version_index, params, xBJsonResponse);

    }

    /**
     * 获取教练公告
     * @param context
     * @param id
     * @param resultback
     */
    public void getNotice(final Context context, String id, final APIManagerInterface.common_object<CoachNoticeModel> resultback) {

        // Empty map; the notice id goes into the path.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        CoachNoticeModel coachNoticeModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CoachNoticeModel.class);
                        resultback.Success(context,coachNoticeModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // e.g. id "2" requests sys/notice/2.
        MyAsyncHttpClient.get(context, get_notice+id, params, xBJsonResponse);

    }

    /**
     * @param context
     * @param campusId
     * @param comboId
     * @param quasiDrivingType
     * @param reason
     * @param resultback
     */
    public void changeDrivingType(final Context context,String campusId,String comboId,String quasiDrivingType,String reason,final APIManagerInterface.common_object resultback) {

        // Change-of-combo request built on the studentApply endpoint with extra campusId and
        // comboId fields.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("campusId", campusId);
            jsonbject.put("comboId", comboId);
            jsonbject.put("quasiDrivingType", quasiDrivingType);
            jsonbject.put("reason", reason);
            // The type is fixed to CHANGE_COMBO.
            jsonbject.put("type", "CHANGE_COMBO");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // Same path as studentApply.
        MyAsyncHttpClient.post(context, get_student_apply, jsonbject, xBJsonResponse);
    }

    /**
     * @param context
     * @param coachId
     * @param subject
     * @param reason
     * @param resultback
     */
    public void changeCoach(final Context context,String coachId,String subject,String reason,final APIManagerInterface.common_object resultback) {

        // Change-of-coach request on the studentApply endpoint.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("coachId", coachId);
            jsonbject.put("subject", subject);
            jsonbject.put("reason", reason);
            // The type is fixed to CHANGE_COACH.
            jsonbject.put("type", "CHANGE_COACH");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // Same path as studentApply.
        MyAsyncHttpClient.post(context, get_student_apply, jsonbject, xBJsonResponse);
    }

    /**
     * 退学申请
     * @param context
     * @param reason
     * @param resultback
     */
    public void quitSchool(final Context context,String reason,final APIManagerInterface.common_object resultback) {

        // Only reason and the fixed type are sent.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("reason", reason);
            // The type is fixed to QUIT_SCHOOL.
            jsonbject.put("type", "QUIT_SCHOOL");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // Same path as studentApply.
        MyAsyncHttpClient.post(context, get_student_apply, jsonbject, xBJsonResponse);
    }

    /**
     * Reports a failed payment: merOrderId, errorCode and errorMessage are posted to
     * finance/order/onError, and success passes the whole response.
     */
    public void payOnError(final Context context,String merOrderId,String errorCode,String errorMessage,final APIManagerInterface.common_object resultback) {

        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("merOrderId", merOrderId);
            jsonbject.put("errorCode", errorCode);
            jsonbject.put("errorMessage", errorMessage);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // POST to finance/order/onError.
        MyAsyncHttpClient.post(context, get_order_error, jsonbject, xBJsonResponse);
    }

    /**
     * 查询手续费和可提金额
     * @param context
     * @param resultback
     */
    public void getBalance(final Context context,final APIManagerInterface.common_object<MyBalanceModel> resultback) {

        // No inputs; the reply is one MyBalanceModel.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        MyBalanceModel model = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), MyBalanceModel.class);
                        resultback.Success(context, model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to the fee and freezing-fee query.
        MyAsyncHttpClient.get(context, get_balance, params, xBJsonResponse);

    }

    /**
     * 我的流水
     * @param context
     * @param current
     * @param size
     * @param isIncomeOrPayments 收入或支出
     * @param resultback
     */
    public void getReferrerFee(final Context context, int current, int size, String isIncomeOrPayments, final APIManagerInterface.common_object<ReferrerFeeModel> resultback) {

        // isIncomeOrPayments is the only parameter, and paging goes into the path.
        Map<String,String> params = new HashMap<>();
        params.put("isIncomeOrPayments",isIncomeOrPayments);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        ReferrerFeeModel model = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ReferrerFeeModel.class);
                        resultback.Success(context, model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // The ints are concatenated, e.g. current 1 and size 20 give
        // .../myFreezingReferrerFee/1/20.
        MyAsyncHttpClient.get(context, get_referrer_fee+current+"/"+size, params, xBJsonResponse);

    }

    /**
     * 申请提现
     * @param context
     * @param resultback
     */
    public void toWithdraw(final Context context,final APIManagerInterface.common_object resultback) {

        // No inputs; the request carries an empty map.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to the withdraw apply path.
        MyAsyncHttpClient.get(context, get_withdraw_apply, params, xBJsonResponse);

    }

    /**
     * 获取招募详情
     * @param context
     * @param current
     * @param size
     * @param startTime
     * @param endTime
     * @param resultback
     */
    public void getRecruitDetails(final Context context,int current, int size, String startTime, String endTime, final APIManagerInterface.common_object<RecruitDetailsModel> resultback) {

        // startTime and endTime go as parameters, and paging goes into the path.
        Map<String,String> params = new HashMap<>();
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        RecruitDetailsModel  model = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), RecruitDetailsModel.class);
                        resultback.Success(context, model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. current 1 and size 10 give sys/platform_partner/query/1/10.
        MyAsyncHttpClient.get(context, get_platform_partner+current+"/"+size, params, xBJsonResponse);

    }

    /**
     * 获取积分
     * @param context
     * @param resultback
     */
    public void getUserIntegral(final Context context,final APIManagerInterface.common_object<UserIntegralModel> resultback) {

        // No inputs; the reply is one UserIntegralModel.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        UserIntegralModel userIntegralModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), UserIntegralModel.class);
                        resultback.Success(context,userIntegralModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_user_integral, params, xBJsonResponse);

    }

    /**
     * 检查是否可以提现
     * @param context
     * @param resultback
     */
    public void withDrawCheck(final Context context,final APIManagerInterface.common_object<String> resultback) {

        // No inputs; the check result is returned as the raw data string.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        // Delivered as text, so the caller interprets the value.
                        resultback.Success(context,message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_withdraw_apply_check, params, xBJsonResponse);

    }

    /**
     * 招募积分流水统计
     * @param context
     * @param current
     * @param size
     * @param integralType
     * @param resultback
     */
    public void getCountIntegral(final Context context, String current, String size, String integralType, final APIManagerInterface.common_object<RecruitIntegralModel> resultback) {

        // integralType at the top level, with paging nested under page as Strings.
        JSONObject jsonbject = new JSONObject();
        JSONObject page = new JSONObject();
        try {
            page.put("current", current);
            page.put("size", size);
            jsonbject.put("integralType",integralType);
            jsonbject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        RecruitIntegralModel model = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), RecruitIntegralModel.class);
                        resultback.Success(context, model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to finance/integral/query/countIntegral.
        MyAsyncHttpClient.post(context, get_count_integral, jsonbject, xBJsonResponse);

    }

    /**
     * 获取银行卡
     * @param context
     * @param resultback
     */
    public void getMyBank(final Context context,final APIManagerInterface.common_list<MyBankModel> resultback) {

        // Empty map; the user id goes into the path.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        List<MyBankModel> myBankModels = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), MyBankModel.class);
                        resultback.Success(context, myBankModels);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }

            }
        };
        // The path ends with the user id read from PrefsUtil, e.g. id "7" gives
        // .../query/bankCard/7.
        MyAsyncHttpClient.get(context, get_my_banks+PrefsUtil.getUserId(context), params, xBJsonResponse);

    }

    /**
     * 增加银行卡
     * @param context
     * @param bankName
     * @param cardNo
     * @param holderName
     * @param resultback
     */
    public void addBankCard(final Context context,String bankName,String cardNo,String holderName,final APIManagerInterface.common_object resultback) {

        // Body with bankName, cardNo and holderName, posted to add a card.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("bankName",bankName);
            jsonbject.put("cardNo",cardNo);
            jsonbject.put("holderName", holderName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // POST to finance/withdraw_apply/add/bankCard.
        MyAsyncHttpClient.post(context, get_add_bankCard, jsonbject, xBJsonResponse);

    }

    /**
     * 修改银行卡
     * @param context
     * @param id
     * @param bankName
     * @param cardNo
     * @param holderName
     * @param resultback
     */
    public void changeBankCard(final Context context,String id,String bankName,String cardNo,String holderName,final APIManagerInterface.common_object resultback) {

        // Same fields as addBankCard plus the card id.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("id",id);
            jsonbject.put("bankName",bankName);
            jsonbject.put("cardNo",cardNo);
            jsonbject.put("holderName", holderName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // Sent with put rather than post.
        MyAsyncHttpClient.put(context, get_update_bankCard, jsonbject, xBJsonResponse);

    }

    /**
     * 数据库更新
     * @param context
     * @param version
     * @param resultback
     */
    public void examVersion(final Context context,String version,final APIManagerInterface.common_object<ExamDbModel> resultback) {

        // Empty map; the version goes into the path.
        Map<String ,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    try {
                        ExamDbModel  examDbModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), ExamDbModel.class);
                        resultback.Success(context, examDbModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. version "3" requests exam/version/examVersion/3, and data is parsed into an
        // ExamDbModel.
        MyAsyncHttpClient.get(context, get_exam_version+version, params, xBJsonResponse);

    }

    /**
     * 考试次数统计
     * @param context
     */
    public void examHit(final Context context, final APIManagerInterface.common_object resultback) {

        // Empty map; the path ends with the stored database name.
        Map<String ,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    // No showMsg on a non-zero code; only the callback hears of it.
                    resultback.Failure(context, message);
                }
            }
        };

        // The database name comes from PrefsUtil.getDbName at call time.
        MyAsyncHttpClient.get(context, get_version_exam_it+PrefsUtil.getDbName(context), params, xBJsonResponse);

    }

    /**
     * 试卷使用次数统计
     * @param context
     * @param version
     * @param resultback
     */
    public void paperUse(final Context context,String version,final APIManagerInterface.common_object resultback) {

        // Empty map; the version goes into the path.
        Map<String ,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {

                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    // No showMsg on failure, as in examHit.
                    resultback.Failure(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_version_paper_use+version, params, xBJsonResponse);

    }

    /**
     * 获取可抵扣金额
     * @param context
     * @param resultback
     */
    public void enrollFeePreview(final Context context,String phone,String comboId,final APIManagerInterface.common_object<EnrollDiscountsModel> resultback) {

        // comboId is always sent; depositPhone is added only when phone is non-null.
        Map<String,String> params = new HashMap<>();
        params.put("comboId",comboId);
        if(phone != null){
            params.put("depositPhone",phone);
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        EnrollDiscountsModel bean = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), EnrollDiscountsModel.class);
                        resultback.Success(context, bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No showMsg on a non-zero code here.
                    resultback.Failure(context, message);
                }
            }
        };
        MyAsyncHttpClient.get(context, get_enroll_fee_preview, params, xBJsonResponse);

    }

    /**
     * 获取推荐教练列表
     * @param context
     * @param resultback
     */
    public void getSuggestCoachList(final Context context,String subject,String date,final APIManagerInterface.common_list<SuggestCoachModel> resultback) {

        // subject and date go as GET parameters; the reply is a list of SuggestCoachModel.
        Map<String,String> params = new HashMap<>();
        params.put("subject",subject);
        params.put("date",date);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<SuggestCoachModel> beans = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), SuggestCoachModel.class);
                        resultback.Success(context, beans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No showMsg on a non-zero code here.
                    resultback.Failure(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_suggest_coach_list, params, xBJsonResponse);

    }

    /**
     * 获取学生课表
     * @param context
     * @param isTrained
     * @param status
     * @param studentSubjectId
     * @param resultback
     */
    public void queryNewStudentCourse(final Context context, String isTrained, String status, String studentSubjectId,final APIManagerInterface.common_object<NewCoureModel> resultback) {

        // isTrained, status and studentSubjectId go as GET parameters.
        Map<String,String> params = new HashMap<>();

        params.put("isTrained",isTrained);
        params.put("status",status);
        params.put("studentSubjectId",studentSubjectId);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        NewCoureModel model = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), NewCoureModel.class);
                        resultback.Success(context, model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No showMsg on a non-zero code here.
                    resultback.Failure(context, message);
                }
            }
        };

        MyAsyncHttpClient.get(context, get_query_new_student_course, params, xBJsonResponse);

    }

    /**
     * 预约课程
     * @param context
     * @param appointmentType
     * @param date
     * @param startTime
     * @param endTime
     * @param studentSubjectId
     * @param resultback
     */
    public void courseAppointment(final Context context, String appointmentType, String date, String startTime,String endTime,String studentSubjectId, final APIManagerInterface.common_object resultback) {

        // Booking body with the time window and studentSubjectId; a null field is omitted.
        JSONObject jsonbject = new JSONObject();

        try {
            jsonbject.put("appointmentType",appointmentType);
            jsonbject.put("startTime",startTime);
            jsonbject.put("endTime",endTime);
            jsonbject.put("date",date);
            jsonbject.put("studentSubjectId",studentSubjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {

                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }

            }
        };
        // POST to train/course/appointment.
        MyAsyncHttpClient.post(context, get_course_appointment, jsonbject, xBJsonResponse);

    }

    /**
     * 查排期
     * @param context
     * @param resultback
     */
    public void querySchedulingCourse(final Context context, String studentSubjectId, final APIManagerInterface.common_list<SchedulingModel> resultback) {

        // studentSubjectId is the only parameter; the reply is a list of schedule slots.
        Map<String,String> params = new HashMap<>();

        params.put("studentSubjectId",studentSubjectId);

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<SchedulingModel> list =  com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"), SchedulingModel.class);
                        resultback.Success(context,list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                }
            }
        };

        // GET to train/course/scheduling.
        MyAsyncHttpClient.get(context, get_course_scheduling, params, xBJsonResponse);

    }

    /**
     * 批量预约
     * @param context
     * @param appointmentType
     * @param latitude
     * @param longitude
     * @param items
     * @param studentSubjectId
     * @param resultback
     */
    public void batchAppointment(final Context context,String appointmentType,String latitude,String longitude,List<UploadTimeBean> items,String studentSubjectId,final APIManagerInterface.common_object resultback) {

        // Body for booking several slots at once, with coordinates and appointment type at the top
        // level.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("appointmentType",appointmentType);
            jsonbject.put("latitude",latitude);
            jsonbject.put("longitude",longitude);
            // The list is serialized by fastjson and re-parsed into an org.json JSONArray, so
            // items is a real array in the body rather than a quoted string.
            jsonbject.put("items",new JSONArray(JSON.toJSONString(items)));
            jsonbject.put("studentSubjectId",studentSubjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // POST to train/course/batch/appointment.
        MyAsyncHttpClient.post(context, get_batch_appointment, jsonbject, xBJsonResponse);

    }

    /**
     * 约车发送
     * @param context
     * @param coachId
     * @param drivingLicenseType
     * @param duration
     * @param practiceAddress
     * @param practiceType
     * @param startTime
     * @param subject
     * @param type
     * @param resultback
     */
    public void sendServiceOrder(final Context context,String coachId,String drivingLicenseType,String duration,
                                 String practiceAddress,String practiceType,String startTime,String subject,String type,
                                 final APIManagerInterface.common_object<String> resultback) {

        // Body for a self-booked service order; every field is a string, and null ones are
        // omitted.
        JSONObject jsonbject = new JSONObject();
        try {
            jsonbject.put("coachId",coachId);
            jsonbject.put("drivingLicenseType",drivingLicenseType);
            jsonbject.put("duration",duration);
            jsonbject.put("practiceAddress",practiceAddress);
            jsonbject.put("practiceType",practiceType);
            jsonbject.put("startTime",startTime);
            jsonbject.put("subject",subject);
            jsonbject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // The created order's data comes back as text, e.g. for payServiceOrder's
                        // orderId.
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(context, message);
                    resultback.Failure(context, message);
                }
            }
        };

        // POST to train/service_order.
        MyAsyncHttpClient.post(context, get_service_order_send, jsonbject, xBJsonResponse);

    }

    /**
     * 获取学生约单类型
     * @param context
     * @param resultback
     */
    public void getStudentOrderTypeList(final Context context,final APIManagerInterface.common_list<StudentOrderModel> resultback ) {
        // No inputs; the reply is a list of StudentOrderModel.
        Map<String,String> params = new HashMap<>();
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        List<StudentOrderModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"),StudentOrderModel.class);

                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                }
            }
        };
        MyAsyncHttpClient.get(context, get_student_order_type_list, params, xBJsonResponse);
    }

    /**
     * 获取教练
     * @param context
     * @param resultback
     */
    public void trainCoachList(final Context context,String drivingLicense,String subject,String longitude,String latitude,final APIManagerInterface.common_list<NameIdModel> resultback ) {
        // All four values go as GET parameters; drivingLicense is sent under drivingLicenseType.
        Map<String,String> params = new HashMap<>();
        params.put("drivingLicenseType",drivingLicense);
        params.put("subject",subject);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // data is parsed as a list of NameIdModel.
                        List<NameIdModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getString("data"),NameIdModel.class);

                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                }
            }
        };
        MyAsyncHttpClient.get(context, get_train_coach_list, params, xBJsonResponse);
    }

    /**
     * Pays a service order: payChannel is the only parameter and orderId goes into the path, e.g.
     * "15" gives train/service_order/pay/15; data returns as text.
     */
    public void payServiceOrder(final Context context, String payChannel, String orderId, final APIManagerInterface.common_object<String> resultback) {

        Map<String,String> params = new HashMap<>();

        params.put("payChannel", payChannel );

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        resultback.Success(context, message.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to the service order pay path.
        MyAsyncHttpClient.get(context, get_service_order_pay + orderId, params, xBJsonResponse);

    }

    /**
     * 获取约车列表
     * @param context
     * @param current
     * @param size
     * @param resultback
     */
    public void serviceOrderList(final Context context,String current,String size ,final APIManagerInterface.common_list<OrderListModel> resultback) {

        // Empty map; paging goes into the path.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        // Unlike the other list methods, the list is read from data.records; if
                        // data is not an object, getJSONObject throws and no callback runs.
                        List<OrderListModel> list = com.alibaba.fastjson.JSONObject.parseArray(message.getJSONObject("data").getString("records"), OrderListModel.class);
                        resultback.Success(context, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. current "1" and size "10" request train/service_order/queryList/1/10.
        MyAsyncHttpClient.get(context, get_service_order+ current + "/"+size, params, xBJsonResponse);

    }

    /**
     * 获取约车详情
     * @param context
     * @param orderId
     * @param resultback
     */
    public void getOrderDetail(final Context context,String orderId, final APIManagerInterface.common_object<OrderDetailModel> resultback) {

        // Empty map; the order id goes into the path.
        Map<String,String> params = new HashMap<>();


        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        OrderDetailModel orderDetailModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), OrderDetailModel.class);
                        resultback.Success(context, orderDetailModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // e.g. orderId "15" requests train/service_order/orderDetail/15.
        MyAsyncHttpClient.get(context, get_order_detail+ orderId , params, xBJsonResponse);

    }

    /**
     * 取消约单
     * @param context
     * @param orderId
     * @param resultback
     */
    public void cancelOrder(final Context context,String orderId, final APIManagerInterface.common_object resultback) {

        // Empty map; the order id goes into the path.
        Map<String,String> params = new HashMap<>();


        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {

                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/service_order/cancel/<orderId>.
        MyAsyncHttpClient.get(context, get_cancel_service_order+ orderId , params, xBJsonResponse);

    }

    /**
     * 开始约车
     * @param context
     * @param orderId
     * @param resultback
     */
    public void startOrderAppointment(final Context context,String orderId, final APIManagerInterface.common_object resultback) {

        // Empty map; the order id goes into the path.
        Map<String,String> params = new HashMap<>();


        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    resultback.Success(context, message);
                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }
            }
        };

        // GET to train/service_order/startTimer/<orderId>.
        MyAsyncHttpClient.get(context, get_service_order_start+ orderId , params, xBJsonResponse);

    }

    /**
     * 根据 ID 获取教练信息
     * @param context
     * @param coachId
     * @param resultback
     */
    public void getCoachInfo(final Context context, String coachId, final APIManagerInterface.common_object<CoachDetailModel> resultback) {

        // Like getCoachDetail it yields a CoachDetailModel, but the id is in the path and no
        // coordinates are sent.
        Map<String,String> params = new HashMap<>();

        XBJsonResponse xBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMyFailure(JSONObject errorPacket, int code) {
                resultback.Failure(context, errorPacket);
            }

            @Override
            public void onMySuccess(JSONObject message, int code) {
                if (code == 0) {
                    try {
                        CoachDetailModel coachDetailModel = com.alibaba.fastjson.JSONObject.parseObject(message.getString("data"), CoachDetailModel.class);
                        resultback.Success(context, coachDetailModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    resultback.Failure(context, message);
                    showMsg(context, message);
                }

            }
        };
        // e.g. coachId "20" requests sys/coach/query/20.
        MyAsyncHttpClient.get(context, get_coach_info+ coachId , params, xBJsonResponse);

    }

    /**
     * APIManager回调接口
     */
    public interface APIManagerInterface {

        /**
         * Callback shape whose success carries two typed lists and a PageInfo.
         */
        public interface CertSetInfoList<T> {

            public void Success(Context context, List<T> sincertificatesList, List<T> hugeCertList, PageInfo pageInfo);

            public void Failure(Context context, JSONObject errorPacket);

        }

        /**
         * Callback shape that hands back the raw message and code on both success and failure.
         */
        public interface baseBlock {

            public void Success(Context context, JSONObject message, int code);

            public void Failure(Context context, JSONObject errorPacket, int code);

        }

        /**
         * Callback used by methods that deliver a list; Success receives the parsed list, which is
         * null in the methods that call it after a failed read of data.
         */
        public interface common_list<T> {

            public void Success(Context context, List<T> list);

            public void Failure(Context context, JSONObject errorPacket);

        }

        /**
         * Callback shape whose success carries four typed lists and an int count.
         */
        public interface custom_object<T> {

            public void Success(Context context, List<T> zhengshu, List<T> ydyhygjs, List<T> jzfzrj, List<T> qitzz, int count);

            public void Failure(Context context, JSONObject errorPacket);

        }

        /**
         * Callback used by methods that deliver one value; used raw, it receives the whole
         * response JSONObject on success.
         */
        public interface common_object<T> {

            public void Success(Context context, T model);

            public void Failure(Context context, JSONObject errorPacket);

        }

        /**
         * Callback shape whose success carries a code, a message and a detail string.
         */
        public interface no_object {

            public void Success(Context context, int code, String message, String detail);

            public void Failure(Context context, JSONObject errorPacket);
        }
    }
}
