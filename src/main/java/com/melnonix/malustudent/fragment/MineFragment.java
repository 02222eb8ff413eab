/*
 * Shows the learner's account tab: a profile header, practice statistics for each subject, a coach
 * booking entry and links to account pages. getMyInfo fetches the profile from the server and
 * saves it through PrefsUtil, then setInfo paints the header from stored preferences, so onResume
 * can repaint without a network call. The nowSubject field is shared state: the subject tabs set
 * it, then initSubject, getExamCount and studentCoachAndCourse read it, and the booking click
 * passes it on. Subjects 1 and 4 show question-bank statistics from the local DBHelper database,
 * while subjects 2 and 3 show coach and training data from the server. A stored user id equal to
 * "" is treated as logged out, and each network method and the onViewClicked group check it first.
 */
package com.melnonix.malustudent.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.CircleImageView;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.mine.aboutus.AboutUSActivity;
import com.melnonix.malustudent.activity.mine.MessageActivity;
import com.melnonix.malustudent.activity.mine.MyCouponActivity;
import com.melnonix.malustudent.activity.mine.MyGroupActivity;
import com.melnonix.malustudent.mine.personal.PersonalInfoActivity;
import com.melnonix.malustudent.activity.mine.MyOrderActivity;
import com.melnonix.malustudent.activity.mine.MyPromotionActivity;
import com.melnonix.malustudent.activity.mine.ServiceCenterActivity;
import com.melnonix.malustudent.activity.mine.colonel.ColonelActivity;
import com.melnonix.malustudent.activity.order.OrderListActivity;
import com.melnonix.malustudent.activity.study.AppointmentCourseActivity;
import com.melnonix.malustudent.activity.study.exam.NewVipActivity;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CoachAndCourseModel;
import com.melnonix.malustudent.model.CountNoReadModel;
import com.melnonix.malustudent.model.ExamCountModel;
import com.melnonix.malustudent.model.UserBean;

import org.json.JSONObject;

/**
 * BaseLazyFragment supplies the lifecycle hooks used here: the layout id, initView and
 * onUserVisible. initView already writes to bound views, so the ButterKnife bindings must exist
 * before the base class calls it.
 */
