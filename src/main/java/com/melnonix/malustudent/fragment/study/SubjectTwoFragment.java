/*
 * Runs the subject-two or subject-three study page for a student, chosen by the integer "subject"
 * argument set in newInstance. On setup it loads the banner, the first exam-route video, the
 * exam-centre videos and location permission. For a logged-in, enrolled user it then asks for
 * enrollment progress and the current coach, and the coach record's status picks which panels
 * show: coach suggestions, a pending schedule to confirm, the confirmed timetable, or the
 * passed/evaluate state. Network callbacks refill field lists that the RecyclerView adapters built
 * in initAdapter hold by reference, so a refresh only clears, refills and notifies. The coachModel
 * stored by getCurrentCoach and the latitude/longitude written by the location listener are read
 * later by course queries, schedule confirmation, check-in and the click handlers.
 */
package com.melnonix.malustudent.fragment.study;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.custom.can.LigaturePainter;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.EncodingUtils;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MyMiui10Calendar;
import com.melnonix.common.utils.MyToast;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.VideoActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.home.CoachDetailActivity;
import com.melnonix.malustudent.activity.home.SchoolDetailActivity;
import com.melnonix.malustudent.activity.order.SendOrderActivity;
import com.melnonix.malustudent.activity.study.AppointmentCourseActivity;
import com.melnonix.malustudent.activity.study.ClassRecordActivity;
import com.melnonix.malustudent.activity.study.CommentCoachActivity;
import com.melnonix.malustudent.activity.study.NewClassRecordActivity;
import com.melnonix.malustudent.activity.study.OneMoreVideoActivity;
import com.melnonix.malustudent.activity.study.ScoreInquiryActivity;
import com.melnonix.malustudent.activity.study.SelectCoachActivity;
import com.melnonix.malustudent.activity.study.TwoMoreVideoActivity;
import com.melnonix.malustudent.activity.web.BannerWebViewActivity;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.adapter.SelCoachAdapter;
import com.melnonix.malustudent.adapter.SubjectVideoTwoAdapter;
import com.melnonix.malustudent.adapter.TimeTableAdapter;
import com.melnonix.malustudent.adapter.TimeTableConfirmedAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.ChangeSubjectEvent;
import com.melnonix.malustudent.model.BannerModel;
import com.melnonix.malustudent.model.CoachNoticeModel;
import com.melnonix.malustudent.model.CurrentCoachModel;
import com.melnonix.malustudent.model.EnrollScheduleModel;
import com.melnonix.malustudent.model.ExamCenterVideo;
import com.melnonix.malustudent.model.NewCoureModel;
import com.melnonix.malustudent.model.SchedulingModel;
import com.melnonix.malustudent.model.SchoolVideoModel;
import com.melnonix.malustudent.model.SuggestCoachModel;
import com.melnonix.malustudent.model.UploadTimeBean;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarMultipleChangedListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class SubjectTwoFragment extends BaseLazyFragment {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_sel_subject_login)
    LinearLayout llSelSubjectLogin;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.iv_wjs)
    ImageView ivWjs;
    @BindView(R.id.iv_xzjl)
    ImageView ivXzjl;
    @BindView(R.id.iv_kcb)
    ImageView ivKcb;
    @BindView(R.id.iv_qrkb)
    ImageView ivQrkb;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.iv_streaming_cover)
    ImageView ivStreamingCover;
    @BindView(R.id.tv_streaming_name)
    TextView tvStreamingName;
    @BindView(R.id.tv_streaming_people)
    TextView tvStreamingPeople;
    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.tv_login_subject1)
    TextView tvLoginSubject1;
    @BindView(R.id.tv_login_subject2)
    TextView tvLoginSubject2;
    @BindView(R.id.tv_login_subject3)
    TextView tvLoginSubject3;
    @BindView(R.id.tv_login_subject4)
    TextView tvLoginSubject4;
    @BindView(R.id.tv_subject_top1)
    TextView tvSubjectTop1;
    @BindView(R.id.tv_subject_top2)
    TextView tvSubjectTop2;
    @BindView(R.id.tv_subject_top3)
    TextView tvSubjectTop3;
    @BindView(R.id.tv_subject_top4)
    TextView tvSubjectTop4;
    @BindView(R.id.view_process1)
    View viewProcess1;
    @BindView(R.id.view_process2)
    View viewProcess2;
    @BindView(R.id.view_process3)
    View viewProcess3;
    @BindView(R.id.tv_streaming_status)
    TextView tvStreamingStatus;
    @BindView(R.id.tv_study_sj)
    TextView tvStudySj;
    @BindView(R.id.tv_kslc)
    TextView tvKslc;
    @BindView(R.id.tv_kejs)
    TextView tvKejs;
    @BindView(R.id.tv_xsyk)
    TextView tvXsyk;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_coach_age)
    TextView tvCoachAge;
    @BindView(R.id.tv_coach_score)
    TextView tvCoachScore;
    @BindView(R.id.tv_coach_intro)
    TextView tvCoachIntro;
    @BindView(R.id.iv_yueke)
    ImageView ivYueke;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Starts at 2 but initView overwrites it from the arguments with a fallback of 1; initSubject
     * only handles 2 and 3, and getBanner sends SUBJECT_THREE for any value other than 2, so a
     * missing argument gives subject-three banners and default texts.
     */
    int subject = 2;
    /**
     * Filled in place by getBanner and handed to the banner; the banner click delegate indexes
     * this list by the clicked position, so it must stay in step with what setData received.
     */
    List<BannerModel> bannerImgs = new ArrayList<>();
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    @BindView(R.id.iv_coach_header)
    ImageView ivCoachHeader;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.seekBar)
    RatingBar seekBar;
    @BindView(R.id.iv_route)
    ImageView ivRoute;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rl_route)
    RelativeLayout rlRoute;
    @BindView(R.id.calendar)
    MyMiui10Calendar myCalendar;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_kcb)
    RecyclerView rvKcb;
    @BindView(R.id.ll_kcb)
    LinearLayout llKcb;
    @BindView(R.id.ll_wjs)
    LinearLayout llWjs;
    @BindView(R.id.tv_wjs)
    TextView tvWjs;
    @BindView(R.id.tv_pxrq)
    TextView tvPxrq;
    @BindView(R.id.rv_xzjl)
    RecyclerView rvXzjl;
    @BindView(R.id.ll_xzjl)
    LinearLayout llXzjl;
    @BindView(R.id.rl_no_bind)
    LinearLayout rlNoBind;
    @BindView(R.id.rl_school)
    RelativeLayout rlSchool;
    @BindView(R.id.tv_bkkc)
    TextView tvBkkc;
    @BindView(R.id.tv_jhkc)
    TextView tvJhkc;
    @BindView(R.id.rv_qr_kcb)
    RecyclerView rvQrKcb;
    @BindView(R.id.ll_qr_kcb)
    LinearLayout llQrKcb;
    @BindView(R.id.ll_xzsj)
    LinearLayout llXzsj;
    @BindView(R.id.tv_kbqr)
    TextView tvKbqr;
    @BindView(R.id.tv_see_all_more)
    TextView tvSeeAllMore;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.card_study)
    CardView cardStudy;
    @BindView(R.id.ll_finish)
    RelativeLayout llFinish;
    @BindView(R.id.ll_rili)
    LinearLayout llRili;
    @BindView(R.id.iv_shangyue)
    ImageView ivShangyue;
    @BindView(R.id.iv_xiayue)
    ImageView ivXiayue;
    @BindView(R.id.iv_qiehuan)
    ImageView ivQiehuan;
    @BindView(R.id.ll_jllb)
    LinearLayout llJllb;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_more_video)
    TextView tvMoreVideo;
    @BindView(R.id.iv_study_code)
    ImageView ivStudyCode;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.rl_more_record)
    RelativeLayout rlMoreRecord;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_see_all_more_coach)
    TextView tvSeeAllMoreCoach;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.card_route)
    CardView cardRoute;
    /**
     * Shows timetableList; created in initAdapter, and queryStudentCourse null-checks it before
     * notifying.
     */
    private TimeTableConfirmedAdapter confirmedAdapter;
    /**
     * Grid adapter over foundInfoModels for the exam-centre videos; getTestingCentre and
     * addVideoView notify it after changing that list.
     */
    private SubjectVideoTwoAdapter mAdapter;
    /**
     * Adapter over coachList for suggested coaches; its item click opens selCoachDialog with the
     * index into coachList.
     */
    private SelCoachAdapter mCoachAdapter;

    /**
     * Exam-centre video records shared by reference with mAdapter; addVideoView reads and updates
     * entries by position.
     */
    List<ExamCenterVideo.RecordsBean> foundInfoModels = new ArrayList<>();
    /**
     * Coach phone number, empty until getCurrentCoach succeeds with a coach; setDialog shows it
     * and callPhone dials it.
     */
    private String phone = "";
    /**
     * Request code that lets onRequestPermissionsResult route CALL_PHONE results to doNext.
     */
    private static final int CALL_CODE = 159;
    /**
     * Request code for the storage and location request made through EasyPermissions; its result
     * starts the location client.
     */
    private static final int LOCATION_CODE = 123;//定位
    /**
     * True only until the first onUserVisible; getCurrentCoach shows the loading overlay only
     * while it is true, so later refreshes update silently.
     */
    private boolean isFirst = true;
    /**
     * Latitude and longitude as strings, empty until the first location fix; batchAppointment,
     * startAppointment and getCourseCode send whatever value is current at call time.
     */
    public String latitude = "";
    public String longitude = "";
    private String courseId;
    /**
     * Suggested coaches, replaced by getSuggestCoachList and shown by mCoachAdapter;
     * selCoachDialog reads name, train date and id by position.
     */
    List<SuggestCoachModel> coachList = new ArrayList<>();
    /**
     * Set on every getCurrentCoach success, possibly to null; queryStudentCourse,
     * courseScheduling, batchAppointment and several click handlers read its student-subject id,
     * coach id and user id.
     */
    private CurrentCoachModel coachModel;
    /**
     * Confirmed courses for the current tab, replaced by queryStudentCourse; the confirmed
     * adapter's buttons index it by position.
     */
    List<NewCoureModel.TrainCoursesBean> timetableList = new ArrayList<>();//确认课表
    /**
     * Slots proposed for confirmation, filled by courseScheduling; the time-table adapter edits
     * entries in place and batchAppointment uploads them.
     */
    List<SchedulingModel> schedulingModels = new ArrayList<>();// 待确认

    /**
     * 0 until a coach request is pending; getCurrentCoach sets 1 for status 0 and newChooseCoach
     * sets 1 on success, and getSuggestCoachList hands the value to mCoachAdapter.
     */
    int isSelCoach = 0;
    /**
     * "1" or "2", switched by the tv_jhkc and tv_bkkc tabs; it is the query type sent by
     * queryStudentCourse and decides the ivYueke image and whether tapping it opens booking.
     */
    String queryStatus = "1";

    /**
     * Adapter over schedulingModels for the pending-schedule list; its buttons toggle a slot's
     * status or open the change-time picker.
     */
    private TimeTableAdapter timeTableAdapter;
    /**
     * Rebuilt from schedulingModels at the start of every batchAppointment, so it never carries
     * slots from an earlier upload.
     */
    List<UploadTimeBean> uploadTimeBeans = new ArrayList<>();


    /**
     * Recreated each time the tv_pxrq date picker opens, so the picker always starts on the
     * current day.
     */
    Calendar calendar;
    private String studentSubjectId;
    /**
     * First exam-route record, null until getExamPlaceRoute returns one; the card_route click
     * plays it only when set.
     */
    private SchoolVideoModel.RecordsBean videoModel;
    /**
     * Picker labels built by selectChangeTime in the same order as the slot's regulable times, so
     * the chosen index maps straight back to a start and end.
     */
    private List<String> changeTime = new ArrayList<>();
    /**
     * Dates of the pending slots marked as checked on the calendar; a date with several slots is
     * added once per slot.
     */
    List<String> calendarList = new ArrayList<>();
    /**
     * 0 means the next iv_qiehuan tap hides the calendar and shows the pending-slot list, 1 means
     * the reverse; the handler flips it on every tap.
     */
    int calendarStatus = 0;
    /**
     * Reads subject before anything else because initSubject, initTab, getBanner,
     * getExamPlaceRoute and getTestingCentre all use it; initAdapter runs before the loaders whose
     * callbacks notify adapters.
     */
    @Override
    protected void initView() {
        // The arguments come from newInstance; without a "subject" key the value becomes 1.
        subject = getArguments().getInt("subject", 1);
        initCardHigh();
        getBanner();
        initAdapter();
        initTab();
        initSubject();
        initDate();
        getExamPlaceRoute();
        getTestingCentre();
        requireSomePermission();
        // Initial month header from the current time; the listener in initEvent rewrites it as the
        // user pages the calendar.
        tvBenyue.setText(Global.stampToTime(System.currentTimeMillis() + "", "yyyy年MM月"));
        rvKcb.setNestedScrollingEnabled(false);// 滚动丝滑
        myCalendar.setCheckMode(CheckModel.MULTIPLE);// 日历可多选
        LigaturePainter painter = new LigaturePainter(getContext());
        myCalendar.setCalendarPainter(painter); // 日历选择自定义样式

    }

    /**
     * Left empty; loading starts from initView and onUserVisible.
     */
    @Override
    protected void initData() {


    }

    /**
     * The calendar's change callback writes its first two int values into the header as year and
     * month, which keeps the label in step with iv_shangyue and iv_xiayue paging.
     */
    @Override
    protected void initEvent() {
        myCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {

            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int i, int i1, List<LocalDate> list, List<LocalDate> list1, DateChangeBehavior dateChangeBehavior) {
                tvBenyue.setText(i + "年" + i1 + "月");
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_subject_two;
    }

    /**
     * Clears isFirst before refreshing so the reload triggered on each return to the page skips
     * the loading overlay in getCurrentCoach.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        isFirst = false;
        initDate();


    }

    /**
     * A guest (empty user id) or a user whose enroll flag is 0 gets only the intro panel;
     * otherwise the subject bar is shown and the enrollment check drives the rest.
     */
    void initDate() {
        if (PrefsUtil.getUserId(getContext()).equals("") || PrefsUtil.getIsEnroll(getContext()) == 0) {
            llSelSubjectLogin.setVisibility(View.GONE);
            llPass.setVisibility(View.GONE);
            rlNoBind.setVisibility(View.GONE);
            rlSchool.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            rlMoreRecord.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);
            cardStudy.setVisibility(View.GONE);
            llIntro.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            llSelSubjectLogin.setVisibility(View.VISIBLE);
            getEnrollSchedule();
        }//先判断科一是否合格
    }

    /**
     * Swaps titles, hint text and section images for subject 2 or 3; any other subject value keeps
     * the layout's own texts and images.
     */
    void initSubject() {
        if (subject == 2) {
            tvPass.setText("通过科目二考试！");
            tvFinish.setText("您已经通过了科二的考试");
            tvKejs.setText("科二介绍");
            ivRoute.setImageResource(R.mipmap.study_two_title);
            tvHint.setText("系统检测到您通过以下教练报名，是否选择Ta为科二教练");
            ivWjs.setImageResource(R.mipmap.font02);
            ivKcb.setImageResource(R.mipmap.font06);
            ivQrkb.setImageResource(R.mipmap.font05);
            ivXzjl.setImageResource(R.mipmap.line02);
            tvWjs.setText("通过科一后即可解锁科二定制课程表，快去刷题吧！");

        } else if (subject == 3) {
            tvPass.setText("通过科目三考试！");
            tvFinish.setText("您已经通过了科三的考试");
            tvKejs.setText("科三介绍");
            ivRoute.setImageResource(R.mipmap.class_three_title);
            tvHint.setText("系统检测到您通过以下教练报名，是否选择Ta为科三教练");

            ivWjs.setImageResource(R.mipmap.font11);
            ivKcb.setImageResource(R.mipmap.font10);
            ivQrkb.setImageResource(R.mipmap.font12);
            ivXzjl.setImageResource(R.mipmap.line07);
            tvWjs.setText("通过科一后即可解锁科三定制课程表，快去刷题吧！");

        }
    }

    /**
     * Asks for exam-route videos for this subject and keeps only the first record; an empty record
     * list hides both the route header and its card.
     */
    void getExamPlaceRoute() {
        showBlackLoading();
        APIManager.getInstance().getExamPlaceRoute(getContext(), "", "", "", "", "", pageIndex + "", "1", subject + "", new APIManager.APIManagerInterface.common_object<SchoolVideoModel>() {
            @Override
            public void Success(Context context, SchoolVideoModel models) {
                hideProgressDialog();
                if (models.getRecords().size() == 0) {
                    rlRoute.setVisibility(View.GONE);
                    cardRoute.setVisibility(View.GONE);

                } else {
                    rlRoute.setVisibility(View.VISIBLE);
                    cardRoute.setVisibility(View.VISIBLE);
                    videoModel = models.getRecords().get(0);
                    ImageUtils.setImageUrlDefaultPlaceholder(getContext(), ivStreamingCover, videoModel.getCoverUrl());
                    tvStreamingName.setText(videoModel.getName());
                    tvStreamingPeople.setText(videoModel.getExamPlaceName());

                }

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    /**
     * Repeats the login check because it can be reached after initDate; when subject one is not
     * passed the locked notice replaces coach selection, otherwise the current coach is loaded.
     * Failures leave the screen unchanged.
     */
    void getEnrollSchedule() {
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            APIManager.getInstance().getEnrollSchedule(getContext(), new APIManager.APIManagerInterface.common_object<EnrollScheduleModel>() {
                @Override
                public void Success(Context context, EnrollScheduleModel scheduleModel) {

                    if (scheduleModel.getIsSubjectOnePass() == 0) {
                        llWjs.setVisibility(View.VISIBLE);
                        llXzjl.setVisibility(View.GONE);
                    } else {
                        llWjs.setVisibility(View.GONE);
                        getCurrentCoach();
                    }

                }

                @Override
                public void Failure(Context context, JSONObject jsonObject) {

                }
            });
        }
    }

    /**
     * Replaces the exam-centre records in place rather than assigning a new list, because mAdapter
     * holds this exact list; clear before addAll keeps old entries from lingering.
     */
    void getTestingCentre() {
        APIManager.getInstance().getTestingCentre(getContext(), "1", "4", subject + "", new APIManager.APIManagerInterface.common_object<ExamCenterVideo>() {
            @Override
            public void Success(Context context, ExamCenterVideo ExamCenterVideo) {
                foundInfoModels.clear();
                foundInfoModels.addAll(ExamCenterVideo.getRecords());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Needs coachModel with a student-subject id. It replaces the course list, shows the see-all
     * toggle only above four courses, and sets the booking image: tab "1" always shows it, while
     * tab "2" picks an image by isNeedPlan and shows it only when the list is empty. Example: five
     * courses in tab "2" show the toggle and hide the image.
     */
    void queryStudentCourse() {
        APIManager.getInstance().queryNewStudentCourse(getContext(), "false", queryStatus, coachModel.getStudentSubjectId(), new APIManager.APIManagerInterface.common_object<NewCoureModel>() {
            @Override
            public void Success(Context context, NewCoureModel newCoureModel) {
                // Refilled in place so the confirmed adapter, built over this list, sees the new
                // courses.
                timetableList.clear();
                timetableList.addAll(newCoureModel.getTrainCourses());
                if (confirmedAdapter != null)
                    confirmedAdapter.notifyDataSetChanged();
                if (timetableList.size() > 4) {
                    tvSeeAllMore.setVisibility(View.VISIBLE);
                } else {
                    tvSeeAllMore.setVisibility(View.GONE);
                }
                // The image shown here is also the iv_yueke button, which opens booking only while
                // queryStatus is "1".
                if (queryStatus.equals("1")) {
                    ivYueke.setImageResource(R.mipmap.font008);
                    ivYueke.setVisibility(View.VISIBLE);
                } else {
                    if (coachModel.getIsNeedPlan().equals("0")) {
                        ivYueke.setImageResource(R.mipmap.fontth);
                    } else {
                        ivYueke.setImageResource(R.mipmap.font_bk);
                    }
                    if (timetableList.size() == 0) {
                        ivYueke.setVisibility(View.VISIBLE);
                    } else {
                        ivYueke.setVisibility(View.GONE);

                    }
                }

            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Central state switch: the returned coach record decides which panels show and which
     * follow-up loads run (suggestions, notice, timetable or pending schedule). The overlay
     * appears only on the first load, and the scroll view is revealed only after a successful
     * response.
     */
    void getCurrentCoach() {
        if (isFirst) {
            showBlackLoading();

        }
        APIManager.getInstance().getCurrentCoach(getContext(), subject + "", new APIManager.APIManagerInterface.common_object<CurrentCoachModel>() {
            @Override
            public void Success(Context context, CurrentCoachModel currentCoachModel) {

                // Stored before the null check so click handlers see the same null and skip their
                // coach-dependent branches.
                coachModel = currentCoachModel;
                if (currentCoachModel == null) {// 没有任何绑定状态
                    rlNoBind.setVisibility(View.GONE);
                    rlSchool.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                    rlMoreRecord.setVisibility(View.GONE);
                    llFinish.setVisibility(View.GONE);
                    cardStudy.setVisibility(View.GONE);
                    llIntro.setVisibility(View.GONE);
                    llPass.setVisibility(View.GONE);
                } else {
                    // Kept for the call dialog opened from ll_right or iv_phone.
                    phone = currentCoachModel.getPhone();
                    rlSchool.setVisibility(View.VISIBLE);
                    ImageUtils.setImgUrl(getContext(), ivCoachHeader, currentCoachModel.getAvatar(), R.mipmap.details_head_default, 5);
                    tvCoachName.setText(currentCoachModel.getName());

                    rlNoBind.setVisibility(View.GONE);
                    llKcb.setVisibility(View.GONE);
                    // A missing teaching age hides the age label.
                    if (currentCoachModel.getTeachingAge() == null) {
                        tvCoachAge.setVisibility(View.GONE);
                    }
                    tvCoachAge.setText("教龄" + currentCoachModel.getTeachingAge() + "年");
                    // Scores above 5 show the ivZhuan image instead of stars; for example "4.5"
                    // shows 4.5 stars and "6" shows ivZhuan. A null score leaves both views as
                    // they were, and the label text then ends in "null分".
                    if (currentCoachModel.getScore() != null) {
                        if (Float.parseFloat(currentCoachModel.getScore()) > 5) {
                            ivZhuan.setVisibility(View.VISIBLE);
                            seekBar.setVisibility(View.GONE);

                        } else {
                            ivZhuan.setVisibility(View.GONE);
                            seekBar.setVisibility(View.VISIBLE);
                            seekBar.setRating(Float.parseFloat(currentCoachModel.getScore()));
                        }
                    }

                    tvCoachScore.setText(currentCoachModel.getScore() + "分");
                    tvCoachIntro.setText("学员" + currentCoachModel.getStudentNum() + "人  考试合格率非常高");
                    // Coaches with isNeedPlan "1" label the tabs plan/make-up courses; others
                    // label them book/invite. The branches below repeat this for the unbound case.
                    if (currentCoachModel.getIsNeedPlan().equals("1")) {
                        tvJhkc.setText("计划课程");
                        tvBkkc.setText("补课课程");
                    } else {
                        tvJhkc.setText("约课");
                        tvBkkc.setText("邀课");
                    }
                    // No student-subject id means the student is not yet bound to this coach: the
                    // left button offers binding (ll_left then calls chooseCoach) and the
                    // coach-selection block is shown.
                    if (currentCoachModel.getStudentSubjectId() == null) {
                        tvStatus.setVisibility(View.GONE);
                        tvHint.setVisibility(View.GONE);
                        tvLeft.setText("申请绑定");
                        ivLeft.setVisibility(View.GONE);
                        tvRight.setText("电话");
                        ivRight.setVisibility(View.GONE);
                        ivPhone.setVisibility(View.GONE);
                        rlMoreRecord.setVisibility(View.GONE);
                        llPass.setVisibility(View.GONE);
                        rlSchool.setVisibility(View.GONE);
                        llXzjl.setVisibility(View.VISIBLE);
                        if (currentCoachModel.getIsNeedPlan().equals("1")) {
                            llXzsj.setVisibility(View.VISIBLE);
                            tvJhkc.setText("计划课程");
                            tvBkkc.setText("补课课程");
                        } else {
                            llXzsj.setVisibility(View.GONE);
                            tvJhkc.setText("约课");
                            tvBkkc.setText("邀课");
                            // Suggested coaches load here only for a coach without plans whose
                            // isPlaned is "0".
                            if (currentCoachModel.getIsPlaned().equals("0")) {
                                getSuggestCoachList();

                            }
                        }


                    } else {
                        tvHint.setVisibility(View.GONE);
                        // isSelCoach becomes 1 before the suggestion list loads, and the expected
                        // training date is written into tvPxrq first because getSuggestCoachList
                        // reads that text as its date filter.
                        if (currentCoachModel.getStatus() == 0) {// 申请中
                            tvStatus.setText("等待教练确认");
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setTextColor(Color.parseColor("#FF9F07"));
                            tvLeft.setText("聊天");
                            ivLeft.setVisibility(View.VISIBLE);
                            tvRight.setText("电话");
                            ivRight.setVisibility(View.VISIBLE);
                            ivPhone.setVisibility(View.GONE);
                            ivLeft.setImageResource(R.mipmap.subject2_message);
                            ivRight.setImageResource(R.mipmap.details_phones_icon);
                            rlMoreRecord.setVisibility(View.GONE);
                            llPass.setVisibility(View.GONE);
                            rlNoBind.setVisibility(View.GONE);
                            isSelCoach = 1;
                            llXzjl.setVisibility(View.VISIBLE);
                            tvPxrq.setText(currentCoachModel.getExpectTrainDate());
                            rlSchool.setVisibility(View.GONE);
                            getSuggestCoachList();
                        } else if (currentCoachModel.getStatus() == 1 || currentCoachModel.getStatus() == 2 || currentCoachModel.getStatus() == 4) {//  1正在练车
                            llJllb.setVisibility(View.GONE);
                            llXzjl.setVisibility(View.GONE);
                            getNotice(currentCoachModel.getUserId());
                            studentSubjectId = currentCoachModel.getStudentSubjectId();
                            llPass.setVisibility(View.GONE);
                            tvStatus.setVisibility(View.GONE);
                            tvLeft.setText("约课");
                            ivLeft.setVisibility(View.VISIBLE);
                            ivRight.setVisibility(View.VISIBLE);
                            ivPhone.setVisibility(View.GONE);
                            ivLeft.setImageResource(R.mipmap.subject2_yueke);
                            rlNoBind.setVisibility(View.GONE);
                            // Coaches without plans go straight to the confirmed timetable;
                            // planned coaches with isPlaned "0" show the pending schedule to
                            // confirm (courseScheduling), otherwise the timetable.
                            if (currentCoachModel.getIsNeedPlan().equals("0")) {
                                llKcb.setVisibility(View.VISIBLE);
                                queryStudentCourse();

                            } else {
                                if (currentCoachModel.getIsPlaned().equals("0")) {
                                    llKcb.setVisibility(View.GONE);
                                    llQrKcb.setVisibility(View.VISIBLE);
                                    tvKbqr.setVisibility(View.VISIBLE);
                                    courseScheduling();
                                } else {
                                    llKcb.setVisibility(View.VISIBLE);
                                    llQrKcb.setVisibility(View.GONE);
                                    tvKbqr.setVisibility(View.GONE);
                                    queryStudentCourse();
                                }


                            }


                        } else if (currentCoachModel.getStatus() == 3) {// 评价
                            llJllb.setVisibility(View.GONE);
                            llXzjl.setVisibility(View.GONE);
                            llPass.setVisibility(View.VISIBLE);
                            llLeft.setVisibility(View.GONE);
                            tvStatus.setVisibility(View.GONE);
                            tvRight.setText("为教练点赞");
                            ivRight.setVisibility(View.VISIBLE);
                            ivPhone.setVisibility(View.VISIBLE);
                            ivRight.setImageResource(R.mipmap.subject_dianzan_icon);
                            cardStudy.setVisibility(View.GONE);
                            llFinish.setVisibility(View.GONE);
                            tvFinish.setVisibility(View.VISIBLE);
                            rlMoreRecord.setVisibility(View.GONE);

                            rlNoBind.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs after every branch of a successful load, including the null case; a failed
                // load only removes the overlay and leaves the scroll view as it was.
                hideProgressDialog();
                scrollView.setVisibility(View.VISIBLE);
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows the coach's announcement, or the "no announcement" placeholder when the response body
     * is null; the label becomes visible either way.
     */
    void getNotice(String coachUserId) {
        showBlackLoading();
        APIManager.getInstance().getNotice(getContext(), coachUserId, new APIManager.APIManagerInterface.common_object<CoachNoticeModel>() {
            @Override
            public void Success(Context context, CoachNoticeModel coachNoticeModel) {
                hideProgressDialog();
                tvNotice.setVisibility(View.VISIBLE);
                if (coachNoticeModel != null) {
                    tvNotice.setText(coachNoticeModel.getContent());
                } else {
                    tvNotice.setText("暂无公告");
                }


            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    /**
     * Banner position key is SUBJECT_TWO for subject 2 and SUBJECT_THREE otherwise; each success
     * replaces the images and rebuilds the banner setup.
     */
    void getBanner() {
        showBlackLoading();
        APIManager.getInstance().getBanner(getContext(), subject == 2 ? "SUBJECT_TWO" : "SUBJECT_THREE", new APIManager.APIManagerInterface.common_list<BannerModel>() {
            @Override
            public void Success(Context context, List<BannerModel> listInfo) {
                hideProgressDialog();

                bannerImgs.clear();
                bannerImgs.addAll(listInfo);
                initBannerBga();

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Reports a view of the video at pos, then adds one to that record's local count instead of
     * reloading, e.g. 10 becomes 11; pos is read again inside the callback, so it must still match
     * the same list entry.
     */
    public void addVideoView(int pos) {
        APIManager.getInstance().addVideoView(getContext(), foundInfoModels.get(pos).getId() + "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                foundInfoModels.get(pos).setViewCount(foundInfoModels.get(pos).getViewCount() + 1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Sends every pending slot, with times already swapped by the tv_queren handler, plus the
     * current location. UploadTimeBean takes date, end time and start time in that order. Success
     * switches from the pending list to the confirmed timetable and reloads it.
     */
    void batchAppointment() {
        showBlackLoading();
        uploadTimeBeans.clear();
        for (SchedulingModel model : schedulingModels) {
            uploadTimeBeans.add(new UploadTimeBean(model.getDate(), model.getEndTime(), model.getStartTime()));
        }
        APIManager.getInstance().batchAppointment(getContext(), "1", latitude, longitude, uploadTimeBeans, coachModel.getStudentSubjectId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "课表确认成功");
                llKcb.setVisibility(View.VISIBLE);
                llQrKcb.setVisibility(View.GONE);
                tvKbqr.setVisibility(View.GONE);
                queryStudentCourse();

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }


    /**
     * Builds all four adapters over the field lists they display, so the network callbacks only
     * need to refill those lists and notify.
     */
    void initAdapter() {
        mAdapter = new SubjectVideoTwoAdapter(getContext(), foundInfoModels, R.layout.item_video_two);// 考试中心的
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        rvInfo.setLayoutManager(manager);
        rvInfo.setAdapter(mAdapter);

        mCoachAdapter = new SelCoachAdapter(getContext(), coachList, R.layout.item_first_select_coach);
        rvXzjl.setLayoutManager(new LinearLayoutManager(getContext()));
        rvXzjl.setAdapter(mCoachAdapter);
        // The item click's position indexes coachList and opens the confirmation dialog for that
        // coach.
        mCoachAdapter.setBindOnClickInterface(new SelCoachAdapter.BindOnClickInterface() {
            @Override
            public void onItemClick(int type, int pos) {
                selCoachDialog(pos);
            }
        });
        timeTableAdapter = new TimeTableAdapter(getContext(), schedulingModels, R.layout.item_time_table);//待确认课表
        rvQrKcb.setLayoutManager(new LinearLayoutManager(getContext()));
        rvQrKcb.setAdapter(timeTableAdapter);
        // tv_queren toggles a slot's myStatus: from any other value it becomes 1; from 1 it
        // returns to 0 only once a change time was picked, copying that time into the slot.
        // Example: slot 08:00-10:00 with status 1 and change 14:00-16:00 becomes 14:00-16:00 with
        // status 0. Without a picked time a toast asks for one.
        timeTableAdapter.setBindOnClickInterface(new SelCoachAdapter.BindOnClickInterface() {
            @Override
            public void onItemClick(int v, int pos) {
                switch (v) {
                    case R.id.tv_queren:
                        if (schedulingModels.get(pos).getMyStatus() == 1) {
                            if (schedulingModels.get(pos).getChangeStaTime() != null) {
                                schedulingModels.get(pos).setMyStatus(0);
                                schedulingModels.get(pos).setStartTime(schedulingModels.get(pos).getChangeStaTime());
                                schedulingModels.get(pos).setEndTime(schedulingModels.get(pos).getChangeEndTime());


                            } else {
                                ToastUtil.ToastInfo(getContext(), "请选择调换时间");
                            }

                        } else {
                            schedulingModels.get(pos).setMyStatus(1);
                        }
                        timeTableAdapter.notifyDataSetChanged();
                        break;
                    // Opens the picker of regulable times; the pick is stored as change times and
                    // applied on the next tv_queren tap.
                    case R.id.tv_tz:
                        selectChangeTime(pos);
                        break;
                }
            }
        });
        confirmedAdapter = new TimeTableConfirmedAdapter(getContext(), timetableList, R.layout.item_time_table_confirmed);// 确认课表
        rvKcb.setLayoutManager(new LinearLayoutManager(getContext()));
        rvKcb.setAdapter(confirmedAdapter);
        // Course status "2" makes the two buttons check-in and leave request; appointment status
        // "2" with course status "1" makes them accept and reject. Other combinations do nothing.
        confirmedAdapter.setBindOnClickInterface(new SelCoachAdapter.BindOnClickInterface() {
            @Override
            public void onItemClick(int viewId, int pos) {
                switch (viewId) {
                    case R.id.tv_qiandao:
                        if (timetableList.get(pos).getStatus().equals("2")) {//已确定
                            startAppointment(pos);

                        } else if (timetableList.get(pos).getAppointmentStatus().equals("2") && timetableList.get(pos).getStatus().equals("1")) {// 待确定
                            acceptCourse(pos, "true");

                        }
                        break;
                    case R.id.tv_qingjia:
                        if (timetableList.get(pos).getStatus().equals("2")) {//已确定
                            cancelAppointmentDialog(pos);

                        } else if (timetableList.get(pos).getAppointmentStatus().equals("2") && timetableList.get(pos).getStatus().equals("1")) {// 待确定

                            acceptCourse(pos, "false");

                        }
                        break;
                }
            }
        });
        // The confirmed list starts collapsed; the tv_see_all_more toggle switches it.
        confirmedAdapter.setSeeAll(false);


    }

    /**
     * The custom layout is set on the window after show(), so it replaces the default alert
     * content; the dismiss listener sets backgroundAlpha back to 1f on every way the dialog
     * closes.
     */
    void cancelAppointmentDialog(int pos) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        backgroundAlpha(0.5f);
        final Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);

        Button btnCancel = window.findViewById(R.id.btn_cancel);
        Button btnOk = window.findViewById(R.id.btn_ok);
        View view = window.findViewById(R.id.view);
        TextView titleView = window.findViewById(R.id.tv_title);
        TextView contentView = window.findViewById(R.id.textView55);


        titleView.setVisibility(View.GONE);

        // Only the confirm button goes on to cancelAppointment for this position; cancel just
        // closes the dialog.
        contentView.setText("是否确认请假？");
        btnOk.setText("确定");
        btnCancel.setText("取消");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                cancelAppointment(pos);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Builds "start-end" labels from the slot's regulable times, e.g. 08:00–10:00 and 14:00–16:00
     * give "08:00-10:00" and "14:00-16:00"; choosing the second index sets change start 14:00 and
     * end 16:00. Only the first picker column is used.
     */
    private void selectChangeTime(int pos) {
        changeTime.clear();
        for (SchedulingModel.RegulableTimeBean bean : schedulingModels.get(pos).getRegulableTime()) {
            changeTime.add(bean.getStart() + "-" + bean.getEnd());
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int optionsX, int options2, View v) {

                // options1 indexes getRegulableTime directly, which works because changeTime was
                // built from that list in the same order.
                schedulingModels.get(pos).setChangeStaTime(schedulingModels.get(pos).getRegulableTime().get(options1).getStart());
                schedulingModels.get(pos).setChangeEndTime(schedulingModels.get(pos).getRegulableTime().get(options1).getEnd());
                timeTableAdapter.notifyDataSetChanged();
            }
        })
                .setTitleText("选择时间")
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        pickerView.setPicker(changeTime);

        pickerView.show();

    }

    /**
     * Asks to confirm the coach at pos, showing their name, 二 or 三 by subject, and their expected
     * start date; confirming passes that coach's id to newChooseCoach.
     */
    void selCoachDialog(int pos) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        backgroundAlpha(0.5f);
        final Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);

        Button btnCancel = window.findViewById(R.id.btn_cancel);
        Button btnOk = window.findViewById(R.id.btn_ok);
        View view = window.findViewById(R.id.view);
        TextView titleView = window.findViewById(R.id.tv_title);
        TextView contentView = window.findViewById(R.id.textView55);


        titleView.setVisibility(View.VISIBLE);
        contentView.setTextColor(Color.parseColor("#3D7CFF"));

        titleView.setText("确认选择" + coachList.get(pos).getUserRealName() + "为你的科" + (subject == 2 ? "二" : "三") + "教练吗？");
        contentView.setText("该教练的预估上车时间为\n 【" + coachList.get(pos).getTrainDate() + "】");
        btnOk.setText("确定");
        btnCancel.setText("再想想");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                newChooseCoach(coachList.get(pos).getId());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Replaces the pending slots and marks each slot's date on the calendar; both views are
     * refreshed from one response, so the list and calendar always show the same set.
     */
    void courseScheduling() {
        APIManager.getInstance().querySchedulingCourse(getContext(), coachModel.getStudentSubjectId(), new APIManager.APIManagerInterface.common_list<SchedulingModel>() {
            @Override
            public void Success(Context context, List<SchedulingModel> list) {
                calendarList.clear();
                schedulingModels.clear();
                schedulingModels.addAll(list);
                timeTableAdapter.notifyDataSetChanged();
                for (SchedulingModel model : schedulingModels) {
                    calendarList.add(model.getDate());
                }
                myCalendar.setCheckedDates(calendarList);//带确认已标记日期
                myCalendar.notifyCalendar();

            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }


    /**
     * Records a banner click with type "2"; the result is ignored either way.
     */
    void saveClick(String id) {
        APIManager.getInstance().saveClick(getContext(), id, "2", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {

            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Binds the student to the given coach id with an empty date, then reloads the current coach
     * so the layout moves to the new status.
     */
    public void chooseCoach(String userId) {
        showBlackLoading();
        APIManager.getInstance().chooseCoach(getContext(), userId, subject + "", "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                getCurrentCoach();

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    /**
     * Filters suggestions by subject and the date in tvPxrq (empty until set); the coach list
     * block becomes visible only after a successful response.
     */
    void getSuggestCoachList() {
        APIManager.getInstance().getSuggestCoachList(getContext(), subject + "", tvPxrq.getText().toString(), new APIManager.APIManagerInterface.common_list<SuggestCoachModel>() {
            @Override
            public void Success(Context context, List<SuggestCoachModel> list) {
                coachList.clear();
                coachList.addAll(list);
                mCoachAdapter.setIsSelCoach(isSelCoach);
                llJllb.setVisibility(View.VISIBLE);
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Sends the chosen date with the request; isSelCoach is set before the suggestion reload so
     * the adapter receives the pending flag.
     */
    public void newChooseCoach(String id) {
        showBlackLoading();
        APIManager.getInstance().chooseCoach(getContext(), id, subject + "", tvPxrq.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                isSelCoach = 1;
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "选择成功，请等待教练同意");
                getSuggestCoachList();

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    // 接受和拒绝
    public void acceptCourse(int pos, String isAccept) {
        // isAccept is the string "true" or "false" from the confirmed-course buttons; success
        // reloads the course list of the current tab.
        showBlackLoading();
        APIManager.getInstance().acceptCourse(getContext(), timetableList.get(pos).getId() + "", isAccept, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                queryStudentCourse();

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    /**
     * Cancels the course at pos; runs only from the leave dialog's confirm button and reloads the
     * list on success.
     */
    public void cancelAppointment(int pos) {
        showBlackLoading();
        APIManager.getInstance().cancelAppointment(getContext(), timetableList.get(pos).getId() + "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                queryStudentCourse();

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    /**
     * Checks in to the course at pos with the current coordinates, which are empty strings before
     * the first location fix.
     */
    public void startAppointment(int pos) {
        showBlackLoading();
        APIManager.getInstance().startAppointment(getContext(), timetableList.get(pos).getId() + "", latitude, longitude, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                queryStudentCourse();

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }


    /**
     * Every bound click goes through this one switch on the view id; several branches read
     * coachModel.
     */
    @OnClick({R.id.tv_see_all_more_coach, R.id.ll_send_course, R.id.tv_kbqr, R.id.iv_record, R.id.tv_jhkc, R.id.tv_bkkc, R.id.tv_see_all_more, R.id.iv_yueke, R.id.iv_shangyue, R.id.iv_xiayue, R.id.iv_qiehuan, R.id.tv_pxrq, R.id.tv_login_subject1, R.id.tv_login_subject2, R.id.tv_login_subject3, R.id.tv_login_subject4, R.id.iv_study_code, R.id.card_route, R.id.iv_phone, R.id.tv_kejs, R.id.tv_kslc, R.id.tv_xsyk, R.id.tv_appointment, R.id.tv_query, R.id.tv_more_video, R.id.tv_subject_top1, R.id.tv_subject_top2, R.id.tv_subject_top3, R.id.tv_subject_top4, R.id.tv_bind, R.id.ll_left, R.id.ll_right, R.id.rl_more_record, R.id.tv_more, R.id.iv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_appointment://预约类型
                BannerWebViewActivity.newInstance(getActivity(), "预约考试", PrefsUtil.getHtmlUrl(getContext()) + "/appointment");
                break;
            case R.id.tv_query:
                IntentUtil.get().goActivity(getActivity(), ScoreInquiryActivity.class);
                break;
            case R.id.rl_more_record:
                // Opens the class records for this subject and the bound student-subject id.
                ClassRecordActivity.newInstance(getActivity(), subject + "", coachModel.getStudentSubjectId());
                break;
            // Guests are sent to login first.
            case R.id.ll_send_course:
                if (PrefsUtil.getUserId(getContext()).equals("")) {
                    IntentUtil.get().goActivity(getContext(), LoginActivity.class);
                } else {
                    IntentUtil.get().goActivity(getActivity(), SendOrderActivity.class);
                }
                break;
            case R.id.card_route:
                if (PrefsUtil.getUserId(getContext()).equals("")) {
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                } else {
                    if (videoModel != null)
                        VideoActivity.newInstance(getActivity(), videoModel.getName(), videoModel.getUrl());
                }
                break;
            case R.id.iv_shangyue:
                myCalendar.toLastPager();
                break;
            case R.id.iv_xiayue:
                myCalendar.toNextPager();
                break;
            // Switches the pending-schedule area between the calendar and the slot list.
            case R.id.iv_qiehuan:
                if (calendarStatus == 0) {
                    llRili.setVisibility(View.GONE);
                    rvQrKcb.setVisibility(View.VISIBLE);
                    calendarStatus = 1;
                } else {
                    llRili.setVisibility(View.VISIBLE);
                    rvQrKcb.setVisibility(View.GONE);
                    calendarStatus = 0;
                }
                break;
            case R.id.iv_phone:
                setDialog();
                break;
            // In tab "2" the image only shows state, so taps do nothing.
            case R.id.iv_yueke:
                if (queryStatus.equals("1")) {
                    AppointmentCourseActivity.newInstance(getActivity(), coachModel.getCoachId(), coachModel.getUserId(), subject, coachModel.getStudentSubjectId());
                }
                break;
            case R.id.iv_record:
                NewClassRecordActivity.newInstance(getActivity(), coachModel.getIsNeedPlan(), coachModel.getStudentSubjectId());

                break;
            // DatePickerDialog months are 0-based, so one is added and single digits get a leading
            // zero: month index 2, day 5 gives "Y-03-05". The new date immediately reloads the
            // suggested coaches.
            case R.id.tv_pxrq:
                calendar = Calendar.getInstance(Locale.CHINA);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        tvPxrq.setText(year + "-" + (month + 1 > 9 ? (month + 1) : ("0" + (month + 1))) + "-" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)));
                        getSuggestCoachList();
                    }


                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            // The selected state of the text view itself is the toggle; the adapter shows the full
            // list when selected.
            case R.id.tv_see_all_more:
                if (tvSeeAllMore.isSelected()) {
                    tvSeeAllMore.setSelected(false);
                    tvSeeAllMore.setText("查看更多课程");
                } else {
                    tvSeeAllMore.setSelected(true);
                    tvSeeAllMore.setText("收起更多课程");
                }
                confirmedAdapter.setSeeAll(tvSeeAllMore.isSelected());
                break;
            case R.id.tv_see_all_more_coach:
                if (tvSeeAllMoreCoach.isSelected()) {
                    tvSeeAllMoreCoach.setSelected(false);
                    tvSeeAllMoreCoach.setText("查看更多教练");
                } else {
                    tvSeeAllMoreCoach.setSelected(true);
                    tvSeeAllMoreCoach.setText("收起更多教练");
                }
                mCoachAdapter.setSeeAll(tvSeeAllMoreCoach.isSelected());
                break;
            // queryStatus must change before queryStudentCourse reads it; initReset clears both
            // tab styles before the chosen one is highlighted.
            case R.id.tv_jhkc:
                queryStatus = "1";
                queryStudentCourse();
                initReset();
                tvJhkc.setBackgroundResource(R.drawable.bg_bai5);
                tvJhkc.setTextColor(Color.parseColor("#3d7cff"));
                break;
            case R.id.tv_bkkc:
                queryStatus = "2";
                queryStudentCourse();
                initReset();
                tvBkkc.setBackgroundResource(R.drawable.bg_bai5);
                tvBkkc.setTextColor(Color.parseColor("#3d7cff"));
                break;
            case R.id.tv_more:
                OneMoreVideoActivity.newInstance(getActivity(), subject + "", "", "", "", "", "");

                break;

            case R.id.tv_more_video:
                TwoMoreVideoActivity.newInstance(getActivity(), subject);
                break;
            // The subject decides the page title and the type parameter of the introduction page.
            case R.id.tv_xsyk:
                if (subject == 2)
                    BannerWebViewActivity.newInstance(getActivity(), "科目二线上约课", PrefsUtil.getHtmlUrl(getContext()) + "/subjectIntroduction?type=3");
                else
                    BannerWebViewActivity.newInstance(getActivity(), "科目三线上约课", PrefsUtil.getHtmlUrl(getContext()) + "/subjectIntroduction?type=6");
                break;
            case R.id.tv_kbqr:// 课表确认
                batchAppointment();
                break;
            case R.id.tv_kejs:
                if (subject == 2)
                    BannerWebViewActivity.newInstance(getActivity(), "科二介绍", PrefsUtil.getHtmlUrl(getContext()) + "/subjectIntroduction?type=1");
                else
                    BannerWebViewActivity.newInstance(getActivity(), "科三介绍", PrefsUtil.getHtmlUrl(getContext()) + "/subjectIntroduction?type=4");
                break;
            case R.id.tv_kslc:
                if (subject == 2)
                    BannerWebViewActivity.newInstance(getActivity(), "科二流程", PrefsUtil.getHtmlUrl(getContext()) + "/subjectIntroduction?type=2");
                else
                    BannerWebViewActivity.newInstance(getActivity(), "科三流程", PrefsUtil.getHtmlUrl(getContext()) + "/subjectIntroduction?type=5");
                break;

            // Top bar and login bar subject buttons post the same change event, index 0 to 3.
            case R.id.tv_login_subject1:
            case R.id.tv_subject_top1:
                EventBusUtil.post(new ChangeSubjectEvent(0));

                break;
            case R.id.tv_login_subject2:
            case R.id.tv_subject_top2:
                EventBusUtil.post(new ChangeSubjectEvent(1));
                break;
            case R.id.tv_login_subject3:
            case R.id.tv_subject_top3:
                EventBusUtil.post(new ChangeSubjectEvent(2));

                break;
            case R.id.tv_login_subject4:
            case R.id.tv_subject_top4:
                EventBusUtil.post(new ChangeSubjectEvent(3));

                break;
            case R.id.tv_bind:
                SelectCoachActivity.newInstance(getActivity(), subject);
                break;
            // Unbound students go to coach selection; statuses 0, 1, 2 and 4 open the call dialog;
            // status 3 opens the comment page unless isEvaluate is 1.
            case R.id.ll_right:
                if (coachModel != null) {
                    if (coachModel.getStudentSubjectId() == null) {// 未报名
                        SelectCoachActivity.newInstance(getActivity(), subject);
                    } else {

                        if (coachModel.getStatus() == 0) {
                            setDialog();
                        } else if (coachModel.getStatus() == 1 || coachModel.getStatus() == 2 || coachModel.getStatus() == 4) {
                            setDialog();

                        } else if (coachModel.getStatus() == 3) {// 毕业了去评论
                            if (coachModel.getIsEvaluate() != 1) {
                                CommentCoachActivity.newInstance(getActivity(), coachModel, subject, coachModel.getStudentSubjectId());
                            } else {
                                ToastUtil.ToastInfo(getContext(), "您已为该教练点过赞");
                            }
                        }
                    }

                }
                break;
            // Unbound students bind to this coach; status 0 opens a private RongIM chat with the
            // coach's user id, 1 and 4 open booking, 2 shows a cannot-book toast. Status 3 hides
            // this button.
            case R.id.ll_left:
                if (coachModel != null) {
                    if (coachModel.getStudentSubjectId() == null) {// 未报名
                        chooseCoach(coachModel.getCoachId());
                    } else {
                        if (coachModel.getStatus() == 0) {
                            RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, coachModel.getUserId(), coachModel.getName());
                        } else if (coachModel.getStatus() == 1 || coachModel.getStatus() == 4) {


                            AppointmentCourseActivity.newInstance(getActivity(), coachModel.getCoachId(), coachModel.getUserId(), subject, coachModel.getStudentSubjectId());

                        } else if (coachModel.getStatus() == 2) {
                            MyToast.showToast(getContext(), "您暂时无法约课，请联系教练");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns both course tabs to unselected text color with no background.
     */
    void initReset() {
        tvJhkc.setTextColor(Color.parseColor("#ff22272e"));
        tvBkkc.setTextColor(Color.parseColor("#ff22272e"));
        tvJhkc.setBackground(null);
        tvBkkc.setBackground(null);
    }

    /**
     * Fetches a code string for the course together with the current location and shows it as a QR
     * dialog.
     */
    void getCourseCode(String courseId) {
        showBlackLoading();

        APIManager.getInstance().getCourseCode(getContext(), courseId, latitude, longitude, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String s) {
                hideProgressDialog();
                setCodeDialog(s);
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    /**
     * The QR bitmap is square with a side equal to the screen width, e.g. 1080 gives 1080×1080.
     */
    void setCodeDialog(String s) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        backgroundAlpha(0.f);
        final Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_code);
        ImageView ivCode = window.findViewById(R.id.iv_code);
        ivCode.setImageBitmap(EncodingUtils.createQRCode(s, DeviceUtil.getScreenSize(getActivity())[0], DeviceUtil.getScreenSize(getActivity())[0], null));


        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * On Android M and above the dial needs CALL_PHONE at runtime: without it a request is made
     * with CALL_CODE and dialing continues in doNext; below M it dials at once.
     */
    void setDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView titleView = window.findViewById(R.id.tv_title);
        Button btnCancel = window.findViewById(R.id.btn_cancel);
        Button btnOk = window.findViewById(R.id.btn_ok);
        TextView contentView = window.findViewById(R.id.textView55);
        titleView.setText("拨打电话");
        titleView.setVisibility(View.VISIBLE);
        contentView.setText(phone);
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }


            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * CALL_CODE goes to doNext; LOCATION_CODE, from requireSomePermission through EasyPermissions,
     * starts the location client.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        } else if (requestCode == LOCATION_CODE) {
            initLocation();

        }

    }


    /**
     * Dials only when the first result is a grant; a denial shows a toast asking for call
     * permission.
     */
    private void doNext(int code, int[] grant) {
        if (code == CALL_CODE) {
            // an interrupted request delivers an empty result array
            if (grant.length > 0 && grant[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.ToastInfo(getContext(), "请同意获取通话权限");
            }
        }
    }

    /**
     * Stores subject in the arguments bundle, from which initView reads it.
     */
    public static SubjectTwoFragment newInstance(int subject) {
        SubjectTwoFragment fragment = new SubjectTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subject", subject);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only subject 3 marks steps two and three and their connecting lines with the main color;
     * subject 2 keeps the layout's look.
     */
    private void initTab() {
        if (subject == 3) {
            tvSubjectTop2.setBackgroundResource(R.mipmap.ellipse01);
            tvSubjectTop3.setBackgroundResource(R.mipmap.ellipse01);
            viewProcess1.setBackgroundResource(R.color.main_color);
            viewProcess2.setBackgroundResource(R.color.main_color);
            tvLoginSubject1.setTextColor(getResources().getColor(R.color.main_color));
            tvLoginSubject2.setTextColor(getResources().getColor(R.color.main_color));
            tvLoginSubject3.setTextColor(getResources().getColor(R.color.main_color));
            tvSubjectTop2.setTextColor(getResources().getColor(R.color.white));
            tvSubjectTop3.setTextColor(getResources().getColor(R.color.white));

        }

    }

    /**
     * Created in initLocation and stopped and released in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds a new client in battery-saving mode with a 2000 ms interval; each fix overwrites
     * latitude and longitude as strings, e.g. 31.23 becomes "31.23", and these values are what
     * later requests send.
     */
    void initLocation() {

        //初始化client
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude() + "";
                longitude = aMapLocation.getLongitude() + "";
            }
        });

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 每两秒定位一次
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    /**
     * Stops updates before destroying the client and clears the field, so a second pass finds null
     * and skips it.
     */
    @Override
    public void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Both permissions are checked together: location starts right away only when storage and fine
     * location are both held.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    //要申请的权限

    private void requireSomePermission() {

        // With both granted, location starts now; otherwise EasyPermissions asks with
        // LOCATION_CODE and onRequestPermissionsResult starts it.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this, "申请权限", LOCATION_CODE, perms);
        }
    }

    /**
     * Height follows width: screen width minus 30dp, times 245/690 with integer division; e.g.
     * 1080px wide at density 3 gives (1080 − 90) × 245 / 690 = 351.
     */
    private void initCardHigh() {
        cardView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        params.height = (DeviceUtil.getScreenSize((Activity) getContext())[0] - DeviceUtil.dip2px(getContext(), 30)) * 245 / 690;
        cardView.setLayoutParams(params);
    }


    /**
     * Auto-play starts and the data is bound without tips; each item loads its image through Glide
     * with a default image and no memory cache, and a click reports the banner before routing by
     * its link type.
     */
    private void initBannerBga() {
        banner.setTransitionEffect(TransitionEffect.Default);
        banner.setPageChangeDuration(1000);
        banner.startAutoPlay();
        banner.setData(bannerImgs, null);
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerModel>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BannerModel model, int position) {
                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .centerCrop()
                        .error(R.mipmap.default_image)
                        .placeholder(R.mipmap.default_image)
                        .skipMemoryCache(true);
                Glide.with(getActivity()).load(model.getImage()).apply(options).into(itemView);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerModel>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                saveClick(bannerImgs.get(position).getId() + "");

                // Link type "3" goes to skipMiniApplet with origin id, URL and params, "4" opens
                // the link in the web view, and "2" opens a school or coach page (id read from the
                // params JSON) or the VIP page by link URL. Any other type is only reported.
                if (bannerImgs.get(position).getLinkType().equals("3")) {
                    skipMiniApplet(bannerImgs.get(position).getLinkOriginId(), bannerImgs.get(position).getLinkUrl(), bannerImgs.get(position).getParams());
                } else if (bannerImgs.get(position).getLinkType().equals("4")) {
                    BannerWebViewActivity.newInstance(getActivity(), bannerImgs.get(position).getName(), bannerImgs.get(position).getLinkUrl());
                } else if (bannerImgs.get(position).getLinkType().equals("2")) {

                    if (model.getLinkUrl().equals("SCHOOL")) {
                        // These pages get the latitude and longitude saved in preferences, not
                        // this fragment's live location fields.
                        SchoolDetailActivity.newInstance(getActivity(), com.alibaba.fastjson.JSONObject.parseObject(model.getParams()).getString("schoolId"), PrefsUtil.getString(getContext(), "latitude"), PrefsUtil.getString(getContext(), "longitude"));
                    } else if (model.getLinkUrl().equals("COACH")) {
                        CoachDetailActivity.newInstance(getActivity(), com.alibaba.fastjson.JSONObject.parseObject(model.getParams()).getString("coachId"), PrefsUtil.getString(getContext(), "latitude"), PrefsUtil.getString(getContext(), "longitude"));
                    } else if (model.getLinkUrl().equals("VIP_BUY")) {
                        IntentUtil.get().goActivity(getActivity(), OpenVipActivity.class);
                    }

                }

            }
        });

    }


}
