/*
 * Shows the learner's profile tab: a header with name, masked phone, avatar and school, practice
 * counts for the chosen theory subject, mock-exam statistics, and entries that open other screens.
 * initView creates the presenter first. initQuestion then reads local counts for the current
 * subject through it and asks it for remote mock scores and statistics, which come back through
 * the MineContract.View callbacks querySubjectMockScores and getStatisticianExams and fill the
 * statistic views. The subject field and the stored car-type key are shared state: the radio group
 * and the question-bank picker change them and then rerun initQuestion. onResume refreshes the
 * header from AccountManager each time the fragment resumes.
 */
package com.melnonix.malustudent.mine;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.AppDataUtil;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.login.bean.TestBean;
import com.melnonix.malustudent.lt.api.APIManager;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.mine.aboutclass.AboutClassStatisticsActivity;
import com.melnonix.malustudent.mine.aboutus.AboutUSActivity;
import com.melnonix.malustudent.mine.bean.MockScoresBean;
import com.melnonix.malustudent.mine.bean.PersonalBean;
import com.melnonix.malustudent.mine.bean.StatisticianExamsBean;
import com.melnonix.malustudent.mine.customer.CustomerServiceActivity;
import com.melnonix.malustudent.mine.mycoach.MyCoachActivity;
import com.melnonix.malustudent.mine.mycoupon.MyCouponActivity;
import com.melnonix.malustudent.mine.mylike.MyLikeActivity;
import com.melnonix.malustudent.mine.myorder.MyOrderActivity;
import com.melnonix.malustudent.mine.myprogress.MyProgressLearningActivity;
import com.melnonix.malustudent.mine.mypromotion.fee.PromotionFeeActivity;
import com.melnonix.malustudent.mine.mypromotion.qrcode.PromotionQRcodeActivity;
import com.melnonix.malustudent.mine.personal.PersonalInfoActivity;
import com.melnonix.malustudent.mine.valueadd.ValueAddedServicesActivity;
import com.melnonix.malustudent.mine.version.VersionUpdateActivity;
import com.melnonix.malustudent.mine.vip.VIPSetMealActivty;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.three.SubjectThreeActivity;
import com.melnonix.malustudent.subject.two.SubjectTwoActivity;
import com.melnonix.malustudent.utils.StringUtils;
import com.melnonix.malustudent.view.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDisposeConverter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import sakura.bottommenulibrary.bottompopfragmentmenu.BottomMenuFragment;
import sakura.bottommenulibrary.bottompopfragmentmenu.MenuItem;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    /**
     * Scroll container whose vertical offset drives the fading background of relMinetop and the
     * status bar, through the listener set in initView.
     */
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    /**
     * Top bar; initView brings it to the front so it draws over the scrolling content while its
     * background fades in.
     */
    @BindView(R.id.rel_minetop)
    RelativeLayout relMinetop;

    /**
     * Log tag for account and response logs; the other log calls use their own tag.
     */
    private static String TAG = "zxl/MineFragment";
    @BindView(R.id.rel_customer_service)
    RelativeLayout relCustomerService;
    @BindView(R.id.rel_like_my_point)
    RelativeLayout relLikeMyPoint;
    @BindView(R.id.rel_my_coupon)
    RelativeLayout relMyCoupon;
    @BindView(R.id.rel_my_order)
    RelativeLayout relMyOrder;
    @BindView(R.id.rel_progress_learning)
    RelativeLayout relProgressLearning;
    @BindView(R.id.rel_promotion_fee)
    RelativeLayout relPromotionFee;
    @BindView(R.id.rel_promotion_QR_code)
    RelativeLayout relPromotionQRCode;
    @BindView(R.id.rel_value_added_services)
    RelativeLayout relValueAddedServices;
    @BindView(R.id.linear_banner)
    LinearLayout relBanner;
    /**
     * Pull-to-refresh wrapper around the page; initView turns load-more off.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_about_class)
    TextView textAboutClass;
    @BindView(R.id.text_about_statistics)
    TextView textAboutStatistics;
    @BindView(R.id.text_average_mock_exam)
    TextView textAverageMockExam;
    @BindView(R.id.text_correct_rate)
    TextView textCorrectRate;
    @BindView(R.id.text_cumulative_exam)
    TextView textCumulativeExam;
    /**
     * Shows the size of the wrong-question list from initQuestion.
     */
    @BindView(R.id.text_cumulative_number)
    TextView textCumulativeNumber;
    @BindView(R.id.version_update)
    RelativeLayout versionUpdate;
    @BindView(R.id.about_us)
    RelativeLayout aboutUs;
    @BindView(R.id.image_photo)
    CircleImageView imagePhoto;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.text_vip_course)
    TextView textVipCourse;
    @BindView(R.id.text_mine)
    TextView textMine;
    @BindView(R.id.text_myname)
    TextView textMyname;
    @BindView(R.id.text_question_bank)
    TextView textQuestionBank;

    /**
     * Result of mPresenter.query(subject); only its size is used, as the number in the
     * correct-rate text.
     */
    private List<DrivingTestBean> listBean = new ArrayList<>();
    /**
     * Result of mPresenter.wrongQuestions(subject); its size is written to textCumulativeNumber.
     */
    private List<DrivingTestBean> listError = new ArrayList<>();

    private double mCorrectRate;
    private int size;

    /**
     * Only 1 and 4 are ever assigned, by the radio group listener, and the value is passed to
     * every presenter call in initQuestion.
     */
    private int subject = 1;//1-科目一，4-科目四

    /**
     * Presenter error callback; it only logs, so the statistic views keep whatever text they last
     * showed.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

    /**
     * Scroll offset at which the header becomes fully opaque; offsets between 0 and this value map
     * linearly to alpha.
     */
    private int imageHeight = 80;//头部效果
    @BindView(R.id.radio_subject_one)
    RadioButton radioSubjectOne;
    @BindView(R.id.radio_subject_four)
    RadioButton radioSubjectFour;
    @BindView(R.id.radioGroup_subject)
    RadioGroup radioGroupSubject;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be created and attached before initQuestion, because initQuestion
        // calls mPresenter.query, wrongQuestions and the remote requests through it.
        mPresenter = new MinePresenter(getActivity());
        mPresenter.attachView(this);
        initQuestion();

        Log.i(TAG, "initView() -- isLogin() --" + AccountManager.isLogin());

        relMinetop.bringToFront();
        BarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT);//实现沉浸式
        // autoRefresh starts the refresh animation when the view opens, and the listener below
        // ends it at once.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        // The refresh callback only logs and ends the refresh; the data is reloaded by
        // initQuestion() and onResume(), not here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.i("zxl", "refreshLayout ----");
                refreshlayout.finishRefresh();

            }
        });
        //累计模拟考试次数
        textCumulativeExam.setText(Html.fromHtml(String.format(getActivity().getResources()
                .getString(R.string.cumulative_exam), 0)));

        // Stored car-type key, "xc" when nothing is saved; the question-bank picker in
        // onViewClicked() writes the same key with xc, kc, hc or mtc.
        String catId = SharedPreferencesUtils.getString(getActivity(), "car_type_key", "xc");

        // kc shows 客车, hc shows 货车 and xc shows 小车; any other value, including mtc, falls to the
        // last branch and shows 摩托车.
        if (catId.equals("kc")) {
            textQuestionBank.setText(Html.fromHtml(String.format(getActivity().getResources()
                    .getString(R.string.question_bank), "客车")));

        } else if (catId.equals("hc")) {
            textQuestionBank.setText(Html.fromHtml(String.format(getActivity().getResources()
                    .getString(R.string.question_bank), "货车")));
        } else if (catId.equals("xc")) {
            textQuestionBank.setText(Html.fromHtml(String.format(getActivity().getResources()
                    .getString(R.string.question_bank), "小车")));
        } else {
            textQuestionBank.setText(Html.fromHtml(String.format(getActivity().getResources()
                    .getString(R.string.question_bank), "摩托车")));
        }

        // Switching subject reloads every count and statistic for the new value; a checked id
        // outside the two cases leaves subject unchanged and reloads nothing.
        radioGroupSubject.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_subject_one:
                        subject = 1;
                        initQuestion();
                        break;
                    case R.id.radio_subject_four:
                        subject = 4;
                        initQuestion();
                        break;

                }
            }
        });

        //Scrollview实现滑动渐变背景色
        scrollView.setScrollViewListener((scrollView1, x, y, oldx, oldy) -> {
            // An offset at or below 0 gives a fully transparent header and status bar, keeping the
            // same RGB (17, 84, 210) as the other branches.
            if (y <= 0) {
                Log.i("zxl", "MineFragment -- 0");
                relMinetop.setBackgroundColor(Color.argb(0, 17, 84, 210));
                getActivity().getWindow().setStatusBarColor(Color.argb(0, 17, 84, 210));
            } else if (y > 0 && y <= imageHeight) {
                Log.i("zxl", "MineFragment -- 111");
                // Linear fade: with y = 40 and imageHeight 80, scale is 0.5 and alpha 127.5, cast
                // to 127; y = 80 reaches 255.
                float scale = (float) y / imageHeight;
                float alpha = (255 * scale);
                relMinetop.setBackgroundColor(Color.argb((int) alpha, 17, 84, 210));
                getActivity().getWindow().setStatusBarColor(Color.argb((int) alpha, 17, 84, 210));
            } else {
                Log.i("zxl", "MineFragment -- 222");
                // Beyond imageHeight both stay fully opaque, so further scrolling changes nothing.
                relMinetop.setBackgroundColor(Color.argb(255, 17, 84, 210));
                getActivity().getWindow().setStatusBarColor(Color.argb(255, 17, 84, 210));
            }
        });

    }


    /**
     * 初始化题目
     */
    private void initQuestion() {
        //查询 正确数
        listBean = mPresenter.query(subject);
        // The correct-rate string is formatted with the count of entries returned by
        // query(subject), not with a computed ratio.
        textCorrectRate.setText(Html.fromHtml(String.format(getActivity().getResources()
                .getString(R.string.correct_rate), listBean.size())));

        Log.i("zxl", "initQuestion listBean-- = " + listBean.size());
        //查询 累计数 错误数
        listError = mPresenter.wrongQuestions(subject);
        Log.i("zxl", "initQuestion listError-- = " + listError.size());
        textCumulativeNumber.setText(String.valueOf(listError.size()));

        // Remote statistics are requested only when the account info and its student both exist;
        // otherwise the mock-exam views keep their earlier text. Mock scores are keyed by the
        // student id, statistics by the account id.
        if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getStudent() != null) {
            Log.i(TAG, "initView() -- initQuestion() --" + AccountManager.getAccountInfo().getStudent().getId());
            mPresenter.querySubjectMockScores(AccountManager.getAccountInfo().getStudent().getId(), subject);

            mPresenter.getStatisticianExams(subject, AccountManager.getAccountInfo().getId());
        }
    }


    @OnClick({R.id.rel_minetop, R.id.text_vip_course, R.id.text_about_statistics, R.id.text_myname,
            R.id.version_update, R.id.about_us, R.id.linear_banner, R.id.rel_customer_service,
            R.id.rel_like_my_point, R.id.rel_my_coupon, R.id.rel_my_order,
            R.id.rel_progress_learning, R.id.rel_promotion_QR_code, R.id.rel_promotion_fee,
            R.id.rel_value_added_services, R.id.text_about_class})
    public void onViewClicked(View view) {
        // rel_minetop is bound to this handler but has no case, so a click on it does nothing.
        // Only about_us and version_update open without the AccountManager.login check; every
        // other case navigates only when login returns true.
        switch (view.getId()) {
            case R.id.about_us://关于我们
                IntentUtil.get().goActivity(getActivity(), AboutUSActivity.class);
                break;
            case R.id.linear_banner://点击打开个人信息
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), PersonalInfoActivity.class);
                }
                break;
            case R.id.rel_customer_service://客服
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), CustomerServiceActivity.class);
                }
                break;
            case R.id.rel_like_my_point://点赞
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), MyLikeActivity.class);
                }
                break;
            case R.id.rel_my_coupon://优惠券
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), MyCouponActivity.class);
                }
                break;
            case R.id.rel_my_order://我的订单
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), MyOrderActivity.class);
                }
                break;
            case R.id.rel_progress_learning://进度
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), MyProgressLearningActivity.class);
                }
                break;
            case R.id.rel_promotion_QR_code://二维码
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), PromotionQRcodeActivity.class);
                }
                break;
            case R.id.rel_promotion_fee://金额
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), PromotionFeeActivity.class);
                }
                break;
            case R.id.rel_value_added_services://增值服务
                if (AccountManager.login(getActivity())) {
                    // Value-added services need enroll info with a non-zero id and a train status
                    // outside the six listed values; each failed check shows a toast and returns
                    // before navigating.
                    if (AccountManager.getEnrollInfo() == null) {
                        ToastUtil.show("你还没报名，请先报名");
                        return;
                    }
                    if (AccountManager.getEnrollInfo().getId() == 0) {
                        ToastUtil.show("你还没报名，请先报名");
                        return;
                    }
                    if (AccountManager.getEnrollInfo().getTrainStatus() == 10 ||
                            AccountManager.getEnrollInfo().getTrainStatus() == 90 ||
                            AccountManager.getEnrollInfo().getTrainStatus() == 100 ||
                            AccountManager.getEnrollInfo().getTrainStatus() == 110 ||
                            AccountManager.getEnrollInfo().getTrainStatus() == 120 ||
                            AccountManager.getEnrollInfo().getTrainStatus() == 130) {
                        ToastUtil.show("当前状态不支持增值业务");
                        return;
                    }
                    IntentUtil.get().goActivity(getActivity(), ValueAddedServicesActivity.class);
                }
                break;
            case R.id.text_about_class://练车攻略/图文 科目二 科目三
                if (AccountManager.login(getActivity())) {
                    // The bottom menu lists 科目二 and then 科目三, so position 0 opens
                    // SubjectTwoActivity and any other position opens SubjectThreeActivity.
                    new BottomMenuFragment(getActivity()).addMenuItems(new MenuItem("科目二"))
                            .addMenuItems(new MenuItem("科目三"))
                            .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                                @Override
                                public void onItemClick(TextView itemView, int position) {
                                    Log.d("zxl", itemView.getText().toString().trim() + "     " + position);

                                    if (position == 0) {
                                        IntentUtil.get().goActivity(getActivity(), SubjectTwoActivity.class);
                                    } else {
                                        IntentUtil.get().goActivity(getActivity(), SubjectThreeActivity.class);
                                    }

                                }
                            })
                            .show();
                }
                break;
            case R.id.text_about_statistics://科目一 科目四 统计
                if (AccountManager.login(getActivity())) {
                    IntentUtil.get().goActivity(getActivity(), AboutClassStatisticsActivity.class);
                }
                break;
            case R.id.text_myname://我的教练
                SharedPreferencesUtils.getInt(getContext(), "registration_id", 0);
                // The coach screen opens only when enroll info exists; otherwise the
                // not_yet_registered string is shown as a toast.
                if (AccountManager.login(getActivity())) {
                    if (AccountManager.getEnrollInfo() != null) {
                        IntentUtil.get().goActivity(getActivity(), MyCoachActivity.class);
                    } else {
                        ToastUtil.show(getActivity().getString(R.string.not_yet_registered));
                    }
                }

                break;
            case R.id.text_vip_course://VIP课程
                if (AccountManager.login(getActivity())) {
                    //判断 是不是VIP
                    if (AccountManager.getAccountInfo().getIsVip() != 1) {
                        IntentUtil.get().goActivity(getActivity(), VIPSetMealActivty.class);
                    } else {
                        ToastUtil.show("您已是VIP会员，无需再次购买");
                    }

                }
                break;
            case R.id.version_update://版本更新
                IntentUtil.get().goActivity(getActivity(), VersionUpdateActivity.class);
                break;
        }
    }


    /**
     * Opens a one-column picker of car types; a choice shows its label, saves the matching key and
     * reloads the counts.
     */
    @OnClick(R.id.text_question_bank)
    public void onViewClicked() {

        List<String> options1Items = new ArrayList<String>();
        options1Items.add("小车");
        options1Items.add("客车");
        options1Items.add("货车");
        options1Items.add("摩托车");

        //选项选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //换数据
                textQuestionBank.setText(Html.fromHtml(String.format(getActivity().getResources()
                        .getString(R.string.question_bank), options1Items.get(options1).toString())));
                // The list order fixes the stored key: index 0 (小车) saves xc, 1 (客车) kc, 2 (货车)
                // hc, and any other index mtc, the same keys initView reads back.
                if (options1 == 0) {
                    SharedPreferencesUtils.saveString(getActivity(), "car_type_key", "xc");
                } else if (options1 == 1) {
                    SharedPreferencesUtils.saveString(getActivity(), "car_type_key", "kc");
                } else if (options1 == 2) {
                    SharedPreferencesUtils.saveString(getActivity(), "car_type_key", "hc");
                } else {
                    SharedPreferencesUtils.saveString(getActivity(), "car_type_key", "mtc");
                }


                // Reloads the counts for the current subject after the stored car type has
                // changed.
                initQuestion();
            }
        }).build();

        // Only one option list is set, so options2 and options3 in the callback carry no choice.
        pvNoLinkOptions.setPicker(options1Items);
        pvNoLinkOptions.show();
    }


    @Override
    public void queryUserInfo(ResponseBody responseBody) {
        String szJsonString;
        try {
            // On a read failure nothing is parsed.
            szJsonString = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i(TAG, "queryUserInfo() -- " + szJsonString);
        // The body is parsed into TestBean; on success with non-null data the account is stored
        // through AccountManager.signIn, otherwise the server message is shown as a toast.
        TestBean bean = JSONTOBean.getInstance().JSONTOBean(szJsonString, TestBean.class);

        if (bean.isSuccess() && bean.getData() != null) {
            AccountManager.signIn(bean.getData());
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    /**
     * Sum of mock-exam grades, added to by querySubjectMockScores.
     */
    int grade;

    @Override
    public void querySubjectMockScores(ResponseBody responseBody) {
        String szJsonString;
        try {
            szJsonString = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i(TAG, "querySubjectMockScores() -- " + szJsonString);
        MockScoresBean bean = JSONTOBean.getInstance().JSONTOBean(szJsonString, MockScoresBean.class);

        // Each entry's grade is added onto the current value of grade; an unsuccessful response or
        // an empty list adds nothing. Example: grades 80 and 90 on a starting value of 0 give 170.
        if (bean.isSuccess()) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    grade = grade + bean.getData().get(i).getGrade();
                }
            }
        }
    }


    @Override
    public void getStatisticianExams(ResponseBody responseBody) {
        String szJsonString;
        try {
            szJsonString = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            szJsonString = null;
        }
        Log.i(TAG, "getStatisticianExams() -- " + szJsonString);
        StatisticianExamsBean bean = JSONTOBean.getInstance().JSONTOBean(szJsonString, StatisticianExamsBean.class);

        // A null bean or missing data sets the average and the exam-count views to a plain "0",
        // without the cumulative_exam format used on success.
        if (bean != null) {
            if (bean.getData() != null) {

                // The average grade is converted and formatted; when the formatted text equals
                // "0.00", the view shows "0" instead.
                textAverageMockExam.setText(AppDataUtil.getFormatNum2(StringUtils.NumberConversionNumber(bean.getData().getAvgGrade())).equals("0.00") ? "0" :
                        AppDataUtil.getFormatNum2(StringUtils.NumberConversionNumber(bean.getData().getAvgGrade())));

                //累计模拟考试次数
                textCumulativeExam.setText(Html.fromHtml(String.format(getActivity().getResources()
                        .getString(R.string.cumulative_exam), StringUtils.NumberConversionInt(bean.getData().getExamCount()))));
            } else {
                textAverageMockExam.setText("0");
                textCumulativeExam.setText("0");
            }

        } else {
            textAverageMockExam.setText("0");
            textCumulativeExam.setText("0");
        }
    }

    /**
     * This screen shows no loading indicator; showLoading and hideLoading are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    /**
     * Coach id copied from the account in onResume; it stays 0 until an account with a coach is
     * seen.
     */
    int mCoachId = 0;

    /**
     * 电话号码 手机号码 脱敏
     */
    public static String hidePhoneNum(String phone) {
        // Masks the middle four digits of each run of eleven digits: "13812345678" becomes
        // "138****5678". A string with no such run comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty stored user id starts a getMyInfo request. The header below is filled
        // straight from the cached account, while getMyInfo's Success callback separately
        // overwrites the name and the saved account.
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            getMyInfo();
        }
        // When logged in, the name falls back to a default label and the avatar to
        // R.mipmap.morenph whenever the cached values are null.
        if (AccountManager.isLogin()) {
            if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getNickName() != null) {
                textName.setText(AccountManager.getAccountInfo().getNickName());
            } else {
                textName.setText("马路学车用户");
            }

            if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getAvatar() != null) {
                Glide.with(getContext()).load(AccountManager.getAccountInfo().getAvatar()).into(imagePhoto);
            } else {
                Glide.with(getContext()).load(R.mipmap.morenph).into(imagePhoto);
            }


            // The phone is shown masked by hidePhoneNum; with a null phone textNumber is not
            // hidden here, so it keeps its previous visibility.
            if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getPhone() != null) {
                textNumber.setVisibility(View.VISIBLE);
                textNumber.setText(hidePhoneNum(AccountManager.getAccountInfo().getPhone()));
            }

            // A coach on the account also makes textNumber visible and records the coach id in
            // mCoachId.
            if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getCoach() != null) {
                textNumber.setVisibility(View.VISIBLE);
                mCoachId = AccountManager.getAccountInfo().getCoach().getId();
            }

            if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getSchoolName() != null) {
                textSchoolName.setText(AccountManager.getAccountInfo().getSchoolName());
            }

        } else {
            // When logged out, the header shows the login prompt, hides the number and loads the
            // default avatar.
            textName.setText(getString(R.string.login_regist));
            textNumber.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.mipmap.morenph).into(imagePhoto);

        }

    }

    /**
     * School name label, filled in onResume only when the logged-in account has a non-null school
     * name.
     */
    @BindView(R.id.text_school_name)
    TextView textSchoolName;

    /**
     * 获取个人信息
     */
    void getMyInfo() {
        APIManager.getInstance().getUserInfo(getActivity(), new APIManager.APIManagerInterface.common_object<PersonalBean.DataBean>() {
            @Override
            public void Success(Context mContext, PersonalBean.DataBean data) {
                // The enroll flag from the response is stored first, before the cached account is
                // touched.
                PrefsUtil.setIsEnroll(mContext, data.getIsEnroll());

                // Non-null nickname and avatar from the response are copied into the cached
                // UserBean; the nickname also goes straight to textName.
                UserBean userBean = AccountManager.getAccountInfo();
                if (data.getNickName() != null) {
                    textName.setText(data.getNickName());
                    userBean.setNickName(data.getNickName());
                }

                if (data.getAvatar() != null) {
                    userBean.setAvatar(data.getAvatar());
                }

                AccountManager.saveEnrollInfo(data.getEnroll());
                // Enroll info is saved and the updated bean is signed in again, so later reads
                // from AccountManager, such as in onResume and onViewClicked, see the new values.
                AccountManager.signIn(userBean);
            }

            // Failure is empty, so the cached account and the header stay as they were.
            @Override
            public void Failure(Context mContext, JSONObject response) {
            }
        });
    }
}