public class MineFragment extends BaseLazyFragment{
    @BindView(R.id.red_view)
    View redView;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.tv_subject1)
    TextView tvSubject1;
    @BindView(R.id.tv_subject2)
    TextView tvSubject2;
    @BindView(R.id.tv_subject3)
    TextView tvSubject3;
    @BindView(R.id.tv_subject4)
    TextView tvSubject4;
    @BindView(R.id.tv_answer_num)
    TextView tvAnswerNum;
    @BindView(R.id.tv_accuracy)
    TextView tvAccuracy;
    @BindView(R.id.tv_exam_num)
    TextView tvExamNum;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_my_coupon)
    TextView tvMyCoupon;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.ll_subject_14)
    LinearLayout llSubject14;
    @BindView(R.id.ll_subject_23)
    LinearLayout llSubject23;
    @BindView(R.id.tv_my_coach)
    TextView tvMyCoach;
    @BindView(R.id.tv_two_exam_num)
    TextView tvTwoExamNum;
    @BindView(R.id.tz_view)
    View tzView;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.rl_tz)
    RelativeLayout rlTz;
    @BindView(R.id.rl_pl)
    RelativeLayout rlPl;
    @BindView(R.id.tv_open_two_vip)
    TextView tvOpenTwoVip;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.tv_my_promotion)
    TextView tvMyPromotion;
    @BindView(R.id.iv_message)
    ImageView ivMessage;

    int nowSubject = 1;// 当前科目，1~4 对应科目一至科目四
    private CountNoReadModel countNoReadModel;
    /**
     * Whole-number percentages of correct answers for subjects 1 and 4, recomputed on every
     * initSubject call.
     */
    private int accuracyOne;
    private int accuracyFour;
    /**
     * Answered and wrong question counts for subjects 1 and 4, read from the local database by
     * initSubject.
     */
    int subjectOne;
    int subjectFour;
    int subjectErrorOne;
    int subjectErrorFour;
    /**
     * The message icon depends on both of these counts; countUnread is overwritten by each
     * countNoRead response.
     */
    private int countUnread = 0;
    private int messageCountUnread = 0;
    /**
     * coachId, coachUserId, status and studentSubjectId hold the last studentCoachAndCourse
     * response, and the booking click hands them to AppointmentCourseActivity. status starts at 0,
     * so a booking click before any response gets the first toast branch in onViewClicked.
     */
    String coachId;
    String coachUserId;
    private int status;
    String studentSubjectId = "";


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {

        // Runs in this order: fetch the profile, mark tab 1 selected to match nowSubject's
        // starting value of 1, load that subject's statistics, then fetch the unread count.
        getMyInfo();
        tvSubject1.setSelected(true);
        initSubject();

        /**
         * 获取消息未读数
         */
        countNoRead();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //登录
        if (PrefsUtil.getUserId(getContext()).equals("")) {
            llDay.setVisibility(View.GONE);
            tvLogin.setText("点击登录");
            tvSchool.setVisibility(View.INVISIBLE);
            civHeader.setImageResource(R.mipmap.icon_header);
        } else {
            setInfo();
        }
    }


    /**
     * Asks the server for the exam count and average grade of nowSubject as it is when the request
     * is sent. The failure callback is empty, so the labels keep their previous values when a
     * request fails.
     */
    void getExamCount() {
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            APIManager.getInstance().getExamCount(getContext(), nowSubject, new APIManager.APIManagerInterface.common_object<ExamCountModel>() {
                @Override
                public void Success(Context context, ExamCountModel model) {
                    tvExamNum.setText(model.getExamCount() + "");
                    tvAverage.setText(model.getAvgGrade() + "");
                }

                @Override
                public void Failure(Context context, JSONObject error) {

                }
            });
        }
    }

    void initSubject() {

        // Counts are always read for subjects 1 and 4, whatever nowSubject is. The same DBHelper
        // singleton serves all four queries and is closed once they finish.
        subjectOne = DBHelper.getInstance(getContext()).getAnswerList(getContext(), 1).size();
        subjectFour = DBHelper.getInstance(getContext()).getAnswerList(getContext(), 4).size();

        subjectErrorOne = DBHelper.getInstance(getContext()).getAllError(getContext(), 1).size();
        subjectErrorFour = DBHelper.getInstance(getContext()).getAllError(getContext(), 4).size();

        DBHelper.getInstance(getContext()).close();
        // Accuracy is the share of answers not in the error list, in whole percent with the
        // fraction cut off. For example, 7 answered with 2 wrong gives 5*100/7 = 71. Zero answered
        // gives 0 so the division never runs with a zero divisor.
        if (subjectOne == 0) {
            accuracyOne = 0;
        } else {
            accuracyOne = (subjectOne - subjectErrorOne) * 100 / subjectOne;
        }
        if (subjectFour == 0) {
            accuracyFour = 0;
        } else {
            accuracyFour = (subjectFour - subjectErrorFour) * 100 / subjectFour;
        }

        // Only subjects 1 and 4 update the labels and request exam counts. For subjects 2 and 3
        // the computed values go unused and these labels keep their last contents.
        if (nowSubject == 1) {
            tvAnswerNum.setText(subjectOne + "");
            tvAccuracy.setText(accuracyOne + "%");

            //刷新总学习记录次数&平均成绩
            getExamCount();
        } else if (nowSubject == 4) {
            tvAnswerNum.setText(subjectFour + "");
            tvAccuracy.setText(accuracyFour + "%");

            //刷新总学习记录次数&平均成绩
            getExamCount();
        }


    }

    /**
     * Each subject case sets nowSubject before calling initSubject, so the refresh reads the new
     * subject. Tabs 2 and 3 also swap their background colour, while tabs 1 and 4 change only
     * their selected state. The service, VIP and about-us targets open pages without a login
     * check, unlike the onViewClicked group.
     */
    @OnClick({R.id.tv_subject1, R.id.tv_subject2, R.id.tv_subject3, R.id.tv_subject4,
            R.id.tv_service, R.id.tv_open_vip, R.id.tv_about_us})
    public void onSubjectClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subject1:
                nowSubject = 1;
                initSubject();
                tvSubject1.setSelected(true);
                tvSubject2.setSelected(false);
                tvSubject3.setSelected(false);
                tvSubject4.setSelected(false);
                tvSubject2.setBackgroundResource(R.color.white);
                tvSubject3.setBackgroundResource(R.color.white);
                llSubject14.setVisibility(View.VISIBLE);
                llSubject23.setVisibility(View.GONE);
                tvNoLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_subject2:
                nowSubject = 2;
                initSubject();
                tvSubject1.setSelected(false);
                tvSubject2.setSelected(true);
                tvSubject3.setSelected(false);
                tvSubject4.setSelected(false);
                tvSubject2.setBackgroundResource(R.color.main_color);
                tvSubject3.setBackgroundResource(R.color.white);
                llSubject14.setVisibility(View.GONE);
                // Tabs 2 and 3 pick one of three panels. Logged out shows a login prompt, and
                // logged in with an enroll flag of 0 shows an enrolment prompt. Otherwise the
                // coach panel is shown. Taps on the prompt label are handled in onViewClicked.
                if (PrefsUtil.getUserId(getContext()).equals("")) {
                    tvNoLogin.setText("您还没有登录，请尽快登录！");
                    llSubject23.setVisibility(View.GONE);
                    tvNoLogin.setVisibility(View.VISIBLE);
                } else if (PrefsUtil.getIsEnroll(getContext()) == 0) {
                    tvNoLogin.setText("您还没有报名，请尽快去报名！");
                    llSubject23.setVisibility(View.GONE);
                    tvNoLogin.setVisibility(View.VISIBLE);
                } else {
                    tvNoLogin.setVisibility(View.GONE);
                    llSubject23.setVisibility(View.VISIBLE);
                }
                // Coach data is requested for any logged-in user, even one with enroll flag 0
                // whose coach panel stays hidden.
                if (!PrefsUtil.getUserId(getContext()).equals("")) {
                    //科目二
                    studentCoachAndCourse();
                }

                break;
            case R.id.tv_subject3:
                nowSubject = 3;
                initSubject();
                tvSubject1.setSelected(false);
                tvSubject2.setSelected(false);
                tvSubject3.setSelected(true);
                tvSubject4.setSelected(false);
                tvSubject2.setBackgroundResource(R.color.white);
                tvSubject3.setBackgroundResource(R.color.main_color);
                llSubject14.setVisibility(View.GONE);
                if (PrefsUtil.getUserId(getContext()).equals("")) {
                    tvNoLogin.setText("您还没有登录，请尽快登录！");
                    llSubject23.setVisibility(View.GONE);
                    tvNoLogin.setVisibility(View.VISIBLE);
                } else if (PrefsUtil.getIsEnroll(getContext()) == 0) {
                    tvNoLogin.setText("您还没有报名，请尽快去报名！");
                    llSubject23.setVisibility(View.GONE);
                    tvNoLogin.setVisibility(View.VISIBLE);
                } else {
                    tvNoLogin.setVisibility(View.GONE);
                    llSubject23.setVisibility(View.VISIBLE);
                }
                if (!PrefsUtil.getUserId(getContext()).equals("")) {
                    //科目三
                    studentCoachAndCourse();
                }
                break;
            case R.id.tv_subject4:
                nowSubject = 4;
                initSubject();
                tvSubject1.setSelected(false);
                tvSubject2.setSelected(false);
                tvSubject3.setSelected(false);
                tvSubject4.setSelected(true);
                tvSubject2.setBackgroundResource(R.color.white);
                tvSubject3.setBackgroundResource(R.color.white);
                llSubject14.setVisibility(View.VISIBLE);
                llSubject23.setVisibility(View.GONE);
                tvNoLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_service:
                IntentUtil.get().goActivity(getActivity(), ServiceCenterActivity.class);
                break;
            case R.id.tv_open_vip:
                // A question-VIP flag of 1 opens practice for the current subject. Any other value
                // opens the purchase page.
                if (PrefsUtil.isQuestionsVip(getContext()) == 1) {
                    NewVipActivity.newInstance(getActivity(), nowSubject);
                } else {
                    IntentUtil.get().goActivity(getActivity(), OpenVipActivity.class);

                }

                break;
            case R.id.tv_about_us:
                IntentUtil.get().goActivity(getActivity(), AboutUSActivity.class);
                break;

        }
    }

    /**
     * nowSubject is sent to the server as a string. A response fills the coach panel and the
     * booking fields read later by the tv_open_two_vip click.
     */
    void studentCoachAndCourse() {
        APIManager.getInstance().studentCoachAndCourse(getContext(), nowSubject + "", new APIManager.APIManagerInterface.common_object<CoachAndCourseModel>() {
            @Override
            public void Success(Context context, CoachAndCourseModel model) {
                if (model != null) {
                    tvMyCoach.setText(model.getName());
                    tvTwoExamNum.setText(model.getTrainCounts() + "");
                    coachId = model.getCoachId() + "";
                    status = model.getStatus();
                    coachUserId = model.getUserId() + "";
                    studentSubjectId = model.getStudentSubjectId();
                } else {
                    tvMyCoach.setText("无");
                    tvTwoExamNum.setText("0");
                }
            }

            @Override
            public void Failure(Context context, JSONObject error) {

            }
        });

    }

    @OnClick({R.id.tv_my_group, R.id.tv_my_coupon, R.id.tv_pl, R.id.rl_tz, R.id.ll_user, R.id.tv_no_login,
            R.id.tv_setting, R.id.tv_open_two_vip, R.id.tv_my_order, R.id.iv_message, R.id.tv_my_promotion})
    public void onViewClicked(View view) {

        // Every target in this group sends a logged-out user to the login page first, including
        // the prompt label shown on tabs 2 and 3.
        if (PrefsUtil.getUserId(getContext()).equals("")) {
            IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
        } else {
            switch (view.getId()) {
                // The cast requires the host activity to be MainActivity.
                case R.id.tv_no_login:
                    ((MainActivity) getActivity()).changeEnroll();
                    break;
                case R.id.tv_my_order:
                    IntentUtil.get().goActivity(getActivity(), MyOrderActivity.class);
                    break;
                case R.id.tv_open_two_vip:

                    // status comes from the last studentCoachAndCourse response. Only status 1
                    // opens the booking page with the stored coach ids, nowSubject and
                    // studentSubjectId. Statuses 0 and 2, and any other value, show a toast
                    // instead.
                    if (status == 0) {
                        MyToast.showToast(getContext(), "请等待教练确认");
                    } else if (status == 2) {
                        MyToast.showToast(getContext(), "请联系教练转为培训状态");

                    } else if (status == 1) {
                        AppointmentCourseActivity.newInstance(getActivity(), coachId, coachUserId, nowSubject, studentSubjectId);
                    } else {
                        MyToast.showToast(getContext(), "当前状态不能约课");

                    }
                    break;
                case R.id.iv_message:
                    /**
                     * 消息
                     */
                    IntentUtil.get().goActivity(getActivity(), MessageActivity.class);

                    break;
                case R.id.tv_my_coupon:
                    IntentUtil.get().goActivity(getActivity(), MyCouponActivity.class);
                    break;
                case R.id.tv_pl:
                    IntentUtil.get().goActivity(getActivity(), OrderListActivity.class);

                    break;
                case R.id.tv_my_promotion:
                    IntentUtil.get().goActivity(getActivity(), MyPromotionActivity.class);
                    break;
                case R.id.rl_tz:
                    /**
                     * 陆星推广
                     */
                    IntentUtil.get().goActivity(getActivity(), ColonelActivity.class);

                    break;
                // The user header and the settings entry both open the personal info page.
                case R.id.ll_user:
                case R.id.tv_setting:
                    //个人信息
                    IntentUtil.get().goActivity(getActivity(), PersonalInfoActivity.class);
                    break;
                case R.id.tv_my_group:
                    IntentUtil.get().goActivity(getActivity(), MyGroupActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onUserVisible() {
        // Each time the tab becomes visible it recomputes statistics for the current subject and
        // refetches the profile and unread count. Coach data for tabs 2 and 3 is refetched only on
        // a tab click.
        super.onUserVisible();
        //刷新科目
        //刷新个人信息
        initSubject();
        getMyInfo();
        countNoRead();
    }

    void setInfo() {
        llDay.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        // An empty nickname falls back to a fixed prefix joined with the user id. For example,
        // user id "42" shows the prefix followed by 42.
        tvLogin.setText(PrefsUtil.getString(getContext(), "nickname").equals("") ?
                "马路学车" + PrefsUtil.getUserId(getContext()) : PrefsUtil.getString(getContext(), "nickname"));

        //设置头像图片
        tvSchool.setVisibility(View.VISIBLE);
        ImageUtils.setHeaderImage(getContext(), civHeader, PrefsUtil.getString(getContext(), "avatar"));
        // A null or empty school name hides the label but keeps its space in the layout.
        if (PrefsUtil.getString(getContext(), "schoolName") == null || PrefsUtil.getString(getContext(), "schoolName").equals("")) {
            tvSchool.setVisibility(View.INVISIBLE);
        } else {
            tvSchool.setText(PrefsUtil.getString(getContext(), "schoolName"));
            tvSchool.setVisibility(View.VISIBLE);
        }

        // The same question-VIP flag decides the tv_open_vip routing in onSubjectClicked, so the
        // icon and label shown here match where that button leads.
        if (PrefsUtil.isQuestionsVip(getContext()) == 1) {
            ivVip.setImageResource(R.mipmap.mine_vip);
            tvOpenVip.setText("立即刷题");

        } else {
            ivVip.setImageResource(R.mipmap.mine_vipfont);
            tvOpenVip.setText("马上开通");
        }
    }

    //获取个人信息
    void getMyInfo() {
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            // The request is made only when logged in, and the stored user id is sent as the key.
            APIManager.getInstance().getUserInfo(getActivity(), PrefsUtil.getUserId(getContext()), new APIManager.APIManagerInterface.common_object<UserBean>() {
                @Override
                public void Success(Context context, UserBean bean) {
                    //学车天数
                    tvDay.setText(bean.getJoinDays());
                    // setInfo runs after setUser, so its preference reads see whatever setUser has
                    // just stored. The days label, however, is set straight from the response.
                    PrefsUtil.setUser(context, bean);

                    setInfo();

                    // With no student record the stored referrer id is cleared to null. Otherwise
                    // it is replaced with the student's referrer id.
                    if (bean.getStudent() == null) {
                        /**
                         * 设置为null
                         */
                        PrefsUtil.setReferrerId(context, null);
                    } else {
                        /**
                         * 设置一级推荐人
                         */
                        PrefsUtil.setReferrerId(context, bean.getStudent().getReferrerId());
                    }
                    // A platform-partner flag of "1" shows both the divider and the promotion row
                    // that opens ColonelActivity. Any other value removes both. The flag is also
                    // saved so other screens can read it.
                    if (bean.getIsPlatformPartner().equals("1")) {
                        tzView.setVisibility(View.VISIBLE);
                        rlTz.setVisibility(View.VISIBLE);
                    } else {
                        tzView.setVisibility(View.GONE);
                        rlTz.setVisibility(View.GONE);//---非陆星
                    }
                    PrefsUtil.setIsPlatformPartner(context, bean.getIsPlatformPartner());

                    // The coupon red dot is shown only when the server flag is "1".
                    redView.setVisibility(bean.getIsShowCouponTips().equals("1") ? View.VISIBLE : View.GONE);

                    //主页会员提醒
                    PrefsUtil.setVipExpireTime(context, bean.getVipExpireTime());
                    PrefsUtil.setVipBeingExpireDays(context, bean.getVipBeingExpireDays());
                }

                @Override
                public void Failure(Context context, JSONObject error) {

                }
            });
        }
    }


    /**
     * 获取未读消息
     */
    void countNoRead() {
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            APIManager.getInstance().countNoRead(getContext(), new APIManager.APIManagerInterface.common_object<CountNoReadModel>() {
                @Override
                public void Success(Context context, CountNoReadModel model) {
                    // The reminder icon is used when either count is nonzero, and the plain icon
                    // when both are zero. A failed request leaves the current icon as it is.
                    countUnread = model.getCountUnread();
                    if (countUnread != 0 || messageCountUnread > 0) {
                        ivMessage.setImageResource(R.mipmap.mine_remind02);
                    } else {
                        ivMessage.setImageResource(R.mipmap.mine_remind01);
                    }
                }

                @Override
                public void Failure(Context context, JSONObject error) {

                }
            });
        }

    }
}
