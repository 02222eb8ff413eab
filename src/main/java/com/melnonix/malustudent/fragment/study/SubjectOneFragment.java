/*
 * Builds the study page for one driving-test subject, chosen by the "subject" argument. The page
 * shows local practice progress from DBHelper and, for a user with a non-empty id, a predicted
 * pass rate from the server. It also holds a paged news grid with pull-to-refresh and load-more, a
 * banner whose clicks route by link type, and shortcut buttons that open practice screens or send
 * the user to login first. initView must run first because it reads subject, which every later
 * request and view setup uses. foundInfoModels backs the news adapter and bannerImgs backs the
 * banner; each is changed in place and the matching view is told to redraw.
 */
package com.melnonix.malustudent.fragment.study;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.CircularProgressView;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.home.CoachDetailActivity;
import com.melnonix.malustudent.activity.home.SchoolDetailActivity;
import com.melnonix.malustudent.activity.study.InfoDetailsActivity;
import com.melnonix.malustudent.activity.study.MyCollectActivity;
import com.melnonix.malustudent.activity.study.MyErrorActivity;
import com.melnonix.malustudent.activity.study.OneMoreVideoActivity;
import com.melnonix.malustudent.activity.study.OrderPracticeActivity;
import com.melnonix.malustudent.activity.study.PracticeTestActivity;
import com.melnonix.malustudent.activity.study.ScoreInquiryActivity;
import com.melnonix.malustudent.activity.study.SpecialPracticeActivity;
import com.melnonix.malustudent.activity.study.exam.NewVipActivity;
import com.melnonix.malustudent.activity.web.BannerWebViewActivity;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.adapter.FoundInfoAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.ChangeSubjectEvent;
import com.melnonix.malustudent.model.BannerModel;
import com.melnonix.malustudent.model.FoundInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Create it through newInstance so that the "subject" argument is present, because initView reads
 * getArguments() directly.
 */
public class SubjectOneFragment extends BaseLazyFragment {

