/*
 * Shows one driving school's detail page, built from the school id and coordinates that
 * newInstance puts in the launching Intent. APIManager callbacks fill list fields that are shared
 * with the RecyclerView adapters and then refresh those adapters. initView binds the adapters
 * before it starts any request. The campus request, when it succeeds, chains into the licence-type
 * request, and that request then loads class types filtered by the chosen licence type and, while
 * tvSeeSelf is selected, by the current campus. The detail response fills the header, the
 * image/video banner and the promotion row, while scrolling fades the title bar in.
 */
package com.melnonix.malustudent.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.custom.interfaces.OnScrollChangedCallback;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.AppUtils;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.VideoActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.study.OneMoreVideoActivity;
import com.melnonix.malustudent.activity.web.BannerWebViewActivity;
import com.melnonix.malustudent.adapter.ColorLabelAdapter;
import com.melnonix.malustudent.adapter.SchoolActivityAdapter;
import com.melnonix.malustudent.adapter.SchoolDetailClassTypeAdapter;
import com.melnonix.malustudent.adapter.SchoolDetailSelClassTypeAdapter;
import com.melnonix.malustudent.adapter.SchoolVideoAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CampusListModel;
import com.melnonix.malustudent.model.ColorLabelModel;
import com.melnonix.malustudent.model.DictCodeModel;
import com.melnonix.malustudent.model.SchoolDetailClassTypeModel;
import com.melnonix.malustudent.model.SchoolDetailsModel;
import com.melnonix.malustudent.model.SchoolVideoModel;
import com.melnonix.malustudent.pop.SharePopuWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SchoolDetailActivity extends BaseNotTileActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_identify)
    ImageView ivIdentify;
    @BindView(R.id.tv_authorization)
    TextView tvAuthorization;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rv_labels)
    RecyclerView rvLabels;
    @BindView(R.id.seekBar)
    RatingBar seekBar;
    @BindView(R.id.tv_campus_name)
    TextView tvCampusName;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.rv_class_type)
    RecyclerView rvClassType;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rl_route)
    RelativeLayout rlRoute;
    @BindView(R.id.rv_class_type_name)
    RecyclerView rvClassTypeName;
    @BindView(R.id.tv_see_self)
    TextView tvSeeSelf;
    @BindView(R.id.tv_see_all_class_type)
    TextView tvSeeAllClassType;

    /**
     * Licence type sent to getClassType. It is set to the first entry of the licence-type list,
     * replaced by the user's pick, and stays null if the server returns no types.
     */
    String drivingLicenseType;

    private ColorLabelAdapter colorLabelAdapter;
    private SchoolActivityAdapter schoolActivityAdapter;
    private SchoolDetailClassTypeAdapter classTypeAdapter;
    private SchoolVideoAdapter videoAdapter;
    private SchoolDetailSelClassTypeAdapter selClassTypeAdapter;

    /**
     * latitude and longitude come from the Intent and are passed to every location-aware request;
     * they are also the route origin for one navigation URI. id is the school id from the same
     * Intent.
     */
    private String latitude, longitude, id;
    /**
     * Each list below is handed to its adapter once in initAdapter, so callbacks clear and refill
     * it in place rather than replacing the reference; a new list object would leave the adapter
     * showing the old one.
     */
    List<ColorLabelModel> colorLabelModels = new ArrayList<>();
    List<SchoolDetailsModel.ImageVideoDTOBean> bannerImgs = new ArrayList<>();
    /**
     * Holds the promotion codes 1 to 3, which the detail callback adds according to server flags,
     * plus code 4, which it always appends; the item click handler dispatches on these codes.
     */
    List<Integer> activityModels = new ArrayList<>();
    List<SchoolDetailClassTypeModel> classTypeModels = new ArrayList<>();
    List<SchoolVideoModel.RecordsBean> videoModels = new ArrayList<>();
    List<String> classTypeNameModels = new ArrayList<>();

    /**
     * Campus used for the address row and for class-type filtering. It is the first campus
     * returned, or the one returned through onActivityResult, and stays null if none was loaded.
     */
    private CampusListModel currentCampus;
    /**
     * phone keeps the number chosen in the popup across the permission request, so
     * onRequestPermissionsResult can dial it afterwards. referrerId is non-null only when initView
     * found a referrer id saved on the current day.
     */
    private String phone, referrerId;
    private String schoolId,schoolImg,currentId;
    /**
     * Stays null until getSchoolDetail succeeds; showPhonePopupWindow returns early while it is
     * null.
     */
    private SchoolDetailsModel detailsModel;

    /**
     * Request code matched in onRequestPermissionsResult and doNext, so that only this activity's
     * CALL_PHONE request triggers dialing.
     */
    private static final int CALL_CODE = 159;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_school_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
        setAndroidNativeLightStatusBar(this, true);
        // The page has a single screen of content with no paging, so pull-up loading is turned
        // off.
        refreshLayout.setEnableLoadMore(false);
        id = getIntent().getStringExtra("id");
        // The referrer id is kept only when a stored id exists and its stored day string equals
        // today's date formatted as yyyy-MM-dd. A referrer saved on an earlier day is therefore
        // ignored.
        if (!PrefsUtil.getString(this, "coachReferrerId").equals("")) {
            if (PrefsUtil.getString(this, "coachReferrerTime").equals(Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"))) {
                referrerId = PrefsUtil.getString(this, "coachReferrerId");
            }
        }

        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        // Sizes the spacer view to the status bar height, so the title bar below it is not drawn
        // under the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(SchoolDetailActivity.this);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        // Starts with class types filtered by campus; getClassType reads this selected state to
        // decide whether to send a campus id.
        tvSeeSelf.setSelected(true);
        // Adapters must exist before any request is started, because the callbacks call
        // notifyDataSetChanged and setSeeAll on them.
        initAdapter();
        // Starts the campus, licence-type and class-type chain; class types load only after the
        // campus request succeeds.
        getSchoolAreaList();
        // Banner height is set before getSchoolDetail fills it, so the images are laid out at
        // their final size.
        initCardHigh();
        getSchoolDetail();
        getExamPlaceRoute();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int y) {
                //计算透明度,255是最不透明
                int alpha = (y * 255) / (DeviceUtil.dip2px(SchoolDetailActivity.this, 186) - PrefsUtil.getStatusBarHeight(SchoolDetailActivity.this));
                // Below 0 the bar stays fully transparent. From 0 to 121 it fades in and keeps the
                // details_ icon set with the light flag false. From 122 to 254 it switches to the
                // other icon set with the flag true. At 255 and above it is opaque and the icons
                // are left as they were.
                if (alpha < 0) {
                    rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    view.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    setAndroidNativeLightStatusBar(SchoolDetailActivity.this, false);
                } else if (alpha >= 0 && alpha < 122) {
                    rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.details_arrowleft);
                    ivShare.setImageResource(R.mipmap.details_share_icon);
                    setAndroidNativeLightStatusBar(SchoolDetailActivity.this, false);
                } else if (alpha >= 122 && alpha < 255) {
                    rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.arrowleft);
                    ivShare.setImageResource(R.mipmap.details_share02_icon);
                    setAndroidNativeLightStatusBar(SchoolDetailActivity.this, true);
                } else {
                    rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    view.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    setAndroidNativeLightStatusBar(SchoolDetailActivity.this, true);
                }
            }
        });
    }

    /**
     * 获取驾照类型
     */
    void trainDrivingLicenseType() {
        // The success path hides the loading dialog that getSchoolDetail showed, then loads class
        // types for the first licence type. On failure getClassType is never called, so the
        // class-type list stays empty.
        APIManager.getInstance().schoolLicenseType(this, id, new APIManager.APIManagerInterface.common_list<String>() {
            @Override
            public void Success(Context mContext, List<String> list) {
                hideProgressDialog();
                classTypeNameModels.clear();
                classTypeNameModels.addAll(list);
                selClassTypeAdapter.notifyDataSetChanged();
                // An empty list leaves drivingLicenseType as it was: null on the first load.
                if (classTypeNameModels.size() != 0){
                    drivingLicenseType = classTypeNameModels.get(0);
                }
                // Runs even when no licence type came back, in which case the class-type request
                // is sent with a null licence type.
                getClassType();
            }

            @Override
            public void Failure(Context mContext, JSONObject e) {
                hideProgressDialog();
            }
        });

    }


    /**
     * 获取详情
     */
    void getSchoolDetail() {
        // The dialog shown here is hidden by the first callback that calls hideProgressDialog,
        // which may be the licence-type callback rather than this request's own callback.
        showBlackLoading();
        APIManager.getInstance().getSchoolDetail(this, id, latitude, longitude, new APIManager.APIManagerInterface.common_object<SchoolDetailsModel>() {
            @Override
            public void Success(Context mContext, SchoolDetailsModel result) {
                hideProgressDialog();
                detailsModel = result;
                // Appending "" turns the id into a string; that string is later spliced into the
                // mini-program parameters.
                schoolId = result.getId() + "";
                schoolImg = result.getShowImage();
                tvSchoolName.setText(result.getName());
                // Each badge is visible only when its server flag equals 1; any other value hides
                // it.
                ivIdentify.setVisibility(result.getIsIdentify() == 1 ? View.VISIBLE : View.GONE);
                tvAuthorization.setVisibility(result.getIsAuthorization() == 1 ? View.VISIBLE : View.GONE);
                tvLicense.setVisibility(result.getIsBusinessLicenseIdentify() == 1 ? View.VISIBLE : View.GONE);
                seekBar.setRating(result.getStarLevel());
                colorLabelModels.clear();
                colorLabelModels.addAll(result.getSchoolTagList());
                colorLabelAdapter.notifyDataSetChanged();
                bannerImgs.clear();
                bannerImgs.addAll(result.getImageVideoDTO());
                // With no images or videos, a single type-1 (image) entry is built from showImage,
                // so the banner is never given an empty list and the play icon stays hidden.
                if (bannerImgs.size() == 0) {
                    SchoolDetailsModel.ImageVideoDTOBean imageVideoDTOBean = new SchoolDetailsModel.ImageVideoDTOBean();
                    imageVideoDTOBean.setType(1);
                    imageVideoDTOBean.setImageVideoUrl(result.getShowImage());
                    bannerImgs.add(imageVideoDTOBean);
                }
                initBannerBga();

                // Each flag is compared with the string "1": promotions add code 1, coupons add
                // code 2 and deposit activity adds code 3. Code 4 is then appended
                // unconditionally, so a school with no flags set still gets a one-item row.
                if (result.getIsPromotions().equals("1")) {
                    activityModels.add(1);
                }
                if (result.getIsCoupon().equals("1")) {
                    activityModels.add(2);
                }
                if (result.getIsDepositActivity().equals("1")) {
                    activityModels.add(3);
                }
                activityModels.add(4);
                // The adapter is created here rather than in initAdapter because it also takes the
                // coupon and promotion flags from this response.
                schoolActivityAdapter = new SchoolActivityAdapter(mContext, activityModels, R.layout.item_school_activity, result.getIsCoupon(), result.getIsPromotions());
                rvActivity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvActivity.setAdapter(schoolActivityAdapter);

                schoolActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        // An empty stored user id means nobody is logged in. In that case every
                        // item opens login instead of its target, and code 4 has no branch, so a
                        // logged-in click on it does nothing.
                        if (PrefsUtil.getUserId(SchoolDetailActivity.this).equals("")) {
                            IntentUtil.get().goActivity(SchoolDetailActivity.this, LoginActivity.class);
                        } else {
                            if (activityModels.get(position) == 1) {
                                GroupPurchaseActivity.newInstance(SchoolDetailActivity.this, id, "");
                            } else if (activityModels.get(position) == 2) {
                                CouponActivity.newInstance(SchoolDetailActivity.this, id);
                            } else if (activityModels.get(position) == 3) {
                                // The mini-program parameter omits referrerId when none was saved
                                // today. For example, school 12 gives {schoolId:12}, and with
                                // referrer 7 it gives {schoolId:12,referrerId:7}.
                                if (referrerId == null){
                                    skipMiniApplet("pages/school/act/index", "{schoolId:" + schoolId + "}");
                                }else {
                                    skipMiniApplet("pages/school/act/index", "{schoolId:" + schoolId + ",referrerId:" + referrerId + "}");
                                }
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                        return false;
                    }
                });
            }

            @Override
            public void Failure(Context mContext, JSONObject e) {
                hideProgressDialog();
            }
        });
    }


    /**
     * 获取校区列表
     */
    void getSchoolAreaList() {
        // The first campus in the response becomes the current one, and it is labelled as the
        // nearest campus. Failure is ignored, which leaves the campus row unset and skips
        // licence-type loading.
        APIManager.getInstance().getSchoolAreaList(this, id, latitude, longitude, new APIManager.APIManagerInterface.common_list<CampusListModel>() {
            @Override
            public void Success(Context mContext, List<CampusListModel> list) {
                if (list.size() != 0) {
                    currentCampus = list.get(0);
                    tvCampusName.setText("最近校区：" + currentCampus.getName());
                    setCampus(currentCampus);
                }
                // Called even when the list is empty, so class types still load, without any
                // campus filter.
                trainDrivingLicenseType();
            }

            @Override
            public void Failure(Context mContext, JSONObject e) {

            }
        });
    }


    /**
     * 获取班型列表
     */
    void getClassType() {
        showBlackLoading();
        // A campus id is sent only while tvSeeSelf is selected and a campus is known; otherwise
        // the request is for all campuses of the school.
        String campusId = null;
        if (tvSeeSelf.isSelected()){
            if (currentCampus != null){
                campusId = currentCampus.getId();
            }
        }
        APIManager.getInstance().getClassType(this, id, campusId, drivingLicenseType, new APIManager.APIManagerInterface.common_list<SchoolDetailClassTypeModel>() {
            @Override
            public void Success(Context mContext, List<SchoolDetailClassTypeModel> list) {
                hideProgressDialog();
                classTypeModels.clear();
                classTypeModels.addAll(list);
                // Each reload resets the list to its collapsed state and the toggle text to the
                // total count, so an expanded state never survives a filter change.
                classTypeAdapter.setSeeAll(false);
                tvSeeAllClassType.setText("查看全部班型(共" + classTypeModels.size() + "个)");
                tvSeeAllClassType.setSelected(false);
                // The expand toggle appears only when more than 4 class types are returned; with 4
                // or fewer it is hidden.
                if (list.size() > 4) {
                    tvSeeAllClassType.setVisibility(View.VISIBLE);
                } else {
                    tvSeeAllClassType.setVisibility(View.GONE);
                }
            }

            @Override
            public void Failure(Context mContext, JSONObject e) {
                hideProgressDialog();
            }
        });
    }


    /**
     * 获取考试路线
     */
    void getExamPlaceRoute() {
        // Fills the route video section from the user's coordinates. The whole section is hidden
        // when no records return, and a failed request leaves it as it was.
        APIManager.getInstance().getExamPlaceRoute(this, null, null, null, latitude, longitude,
                "1", "2", null, new APIManager.APIManagerInterface.common_object<SchoolVideoModel>() {
                    @Override
                    public void Success(Context mContext, SchoolVideoModel model) {
                        videoModels.clear();
                        videoModels.addAll(model.getRecords());
                        videoAdapter.notifyDataSetChanged();

                        if (videoModels.size() == 0) {
                            rlRoute.setVisibility(View.GONE);
                        } else {
                            rlRoute.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void Failure(Context mContext, JSONObject e) {

                    }
                });
    }

    /**
     * 设置校区信息
     *
     * @param campusListModel
     */
    void setCampus(CampusListModel campusListModel) {
        // A null distance is shown as "-km" instead of "nullkm". The campus coordinates and name
        // become the destination for the navigation links in onViewClicked.
        tvAddress.setText(campusListModel.getAddress());
        tvDistance.setText((campusListModel.getDistance() == null ? "-" : campusListModel.getDistance()) + "km");
        aimsLongitude = campusListModel.getLongitude();
        aimsLatitude = campusListModel.getLatitude();
        aimsAddress = campusListModel.getName();
        // currentId is the campus id as a string; it is passed on to class-type details and to the
        // campus list page.
        currentId = campusListModel.getId()+"";
    }

    /**
     * Binds each adapter to its shared list field. The promotion adapter is left out because it is
     * built in the detail callback.
     */
    void initAdapter() {


        rvLabels.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorLabelAdapter = new ColorLabelAdapter(this, colorLabelModels, R.layout.item_color_label);
        rvLabels.setAdapter(colorLabelAdapter);

        classTypeAdapter = new SchoolDetailClassTypeAdapter(this, classTypeModels, R.layout.item_school_class_type);
        rvClassType.setLayoutManager(new LinearLayoutManager(this));
        rvClassType.setAdapter(classTypeAdapter);

        videoAdapter = new SchoolVideoAdapter(this, videoModels, R.layout.item_school_details_video);
        rvVideo.setLayoutManager(new LinearLayoutManager(this));
        rvVideo.setAdapter(videoAdapter);

        selClassTypeAdapter = new SchoolDetailSelClassTypeAdapter(this, classTypeNameModels, R.layout.item_school_sel_class_type);
        rvClassTypeName.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvClassTypeName.setAdapter(selClassTypeAdapter);

        // Video playback requires a login and passes the clicked record's name and URL to
        // VideoActivity.
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if (PrefsUtil.getUserId(SchoolDetailActivity.this).equals("")) {
                    IntentUtil.get().goActivity(SchoolDetailActivity.this, LoginActivity.class);
                } else {
                    VideoActivity.newInstance(SchoolDetailActivity.this, videoModels.get(position).getName(), videoModels.get(position).getUrl());
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        // Picking a licence type marks it in the adapter, stores it and reloads both class types
        // and route videos; the campus filter state is kept.
        selClassTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                selClassTypeAdapter.setSelPos(position);
                drivingLicenseType = classTypeNameModels.get(position);
                getClassType();
                getExamPlaceRoute();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        classTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Passes the combo id, the referrer, the campus id, the school name taken from the
                // header text, the campus address (empty when no campus is known), the school
                // image and the school id.
                ClassTypeDetailsActivity.newInstance(SchoolDetailActivity.this, classTypeModels.get(position).getComboId() + "",
                        referrerId, currentId, tvSchoolName.getText().toString(), currentCampus == null ? "" : currentCampus.getAddress(), schoolImg, id);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    private void initCardHigh() {
        banner.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // Keeps a 210:375 aspect ratio to screen width. For example, a 1080px-wide screen gives
        // 210 * 1080 / 375 = 604 (integer division).
        layoutParams.height = (210 * DeviceUtil.getScreenSize(SchoolDetailActivity.this)[0]) / 375;
        banner.setLayoutParams(layoutParams);
    }

    private void initBannerBga() {
        banner.setTransitionEffect(TransitionEffect.Default);
        // Pages animate over 1000 ms.
        banner.setPageChangeDuration(1000);
        banner.startAutoPlay();

        //添加数据源
        banner.setData(bannerImgs, null);
        banner.setAdapter(new BGABanner.Adapter<ImageView, SchoolDetailsModel.ImageVideoDTOBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, SchoolDetailsModel.ImageVideoDTOBean model, int position) {
                RequestOptions requestOptions = new RequestOptions().dontAnimate().centerCrop()
                        .error(R.mipmap.default_image)
                        .placeholder(R.mipmap.default_image)
                        .skipMemoryCache(true);
                // A video entry shows its cover image when it has one; otherwise the URL is loaded
                // directly. The default image covers both loading and failure.
                Glide.with(SchoolDetailActivity.this).load(model.getCoverUrl() != null ? model.getCoverUrl() : model.getImageVideoUrl()).apply(requestOptions).into(itemView);
            }
        });

        //设置点击监听器
        banner.setDelegate(new BGABanner.Delegate<ImageView, SchoolDetailsModel.ImageVideoDTOBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, SchoolDetailsModel.ImageVideoDTOBean model, int position) {
                // Only type 2 entries open playback; clicks on images do nothing.
                if (model.getType() == 2){
                    VideoActivity.newInstance(SchoolDetailActivity.this,"",model.getImageVideoUrl());
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes bannerImgs, which is the same list passed to setData, so
                // the two stay in step. The play icon shows for every type other than 1.
                if (bannerImgs.get(position).getType() == 1) {
                    ivPlay.setVisibility(View.GONE);
                } else {
                    ivPlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void showPhonePopupWindow() {
        // Numbers come from detailsModel, so the popup cannot open until the detail request has
        // succeeded.
        if (detailsModel == null) {
            return;
        }
        // Dims the window behind the popup; the dismiss listener below restores full opacity.
        backgroundAlpha(0.8f);
        View view = getLayoutInflater().inflate(R.layout.pop_sel_phone, null, false);
        // Full-size and focusable, so a touch outside the visible rows still reaches the popup's
        // own views, such as the line view that dismisses it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView tvCancel, tvPhone1, tvPhone2, tvPhone3;
        View viewLine;
        tvCancel = view.findViewById(R.id.tv_cancel);
        viewLine = view.findViewById(R.id.view);
        tvPhone1 = view.findViewById(R.id.tv_phone1);
        tvPhone2 = view.findViewById(R.id.tv_phone2);
        tvPhone3 = view.findViewById(R.id.tv_phone3);

        tvPhone1.setText("报名电话1：" + detailsModel.getRegistrationPhone());
        tvPhone2.setText("报名电话2：" + detailsModel.getAnotherRegistrationPhone());
        tvPhone3.setText("客服电话：" + detailsModel.getServicePhone());

        // Rows whose number is null are hidden. Their label text was already set with "null" in
        // it, but hidden rows are never seen.
        if (detailsModel.getRegistrationPhone() == null) {
            tvPhone1.setVisibility(View.GONE);
        }
        if (detailsModel.getAnotherRegistrationPhone() == null) {
            tvPhone2.setVisibility(View.GONE);
        }
        if (detailsModel.getServicePhone() == null) {
            tvPhone3.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        viewLine.setOnClickListener(v -> popupWindow.dismiss());

        // Each row saves its number into phone before checking permission. From API 23 (M) up, a
        // missing CALL_PHONE grant starts a request and returns, and onRequestPermissionsResult
        // dials later. On older versions the number is dialed at once.
        tvPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                phone = detailsModel.getRegistrationPhone();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(SchoolDetailActivity.this, Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        //判断是否需要 向用户解释，为什么要申请该权限
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        // The boolean result of the rationale check is not used.
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        return;
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }
            }
        });

        // Same flow as the first row, using the second registration number.
        tvPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                phone = detailsModel.getAnotherRegistrationPhone();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(SchoolDetailActivity.this, Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        //判断是否需要 向用户解释，为什么要申请该权限
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        return;
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }
            }
        });

        // Same flow again, using the customer-service number.
        tvPhone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                phone = detailsModel.getServicePhone();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(SchoolDetailActivity.this, Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        //判断是否需要 向用户解释，为什么要申请该权限
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        return;
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }
            }
        });

        // Replaces the lambda set earlier on tvCancel with an equivalent listener that also
        // dismisses the popup.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the call-permission request is handled; other request codes stop after the
        // superclass call.
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        }
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An empty result array, as when the request is cancelled, counts as a denial and
            // shows the toast instead of dialing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 10. The picked campus arrives as a Parcelable
        // under "campusListModel", replaces the current campus, is labelled as the selected campus
        // and reloads class types.
        if (requestCode == 10 && resultCode == 10){
            currentCampus = data.getParcelableExtra("campusListModel");
            tvCampusName.setText("选择校区：" + currentCampus.getName());
            setCampus(currentCampus);
            getClassType();
        }
    }

    /**
     * Destination for navigation, set by setCampus; all three stay null until a campus is known.
     */
    String aimsLongitude;
    String aimsAddress;
    String aimsLatitude;

    /**
     * The listener list includes tv_cancel, but no case below handles it, so a click on it does
     * nothing here.
     */
    @OnClick({R.id.tv_more_video, R.id.ll_address, R.id.tv_cancel, R.id.iv_back, R.id.iv_share, R.id.tv_call,
            R.id.tv_more, R.id.iv_more_school, R.id.tv_see_self, R.id.tv_see_all_class_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                // The installed map apps are checked in a fixed order. The first uses the campus
                // name and coordinates as the destination. The second also passes the user's
                // coordinates as the start. With neither installed, a toast asks the user to
                // install a map app.
                if (AppUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {
                    Uri mUri = Uri.parse("baidumap://map/direction?region=hefei&destination=name:" + aimsAddress + "|latlng:" + aimsLatitude + "," + aimsLongitude + "&coord_type=bd09ll&mode=driving&src=com.melnonix.malustudent");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
                } else if (AppUtils.isAppInstalled(this, "com.autonavi.minimap")) {
                    Uri uri = Uri.parse("amapuri://route/plan/?slat=" + latitude + "&slon=" + longitude + "&dlat=" + aimsLatitude + "&dlon=" + aimsLongitude + "&dname=" + aimsAddress + "&dev=0&t=0");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    ToastUtil.ToastInfo(this, "请安装第三方地图方可导航");
                }
                break;
            case R.id.iv_share:
                getShare();
                break;
            case R.id.tv_call:
                // Calling requires a login; otherwise the login page opens instead of the number
                // popup.
                if (PrefsUtil.getUserId(this).equals("")) {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                } else {
                    showPhonePopupWindow();
                }
                break;
            case R.id.iv_more_school:
                // Opens the campus list with the current campus id, so that page can mark it.
                AllCampusActivity.newInstance(this, id, latitude, longitude,currentId);
                break;
            case R.id.tv_more:
                // The school profile page URL is the stored HTML base URL plus the school id as a
                // query parameter.
                BannerWebViewActivity.newInstance(this, tvSchoolName.getText().toString(), PrefsUtil.getHtmlUrl(this) + "/profile?schoolId=" + id);
                break;
            case R.id.tv_more_video:
                OneMoreVideoActivity.newInstance(this, null, null, null, null, latitude, longitude);
                break;
            case R.id.tv_see_self:
                // Toggles the campus filter, then reloads; getClassType reads the new selected
                // state.
                if (tvSeeSelf.isSelected()) {
                    tvSeeSelf.setSelected(false);
                } else {
                    tvSeeSelf.setSelected(true);
                }
                getClassType();
                break;
            case R.id.tv_see_all_class_type:
                // Expanded shows a collapse label; collapsed shows the total count again. The
                // adapter gets the same boolean so its display follows the toggle.
                if (tvSeeAllClassType.isSelected()) {
                    tvSeeAllClassType.setSelected(false);
                    tvSeeAllClassType.setText("查看全部班型(共" + classTypeModels.size() + "个)");
                } else {
                    tvSeeAllClassType.setSelected(true);
                    tvSeeAllClassType.setText("收起全部班型");
                }
                classTypeAdapter.setSeeAll(tvSeeAllClassType.isSelected());
                break;
        }
    }

    /**
     * Puts the three extras that initView reads under the keys "id", "latitude" and "longitude".
     */
    public static void newInstance(Activity activity, String id, String latitude, String longitude) {
        Intent intent = new Intent(activity, SchoolDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        activity.startActivity(intent);
    }

    /************************* 分享 ************************************/
    List<String> listShare = new ArrayList<>();

    /**
     * 获取分享信息
     */
    void getShare() {
        // Fetches the SHARE_LINK dictionary entries, keeps only their values in server order and
        // opens the share popup. On failure it only hides the loading dialog.
        showBlackLoading();
        APIManager.getInstance().dictCode(SchoolDetailActivity.this, "SHARE_LINK", new APIManager.APIManagerInterface.common_object<DictCodeModel>() {
            @Override
            public void Success(Context context, DictCodeModel result) {
                hideProgressDialog();
                listShare.clear();
                for (int i = 0; i < result.getData().size(); i++) {
                    listShare.add(result.getData().get(i).getValue());
                }
                showSharePopuWindow(listShare);
            }

            @Override
            public void Failure(Context mContext, JSONObject e) {
                hideProgressDialog();
            }
        });
    }


    private void showSharePopuWindow(List<String> list) {
        SharePopuWindow sharePopuWindow = new SharePopuWindow(this, new SharePopuWindow.OnItemClickListener() {
            @Override
            public void onWeiXinClick() {
                // Expects at least four values: 0 is the title, 1 the description, 2 the thumbnail
                // image and 3 the link. The logged-in user's id is appended as referrerId, so a
                // logged-out share carries an empty referrerId.
                UMImage umImage = new UMImage(SchoolDetailActivity.this, list.get(2));
                UMWeb web = new UMWeb(list.get(3) + "?referrerId=" + PrefsUtil.getUserId(SchoolDetailActivity.this));
                web.setTitle(list.get(0));
                web.setThumb(umImage);
                web.setDescription(list.get(1));
                // Shares to the WEIXIN platform; onQuanClick builds the same card for
                // WEIXIN_CIRCLE.
                new ShareAction(SchoolDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void onQuanClick() {
                UMImage umImage = new UMImage(SchoolDetailActivity.this, list.get(2));
                UMWeb web = new UMWeb(list.get(3) + "?referrerId=" + PrefsUtil.getUserId(SchoolDetailActivity.this));
                web.setTitle(list.get(0));
                web.setThumb(umImage);
                web.setDescription(list.get(1));
                new ShareAction(SchoolDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void OnItemClick(View v, int position, boolean isShow) {

            }
        });

        // tvAddress serves only as the window token anchor; the popup sits at the bottom centre of
        // the screen.
        sharePopuWindow.showAtLocation(tvAddress, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity when the share popup closes.
                sharePopuWindow.setBackgroundAlpha(SchoolDetailActivity.this, 1.0f);
            }
        });
    }

    /**
     * Every share stage is only logged; no stage changes the UI.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onStart() ");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onResult() ");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("zxl", "shareListener() --onError() ");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onCancel() ");
        }
    };

}
