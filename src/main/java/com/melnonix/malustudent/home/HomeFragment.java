/*
 * Runs the home screen of a student app built on an MVP base. initView creates a HomePresenter,
 * and each request made through it returns a raw response body to one of this fragment's
 * HomeContract.View callbacks, which reads the body to a string and maps it into a bean. City and
 * coordinates are kept in shared preferences under "latitude", "longitude", "citycode" and
 * "cityName". The location listener, city picker, city lookup and event bus write them, and the
 * school list requests read them back. The school list is paged through current and isLoading,
 * which the refresh listener sets before initSchools and querySchoolList reads to decide whether
 * to append or replace. initView must run first, because it attaches the presenter and registers
 * with EventBus; onDestroyView undoes both and releases the location client.
 */
package com.melnonix.malustudent.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.util.Utils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.appoint.AppointExamActivity;
import com.melnonix.malustudent.city.ChooseCityActivity;
import com.melnonix.malustudent.city.event.onEvent;
import com.melnonix.malustudent.dialog.MorePopWindow;
import com.melnonix.malustudent.dialog.SharePopuWindow;
import com.melnonix.malustudent.guide.LearnerGuideActivity;
import com.melnonix.malustudent.home.adapter.ForwardAdapter;
import com.melnonix.malustudent.home.adapter.RecycleSchoolAdapter;
import com.melnonix.malustudent.home.bean.AddressBean;
import com.melnonix.malustudent.home.bean.ForwardBean;
import com.melnonix.malustudent.home.bean.SchoolBean;
import com.melnonix.malustudent.home.preferred.classs.PreferredClassActivity;
import com.melnonix.malustudent.home.preferred.coach.PreferredCoachActivity;
import com.melnonix.malustudent.log.LogActivity;
import com.melnonix.malustudent.main.message.MessageCenterActivity;
import com.melnonix.malustudent.mine.bean.DictCodeBean;
import com.melnonix.malustudent.practice.examroom.ExamRoomActivity;
import com.melnonix.malustudent.practice.road.RoadPracticeActivity;
import com.melnonix.malustudent.promotion.PromotionActivity;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.signup.SignUpActivity;
import com.melnonix.malustudent.signup.shoolui.SchoolDetailsActivity;
import com.melnonix.malustudent.signup.shoolui.adapter.ImageNormalAdapter;
import com.melnonix.malustudent.subject.four.SubjectFourActivity;
import com.melnonix.malustudent.subject.one.SubjectOneActivity;
import com.melnonix.malustudent.subject.three.SubjectThreeActivity;
import com.melnonix.malustudent.subject.two.SubjectTwoActivity;
import com.melnonix.malustudent.utils.StringUtils;
import com.melnonix.malustudent.video.ShortVideoBean;
import com.melnonix.malustudent.video.VideoActivity;
import com.melnonix.malustudent.video.adapter.RecycleVideoAdapter;
import com.melnonix.malustudent.video.view.VideoBean;
import com.melnonix.malustudent.view.DragFloatActionButton;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xw.repo.XEditText;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, EasyPermissions.PermissionCallbacks {

    private static String TAG = "zxl/HomeFragment";
    @BindView(R.id.text_schedule_exam)
    TextView textScheduleExam;
    @BindView(R.id.text_subject_one)
    TextView textSubjectOne;
    @BindView(R.id.text_subject_two)
    TextView textSubjectTwo;
    @BindView(R.id.text_subject_three)
    TextView textSubjectThree;
    @BindView(R.id.text_road_practice)
    TextView textRoadPractice;
    @BindView(R.id.text_subject_four)
    TextView textSubjectFour;
    @BindView(R.id.text_learner_guide)
    TextView textLearnerGuide;
    @BindView(R.id.image_preferred_class)
    ImageView imagePreferredClass;
    @BindView(R.id.image_preferred_coach)
    ImageView imagePreferredCoach;
    @BindView(R.id.text_exam_practice)
    TextView textExamPractice;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.text_learner_log)
    TextView textLearnerLog;
    @BindView(R.id.text_popularize)
    TextView textPopularize;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.text_home_video)
    TextView textHomeVideo;
    @BindView(R.id.text_home_video_more)
    TextView textHomeVideoMore;
    @BindView(R.id.home_video_layout)
    LinearLayout homeVideoLayout;
    @BindView(R.id.recyler_video)
    RecyclerView recylerVideo;
    @BindView(R.id.drag_float)
    DragFloatActionButton dragFloat;
    @BindView(R.id.home_more_image)
    ImageView homeMoreImage;
    @BindView(R.id.search_edit)
    XEditText searchEdit;
    @BindView(R.id.rel_hometop)
    RelativeLayout relHometop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    /**
     * Created in initView over schoolList; querySchoolList changes schoolList in place and then
     * calls notifyDataSetChanged on this adapter.
     */
    RecycleSchoolAdapter adapter;
    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_distance)
    RadioButton radioDistance;
    @BindView(R.id.radio_popularity)
    RadioButton radioPopularity;
    @BindView(R.id.radio_price)
    RadioButton radioPrice;
    @BindView(R.id.radio_preferred)
    RadioButton radioPreferred;
    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;

    private ArrayList<VideoBean> arrayList = new ArrayList<>();

    /**
     * Views of the bottom forward dialog. They are looked up again each time show() inflates a new
     * dialog, and they are null until show() first runs.
     */
    private LinearLayout linearWeChat;
    private LinearLayout linearMomentsFriends;
    private LinearLayout linearQQFriends;
    private LinearLayout linearQQSpace;
    private LinearLayout linearWeibo;
    private Button btnCancel;
    private RecyclerView recyclerFriends;

    /**
     * Request code for the location permission request in takeLocation; doNext compares against it
     * to tell that result apart from the camera request, which uses 1.
     */
    private final static int ADDRESS_CODE = 5;

    /**
     * Values of the SHARE_LINK dictionary, rebuilt on each type 1 response. showSharePopuWindow
     * reads index 0 as title, 1 as description, 2 as thumbnail image and 3 as link, so it needs at
     * least four entries.
     */
    List<String> list = new ArrayList<>();
    /**
     * Banner image values from the BANNER dictionary, cleared and refilled on each type 2 response
     * before initBanner.
     */
    List<String> bannerList = new ArrayList<>();

    @BindView(R.id.rollpager)
    RollPagerView rollpager;

    @Override
    protected int getLayoutId() {
        return R.layout.home;
    }

    @Override
    protected void initView(View view) {

        // Paired with the unregister in onDestroyView, so onEvent receives city and scan events
        // only while the view exists.
        EventBus.getDefault().register(this);

        Log.i(TAG, "initView() -- isLogin() --" + AccountManager.isLogin());
        // Created and attached before any request below, because each response is delivered back
        // to this fragment's View methods through the attached presenter.
        mPresenter = new HomePresenter(getActivity());
        mPresenter.attachView(this);

        // Starts a location fix at once if permission is held, in which case the listener later
        // calls initSchools; otherwise permission is requested and doNext handles the answer.
        takeLocation();

        // Type 2 tells queryDictCode to treat this response as banner images rather than share
        // values.
        mPresenter.queryDictCode("BANNER", 2);

        // Both are raised so the top bar and floating sign-up button draw above the scroll view
        // that shares their parent.
        relHometop.bringToFront();
        dragFloat.bringToFront();

        // Fills forwardList with its ten entries before show() can display them.
        initForward();

        Utils utils = new Utils();
        Log.i("zxl", "StateBarHeight ::  " + utils.getStateBarHeight(getActivity()));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Pushes the top bar down by the status bar height, so its content sits below the status
        // bar whose colour the scroll listener fades together with the bar.
        layoutParams.setMargins(0, utils.getStateBarHeight(getActivity()), 0, 0);
        RelativeLayout relativeLayout = view.findViewById(R.id.rel_hometop);
        relativeLayout.setLayoutParams(layoutParams);

        LinearLayoutManager manager0 = new LinearLayoutManager(getContext());
        recyclerSort.setLayoutManager(manager0);
        // The getColor overload with a theme exists only from API 23, so older versions fall back
        // to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerSort.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        } else {
            recyclerSort.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef), 30));
        }

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At or above the top, including overscroll where scrollY can be negative, bar and
                // status bar are fully transparent.
                if (scrollY <= 0) {
                    relHometop.setBackgroundColor(Color.argb(0, 17, 84, 210));
                    getActivity().getWindow().setStatusBarColor(Color.argb(0, 17, 84, 210));
                } else if (scrollY > 0 && scrollY <= imageHeight) { //标题栏的背景色渐变
                    float scale = (float) scrollY / imageHeight;
                    float alpha = (255 * scale);
                    relHometop.setBackgroundColor(Color.argb((int) alpha, 17, 84, 210));
                    getActivity().getWindow().setStatusBarColor(Color.argb((int) alpha, 17, 84, 210));
                } else { //滑动到banner下面设置普通颜色
                    // Past imageHeight the bar and status bar stay fully opaque, so further
                    // scrolling changes nothing.
                    relHometop.setBackgroundColor(Color.argb(255, 17, 84, 210));
                    getActivity().getWindow().setStatusBarColor(Color.argb(255, 17, 84, 210));
                }

            }
        });

        // First page of ten short videos; queryGeneralVideo builds the horizontal video row from
        // the response.
        GeneralVideoReq reqVideo = new GeneralVideoReq();
        GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(10);
        reqVideo.setPage(pageBean);
        reqVideo.setType("SHORT_VIDEO");
        mPresenter.queryGeneralVideo(reqVideo);

        // Each sort change asks for page 1 of ten with the stored city code and coordinates.
        // Unlike initSchools, stored coordinates of 0 are sent as 0 rather than null. current and
        // isLoading are left alone, so the response replaces the list while no load more is
        // pending.
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                SchoolReq req = new SchoolReq();
                SchoolReq.PageBean pageBean = new SchoolReq.PageBean();
                req.setCityCode(SharedPreferencesUtils.getString(getActivity(), "citycode", null));
                req.setLatitude(Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "latitude", "0")));
                req.setLongitude(Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "longitude", "0")));

                pageBean.setCurrent(1);
                pageBean.setSize(10);
                req.setPage(pageBean);

                // Recommend, popularity and preferred all send order 1, distance sends 2 and price
                // sends 3. A checked id outside these cases leaves the order unset on the request.
                switch (checkedId) {
                    case R.id.radio_recommend://推荐
                        req.setOrderBy(1);
                        break;
                    case R.id.radio_distance://距离
                        req.setOrderBy(2);
                        break;
                    case R.id.radio_popularity://人气
                        req.setOrderBy(1);
                        break;
                    case R.id.radio_price://价格
                        req.setOrderBy(3);
                        break;
                    case R.id.radio_preferred://优选
                        req.setOrderBy(1);
                        break;
                }
                mPresenter.querySchoolList(req);
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i(TAG, "searchEdit() actionId -- " + actionId);
                // Only the search action is consumed; returning false for any other action lets
                // the editor handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //强制隐藏键盘
                    if (imm.isActive()) {
                        // Hides the keyboard before the request, so the results are not covered.
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // The keyword search sends no city code and no coordinates, and asks for page
                    // 1 of ten with no sort order set.
                    SchoolReq req = new SchoolReq();
                    SchoolReq.PageBean pageBean = new SchoolReq.PageBean();

                    pageBean.setCurrent(1);
                    pageBean.setSize(10);
                    req.setPage(pageBean);
                    req.setKeyword(searchEdit.getTextEx());
                    mPresenter.querySchoolList(req);

                    return true;
                }
                return false;
            }
        });

        adapter = new RecycleSchoolAdapter(getActivity(), schoolList);
        recyclerSort.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // position indexes schoolList, which backs the adapter. The school id travels under
            // "open_activity" together with its star level.
            bundle.putInt("open_activity", schoolList.get(position).getId());
            bundle.putInt("starLevel", schoolList.get(position).getStarLevel());
            Log.i(TAG, "getId() -- " + schoolList.get(position).getId());
            IntentUtil.get().goActivity(getContext(), SchoolDetailsActivity.class, bundle);
        });

        initRefresh();
    }

    /**
     * Pull-down sets current back to 1 and clears isLoading, so the response replaces the list.
     * Pull-up sets isLoading and advances current, so the response is appended. For example, after
     * two load mores current is 3, and a refresh resets it to 1.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoading = true;
                current += 1;
                initSchools();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoading = false;
                current = 1;
                initSchools();
            }
        });
    }

    /**
     * Scroll distance in pixels over which the top bar fades from transparent to opaque.
     */
    private int imageHeight = 120;
    /**
     * Set by onLoadMore and cleared by the next querySchoolList response with records. While it is
     * true, that response is appended instead of replacing the list.
     */
    private boolean isLoading = false;
    /**
     * Page number sent by initSchools. It starts at 1 and is changed only by the refresh listener.
     */
    private int current = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Builds a request for page current, ten per page, sort order 1, using the stored city code
     * and coordinates. It is called after location, city code or lookup updates and by the refresh
     * listener, and it always reads fresh values from preferences rather than from fields.
     */
    private void initSchools() {

        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "longitude", "0"));
        Log.i("homedebug", "initSchools() -- HomeFragment    latitude --" + latitude + "       longitude --- " + longitude);
        SchoolReq req = new SchoolReq();
        SchoolReq.PageBean pageBean = new SchoolReq.PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(10);
        req.setCityCode(SharedPreferencesUtils.getString(getActivity(), "citycode", null));
        // The boxed Double is unboxed for this compare, so a stored "0" or a missing value, which
        // defaults to "0", matches. Only latitude is tested, and both coordinates are then sent as
        // null, so the request goes by city code alone.
        if (latitude == 0) {
            Log.i("homedebug", "initSchools() -- HomeFragment    latitude -- 11111111 ");
            req.setLatitude(null);
            req.setLongitude(null);
        } else {
            Log.i("homedebug", "initSchools() -- HomeFragment    latitude -- 2222222 ");
            req.setLatitude(latitude);
            req.setLongitude(longitude);
        }
        req.setOrderBy(1);
        req.setPage(pageBean);
        mPresenter.querySchoolList(req);
    }

    /**
     * Reads a city response. On success with data it stores the returned city code before
     * reloading. In every other case it still calls initSchools, so the list loads with whatever
     * code is already stored.
     */
    @Override
    public void updateCity(ResponseBody body) {
        String json = null;
        try {
            // bytes() reads the whole body and new String decodes it with the platform default
            // charset. If reading fails, json stays null.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "updateCity() -- " + json);

        AddressBean bean = JSONTOBean.getInstance().JSONTOBean(json, AddressBean.class);

        if (bean.isSuccess() && bean.getData() != null) {

            Log.i(TAG, "updateCity() -- getName() == " + bean.getData().getCity().getName() + " -- getCode() == " + bean.getData().getCity().getCode());
            // Stored before initSchools, because initSchools reads the code back from preferences
            // rather than taking it as an argument.
            SharedPreferencesUtils.saveString(getActivity(), "citycode", bean.getData().getCity().getCode());
            initSchools();
        } else {
            initSchools();
        }

    }

    @Override
    public void onError(Throwable e) {
        // Errors reaching this view are only logged here.
        Log.e(TAG, e.toString());
    }

    /**
     * Rows shown by the school adapter: replaced on refresh, sort or search, and appended on load
     * more.
     */
    private List<SchoolBean.DataBean.RecordsBean> schoolList = new ArrayList<>();

    @Override
    public void querySchoolList(ResponseBody body) {
        // Both indicators are finished before parsing, so they stop even when the response turns
        // out unsuccessful or has no records.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("homedebug", "querySchoolList() -- " + json);

        SchoolBean bean = JSONTOBean.getInstance().JSONTOBean(json, SchoolBean.class);
        if (bean.isSuccess() && bean.getData() != null) {

            if (bean.getData().getRecords() != null) {
                // Appends only for a pending load more, and clears the flag so the next response
                // replaces the list again unless another load more sets it.
                if (isLoading) {
                    isLoading = false;
                    schoolList.addAll(bean.getData().getRecords());
                } else {
                    // Every other response replaces the list, starting again from its first page
                    // of results.
                    schoolList.clear();
                    schoolList.addAll(bean.getData().getRecords());
                }
                // An empty page marks the end: for example, a load more for page 3 that returns no
                // rows disables further loading. A refresh with no rows leaves the list empty and
                // also marks no more data.
                if (bean.getData().getRecords().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void queryGeneralVideo(ResponseBody body) {
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryGeneralVideo() -- " + json);
        ShortVideoBean bean = JSONTOBean.getInstance().JSONTOBean(json, ShortVideoBean.class);

        if (bean.isSuccess()) {

            if (bean.getData() != null) {

                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recylerVideo.setLayoutManager(manager);
                SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(8);
                recylerVideo.addItemDecoration(spacesItemDecoration);

                RecycleVideoAdapter recycleVideoAdapter = new RecycleVideoAdapter(getContext(), bean.getData().getRecords());
                recylerVideo.setAdapter(recycleVideoAdapter);
                recycleVideoAdapter.setOnItemClickListener(new RecycleVideoAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_position", position);

                        // The records are cast to ArrayList for putParcelableArrayList and sent
                        // whole, with the tapped index under "video_position".
                        bundle.putParcelableArrayList("video_list", (ArrayList) bean.getData().getRecords());
                        IntentUtil.get().goActivity(getActivity(), VideoActivity.class, bundle);
                        Log.i("zxl", "OnItemClick -- " + position);
                    }
                });
            }
        }
    }

    /**
     * Callbacks from the more menu. Forward fetches the SHARE_LINK dictionary with type 1, which
     * makes queryDictCode open the share popup. Message opens the message centre, and scan goes
     * through the camera permission check.
     */
    MorePopWindow.OnPopWindowItemClickListener popListener = new MorePopWindow.OnPopWindowItemClickListener() {
        @Override
        public void onForwardClick() {
            Log.i("zxl", "onForwardClick -- 转发");

            mPresenter.queryDictCode("SHARE_LINK", 1);
        }

        @Override
        public void onMessageClick() {
            IntentUtil.get().goActivity(getActivity(), MessageCenterActivity.class);
            Log.i("zxl", "onMessageClick -- 消息");
        }

        @Override
        public void onSignInClick() {
            Log.i("zxl", "onSignInClick -- 签到");
        }

        @Override
        public void onScanClick() {
            Log.i("zxl", "onScanClick -- 扫一扫");
            // Opens the scanner now if the camera permissions are held, or requests them first.
            getPermission();
        }
    };

    /**
     * Sends each bound tile to its screen. Subject two, subject three, road practice and the
     * floating sign-up button open only when AccountManager.login returns true, while the other
     * tiles open directly. Subject one and four pass their number under "open_subject".
     */
    @OnClick({R.id.home_more_image, R.id.text_learner_log, R.id.image_preferred_class, R.id.image_preferred_coach, R.id.drag_float, R.id.text_exam_practice, R.id.text_subject_four, R.id.text_subject_three, R.id.text_learner_guide, R.id.text_road_practice, R.id.text_subject_two, R.id.text_schedule_exam, R.id.text_subject_one, R.id.text_popularize, R.id.city_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_text://位置
                Log.i("zxl", "onClick -- 位置");
                // 32 is the request code onActivityResult checks for a chosen city.
                IntentUtil.get().goActivityResult(getActivity(), ChooseCityActivity.class, 32);
                break;
            case R.id.text_schedule_exam://预约考试
                Log.i("zxl", "onClick -- 预约考试");
                IntentUtil.get().goActivity(getActivity(), AppointExamActivity.class);
                break;
            case R.id.text_subject_one://科一
                Log.i("zxl", "onClick -- 科一");

                Bundle bundle = new Bundle();
                bundle.putInt("open_subject", 1);
                IntentUtil.get().goActivity(getActivity(), SubjectOneActivity.class, bundle);
                break;
            case R.id.text_subject_four://科四
                Log.i("zxl", "onClick -- 科四");

                Bundle bundle4 = new Bundle();
                bundle4.putInt("open_subject", 4);
                IntentUtil.get().goActivity(getActivity(), SubjectFourActivity.class, bundle4);
                break;
            case R.id.text_popularize://推广
                Log.i("zxl", "onClick -- 推广");
                IntentUtil.get().goActivity(getActivity(), PromotionActivity.class);
                break;
            case R.id.text_learner_guide://学车指南
                Log.i("zxl", "onClick -- 学车指南");
                IntentUtil.get().goActivity(getActivity(), LearnerGuideActivity.class);
                break;
            case R.id.image_preferred_class://优选班级
                Log.i("zxl", "onClick -- 优选班级");
                IntentUtil.get().goActivity(getActivity(), PreferredClassActivity.class);
                break;
            case R.id.image_preferred_coach://优选教练
                Log.i("zxl", "onClick -- 优选教练");
                IntentUtil.get().goActivity(getActivity(), PreferredCoachActivity.class);
                break;
            case R.id.text_exam_practice://考场练习
                Log.i("zxl", "onClick -- 考场练习");
                IntentUtil.get().goActivity(getActivity(), ExamRoomActivity.class);
                break;
            case R.id.text_learner_log://学车日志
                // With no enrol info the tap does nothing. With enrol info, the log opens only
                // when login succeeds and the enrol id is not 0; in both other cases the
                // not-enrolled toast is shown.
                if (AccountManager.getEnrollInfo() != null) {
                    if (AccountManager.login(getActivity())) {
                        if (AccountManager.getEnrollInfo().getId() != 0) {
                            Log.i("zxl", "onClick -- 学车日志");
                            IntentUtil.get().goActivity(getActivity(), LogActivity.class);
                        } else {
                            ToastUtil.show("暂未报名");
                        }
                    } else {
                        ToastUtil.show("暂未报名");
                    }
                }

                break;
            case R.id.text_subject_three://科三
                if (AccountManager.login(getActivity())) {
                    Log.i("zxl", "onClick -- 科三");
                    IntentUtil.get().goActivity(getActivity(), SubjectThreeActivity.class);
                }
                break;
            case R.id.text_road_practice://道路实操
                if (AccountManager.login(getActivity())) {
                    Log.i("zxl", "onClick -- 道路实操");
                    IntentUtil.get().goActivity(getActivity(), RoadPracticeActivity.class);
                }
                break;
            case R.id.text_subject_two://科二
                if (AccountManager.login(getActivity())) {
                    Log.i("zxl", "onClick -- 科二");
                    IntentUtil.get().goActivity(getActivity(), SubjectTwoActivity.class);
                }
                break;
            case R.id.drag_float://报名
                if (AccountManager.login(getActivity())) {
                    Log.i("zxl", "onClick -- 报名");
                    IntentUtil.get().goActivity(getActivity(), SignUpActivity.class);
                }
                break;
            case R.id.home_more_image://更多
                Log.i("zxl", "onClick -- 更多");
                // A new menu is built on every tap and anchored to the more icon.
                new MorePopWindow(getActivity(),
                        popListener).showPopupWindow(homeMoreImage);
                break;
        }
    }

    @OnClick(R.id.home_video_layout)
    public void onViewClicked() {
        IntentUtil.get().goActivity(getActivity(), VideoActivity.class);
    }

    /**
     * Builds a bottom dialog as wide as the screen, with the platform rows and a horizontal row of
     * forwardList entries. The cancel button dismisses it. The share view fields are reassigned on
     * every call.
     */
    public void show(Context context) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.forward_dialog, null);
        bottomDialog.setContentView(contentView);
        // Read after setContentView, because a view inflated with a null parent has no layout
        // params until the dialog adds it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Gravity and animation are set on the dialog's window, so it slides in at the bottom of
        // the screen.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        recyclerFriends = contentView.findViewById(R.id.recycler_friends);
        linearWeChat = contentView.findViewById(R.id.linear_weChat);
        linearMomentsFriends = contentView.findViewById(R.id.linear_moments_friends);
        linearQQFriends = contentView.findViewById(R.id.linear_qq_friends);
        linearQQSpace = contentView.findViewById(R.id.linear_qq_space);
        linearWeibo = contentView.findViewById(R.id.linear_weibo);
        btnCancel = contentView.findViewById(R.id.btn_cancel);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFriends.setLayoutManager(manager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(20);
        recyclerFriends.addItemDecoration(spacesItemDecoration);

        // forwardList must already be filled by initForward, which initView runs, or the row is
        // empty.
        ForwardAdapter friendAdapter = new ForwardAdapter(getActivity(), forwardList);
        recyclerFriends.setAdapter(friendAdapter);

        btnCancel.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

        linearWeChat.setOnClickListener(v -> {
        });

        linearMomentsFriends.setOnClickListener(v -> {
        });

        linearQQFriends.setOnClickListener(v -> {
        });

        linearQQSpace.setOnClickListener(v -> {
        });

        linearWeibo.setOnClickListener(v -> {
        });
    }

    /**
     * Entries for the forward dialog row, filled by initForward.
     */
    private ArrayList<ForwardBean> forwardList = new ArrayList<>();

    /**
     * The loop runs for i from 1 to 10, giving exactly ten identical entries with the same image
     * and name. Clearing first keeps the count at ten if initView runs again.
     */
    private void initForward() {
        forwardList.clear();
        for (int i = 1; i < 11; i++) {
            ForwardBean bean = new ForwardBean();
            bean.setImage(R.drawable.home_school_img);
            bean.setName(getString(R.string.driving_school));
            forwardList.add(bean);
        }
    }

    /**
     * Both share callbacks build the same web card from list and differ only in the target
     * platform: WeChat or its circle.
     */
    private void showSharePopuWindow(List<String> list) {
        SharePopuWindow sharePopuWindow = new SharePopuWindow(getActivity(), new SharePopuWindow.OnItemClickListener() {

            @Override
            public void onWeiXinClick() {

                // Index 2 is loaded as a network image for the thumbnail.
                UMImage image = new UMImage(getActivity(), list.get(2));//网络图片
                // The link gets the account id as a referrer: link "x" and account id 7 give
                // "x?referrerId=7". A scanned code carrying this parameter opens sign-up in
                // handleQrCode.
                UMWeb web = new UMWeb(list.get(3) + "?referrerId=" + AccountManager.getAccountInfo().getId());
                web.setTitle(list.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(list.get(1));//描述
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withMedia(web)//分享内容
                        .setCallback(shareListener)
                        .share();//分享

            }


            @Override
            public void onQuanClick() {
                UMImage image = new UMImage(getActivity(), list.get(2));//网络图片
                UMWeb web = new UMWeb(list.get(3) + "?referrerId=" + AccountManager.getAccountInfo().getId());
                web.setTitle(list.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(list.get(1));//描述
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .withMedia(web)//分享内容
                        .setCallback(shareListener)
                        .share();//分享
            }

            @Override
            public void OnItemClick(View v, int pos, boolean isChecked) {

            }

        });
        // Shown at the bottom centre, anchored to the preferred class image found in the
        // activity's view tree.
        sharePopuWindow.showAtLocation((View) getActivity().findViewById(R.id.image_preferred_class),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the background alpha back to 1 when the popup closes.
                sharePopuWindow.setBackgroundAlpha(getActivity(), 1f);
            }
        });

    }

    /**
     * Share results from any platform are only logged.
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

    /**
     * All three must be held before the scanner opens; getPermission and onPermissionsGranted both
     * check the whole set.
     */
    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 32:
                    String cityName = StringUtils.avoidNull(data.getStringExtra("cityName"));
                    cityText.setText(cityName);
                    String cityCode = StringUtils.avoidNull(data.getStringExtra("cityCode"));

                    // Saved so that later school requests built from preferences use the chosen
                    // city.
                    SharedPreferencesUtils.saveString(getContext(), "citycode", cityCode);
                    SharedPreferencesUtils.saveString(getContext(), "cityName", cityName);

                    break;
                case 1111:
                    if (data != null) {
                        String qrCodeText = data.getStringExtra("codedContent");
                        Log.d("zxl", "扫描结果为：" + qrCodeText);
                        handleQrCode(qrCodeText);
                    }
                    break;
            }
        }

    }

    /**
     * getCount carries the value: type 10 is a city name, 11 a city code and 14 a scan result.
     * Only type 11 reloads schools. With ThreadMode.MAIN delivery is already on the main thread,
     * so each runOnUiThread body runs at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {

        if (event.getType() == 10) {//城市
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 10 shows and saves the name only; the city code comes separately as
                    // type 11.
                    cityText.setText(event.getCount());

                    SharedPreferencesUtils.saveString(getContext(), "cityName", event.getCount());
                }
            });
        }
        if (event.getType() == 11) {//地址编码
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The code is saved before initSchools, which reads it back for the request.
                    SharedPreferencesUtils.saveString(getContext(), "citycode", event.getCount());
                    initSchools();
                }
            });
        }
        if (event.getType() == 14) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("zxl", "扫描结果为：" + event.getCount());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Plays the banner every 3000 ms with a 500 ms slide, with point hints in two colours.
     */
    private void initBanner(List<String> list) {
        ImageNormalAdapter adapter = new ImageNormalAdapter(getContext(), rollpager, list);
        rollpager.setAdapter(adapter);
        rollpager.setHintView(new ColorPointHintView(getContext(), Color.BLUE, Color.WHITE));
        rollpager.setPlayDelay(3000);//自动播放
        rollpager.setAnimationDurtion(500);//滑动速度
        rollpager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    /**
     * Opens the scanner at once if all three permissions are held. Otherwise it requests them with
     * code 1, and onPermissionsGranted opens the scanner when that code returns with all of them
     * granted.
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(getActivity(), CAMERA_PERMISSION)) {
        /*
        CaptureActivity是打开相机扫描二维码的Activity
         */
            Log.d("zxl", "已经打开权限：");
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // 1111 is matched in onActivityResult to read the scanned text.
            startActivityForResult(intent, 1111);
        } else {// 请求获取摄像头权限
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, CAMERA_PERMISSION);
        }
    }

    /**
     * One result feeds two paths. EasyPermissions routes it to onPermissionsGranted or
     * onPermissionsDenied whatever its code, and doNext separately acts on the location code. So a
     * denied location request also shows the denial toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        doNext(requestCode, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("zxl", "相关权限获取成功：");
        // Returns early for the location request or a partial grant; only code 1 with all three
        // camera permissions now held opens the scanner.
        if (requestCode != 1 || !EasyPermissions.hasPermissions(getActivity(), CAMERA_PERMISSION)) {
            return;
        }
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, 1111);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown for any denial, including location, since the request code is not checked.
        Log.d("zxl", "请同意相关权限，否则功能无法使用：");
        Toast.makeText(getActivity(), "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    private void handleQrCode(String qrCodeText) {
        // Null or empty scan text is ignored.
        if (TextUtils.isEmpty(qrCodeText)) {
            Log.d(TAG, "scanner result is null");
            return;
        }
        Log.d(TAG, "qrCodeText -- " + qrCodeText);

        Uri uri = Uri.parse(qrCodeText);
        // Opaque text such as "mailto:x" has no query to read, so it stops here. Plain text
        // without a scheme parses as a relative hierarchical URI with no query names, so the loop
        // below does nothing.
        if (uri.isOpaque()) {
            return;
        }
        Set<String> set = uri.getQueryParameterNames();
        // Query names form a set, so each name is visited once. Only referrerId opens sign-up,
        // with its value passed on. An opaque URI such as "mailto:" has no query names and is
        // skipped above.
        for (String key : set) {
            Log.d(TAG, "name：" + key);
            String parameter = uri.getQueryParameter(key);
            Log.d(TAG, "parameter：" + parameter);
            // A query of "referrerId=12&x=1" logs both names but opens sign-up once, with "12".
            if (key.equals("referrerId")) {
                Bundle bundle = new Bundle();
                bundle.putString("referrerId", parameter);

                IntentUtil.get().goActivity(getActivity(), SignUpActivity.class, bundle);
            }
        }
    }

    private void takeLocation() {
        //位置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up both fine and coarse location must already be granted to start at
            // once.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                // Requested with ADDRESS_CODE; the answer arrives in onRequestPermissionsResult
                // and is handled by doNext.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, ADDRESS_CODE);
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            }

        } else {
            initLocation();
        }
    }


    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Creates a new client on each call, set for a single low-power fix with a 2000 ms interval.
     * The listener saves latitude and longitude as strings, such as "39.9", which initSchools
     * parses back, and saves the city name. It then reloads schools and shows the stored name.
     */
    void initLocation() {

        //初始化client
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);

        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Doubles are turned into strings by concatenation, since only strings are stored
                // here.
                SharedPreferencesUtils.saveString(getActivity(), "latitude", amapLocation.getLatitude() + "");
                SharedPreferencesUtils.saveString(getActivity(), "longitude", amapLocation.getLongitude() + "");
                if (null != amapLocation.getAdCode() && amapLocation.getAdCode().length() >= 4) {
                    // The area code is cut to its first four characters before it is stored as the
                    // city code: "110105" becomes "1101". A code shorter than four characters is
                    // not stored.
                    SharedPreferencesUtils.saveString(getActivity(), "citycode", amapLocation.getAdCode().substring(0, 4) + "");
                }
                SharedPreferencesUtils.saveString(getActivity(), "cityName", amapLocation.getCity() + "");

                // Reloads after all saves, because initSchools reads the stored coordinates and
                // city code rather than this location.
                initSchools();
                // Shows the name just saved, read back from preferences.
                cityText.setText(SharedPreferencesUtils.getString(getActivity(), "cityName", null));
            }
        });
        //设置定位模式为Battery_Saving，低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Handles only the location request. An empty result array, as for a cancelled request, does
     * nothing. On grant, location starts. On denial, the last stored coordinates, 0 when none, go
     * to queryCity with longitude first.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == ADDRESS_CODE) {
            if (grantResults.length != 0) {
                // Only the first entry, fine location, is checked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "latitude", "0"));
                    double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "longitude", "0"));

                    // Without a new fix, the city is looked up from the stored coordinates; the
                    // lookup answer reaches updateCity.
                    mPresenter.queryCity(longitude, latitude);
                }
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Type 1 fills list and opens the share popup; any other type fills bannerList and builds the
     * banner. Values are copied in response order from getData().getData(). An unsuccessful
     * response or missing data changes nothing.
     */
    @Override
    public void queryDictCode(ResponseBody body, int type) {
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryDictCode() -- " + json);

        DictCodeBean bean = JSONTOBean.getInstance().JSONTOBean(json, DictCodeBean.class);
        if (bean.isSuccess() && bean.getData() != null) {
            //1 分享链接  2 首页banner
            if (type == 1) {
                // Cleared first so repeated forward taps do not pile values past the four the
                // share popup reads by index.
                list.clear();
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    list.add(bean.getData().getData().get(i).getValue());
                }
                showSharePopuWindow(list);
            } else {
                // Cleared first so a repeated banner response replaces the images rather than
                // adding to them.
                bannerList.clear();
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    bannerList.add(bean.getData().getData().get(i).getValue());
                }
                initBanner(bannerList);
            }
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
