/*
 * Builds a driving school's detail page from presenter responses. initView reads the school id,
 * referrer id and star level from the intent extras, then requests the school details, class
 * types, campuses, videos and the first page of reviews. Each response comes back through a View
 * callback that parses the raw body into a bean and fills lists that RecyclerView adapters share.
 * Class types and campuses each keep a full list and a preview list of up to three items that the
 * adapters show, and a down arrow swaps in the full list. A filter panel picks a license type and
 * a campus and queries the class types again. Tapping a class type saves its fields to shared
 * preferences before opening the sign-up flow.
 */
package com.melnonix.malustudent.signup.shoolui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.hedgehog.ratingbar.RatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.request.SetMealReq;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.adapter.StudentEvaluationAdapter;
import com.melnonix.malustudent.dialog.CouponPopuWindow;
import com.melnonix.malustudent.dialog.SharePopuWindow;
import com.melnonix.malustudent.home.bean.DrivingSchoolBean;
import com.melnonix.malustudent.lt.adapter.SelDriverTypeAdapter;
import com.melnonix.malustudent.lt.adapter.SelSchoolAdapter;
import com.melnonix.malustudent.lt.model.SelModel;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.mine.bean.DictCodeBean;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.signup.bean.ClassTypeBean;
import com.melnonix.malustudent.signup.bean.CouponBean;
import com.melnonix.malustudent.signup.bean.GetCouponsBean;
import com.melnonix.malustudent.signup.bean.SiteBean;
import com.melnonix.malustudent.signup.bean.StudentEvaluationBean;
import com.melnonix.malustudent.signup.process.SignupProcessActivity;
import com.melnonix.malustudent.signup.request.CouponListReq;
import com.melnonix.malustudent.signup.request.SchoolEvaluationReq;
import com.melnonix.malustudent.signup.shoolui.adapter.ClassAdapter;
import com.melnonix.malustudent.signup.shoolui.adapter.ImageNormalAdapter;
import com.melnonix.malustudent.signup.shoolui.adapter.SiteAdapter;
import com.melnonix.malustudent.video.ShortVideoBean;
import com.melnonix.malustudent.video.VideoActivity;
import com.melnonix.malustudent.video.adapter.RecycleVideoAdapter;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Implements the contract's View, so the presenter hands every query result back as an unparsed
 * ResponseBody, and each callback below converts it with JSONTOBean.
 */