    @BindView(R.id.ll_sel_subject_login)
    LinearLayout llSelSubjectLogin;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_rate)
    TextView tvOrderRate;
    @BindView(R.id.pv_sulx)
    CircularProgressView pvSulx;
    @BindView(R.id.tv_simulate_rate)
    TextView tvSimulateRate;
    @BindView(R.id.pv_mnks)
    CircularProgressView pvMnks;
    @BindView(R.id.view_process1)
    View viewProcess1;
    @BindView(R.id.view_process2)
    View viewProcess2;
    @BindView(R.id.view_process3)
    View viewProcess3;
    @BindView(R.id.iv_streaming_cover)
    ImageView ivStreamingCover;
    @BindView(R.id.tv_streaming_status)
    TextView tvStreamingStatus;
    @BindView(R.id.tv_streaming_name)
    TextView tvStreamingName;
    @BindView(R.id.tv_streaming_people)
    TextView tvStreamingPeople;

    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.cardView)
    CardView cardView;

    int bigWidth;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_subject_top1)
    TextView tvSubjectTop1;
    @BindView(R.id.tv_subject_top2)
    TextView tvSubjectTop2;
    @BindView(R.id.tv_subject_top3)
    TextView tvSubjectTop3;
    @BindView(R.id.tv_subject_top4)
    TextView tvSubjectTop4;
    @BindView(R.id.tv_login_subject1)
    TextView tvLoginSubject1;
    @BindView(R.id.tv_login_subject2)
    TextView tvLoginSubject2;
    @BindView(R.id.tv_login_subject3)
    TextView tvLoginSubject3;
    @BindView(R.id.tv_login_subject4)
    TextView tvLoginSubject4;

    /**
     * Defaults to 1 until initView reads the argument. Requests map 1 to "SUBJECT_ONE" and any
     * other value to "SUBJECT_FOUR", while initTab styles only 1 and 4.
     */
    int subject=1;
    private FoundInfoAdapter mAdapter;
    /**
     * Backs the banner, and the click delegate looks items up here by position, so it must match
     * the data last handed to the banner.
     */
    List<BannerModel> bannerImgs = new ArrayList<>();

    /**
     * Holds every loaded page of news records in order; page 1 clears it and later pages append to
     * it.
     */
    List<FoundInfoModel.RecordsBean> foundInfoModels = new ArrayList<>();


    @Override
    protected int getContentLayout() {
        return R.layout.fargment_subject_one;
    }

    @Override
    protected void initView() {
        // Read before everything else below, since the title, progress, news and banner requests
        // all depend on it.
        subject=getArguments().getInt("subject",1);
        initCardHigh();

        // With no user id, or an enrollment flag of 0, the subject selection row is hidden;
        // otherwise it keeps the visibility set by the layout.
        if (PrefsUtil.getUserId(getContext()).equals("")|| PrefsUtil.getIsEnroll(getContext())==0){
            llSelSubjectLogin.setVisibility(View.GONE);
        }
        // Must come before getNewsList, because its Success callback calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();
        initTab();
        initProgress();
        getNewsList();
        getBanner();

    }

    /**
     * Recomputes the progress each time the page becomes visible, so the counts reflect answers
     * stored since it was last shown.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();

        initProgress();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Load-more advances pageIndex and refresh resets it to 1. getNewsList's callbacks then
        // choose between replacing and appending, and roll the page back on failure.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getNewsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getNewsList();
            }
        });
    }

    void initProgress() {
        // Total number of questions stored locally for this subject.
        int orderTopic = DBHelper.getInstance(getContext()).query(getContext(), subject).size();
        // Number of stored answers for this subject, used as the count of questions already
        // practiced.
        int orderRate = DBHelper.getInstance(getContext()).getAnswerList(getContext(),subject).size();
        // Integer percent that truncates. For example, 450 answered of 1200 gives 45000 / 1200 =
        // 37.
        int rate = orderRate * 100 / orderTopic;
        tvOrderNum.setText(orderTopic + "题");
        // A small nonzero count such as 3 of 1000 truncates to 0, so the text shows "1" instead.
        // The progress ring below still receives 0.
        if (rate == 0&&orderRate>0) {
            tvOrderRate.setText("1");
        } else {
            tvOrderRate.setText(rate + "");
        }

        pvSulx.setProgress(rate);

        // The pass-rate prediction is fetched only for a logged-in user; otherwise the ring and
        // its text keep whatever they already show.
        if (!PrefsUtil.getUserId(getContext()).equals("")){
            predictPassRate();
        }

    }

    /**
     * 获取资讯列表
     */
    void getNewsList() {
        // Shows the loading dialog; both callbacks hide it and stop the refresh and load-more
        // animations, so the list can be pulled again.
        showBlackLoading();
        APIManager.getInstance().getNewsList(getContext(), pageIndex + "", pageSize + "", subject==1?"SUBJECT_ONE":"SUBJECT_FOUR", "", new APIManager.APIManagerInterface.common_object<FoundInfoModel>() {
            @Override
            public void Success(Context context, FoundInfoModel data) {
                hideProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 replaces the list (first load or pull-to-refresh); any later page is
                // added to the end.
                if (pageIndex == 1) {
                    foundInfoModels.clear();
                }
                foundInfoModels.addAll(data.getRecords());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the load-more increment, so the next load-more asks for the same page
                // again; a failed page 1 leaves pageIndex at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /*预测通过率*/
    void predictPassRate() {
        APIManager.getInstance().predictPassRate(getContext(),subject, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                // The reply is a numeric string; the ring gets it truncated to an int, so "87.6"
                // becomes 87, while the text below shows the string unchanged.
                pvMnks.setProgress(new Double(data)
                        .intValue());
                tvSimulateRate.setText(data+"");
            }

            @Override
            public void Failure(Context context, JSONObject error) {

            }
        });
    }

    void initAdapter() {
        mAdapter = new FoundInfoAdapter(getContext(), foundInfoModels, R.layout.item_found_info);
        // Two columns laid out vertically, with items of uneven height packed into a staggered
        // grid.
        final StaggeredGridLayoutManager mlayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvInfo.setLayoutManager(mlayoutManager);

        rvInfo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {

                // After one second, adds 1 to the browse count of the clicked record and redraws
                // the list. This only changes the local copy, which reflects the detail view
                // opened below.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        foundInfoModels.get(i).setBrowse(foundInfoModels.get(i).getBrowse() + 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }, 1000);

                // Opens the detail screen at once, with the record id and the same subject key
                // used by the requests.
                InfoDetailsActivity.newInstance(getActivity(), foundInfoModels.get(i).getId() + "",subject==1?"SUBJECT_ONE":"SUBJECT_FOUR");
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });


    }

    private void initCardHigh() {
        cardView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // Keeps the card at a 690:245 ratio of the first value from getScreenSize, less the 30dp
        // margin. If that value is 1080 and 30dp is 90px: (1080 - 90) * 245 / 690 = 242550 / 690 =
        // 351.
        linearParams.height = (DeviceUtil.getScreenSize((Activity) getContext())[0] - DeviceUtil.dip2px(getContext(), 30f)) * 245 / 690;
        cardView.setLayoutParams(linearParams);
    }
    /**
     * Called after every successful banner load; it sets the data, then the item adapter and the
     * click delegate, and starts auto-play.
     */
    private void initBannerBga() {
        banner.setTransitionEffect(TransitionEffect.Default);
        banner.setPageChangeDuration(1000);
        banner.startAutoPlay();
        // The second argument is null, so no caption strings are passed with the images.
        banner.setData(bannerImgs,null);
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerModel>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                // Each image is center-cropped without animation, shows the default image while
                // loading and on error, and bypasses Glide's memory cache.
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
                // Records the click with the banner id and type "2" before navigating; the reply
                // is ignored.
                saveClick(bannerImgs.get(position).getId()+"");

                // Link type "3" passes the origin id, URL and params to skipMiniApplet. Type "4"
                // opens the URL in a web view titled with the banner name. Type "2" picks a native
                // screen by linkUrl. Any other type does nothing beyond recording the click.
                if (bannerImgs.get(position).getLinkType().equals("3")){
                    skipMiniApplet(bannerImgs.get(position).getLinkOriginId(),bannerImgs.get(position).getLinkUrl(),bannerImgs.get(position).getParams());
                }else if (bannerImgs.get(position).getLinkType().equals("4")){
                    BannerWebViewActivity.newInstance(getActivity(), bannerImgs.get(position).getName(), bannerImgs.get(position).getLinkUrl());
                }else if (bannerImgs.get(position).getLinkType().equals("2")){
                    if (model.getLinkUrl().equals("SCHOOL")){

                        // For SCHOOL and COACH, params is parsed as a JSON object to get schoolId
                        // or coachId, then sent with the stored latitude and longitude strings.
                        SchoolDetailActivity.newInstance(getActivity(), com.alibaba.fastjson.JSONObject.parseObject(model.getParams()).getString("schoolId"), PrefsUtil.getString(getContext(), "latitude"), PrefsUtil.getString(getContext(), "longitude"));
                    }else if (model.getLinkUrl().equals("COACH")){
                        CoachDetailActivity.newInstance(getActivity(),com.alibaba.fastjson.JSONObject.parseObject(model.getParams()).getString("coachId"),PrefsUtil.getString(getContext(), "latitude"), PrefsUtil.getString(getContext(), "longitude"));
                    }else if (model.getLinkUrl().equals("VIP_BUY")){
                        IntentUtil.get().goActivity(getActivity(), OpenVipActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Called with a banner id despite the parameter name; the "2" matches the click type sent for
     * banner clicks.
     */
    void saveClick(String url) {
        APIManager.getInstance().saveClick(getContext(), url, "2", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {

            }

            @Override
            public void Failure(Context context, JSONObject error) {

            }
        });
    }
    /**
     * On success the banner list is replaced and the banner rebuilt; on failure the dialog is
     * hidden and the banner keeps its previous content.
     */
    void getBanner() {
        showBlackLoading();
        APIManager.getInstance().getBanner(getContext(), subject==1?"SUBJECT_ONE":"SUBJECT_FOUR", new APIManager.APIManagerInterface.common_list<BannerModel>() {
            @Override
            public void Success(Context context, List<BannerModel> data) {
                hideProgressDialog();
                bannerImgs.clear();
                bannerImgs.addAll(data);
                initBannerBga();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    /**
     * The only shown way to create this fragment with its subject set; initView reads the value
     * back under the same "subject" key.
     */
    public static SubjectOneFragment newInstance(int subject) {
        SubjectOneFragment fragmentOne=new SubjectOneFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("subject",subject);
        fragmentOne.setArguments(bundle);
        return  fragmentOne;
    }
    /**
     * Most practice shortcuts check for a non-empty user id and open LoginActivity when it is
     * empty. The video list, score inquiry and appointment page open without that check.
     */
    @OnClick({R.id.tv_login_subject1,R.id.tv_login_subject2,R.id.tv_login_subject3,R.id.tv_login_subject4,R.id.tv_subject_top1,R.id.tv_subject_top2,R.id.tv_subject_top3,R.id.tv_subject_top4, R.id.iv_streaming_cover, R.id.rl_order_practice, R.id.rl_simulate_practice, R.id.tv_vip_course, R.id.tv_special_strategy, R.id.tv_wrong_topic, R.id.tv_collect, R.id.tv_more, R.id.tv_appointment, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts sequential practice for this subject; the last argument is 1.
            case R.id.rl_order_practice: //顺序练习
                if (PrefsUtil.getUserId(getContext()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    OrderPracticeActivity.newInstance(getActivity(),subject,1);
                }
                break;
            case R.id.tv_special_strategy: //专项攻略
                if (PrefsUtil.getUserId(getContext()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    SpecialPracticeActivity.newInstance(getActivity(), subject);
                }
                break;
            case R.id.rl_simulate_practice: //模拟考试
                if (PrefsUtil.getUserId(getContext()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    PracticeTestActivity.newInstance(getActivity(), subject);
                }
                break;
            case R.id.tv_wrong_topic:  //错题
                if (PrefsUtil.getUserId(getContext()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    MyErrorActivity.newInstance(getActivity(),subject);
                }
                break;
            // Opens the video list with the subject as a string and every other filter empty.
            case R.id.tv_more:
                OneMoreVideoActivity.newInstance(getActivity(),subject+"","","","","","");
                break;
            case R.id.tv_query:
                IntentUtil.get().goActivity(getActivity(), ScoreInquiryActivity.class);
                break;
            case R.id.tv_collect:
                if (PrefsUtil.getUserId(getContext()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    MyCollectActivity.newInstance(getActivity(),subject);
                }
                break;
            // The VIP course opens NewVipActivity only for a logged-in user whose isQuestionsVip
            // flag is 1; everyone else, logged in or not, lands on OpenVipActivity.
            case R.id.tv_vip_course:
                if (PrefsUtil.getUserId(getContext()).equals("")) {
                    IntentUtil.get().goActivity(getActivity(), OpenVipActivity.class);
                } else {
                    if (PrefsUtil.isQuestionsVip(getContext()) == 1) {

                        NewVipActivity.newInstance(getActivity(), subject);
                    } else {
                        IntentUtil.get().goActivity(getActivity(), OpenVipActivity.class);
                    }
                }
                break;
            case R.id.tv_appointment:

              // Builds the appointment page URL from the stored HTML base URL plus "/appointment".
              BannerWebViewActivity.newInstance(getActivity(),"预约考试", PrefsUtil.getHtmlUrl(getContext())+"/appointment");
                break;
            // Each pair of subject tabs, top row and login row, posts the same zero-based index:
            // tab 1 gives 0, 2 gives 1, 3 gives 2 and 4 gives 3. Switching subjects is left to
            // whoever receives ChangeSubjectEvent.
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
            case R.id.tv_subject_top1:
            case R.id.tv_login_subject1:
                EventBusUtil.post(new ChangeSubjectEvent(0));
                break;
        }
    }
    /**
     * Subject 1 only swaps the title image. Subject 4 also fills the step backgrounds and recolors
     * the tab text to the main color and white. Any other subject keeps the layout's defaults.
     */
    private void initTab() {
        if (subject==1){
            ivInfo.setImageResource(R.mipmap.study_title02);
        }else if (subject==4){
            ivInfo.setImageResource(R.mipmap.study_title_four);
            tvSubjectTop2.setBackgroundResource(R.mipmap.ellipse01);
            tvSubjectTop3.setBackgroundResource(R.mipmap.ellipse01);
            tvSubjectTop4.setBackgroundResource(R.mipmap.ellipse01);
            viewProcess1.setBackgroundResource(R.color.main_color);
            viewProcess2.setBackgroundResource(R.color.main_color);
            viewProcess3.setBackgroundResource(R.color.main_color);
            tvLoginSubject1.setTextColor(getResources().getColor(R.color.main_color));
            tvLoginSubject2.setTextColor(getResources().getColor(R.color.main_color));
            tvLoginSubject3.setTextColor(getResources().getColor(R.color.main_color));
            tvLoginSubject4.setTextColor(getResources().getColor(R.color.main_color));
            tvSubjectTop2.setTextColor(getResources().getColor(R.color.white));
            tvSubjectTop3.setTextColor(getResources().getColor(R.color.white));
            tvSubjectTop4.setTextColor(getResources().getColor(R.color.white));
        }
    }


}
