/*
 * Shows one coach's profile page. On start it reads the coach id, referrer id and star level from
 * the launching intent, then asks the presenter for the coach details, class types, practice sites
 * and the first page of reviews. Each answer comes back through a view callback that parses the
 * JSON body into a bean and fills a list and its adapter. Sections start hidden and appear once
 * their list has entries. Class types and practice sites are each kept twice, as a full list and a
 * shown list capped at three that a down arrow expands, and tapping a class type stores the signup
 * choices in shared preferences before opening the signup flow.
 */
package com.melnonix.malustudent.signup.coachui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.hedgehog.ratingbar.RatingBar;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.adapter.StudentEvaluationAdapter;
import com.melnonix.malustudent.dialog.CouponPopuWindow;
import com.melnonix.malustudent.dialog.SharePopuWindow;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.mine.bean.DictCodeBean;
import com.melnonix.malustudent.practice.bean.RoadBean;
import com.melnonix.malustudent.practice.road.details.RoadPracticeDetailsActivity;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.signup.bean.ClassTypeBean;
import com.melnonix.malustudent.signup.bean.CoachDetailsBean;
import com.melnonix.malustudent.signup.bean.CouponBean;
import com.melnonix.malustudent.signup.bean.GetCouponsBean;
import com.melnonix.malustudent.signup.bean.StudentEvaluationBean;
import com.melnonix.malustudent.signup.coachui.adapter.ClassAdapter;
import com.melnonix.malustudent.signup.coachui.adapter.RoadAdapter;
import com.melnonix.malustudent.signup.process.SignupProcessActivity;
import com.melnonix.malustudent.signup.request.CoachDetailsEvaluationReq;
import com.melnonix.malustudent.signup.request.CoachSetMealReq;
import com.melnonix.malustudent.signup.request.CouponListReq;
import com.melnonix.malustudent.signup.shoolui.adapter.ImageNormalAdapter;
import com.melnonix.malustudent.video.ShortVideoBean;
import com.melnonix.malustudent.video.VideoActivity;
import com.melnonix.malustudent.video.adapter.RecycleVideoAdapter;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