public class SchoolDetailsActivity extends Base2MvpActivity<SchoolDetailsPresenter> implements SchoolDetailsContract.View {
    @BindView(R.id.image_phone)
    ImageView imagePhone;
    @BindView(R.id.recyler_video)
    RecyclerView recylerVideo;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.recycler_class_model)
    RecyclerView recyclerClassModel;
    @BindView(R.id.image_class_path_down)
    ImageView imageClassPathDown;
    @BindView(R.id.recycler_site_details)
    RecyclerView recyclerSiteDetails;
    @BindView(R.id.image_site_path_down)
    ImageView imageSitePathDown;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.rollpager_school)
    RollPagerView rollpagerSchool;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.image_message)
    ImageView imageMessage;
    @BindView(R.id.text_school_name)
    TextView textSchoolName;
    @BindView(R.id.image_school_diamond)
    ImageView imageSchoolDiamond;
    @BindView(R.id.class_type_layout)
    LinearLayout classTypeLayout;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_school_identity)
    TextView textSchoolIdentity;
    @BindView(R.id.text_school_authorized)
    TextView textSchoolAuthorized;
    @BindView(R.id.text_business_license)
    TextView textBusinessLicense;
    @BindView(R.id.text_shuttle_bus)
    TextView textShuttleBus;
    @BindView(R.id.text_own_exam_room)
    TextView textOwnExamRoom;
    @BindView(R.id.show_map_layout)
    RelativeLayout showMapLayout;
    @BindView(R.id.text_introduction)
    TextView textIntroduction;
    @BindView(R.id.rel_school_name)
    RelativeLayout relSchoolName;
    @BindView(R.id.text_all_reviews)
    TextView textAllReviews;
    @BindView(R.id.home_video_layout)
    LinearLayout homeVideoLayout;
    @BindView(R.id.text_get_coupons)
    TextView textGetCoupons;
    @BindView(R.id.text_evaluation_score)
    TextView textEvaluationScore;
    @BindView(R.id.student_evaluation_layout)
    LinearLayout studentEvaluationLayout;
    @BindView(R.id.text_score)
    TextView textScore;
    @BindView(R.id.text_home_video_more)
    TextView textHomeVideoMore;
    @BindView(R.id.text_home_video)
    TextView textHomeVideo;
    @BindView(R.id.text_address_location)
    TextView textAddressLocation;
    @BindView(R.id.text_address_distance)
    TextView textAddressDistance;
    @BindView(R.id.text_filter)
    TextView textFilter;
    @BindView(R.id.rv_xiaoqu)
    RecyclerView rvXiaoqu;
    @BindView(R.id.rv_jzlx)
    RecyclerView rvJzlx;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    private StudentEvaluationAdapter commentAdapter;
    /**
     * Full class-type list from the last reloadClassSite; the click handler reads the tapped
     * item's fields from here.
     */
    private List<ClassTypeBean.DataBean> classTypeList = new ArrayList<>();
    /**
     * Preview list backing classAdapter: the first three entries of classTypeList, or all of them
     * after expanding, so it is always a prefix of classTypeList and a position indexes the same
     * item in both.
     */
    private List<ClassTypeBean.DataBean> classTypeList2 = new ArrayList<>();
    /**
     * Review records shared with commentAdapter; page 1 replaces them and later pages append.
     */
    private List<StudentEvaluationBean.DataBean.RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * Full campus list, built by appending each campus response.
     */
    List<SiteBean.DataBean> siteDetailsList = new ArrayList<>();
    /**
     * Campus preview list shared by siteAdapter and selSchoolAdapter, so a campus position chosen
     * in the filter grid indexes this list.
     */
    List<SiteBean.DataBean> siteDetailsList2 = new ArrayList<>();
    /**
     * Video records shared with videoAdapter and passed whole to VideoActivity on a tap.
     */
    List<ShortVideoBean.DataBean.RecordsBean> videoList = new ArrayList<>();

    RecycleVideoAdapter videoAdapter;
    SiteAdapter siteAdapter;
    ClassAdapter classAdapter;
    DrivingSchoolBean drivingSchool;
    String referrerId;
    int schoolId;
    /**
     * School registration phone from the details response; an empty value blocks the call dialog.
     */
    String schoolPhone;
    private Double latitude;
    private Double longitude;
    int starLevel;
    /**
     * 1-based review page; refresh resets it to 1 and load-more increments it before each request.
     */
    int page = 1;
    /**
     * License types offered in the filter grid; an item's index is the position driverTypeAdapter
     * stores.
     */
    List<SelModel> driverTypes = new ArrayList<>();
    /**
     * Tracks whether the filter panel llSx is showing, so text_filter can toggle it.
     */
    boolean isShowTop = false;
    /**
     * Share settings from the SHARE_LINK dict query, kept in server order, because the share
     * handlers read them by index.
     */
    List<String> listShare = new ArrayList<>();
    List<String> options1Items;
    String mCampusName;
    String mCoachName;
    int mSchoolId;
    String mSchoolName;
    String mTrainDrivingLicense;

    /**
     * Destination for the map buttons, copied from the school details response.
     */
    String aimsAddress;
    double aimsLatitude;
    double aimsLongitude;


    @Override
    public int getLayoutId() {
        return R.layout.school_details_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.school_details);
    }

    @Override
    public void setActionBarColor(View bar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    /**
     * Shows the forward icon as a share button; a tap queries the SHARE_LINK dictionary, and
     * queryDictCode opens the share popup once it returns.
     */
    @Override
    public void setImageForward(ImageView imageForward) {
        imageForward.setVisibility(View.VISIBLE);
        imageForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.queryDictCode("SHARE_LINK");

            }
        });
    }

    private SelDriverTypeAdapter driverTypeAdapter;
    private SelSchoolAdapter selSchoolAdapter;

    /**
     * Sets up the two three-column grids in the filter panel. A tap only records the selected
     * position with setPos; nothing is queried until tv_qd reads those positions.
     */
    void initAdapter() {
        driverTypeAdapter = new SelDriverTypeAdapter(this, driverTypes, R.layout.item_sel_type);
        // Three columns, so the six license types fill two rows.
        rvJzlx.setLayoutManager(new GridLayoutManager(this, 3));
        rvJzlx.setAdapter(driverTypeAdapter);
        driverTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                driverTypeAdapter.setPos(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        // This grid shares siteDetailsList2 with siteAdapter, so campus responses refresh both
        // adapters.
        selSchoolAdapter = new SelSchoolAdapter(this, siteDetailsList2, R.layout.item_sel_type);
        rvXiaoqu.setLayoutManager(new GridLayoutManager(this, 3));
        rvXiaoqu.setAdapter(selSchoolAdapter);
        selSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                selSchoolAdapter.setPos(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    public void initView() {
        mPresenter = new SchoolDetailsPresenter(getContext());
        mPresenter.attachView(this);
        // The list is filled before initAdapter hands it to the grid adapter; index 0 is C1 and
        // index 5 is B2, and tv_qd maps the stored position back through this order.
        driverTypes.add(new SelModel("C1"));
        driverTypes.add(new SelModel("C2"));
        driverTypes.add(new SelModel("A1"));

        driverTypes.add(new SelModel("A2"));
        driverTypes.add(new SelModel("B1"));
        driverTypes.add(new SelModel("B2"));
        initAdapter();
        Bundle extras = getIntent().getExtras();
        // The extras bundle is read directly; a missing key falls back to school id 0, referrer
        // "0" and star level 0.
        schoolId = extras.getInt("open_activity", 0);
        referrerId = extras.getString("referrerId", "0");
        starLevel = extras.getInt("starLevel", 0);
        imageMessage.setVisibility(View.GONE);
        // Raised above its siblings so the top bar draws over the scrolling content when the
        // scroll listener shows it.
        linearTop.bringToFront();
        linearTop.setVisibility(View.GONE);
        floatButtonWrite.setVisibility(View.GONE);

        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar appears once the page scrolls 500 pixels: scrollY 499 keeps it
                // hidden, and 500 shows it.
                if (scrollY >= 500) {
                    linearTop.setVisibility(View.VISIBLE);
                } else {
                    linearTop.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes querySchoolEvaluationList clear the old records
                // instead of appending.
                page = 1;
                SchoolEvaluationReq req = new SchoolEvaluationReq();
                req.setCurrent(page);
                req.setSize(10);
                mPresenter.querySchoolEvaluationList(req, schoolId);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request, so after page 1 the next call asks for page
                // 2 and its records are appended.
                page++;
                SchoolEvaluationReq req = new SchoolEvaluationReq();
                req.setCurrent(page);
                req.setSize(10);
                mPresenter.querySchoolEvaluationList(req, schoolId);


            }
        });

        Log.i("zxl", "SchoolDetailsActivity -- id == " + schoolId);
        // Both coordinates are saved as numeric strings; a missing one reads as 0. They are also the route origin for the map buttons.
        latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        // Starts the detail, class, campus, video and review requests; each result lands in its
        // own View callback.
        mPresenter.querySchoolDetails(latitude, longitude, schoolId);
        SetMealReq req = new SetMealReq();
        req.setSchoolId(schoolId);
        mPresenter.queryClassSiteList(req);

        // The campus response arrives in reloadCampusBySchoolIDList, which appends to the same
        // campus lists as reloadCampusList.
        mPresenter.queryCampusBySchoolIDList(latitude, longitude, schoolId);
        DrivingSchoolVideoReq req1 = new DrivingSchoolVideoReq();
        req1.setCurrent(1);
        req1.setSize(10);
        mPresenter.queryDrivingSchoolVideo(req1, schoolId);
        recyclerComment.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        commentAdapter = new StudentEvaluationAdapter(getContext(), recordsBeans);
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.setAdapter(commentAdapter);
        // page is still 1 here, so this first review load replaces the list.
        SchoolEvaluationReq req3 = new SchoolEvaluationReq();
        req3.setCurrent(page);
        req3.setSize(10);
        mPresenter.querySchoolEvaluationList(req3, schoolId);

        // With nested scrolling off, the list scrolls together with the outer NestedScrollView
        // instead of scrolling on its own.
        recyclerClassModel.setNestedScrollingEnabled(false);
        //创建布局管理器（创建一个默认的即可）
        recyclerClassModel.setLayoutManager(new LinearLayoutManager(this));
        //设置分隔线
        recyclerClassModel.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        classAdapter = new ClassAdapter(getContext(), classTypeList2);
        recyclerClassModel.setAdapter(classAdapter);
        // position comes from classAdapter over classTypeList2, which is a prefix of
        // classTypeList, so both lists give the same item for it.
        classAdapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ClassAdapter.ViewName viewName, int position) {
                Log.i("zxl", "reloadClassSite() -- " + position);
                // These keys carry the chosen class, school and campus into the sign-up flow
                // through shared preferences.
                SharedPreferencesUtils.saveString(getContext(), "referrerId", referrerId);
                SharedPreferencesUtils.saveString(getContext(), "school_name", classTypeList.get(position).getSchoolName());
                SharedPreferencesUtils.saveInt(getContext(), "school_id", classTypeList.get(position).getSchoolId());
                SharedPreferencesUtils.saveInt(getContext(), "campus_id", classTypeList.get(position).getCampusId());
                SharedPreferencesUtils.saveString(getContext(), "school_image", classTypeList.get(position).getShowImage());
                SharedPreferencesUtils.saveString(getContext(), "total_fee", String.valueOf(classTypeList.get(position).getTotalFee()));
                SharedPreferencesUtils.saveString(getContext(), "quasi_driving_type", classTypeList.get(position).getQuasiDrivingType());
                SharedPreferencesUtils.saveInt(getContext(), "class_type_id", classTypeList.get(position).getClassTypeId());
                SharedPreferencesUtils.saveString(getContext(), "class_type_name", classTypeList.get(position).getName());
                SharedPreferencesUtils.saveInt(getContext(), "combo_id", classTypeList.get(position).getId());
                // A null student-card flag is stored as 0.
                if (classTypeList.get(position).getIsNeedStudentCard() != null) {
                    SharedPreferencesUtils.saveInt(getContext(), "is_need_student_card", classTypeList.get(position).getIsNeedStudentCard());
                } else {
                    SharedPreferencesUtils.saveInt(getContext(), "is_need_student_card", 0);
                }

                // Only a value of 0 opens the sign-up flow, passing the class's age bounds; any
                // other value shows a toast instead.
                if (PrefsUtil.getIsEnroll(SchoolDetailsActivity.this) == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("maxAge", classTypeList2.get(position).getMaxAge());
                    bundle.putInt("minAge", classTypeList2.get(position).getMinAge());
                    IntentUtil.get().goActivity(getContext(), SignupProcessActivity.class, bundle);
                } else {
                    ToastUtil.show("您已报名");
                }
            }

            @Override
            public void onItemLongClick(View v) {

            }
        });
        // Videos scroll horizontally with 8 units of spacing between items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recylerVideo.setLayoutManager(linearLayoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(8);
        recylerVideo.addItemDecoration(spacesItemDecoration);
        videoAdapter = new RecycleVideoAdapter(getContext(), videoList);
        recylerVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new RecycleVideoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("video_position", position);
                // The shared list is cast to ArrayList so it can go in the bundle, along with the
                // tapped index.
                bundle.putParcelableArrayList("video_list", (ArrayList) videoList);
                IntentUtil.get().goActivity(getContext(), VideoActivity.class, bundle);
                Log.i("zxl", "OnItemClick -- " + position);
            }
        });


        recyclerSiteDetails.setNestedScrollingEnabled(false);
        //创建布局管理器（创建一个默认的即可）
        recyclerSiteDetails.setLayoutManager(new LinearLayoutManager(this));
        //设置分隔线
        recyclerSiteDetails.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        // Shares siteDetailsList2 with selSchoolAdapter, set up earlier in initAdapter.
        siteAdapter = new SiteAdapter(getContext(), siteDetailsList2);
        recyclerSiteDetails.setAdapter(siteAdapter);
    }

    @Override
    public void querySchoolDetails(ResponseBody body) {
        String string = null;
        try {
            // An IOException here is only printed, so the parse below then gets a null string.
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "reload() -- " + string);
        drivingSchool = JSONTOBean.getInstance().JSONTOBean(string, DrivingSchoolBean.class);
        if (drivingSchool.isSuccess() && drivingSchool.getData() != null) {
            textSchoolName.setText(drivingSchool.getData().getName());
            //个人身份
            textSchoolIdentity.setVisibility(View.GONE);
            // A flag value of exactly 1 shows its badge; any other value hides it.
            textSchoolAuthorized.setVisibility(drivingSchool.getData().getIsAuthorization() == 1 ? View.VISIBLE : View.GONE);
            textBusinessLicense.setVisibility(drivingSchool.getData().getIsBusinessLicenseIdentify() == 1 ? View.VISIBLE : View.GONE);
            textShuttleBus.setVisibility(View.GONE);
            textOwnExamRoom.setVisibility(View.GONE);
            textAddressLocation.setText(drivingSchool.getData().getAddress());
            // The distance from the response goes into the address_distance format string.
            textAddressDistance.setText(String.format(getString(R.string.address_distance), drivingSchool.getData().getDistance()));
            // Three tab characters indent the first line of the introduction.
            textIntroduction.setText("\t\t\t" + drivingSchool.getData().getIntroduction());

            // Saved in fields because onViewClicked and showPhone read them later.
            schoolPhone = drivingSchool.getData().getRegistrationPhone();
            aimsLatitude = drivingSchool.getData().getLatitude();
            aimsLongitude = drivingSchool.getData().getLongitude();
            aimsAddress = drivingSchool.getData().getAddress();
            // Picking the banner: exactly one image shows as a static picture; any other count in
            // a non-null list goes to the rotating banner; a null list falls back to the school's
            // show image.
            if (drivingSchool.getData().getSchoolIntroductionImages() != null) {
                // For example, three images reach initBanner, and one image loads into ivBanner
                // through Glide.
                if (drivingSchool.getData().getSchoolIntroductionImages().size() == 1) {

                    rollpagerSchool.setVisibility(View.GONE);
                    ivBanner.setVisibility(View.VISIBLE);
                    Glide.with(this).load(drivingSchool.getData().getSchoolIntroductionImages().get(0)).into(ivBanner);
                } else {
                    initBanner(drivingSchool.getData().getSchoolIntroductionImages());
                    ivBanner.setVisibility(View.GONE);
                }
            } else {
                Glide.with(this).load(drivingSchool.getData().getShowImage()).into(ivBanner);
                ivBanner.setVisibility(View.VISIBLE);
                rollpagerSchool.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.show(drivingSchool.getMessage());
        }
    }

    @Override
    public void reloadClassSite(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        ClassTypeBean classTypeBean = JSONTOBean.getInstance().JSONTOBean(string, ClassTypeBean.class);
        if (classTypeBean.isSuccess() && classTypeBean.getData() != null) {
            // Both lists are cleared first, so a filtered query from tv_qd replaces the previous
            // results.
            classTypeList.clear();
            classTypeList2.clear();
            classTypeList.addAll(classTypeBean.getData());
            if (classTypeList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    classTypeList2.add(classTypeBean.getData().get(i));
                }
                imageClassPathDown.setVisibility(View.VISIBLE);
            } else {
                classTypeList2.addAll(classTypeBean.getData());
                imageClassPathDown.setVisibility(View.GONE);
            }
            // classAdapter holds classTypeList2, so this one notify covers the preview.
            classAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(classTypeBean.getMessage());
        }
    }

    @Override
    public void reloadCampusList(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "reloadCampusList() -- " + string);
        SiteBean siteBean = JSONTOBean.getInstance().JSONTOBean(string, SiteBean.class);
        if (siteBean.isSuccess() && siteBean.getData() != null) {
            siteDetailsList.addAll(siteBean.getData());
            if (siteDetailsList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    siteDetailsList2.add(siteBean.getData().get(i));
                }
            } else {
                siteDetailsList2.addAll(siteBean.getData());
                imageSitePathDown.setVisibility(View.GONE);
            }
            // Both adapters show siteDetailsList2, so both are notified.
            siteAdapter.notifyDataSetChanged();
            selSchoolAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(siteBean.getMessage());
        }
    }

    @Override
    public void reloadCampusBySchoolIDList(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "reloadCampusBySchoolIDList() -- " + string);
        SiteBean siteBean = JSONTOBean.getInstance().JSONTOBean(string, SiteBean.class);
        if (siteBean.isSuccess() && siteBean.getData() != null) {
            siteDetailsList.addAll(siteBean.getData());
            if (siteDetailsList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    siteDetailsList2.add(siteBean.getData().get(i));
                }
            } else {
                siteDetailsList2.addAll(siteBean.getData());
                imageSitePathDown.setVisibility(View.GONE);
            }
            siteAdapter.notifyDataSetChanged();
            selSchoolAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(siteBean.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void querySchoolEvaluationList(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both indicators are stopped, because the callback does not know whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.i("zxl", "queryStudentEvaluation() -- " + string);
        StudentEvaluationBean studentEvaluationBean = JSONTOBean.getInstance().JSONTOBean(string, StudentEvaluationBean.class);
        if (studentEvaluationBean.isSuccess() && studentEvaluationBean.getData() != null) {
            // An empty first page hides the whole review section.
            if (studentEvaluationBean.getData().getRecords().size() == 0 && page == 1) {
                studentEvaluationLayout.setVisibility(View.GONE);
            }
            if (studentEvaluationBean.getData().getRecords().size() > 0) {
                // The score shown comes from the starLevel extra, not from this response.
                textScore.setText(String.format(getString(R.string.ratingbar_fraction), starLevel));
                ratingbar.setStar(starLevel);
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    recordsBeans.clear();
                }
                recordsBeans.addAll(studentEvaluationBean.getData().getRecords());
                commentAdapter.notifyDataSetChanged();
                // The three quality figures shown come from the first record of the current page
                // only.
                textEvaluationScore.setText(Html.fromHtml(String.format(getResources().getString(R.string.evaluation_score), studentEvaluationBean.getData().getRecords().get(0).getServiceQuality(), studentEvaluationBean.getData().getRecords().get(0).getTrainQuality(), studentEvaluationBean.getData().getRecords().get(0).getCarClean())));
            }
        } else {
            ToastUtil.show(studentEvaluationBean.getMessage());
        }
    }

    @Override
    public void getCoupons(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getCoupons() -- " + string);
        GetCouponsBean getCouponsBean = JSONTOBean.getInstance().JSONTOBean(string, GetCouponsBean.class);
    }

    @Override
    public void queryDrivingSchoolVideo(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryDrivingSchoolVideo() -- " + string);
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(string, ShortVideoBean.class);
        if (shortVideoBean.isSuccess() && shortVideoBean.getData() != null) {
            videoList.addAll(shortVideoBean.getData().getRecords());
            videoAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void queryBasicOperationVideo(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryBasicOperationVideo() -- " + string);
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(string, ShortVideoBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recylerVideo.setLayoutManager(linearLayoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(8);
        recylerVideo.addItemDecoration(spacesItemDecoration);
        if (shortVideoBean.isSuccess() && shortVideoBean.getData() != null) {
            RecycleVideoAdapter videoAdapter = new RecycleVideoAdapter(getContext(), shortVideoBean.getData().getRecords());
            recylerVideo.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(new RecycleVideoAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_position", position);
                    bundle.putParcelableArrayList("video_list", (ArrayList) shortVideoBean.getData().getRecords());
                    IntentUtil.get().goActivity(getContext(), VideoActivity.class, bundle);
                    Log.i("zxl", "OnItemClick -- " + position);
                }
            });

        }
    }


    @Override
    public void getCouponList(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getCouponList() -- " + string);
        CouponBean couponBean = JSONTOBean.getInstance().JSONTOBean(string, CouponBean.class);
        if (couponBean.isSuccess() && couponBean.getData() != null) {
            CouponPopuWindow popuWindow = new CouponPopuWindow(this, new CouponPopuWindow.OnItemClickListener() {
                @Override
                public void onBuyNowClick() {

                }

                @Override
                public void OnItemClick(View view, int pos, boolean isChose) {
                    switch (view.getId()) {
                        case R.id.text_get_now:
                            Log.i("zxl", "get_now");
                            if (isChose) {
                                ToastUtil.show(getString(R.string.no_repeat_collection));
                            } else {
                                // pos indexes couponBean.getData(), the same list the popup was
                                // built from.
                                mPresenter.getCoupons(couponBean.getData().get(pos).getId());
                            }
                            break;
                        default:
                            Log.i("zxl", "item");
                            break;
                    }
                }
            }, couponBean.getData());
            // Anchored on text_all_reviews only to reach the window; gravity places the popup at
            // the bottom centre.
            popuWindow.showAtLocation((View) findViewById(R.id.text_all_reviews), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full background opacity when the popup closes.
                    popuWindow.setBackgroundAlpha(SchoolDetailsActivity.this, 1.0f);
                }
            });
        } else {
            ToastUtil.show(couponBean.getMessage());
        }
    }

    @Override
    public void queryDictCode(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryDictCode() -- " + string);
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
     * ButterKnife routes clicks from all these views here, including the filter panel's reset and
     * confirm buttons.
     */
    @OnClick({R.id.float_button_top, R.id.float_button_write, R.id.image_class_path_down, R.id.image_site_path_down, R.id.image_phone, R.id.image_message, R.id.show_map_layout
            , R.id.text_get_coupons, R.id.text_home_video_more, R.id.text_filter, R.id.bottom_view, R.id.tv_cz, R.id.tv_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_button_top:
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.image_class_path_down:
                // Expanding copies the full list into the preview and hides the arrow, so the list
                // can't be expanded again until the next reload.
                classTypeList2.clear();
                classTypeList2.addAll(classTypeList);
                classAdapter.notifyDataSetChanged();
                imageClassPathDown.setVisibility(View.GONE);
                break;
            case R.id.image_site_path_down:
                // Both adapters show siteDetailsList2, so expanding also widens the campus choices
                // in the filter grid.
                siteDetailsList2.clear();
                siteDetailsList2.addAll(siteDetailsList);
                siteAdapter.notifyDataSetChanged();
                selSchoolAdapter.notifyDataSetChanged();
                imageSitePathDown.setVisibility(View.GONE);
                break;
            case R.id.image_phone:
                if (TextUtils.isEmpty(schoolPhone)) {
                    ToastUtil.show(getString(R.string.phone_must_be_filled));
                } else {
                    showPhone();
                }
                break;
            case R.id.show_map_layout:
                // Tries the first map app for a driving route from the stored location to the
                // school, falls back to the second app, and shows a toast if neither is installed.
                if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) { //传入指定应用包名
                    Uri uri = Uri.parse("baidumap://map/direction?"
                            + "origin=" + latitude + "," + longitude + "&"
                            + "destination=" + aimsLatitude + "," + aimsLongitude + "&"
                            + "mode=driving&src=com.melnonix.malustudent");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } else {
                    if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                        Uri.Builder URI1 = Uri.parse("amapuri://route/plan/").buildUpon();
                        // latitude and longitude are Double objects, so toString gives their
                        // decimal text, for example 0.0 when no location was saved.
                        URI1.appendQueryParameter("slat", latitude.toString());
                        URI1.appendQueryParameter("slon", longitude.toString());
                        URI1.appendQueryParameter("dlat", String.valueOf(aimsLatitude));
                        URI1.appendQueryParameter("dlon", String.valueOf(aimsLongitude));
                        URI1.appendQueryParameter("dname", aimsAddress);
                        URI1.appendQueryParameter("dev", "0");
                        URI1.appendQueryParameter("t", "0");
                        Intent returnMap = new Intent(Intent.ACTION_VIEW, URI1.build());
                        startActivity(returnMap);
                    } else {
                        ToastUtil.show("请安装第三方地图方可导航");
                    }

                }
                break;
            case R.id.text_get_coupons:
                // Requests the enrollment-fee coupons for this school; the list comes back in
                // getCouponList.
                CouponListReq couponListReq = new CouponListReq();
                couponListReq.setFeeType("ENROLL_FEE");
                couponListReq.setSchoolId(schoolId);
                couponListReq.setUserType(4);
                mPresenter.getCouponList(couponListReq);
                break;
            case R.id.text_home_video_more:
                IntentUtil.get().goActivity(this, VideoActivity.class);
                break;
            case R.id.text_filter:
                // Each tap toggles the filter panel and keeps isShowTop in step with it.
                if (isShowTop) {
                    llSx.setVisibility(View.GONE);
                    isShowTop = false;
                } else {
                    llSx.setVisibility(View.VISIBLE);
                    isShowTop = true;
                }
                break;
            // Tapping bottom_view closes the filter panel.
            case R.id.bottom_view:
                llSx.setVisibility(View.GONE);
                isShowTop = false;
                break;
            case R.id.tv_cz://重置
                // -1 means no selection, so a later confirm sends only the school id.
                driverTypeAdapter.setPos(-1);
                selSchoolAdapter.setPos(-1);
                break;
            case R.id.tv_qd:
                // Confirm closes the panel and queries the class types again. For example, picking
                // grid position 1 sends type "C2", and a campus position sends the id of that
                // entry in siteDetailsList2.
                llSx.setVisibility(View.GONE);
                isShowTop = false;
                SetMealReq req = new SetMealReq();
                req.setSchoolId(schoolId);
                if (driverTypeAdapter.getPos() != -1) {
                    req.setQuasiDrivingType(driverTypes.get(driverTypeAdapter.getPos()).getName());
                }
                if (selSchoolAdapter.getPos() != -1) {
                    req.setCampusId(siteDetailsList2.get(selSchoolAdapter.getPos()).getId());
                }
                mPresenter.queryClassSiteList(req);
                break;
            default:
                break;
        }
    }


    private void showPhone() {
        // Bottom-style dialog that shows the number; confirming dials it and closes the dialog.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);
        RoundTextView textNumber, textDetermineCall;
        textNumber = contentView.findViewById(R.id.text_number);
        textDetermineCall = contentView.findViewById(R.id.text_determine_call);
        bottomDialog.show();
        textNumber.setText(schoolPhone);
        textDetermineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(schoolPhone);
                bottomDialog.dismiss();
            }
        });
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //为当前activity绑定ButterKnife框架
        ButterKnife.bind(SchoolDetailsActivity.this);
    }

    /**
     * Only logs each share stage; no result changes what is on screen.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("zxl", "shareListener() --onStart() ");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i("zxl", "shareListener() --onResult() ");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i("zxl", "shareListener() --onError() ");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("zxl", "shareListener() --onCancel() ");
        }
    };

    private void showSharePopuWindow(List<String> list) {
        // The share handlers read listShare by index: 0 is the title, 1 the description, 2 the
        // thumbnail source and 3 the base link, which gets a referrerId parameter with the current
        // account id. The list needs at least four entries.
        SharePopuWindow popuWindow = new SharePopuWindow(this, new SharePopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int pos, boolean isChose) {

            }

            @Override
            public void onWeiXinClick() {
                UMImage thumb = new UMImage(SchoolDetailsActivity.this, list.get(2));
                UMWeb web = new UMWeb(list.get(3) + "?referrerId=" + AccountManager.getAccountInfo().getId());
                web.setTitle(list.get(0));//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(list.get(1));//描述
                new ShareAction(SchoolDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }

            // The same as onWeiXinClick except for the WEIXIN_CIRCLE platform.
            @Override
            public void onQuanClick() {
                UMImage thumb = new UMImage(SchoolDetailsActivity.this, list.get(2));
                UMWeb web = new UMWeb(list.get(3) + "?referrerId=" + AccountManager.getAccountInfo().getId());
                web.setTitle(list.get(0));//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(list.get(1));//描述
                new ShareAction(SchoolDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }


        });
        // Anchored on text_filter only to reach the window; the popup appears at the bottom
        // centre.
        popuWindow.showAtLocation((View) findViewById(R.id.text_filter), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full background opacity when the share popup closes.
                popuWindow.setBackgroundAlpha(SchoolDetailsActivity.this, 1.0f);
            }
        });
    }


    /**
     * 初始化轮播图。
     */
    private void initBanner(List<String> dataList) {
        // Called from querySchoolDetails with a non-null image list whose size is not exactly one.
        Log.i("zxl", "initBanner() -- " + dataList.size());
        //设置适配器
        ImageNormalAdapter adapter = new ImageNormalAdapter(getContext(), rollpagerSchool, dataList);
        rollpagerSchool.setAdapter(adapter);
        // The adapter gets the list both in its constructor and through setImgs.
        adapter.setImgs(dataList);
        //设置图片圆标指示器颜色
        rollpagerSchool.setHintView(new ColorPointHintView(this, Color.BLUE, Color.WHITE));
        //设置页面切换时间间隔
        rollpagerSchool.setPlayDelay(3000);
        //设置页面切换的动画时间
        rollpagerSchool.setAnimationDurtion(500);
        rollpagerSchool.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }
}