public class CoachDetailsActivity extends Base2MvpActivity<CoachDetailsPresenter> implements CoachDetailsContract.View {
    private static String TAG = "zxl/CoachDetailsActivity";
    @BindView(R.id.image_coach)
    CircleImageView imageCoach;
    @BindView(R.id.class_type_layout)
    LinearLayout classTypeLayout;
    @BindView(R.id.home_video_layout)
    LinearLayout homeVideoLayout;
    @BindView(R.id.road_practice_layout)
    LinearLayout roadPracticeLayout;
    @BindView(R.id.student_evaluation_layout)
    LinearLayout studentEvaluationLayout;
    @BindView(R.id.rollpager)
    RollPagerView rollpager;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.text_free_trial)
    TextView textFreeTrial;
    @BindView(R.id.text_get_coupons)
    TextView textGetCoupons;
    @BindView(R.id.recycler_class_model)
    RecyclerView recyclerClassModel;
    @BindView(R.id.recyler_video)
    RecyclerView recylerVideo;
    @BindView(R.id.recycler_road_practice)
    RecyclerView recyclerRoadPractice;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.text_coach_name)
    TextView textCoachName;
    @BindView(R.id.text_coach_info)
    TextView textCoachInfo;
    @BindView(R.id.text_address_location)
    TextView textAddressLocation;
    @BindView(R.id.text_address_distance)
    TextView textAddressDistance;
    @BindView(R.id.image_site_path_down)
    ImageView imageSitePathDown;
    @BindView(R.id.text_score)
    TextView textScore;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.text_evaluation_score)
    TextView textEvaluationScore;
    @BindView(R.id.text_all_reviews)
    TextView textAllReviews;
    @BindView(R.id.text_home_video_more)
    TextView textHomeVideoMore;
    @BindView(R.id.text_home_video)
    TextView textHomeVideo;
    @BindView(R.id.image_message)
    ImageView imageMessage;
    @BindView(R.id.image_phone)
    ImageView imagePhone;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.show_map_layout)
    RelativeLayout showMapLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.text_filter)
    TextView textFilter;
    @BindView(R.id.image_class_path_down)
    ImageView imageClassPathDown;
    @BindView(R.id.text_shuttle_bus)
    TextView textShuttleBus;

    /**
     * Every class type from the last result; list2 is what the adapter shows, the first three
     * entries until the arrow copies the rest in.
     */
    List<ClassTypeBean.DataBean> list = new ArrayList<>();
    List<ClassTypeBean.DataBean> list2 = new ArrayList<>();
    ClassAdapter classAdapter;
    RecycleVideoAdapter adapterVideo;
    RoadAdapter roadAdapter;
    StudentEvaluationAdapter commentAdapter;
    /**
     * Records from both video callbacks are appended here, in arrival order, and the whole list is
     * handed to the video screen on a tap.
     */
    List<ShortVideoBean.DataBean.RecordsBean> listVideo = new ArrayList<>();
    /**
     * Practice sites kept the same way as the class types: listRoad holds all records and
     * listRoad2 the ones shown, first three until expanded.
     */
    List<RoadBean.DataBean.RecordsBean> listRoad = new ArrayList<>();
    List<RoadBean.DataBean.RecordsBean> listRoad2 = new ArrayList<>();
    List<StudentEvaluationBean.DataBean.RecordsBean> listEvaluation = new ArrayList<>();
    private String phone;
    /**
     * Once a filter has been picked this stays true, so every later class type result replaces
     * both lists instead of adding to them.
     */
    private boolean isFilter = false;

    /**
     * Current review page, 1-based; it matches the page-1 request in initView and moves with
     * load-more and refresh.
     */
    int index = 1;
    /**
     * Read by queryCoachDetailsEvaluation: true appends the page to listEvaluation, false replaces
     * its contents.
     */
    boolean isLoading = false;
    String referrerId;
    String mCoachName, mSchoolName, mCampusName;
    String mTrainDrivingLicense;
    /**
     * Filled by queryCoachDetails; until that succeeds they keep their previous values, 0 on first
     * load.
     */
    int mSchoolId, mCoachId;
    int userId;
    double aimsLatitude;
    double aimsLongitude;
    String aimsAddress;
    int starLevel;
    List<String> options1Items;
    /**
     * Coach id taken from the "open_activity" extra; it is used for the detail, class type, review
     * and filter requests.
     */
    int id;

    /**
     * Share values in the order the dictionary returns them; the share buttons read indices 0 to
     * 3.
     */
    List<String> listShare = new ArrayList<>();

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }


    @Override
    public int getLayoutId() {
        return R.layout.coach_details_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.coach_details);
    }

    @Override
    public void setActionBarColor(View v) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {
        imageForward.setVisibility(View.VISIBLE);
        imageForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出分享框,请求接口获取分享内容
                mPresenter.queryDictCode("SHARE_LINK");
            }
        });
    }

    /**
     * Creates and attaches the presenter, starts the four first requests, then wires the four
     * lists to their adapters; the adapters are bound to lists that the callbacks fill later.
     */
    public void initView() {
        mPresenter = new CoachDetailsPresenter(getContext());
        mPresenter.attachView(this);
        //接收参数
        Bundle bundle = getIntent().getExtras();
        // Missing extras fall back to coach id 0, referrer "0" and star level 0.
        id = bundle.getInt("open_activity", 0);
        referrerId = bundle.getString("referrerId", "0");
        starLevel = bundle.getInt("starLevel", 0);
        Log.i("zxl", "CoachDetailsActivity -- id == " + id + " -- referrerId == " + referrerId);

        //定位坐标
        String latitudeText = SharedPreferencesUtils.getString(getContext(), "latitude", null);
        String longitudeText = SharedPreferencesUtils.getString(getContext(), "longitude", null);
        // Missing or empty stored coordinates become 0; any other text goes through
        // Double.parseDouble, which throws on text that is not a number.
        double latitude = TextUtils.isEmpty(latitudeText) ? 0 : Double.parseDouble(latitudeText);
        double longitude = TextUtils.isEmpty(longitudeText) ? 0 : Double.parseDouble(longitudeText);

        // Every section starts hidden, and each result callback reveals its own section only when
        // its list is not empty.
        classTypeLayout.setVisibility(View.GONE);
        homeVideoLayout.setVisibility(View.GONE);
        roadPracticeLayout.setVisibility(View.GONE);
        studentEvaluationLayout.setVisibility(View.GONE);
        // Raised above the scrolling content so the floating top bar is drawn over it once the
        // scroll listener shows it.
        linearTop.bringToFront();
        linearTop.setVisibility(View.GONE);
        floatButtonWrite.setVisibility(View.GONE);

        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 500 pixels of vertical scroll: scrollY 499 hides the top bar
                // and 500 shows it.
                if (scrollY >= 500) {
                    linearTop.setVisibility(View.VISIBLE);
                } else {
                    linearTop.setVisibility(View.GONE);
                }
            }
        });

        //教练详情
        mPresenter.queryCoachDetails(id, latitude, longitude);

        //班型详情
        CoachSetMealReq coachSetMealReq = new CoachSetMealReq();
        coachSetMealReq.setCoachId(id);
        mPresenter.queryComboAndClassType(coachSetMealReq);

        //练车场地
        mPresenter.queryRoadPracticeList(1, 5, 1, latitude, longitude, "");

        //教练详情评论
        CoachDetailsEvaluationReq evaluationReq = new CoachDetailsEvaluationReq();
        // Page 1 of size 10, the same size load-more and refresh use, so index 1 here matches this
        // first page.
        evaluationReq.setCurrent(1);
        evaluationReq.setSize(10);
        mPresenter.queryCoachDetailsEvaluation(id, evaluationReq);

        //班型列表
        recyclerClassModel.setLayoutManager(new LinearLayoutManager(this));
        recyclerClassModel.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter shows list2, so positions in the click handler index list2.
        classAdapter = new ClassAdapter(getContext(), list2);
        recyclerClassModel.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ClassAdapter.ViewName viewName, int position) {
                //点击班型，跳转到学车流程

                SharedPreferencesUtils.saveString(getContext(), "referrerId", referrerId);

                SharedPreferencesUtils.saveInt(getContext(), "coach_id", mCoachId);
                SharedPreferencesUtils.saveString(getContext(), "coach_name", mCoachName);

                SharedPreferencesUtils.saveString(getContext(), "school_name", mSchoolName);
                // School, campus, fee, driving type and combo ids are taken from the tapped class
                // type, not from the coach details.
                SharedPreferencesUtils.saveInt(getContext(), "school_id", list2.get(position).getSchoolId());
                SharedPreferencesUtils.saveInt(getContext(), "campus_id", list2.get(position).getCampusId());
                SharedPreferencesUtils.saveString(getContext(), "school_image", list2.get(position).getImage());

                SharedPreferencesUtils.saveString(getContext(), "total_fee", String.valueOf(list2.get(position).getTotalFee()));
                SharedPreferencesUtils.saveString(getContext(), "quasi_driving_type", list2.get(position).getQuasiDrivingType());

                SharedPreferencesUtils.saveInt(getContext(), "class_type_id", list2.get(position).getClassTypeId());

                SharedPreferencesUtils.saveString(getContext(), "class_type_name", list2.get(position).getName());

                SharedPreferencesUtils.saveInt(getContext(), "combo_id", list2.get(position).getId());

                // A null student-card flag is stored as 0 so the preference always holds an int.
                if (list2.get(position).getIsNeedStudentCard() != null) {
                    SharedPreferencesUtils.saveInt(getContext(), "is_need_student_card", list2.get(position).getIsNeedStudentCard());
                } else {
                    SharedPreferencesUtils.saveInt(getContext(), "is_need_student_card", 0);
                }

                // Signup opens only while the enroll state is 0; the tapped class type's age
                // limits travel with the bundle.
                if (PrefsUtil.getIsEnroll(CoachDetailsActivity.this) == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("maxAge", list2.get(position).getMaxAge());
                    bundle.putInt("minAge", list2.get(position).getMinAge());
                    IntentUtil.get().goActivity(getContext(), SignupProcessActivity.class, bundle);
                } else {
                    ToastUtil.show("您已报名");
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });

        //视频列表
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerVideo.setLayoutManager(manager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(8);//设置间距
        recylerVideo.addItemDecoration(decoration);
        adapterVideo = new RecycleVideoAdapter(getContext(), listVideo);
        recylerVideo.setAdapter(adapterVideo);
        // The tapped index and the full video list go to the video screen; the cast holds because
        // listVideo is created as an ArrayList.
        adapterVideo.setOnItemClickListener((position) -> {
            Bundle bundleVideo = new Bundle();
            bundleVideo.putInt("video_position",position);
            bundleVideo.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) listVideo);
            IntentUtil.get().goActivity(getContext(), VideoActivity.class,bundleVideo);
            Log.i("zxl", "OnItemClick -- " + position);
        });

        //练车场地列表
        recyclerRoadPractice.setNestedScrollingEnabled(false);
        recyclerRoadPractice.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoadPractice.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        roadAdapter = new RoadAdapter(getContext(), listRoad2);
        recyclerRoadPractice.setAdapter(roadAdapter);
        roadAdapter.setOnItemClickListener(new RoadAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RoadAdapter.ViewName viewName, int position) {
                // Only the learn-more view opens the site details; every other view in the row
                // just logs.
                switch (view.getId()) {
                    case R.id.text_learn_more:
                        Log.i(TAG, "queryRoadPracticeList() -- " + 111111);
                        // listRoad2 holds listRoad's first entries in the same order, or a full
                        // copy after expanding, so a position in the shown list picks the same
                        // record in listRoad.
                        RoadBean.DataBean.RecordsBean recordsBean = listRoad.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("road_practice", recordsBean);
                        IntentUtil.get().goActivity(CoachDetailsActivity.this, RoadPracticeDetailsActivity.class, bundle);
                        break;
                    default:
                        Log.i(TAG, "queryRoadPracticeList() -- " + 222222);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });

        //评论列表
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        commentAdapter = new StudentEvaluationAdapter(getContext(), listEvaluation);
        recyclerComment.setAdapter(commentAdapter);
        refreshView();
    }

    /**
     * Pull-down reloads page 1 and replaces the reviews; pull-up asks for the next page and
     * appends it.
     */
    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Set before the request so the callback knows to append; for example, after two
                // load-mores index is 3.
                isLoading = true;
                index++;
                //上拉加载，调接口
                CoachDetailsEvaluationReq evaluationReq = new CoachDetailsEvaluationReq();
                evaluationReq.setCurrent(index);
                evaluationReq.setSize(10);
                mPresenter.queryCoachDetailsEvaluation(id, evaluationReq);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新，调接口
                isLoading = false;
                // Resets paging so the next load-more asks for page 2 again.
                index = 1;
                CoachDetailsEvaluationReq evaluationReq = new CoachDetailsEvaluationReq();
                evaluationReq.setCurrent(1);
                evaluationReq.setSize(10);
                mPresenter.queryCoachDetailsEvaluation(id, evaluationReq);
            }
        });
    }


    @OnClick({R.id.text_get_coupons, R.id.float_button_top, R.id.float_button_write, R.id.image_site_path_down,
            R.id.show_map_layout, R.id.text_home_video_more, R.id.image_message, R.id.image_phone,
            R.id.image_class_path_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_button_top:
                //回到顶部
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.image_class_path_down:
                //显示所有班型
                list2.clear();
                list2.addAll(list);
                classAdapter.notifyDataSetChanged();
                imageClassPathDown.setVisibility(View.GONE);
                break;
            case R.id.image_site_path_down:
                //显示所有练车场地
                listRoad2.clear();
                listRoad2.addAll(listRoad);
                roadAdapter.notifyDataSetChanged();
                imageSitePathDown.setVisibility(View.GONE);
                break;
            case R.id.image_message:
                //与教练私聊
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, userId + "", mCoachName);
                break;
            case R.id.image_phone:
                //拨打电话
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getString(R.string.phone_must_be_filled));
                } else {
                    showPhone();
                }
                break;
            case R.id.text_home_video_more:
                //视频列表
                IntentUtil.get().goActivity(getContext(),VideoActivity.class);
                break;
            case R.id.show_map_layout:
                //跳至第三方地图导航
                if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                    //百度地图跳转方式
                    Uri uri = Uri.parse("geo:" + aimsLatitude + "," + aimsLongitude + "?q=" + aimsAddress);
                    Intent gaodeIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(gaodeIntent);
                } else if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                    //高德地图跳转方式
                    Uri uri = Uri.parse("geo:" + aimsLatitude + "," + aimsLongitude + "?q=" + aimsAddress);
                    Intent gaodeIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(gaodeIntent);
                } else {
                    //提示安装第三方地图
                    ToastUtil.show("\u8bf7\u5b89\u88c5\u7b2c\u4e09\u65b9\u5730\u56fe\u65b9\u53ef\u5bfc\u822a");
                }
                break;
            case R.id.text_get_coupons:
                //获取优惠券列表
                Log.i(TAG, "GetCoupons  -- " + mSchoolId);
                // Coupons are listed for the ENROLL_FEE fee type at the coach's school, with user
                // type 4 as sent; the popup opens in getCouponList.
                CouponListReq couponListReq = new CouponListReq();
                couponListReq.setFeeType("ENROLL_FEE");
                couponListReq.setSchoolId(mSchoolId);
                couponListReq.setUserType(4);
                mPresenter.getCouponList(couponListReq);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a bottom dialog with the number; the call starts only when the confirm text is tapped,
     * which also closes the dialog.
     */
    private void showPhone() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);
        RoundTextView textPhone = contentView.findViewById(R.id.text_number);
        RoundTextView textCall = contentView.findViewById(R.id.text_determine_call);

        bottomDialog.show();

        textPhone.setText(phone);
        textCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);//打电话
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    public void callPhone(String phoneNumber) {
        Intent mIntent = new Intent(Intent.ACTION_DIAL);
        mIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(mIntent);
    }

    /**
     * Fills the header and stores the coach, school and location fields that the chat, phone, map,
     * coupon and signup actions read later.
     */
    @Override
    public void queryCoachDetails(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryCoachDetails() -- " + string);
        CoachDetailsBean coachDetailsBean = JSONTOBean.getInstance().JSONTOBean(string, CoachDetailsBean.class);
        if (coachDetailsBean.isSuccess() && coachDetailsBean.getData() != null) {
            Log.i("zxl", "initView -- " + coachDetailsBean.getData().getName());

            //教练详情
            Glide.with(getContext()).load(coachDetailsBean.getData().getAvatar()).into(imageCoach);
            userId = coachDetailsBean.getData().getUserId();
            mCoachName = coachDetailsBean.getData().getName();
            phone = coachDetailsBean.getData().getPhone();
            mSchoolName = coachDetailsBean.getData().getSchoolName();
            mCampusName = coachDetailsBean.getData().getCampusName();
            mSchoolId = coachDetailsBean.getData().getSchoolId();
            mCoachId = coachDetailsBean.getData().getId();

            mTrainDrivingLicense = coachDetailsBean.getData().getTrainDrivingLicense();
            //banner轮播图
            if (coachDetailsBean.getData().getSchoolIntroductionImages() != null) {
                initBanner(coachDetailsBean.getData().getSchoolIntroductionImages());
            }
            textCoachName.setText(mCoachName);//教练名字
            textCoachInfo.setText(mSchoolName);//驾校名称
            textAddressLocation.setText(coachDetailsBean.getData().getAddress());//地址
            textAddressDistance.setText(String.format(getString(R.string.address_distance),
                    coachDetailsBean.getData().getDistance()));//距离
            aimsLatitude = coachDetailsBean.getData().getLatitude();
            aimsLongitude = coachDetailsBean.getData().getLongitude();
            aimsAddress = coachDetailsBean.getData().getAddress();

            // The star level fills both the score text and the rating bar.
            int score = coachDetailsBean.getData().getStarLevel();
            textScore.setText(String.format(getString(R.string.ratingbar_fraction), score));//分数


            ratingbar.setStar(coachDetailsBean.getData().getStarLevel());

            // Each sub-score is cast to int, which drops the fraction, so 4.8 shows as 4.
            textEvaluationScore.setText(Html.fromHtml(String.format(getResources().getString(R.string.evaluation_score),
                    (int) coachDetailsBean.getData().getServiceQuality(), (int) coachDetailsBean.getData().getTrainQuality(),
                    (int) coachDetailsBean.getData().getCarClean())));//分数评价

        } else {
            ToastUtil.show(coachDetailsBean.getMessage());
        }

        //视频
        DrivingSchoolVideoReq drivingSchoolVideoReq = new DrivingSchoolVideoReq();
        drivingSchoolVideoReq.setCurrent(1);
        drivingSchoolVideoReq.setSize(10);
        mPresenter.queryDrivingSchoolVideo(drivingSchoolVideoReq, mSchoolId);

        BasicOperationVideoReq basicOperationVideoReq = new BasicOperationVideoReq();
        basicOperationVideoReq.setCurrent(1);
        basicOperationVideoReq.setSize(10);
    }


    @Override
    public void queryCoachClassType(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryCoachClassType() -- " + string);
    }

    @Override
    public void queryComboAndClassType(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryComboAndClassType() -- " + string);
        //班型详情
        ClassTypeBean coachClassTypeBean = JSONTOBean.getInstance().JSONTOBean(string, ClassTypeBean.class);

        if (coachClassTypeBean.isSuccess() && coachClassTypeBean.getData() != null) {
            //判断是否为筛选条件，清空适配器

            if (isFilter) {
                list2.clear();
                list.clear();
            }

            // Example: five class types put entries 0 to 2 in list2 and all five in list, which
            // makes the arrow visible; two class types go into both lists whole.
            if (coachClassTypeBean.getData().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    list2.add(coachClassTypeBean.getData().get(i));
                }
            } else {
                list2.addAll(coachClassTypeBean.getData());
            }
            list.addAll(coachClassTypeBean.getData());
            classAdapter.notifyDataSetChanged();
            // The arrow is hidden when everything fits and shown again when more than three
            // class types arrive.
            if (list.size() < 4) {
                imageClassPathDown.setVisibility(View.GONE);
            } else {
                imageClassPathDown.setVisibility(View.VISIBLE);
            }
            // The section is only ever made visible here, so a filter that returns no class types
            // leaves it showing with an empty list.
            if (list.size() > 0) {
                classTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show(coachClassTypeBean.getMessage());
        }
    }

    /**
     * Merges one review page into listEvaluation by the isLoading flag and stops both the refresh
     * and the load-more indicators.
     */
    @Override
    public void queryCoachDetailsEvaluation(ResponseBody value) {
        //获取评论列表
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryStudentEvaluation() -- " + string);
        StudentEvaluationBean studentEvaluationBean = JSONTOBean.getInstance().JSONTOBean(string, StudentEvaluationBean.class);
        if (studentEvaluationBean.isSuccess() && studentEvaluationBean.getData() != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (isLoading) {
                listEvaluation.addAll(studentEvaluationBean.getData().getRecords());
                commentAdapter.notifyDataSetChanged();
            } else {
                listEvaluation.clear();
                listEvaluation.addAll(studentEvaluationBean.getData().getRecords());
                commentAdapter.notifyDataSetChanged();
            }
            // Only an empty page switches load-more to no more data; a short page, such as 4 of
            // 10, still allows one more request.
            if (studentEvaluationBean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (listEvaluation.size() > 0) {
                studentEvaluationLayout.setVisibility(View.VISIBLE);
            }
            // The count is the number of reviews loaded so far, not a server total.
            textAllReviews.setText(String.format(getString(R.string.all_reviews), listEvaluation.size()));
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (isLoading) {
                // A failed load-more rolls the page back, so if page 3 fails index returns to 2
                // and the next pull asks for page 3 again.
                index--;
            }
            ToastUtil.show(studentEvaluationBean.getMessage());
        }
    }

    @Override
    public void getCouponList(ResponseBody value) {
        //成功则弹出优惠券
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getCouponList() -- " + string);
        CouponBean couponBean = JSONTOBean.getInstance().JSONTOBean(string, CouponBean.class);
        if (couponBean.isSuccess() && couponBean.getData() != null) {
            CouponPopuWindow popuWindow = new CouponPopuWindow(this, new CouponPopuWindow.OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position, boolean isUse) {
                    switch (view.getId()) {
                        case R.id.text_get_now:
                            Log.i("zxl", "get_now");
                            //领取、去使用
                            if (isUse) {
                                ToastUtil.show(getString(R.string.no_repeat_collection));
                            } else {
                                mPresenter.getCoupons(couponBean.getData().get(position).getId());
                            }
                            break;
                        default:
                            Log.i("zxl", "item");
                    }
                }

                @Override
                public void onBuyNowClick() {

                }
            }, couponBean.getData());
            // The popup sits at the bottom centre over the review count view, and dismissing it
            // sets the background alpha back to 1.
            popuWindow.showAtLocation((View) findViewById(R.id.text_all_reviews), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popuWindow.setBackgroundAlpha(CoachDetailsActivity.this, 1f);
                }
            });
        } else {
            ToastUtil.show(couponBean.getMessage());
        }
    }

    @Override
    public void queryRoadPracticeList(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryRoadPracticeList() -- " + string);
        RoadBean roadBean = JSONTOBean.getInstance().JSONTOBean(string, RoadBean.class);
        if (roadBean.isSuccess() && roadBean.getData() != null) {
            if (roadBean.getData().getRecords().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    listRoad2.add(roadBean.getData().getRecords().get(i));
                }
            } else {
                listRoad2.addAll(roadBean.getData().getRecords());
            }
            listRoad.addAll(roadBean.getData().getRecords());
            roadAdapter.notifyDataSetChanged();
            if (listRoad.size() > 0) {
                roadPracticeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show(roadBean.getMessage());
        }
    }

    @Override
    public void getCoupons(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getCoupons() -- " + string);
        GetCouponsBean getCouponsBean = JSONTOBean.getInstance().JSONTOBean(string, GetCouponsBean.class);
    }

    @Override
    public void queryDrivingSchoolVideo(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryDrivingSchoolVideo() -- " + string);
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(string, ShortVideoBean.class);
        if (shortVideoBean.isSuccess()) {
            if (shortVideoBean.getData() != null) {
                listVideo.addAll(shortVideoBean.getData().getRecords());
                adapterVideo.notifyDataSetChanged();
                if (listVideo.size() > 0) {
                    homeVideoLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void queryBasicOperationVideo(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryBasicOperationVideo() -- " + string);
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(string, ShortVideoBean.class);
        if (shortVideoBean.isSuccess()) {
            if (shortVideoBean.getData() != null) {
                listVideo.addAll(shortVideoBean.getData().getRecords());
                adapterVideo.notifyDataSetChanged();
                if (listVideo.size() > 0) {
                    homeVideoLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void queryDictCode(ResponseBody value) {
        String string = null;
        try {
            string = new String(value.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryDictCode() -- " + string);
        DictCodeBean dictCodeBean = JSONTOBean.getInstance().JSONTOBean(string, DictCodeBean.class);
        if (dictCodeBean.isSuccess() && dictCodeBean.getData() != null) {
            listShare.clear();
            for (int i = 0; i < dictCodeBean.getData().getData().size(); i++) {
                listShare.add(dictCodeBean.getData().getData().get(i).getValue());
            }
            showSharePopuWindow(listShare);
        } else {
            ToastUtil.show(dictCodeBean.getMessage());
        }
    }


    /**
     * Sets the banner to change every 3000 ms with a 500 ms transition; taps on a banner image do
     * nothing.
     */
    private void initBanner(List<String> imageList) {
        ImageNormalAdapter mNormalAdapter = new ImageNormalAdapter(getContext(), rollpager, imageList);
        rollpager.setAdapter(mNormalAdapter);
        rollpager.setHintView(new ColorPointHintView(this, Color.BLUE, Color.WHITE));
        //设置播放时间间隔
        rollpager.setPlayDelay(3000);
        //设置切换动画时长
        rollpager.setAnimationDurtion(500);
        rollpager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.text_filter)
    public void onViewClicked() {

        options1Items = Arrays.asList(getResources().getStringArray(R.array.other_driver_license));

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                isFilter = true;
                //返回的分别是三个级别的选中位置
                CoachSetMealReq coachSetMealReq = new CoachSetMealReq();
                coachSetMealReq.setCoachId(id);
                coachSetMealReq.setQuasiDrivingType(options1Items.get(options1).toString());
                mPresenter.queryComboAndClassType(coachSetMealReq);

            }
        })
                .build();
        pvOptions.setPicker(options1Items);
        //条件选择器
        pvOptions.show();
    }

    //弹出分享弹框
    private void showSharePopuWindow(List<String> listShare) {//[分享标题，描述，分享图标 ,分享地址]
        // Both share targets build the same web card: title from value 0, description from value
        // 1, thumbnail from value 2, and value 3 followed by "?referrerId=" and the account id, so
        // id 42 gives the suffix "?referrerId=42".
        SharePopuWindow popuWindow = new SharePopuWindow(this, new SharePopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, boolean isUse) {

            }

            @Override
            public void onWeiXinClick() {//微信好友
                UMImage image = new UMImage(CoachDetailsActivity.this, listShare.get(2));//网络图片
                UMWeb web = new UMWeb(listShare.get(3) + "?referrerId=" + AccountManager.getAccountInfo().getId());
                web.setTitle(listShare.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(listShare.get(1));//描述
                new ShareAction(CoachDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
            }

            @Override
            public void onQuanClick() {
                UMImage image = new UMImage(CoachDetailsActivity.this, listShare.get(2));//网络图片
                UMWeb web = new UMWeb(listShare.get(3) + "?referrerId=" + AccountManager.getAccountInfo().getId());
                web.setTitle(listShare.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(listShare.get(1));//描述
                new ShareAction(CoachDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        });

        // The share popup sits at the bottom centre over the coach image view, and dismissing it
        // makes the background opaque again.
        popuWindow.showAtLocation((View) findViewById(R.id.image_coach), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 重置背景为不透明
                popuWindow.setBackgroundAlpha(CoachDetailsActivity.this, 1f);
            }
        });
    }

    /**
     * The share results are only logged; a failed or cancelled share shows nothing to the user.
     */
    UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onStart() ");
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onResult() ");
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("zxl", "shareListener() --onError() ");
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onCancel() ");
        }
    };

}
