/*
 * Drives the subject-three screen: initView wires four RecyclerViews (comments, exam-route grid,
 * site-video grid, basic-operation list) to list fields and fires presenter requests, and the
 * presenter answers through the View callbacks with a raw ResponseBody. The list-backed callbacks
 * read that body, parse it into a bean, append the records to the matching list and notify its
 * adapter. Likes share one path: an item handler stores its row in one of four position fields and
 * calls queryPraise with a status code from 1 to 4, and the queryPraise callback uses that code
 * and stored row to flip the like state. Comment paging lives in index, which load-more,
 * pull-to-refresh and the post-comment result change before queryComments decides whether to
 * replace or append. The coach panel's visibility is set from enrollment in initView and then from
 * the coach-detail response.
 */
package com.melnonix.malustudent.subject.three;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.comment.adapter.CommentsAdapter;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.comment.post.PostCommentActivity;
import com.melnonix.malustudent.comment.replay.ReplayCommentActivity;
import com.melnonix.malustudent.dialog.EditDialog;
import com.melnonix.malustudent.mine.aboutclass.AboutClassActivity;
import com.melnonix.malustudent.mine.bean.MyCoachBean;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.mine.valueadd.selectcoach.SelectCoachActivity;
import com.melnonix.malustudent.practice.bean.ExamRoomDetailsBean;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.ExamRoomVideoReq;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.signup.SignUpActivity;
import com.melnonix.malustudent.subject.adapter.RecycleMockExamAdapter;
import com.melnonix.malustudent.subject.adapter.TestSiteAdapter;
import com.melnonix.malustudent.subject.bean.ExamPlaceBean;
import com.melnonix.malustudent.subject.bean.TestSiteBean;
import com.melnonix.malustudent.subject.invitation.InvitationConfirmActivity;
import com.melnonix.malustudent.subject.more.basic.MoreBasicActivity;
import com.melnonix.malustudent.subject.more.mock.MoreMockActivity;
import com.melnonix.malustudent.subject.more.site.MoreSiteActivity;
import com.melnonix.malustudent.subject.two.adapter.RecycleBasicAdapter;
import com.melnonix.malustudent.subject.two.bean.BasicOperationBean;
import com.melnonix.malustudent.subject.video.VideoDetailsActivity;
import com.melnonix.malustudent.video.ShortVideoBean;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Serves as the contract's View: the presenter is built and attached in initView, so its requests
 * can only be made after that method runs, and query results come back through the overridden
 * callbacks below.
 */
public class SubjectThreeActivity extends Base2MvpActivity<SubjectThreePresenter> implements SubjectThreeContract.View {
    @BindView(R.id.rel_to_assign)//待分配
    RelativeLayout relToAssign;
    @BindView(R.id.image_biaoq)
    ImageView imageBiaoq;
    @BindView(R.id.rel_details)//详细
    RelativeLayout relDetails;
    @BindView(R.id.image_picture)//照片
            CircleImageView imagePicture;
    @BindView(R.id.text_invite_confirm)//邀请确定
    RoundTextView textInviteConfirm;
    @BindView(R.id.text_coach_name)//教练名称
            TextView textCoachName;
    @BindView(R.id.rel_basic)//基础
    RelativeLayout relBasic;
    @BindView(R.id.rel_mock)//模拟相关
    RelativeLayout relMock;
    @BindView(R.id.ratingbar)//星星
            RatingBar ratingbar;
    @BindView(R.id.text_score)//评分
            TextView textScore;
    @BindView(R.id.text_number_plate)//车牌号
            TextView textNumberPlate;
    @BindView(R.id.image_paobu)//跑步
    ImageView imagePaobu;
    @BindView(R.id.text_to_assign)//分配
    RoundTextView textToAssign;
    @BindView(R.id.image_message)//短信
    ImageView imageMessage;
    @BindView(R.id.image_phone)//电话
    ImageView imagePhone;
    @BindView(R.id.text_appointment)//预约
    RoundTextView textAppointment;
    @BindView(R.id.rel_video)//带视频
    RelativeLayout relVideo;
    @BindView(R.id.text_video_more)//视频更多
    TextView textVideoMore;
    @BindView(R.id.recycler_site_video)//站点视频列表
     RecyclerView recyclerSiteVideo;
    @BindView(R.id.rel_site_video)//站点视频
    RelativeLayout relSiteVideo;
    @BindView(R.id.rel_mock_exam)//模拟考试
    RelativeLayout relMockExam;
    @BindView(R.id.recycler_mock_exam)//模拟考试列表
     RecyclerView recyclerMockExam;
    @BindView(R.id.text_simulation_more)//更多模拟考试
    TextView textSimulationMore;
    @BindView(R.id.text_basic_more)//更多基础
    TextView textBasicMore;
    @BindView(R.id.rel_basic_operation)//基础操作
    RelativeLayout relBasicOperation;
    @BindView(R.id.recycler_basic_operation)//基础操作列表
     RecyclerView recyclerBasicOperation;
    @BindView(R.id.rel_goto_signup)//转到报名
    RelativeLayout relGotoSignup;
    @BindView(R.id.text_goto_signup)//转到报名
    RoundTextView textGotoSignup;
    @BindView(R.id.recycler_comment)//评论列表
     RecyclerView recyclerComment;
    @BindView(R.id.refreshLayout)//刷新布局
     SmartRefreshLayout refreshLayout;
    @BindView(R.id.float_button_write)//浮动按钮
    ImageView floatButtonWrite;
    @BindView(R.id.float_button_top)//回到顶部
    ImageView floatButtonTop;

    @BindView(R.id.nestedScrollView)//嵌套滚动视图
    NestedScrollView nestedScrollView;
    @BindView(R.id.linear_top)//顶部导航
    LinearLayout linearTop;
    @BindView(R.id.rel_title)//相关头衔
    RelativeLayout relTitle;
    @BindView(R.id.linear_comment_area)//评论区
    LinearLayout linearCommentArea;

    /**
     * Adapters for the site-video grid and the basic-operation list; both are created in initView
     * over siteList and basicList, and the like handling notifies only the changed row through
     * them.
     */
    TestSiteAdapter testSiteAdapter;
    RecycleBasicAdapter recycleBasicOperationAdapter;

    /**
     * Stays 0 when AccountManager has no enroll info; initView treats 0 as not enrolled and shows
     * the sign-up panel instead of requesting coach details.
     */
    private int enrollId;//报名id
    private CommentsAdapter commentAdapter;//评论适配器
    private RecycleMockExamAdapter recycleMockExamAdapter;//模拟考试适配器

    /**
     * Rows of the exam-route grid; filled only by queryExamRoute, whose request is sent only when
     * the user is logged in, and indexed by the grid's click positions and mMockPosition.
     */
    List<ExamRoomDetailsBean.DataBean.RecordsBean> examRoomList = new ArrayList<>();
    /**
     * Rows of the site-video grid, appended by queryGeneralVideo and indexed by mSitePosition in
     * queryPraise.
     */
    List<ShortVideoBean.DataBean.RecordsBean> siteList = new ArrayList<>();
    /**
     * Rows of the basic-operation list, appended by queryBasicOperationVideo; nothing in this
     * class clears it, so each successful response adds to what is already shown.
     */
    List<BasicOperationBean.DataBean.RecordsBean> basicList = new ArrayList<>();
    /**
     * Page number of the comment list, starting at 1: load-more increments it, pull-to-refresh and
     * a successful post reset it to 1, and queryComments replaces the list when it is 1 and
     * appends otherwise. It is changed before the request is sent, so the callback reads the page
     * that was asked for.
     */
    int index=1;
    List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();//评论列表
    /**
     * Coach phone number, null until queryCoachDetail succeeds; the phone icon is made visible
     * only in that success branch, and showPhone both displays and dials this value.
     */
    private String phone;
    String mCoachName;//教练名称
    /**
     * Coach id for the appointment screen, followed by the coach's user id used as the chat
     * target; both stay 0 until a coach-detail response with at least one record arrives.
     */
    int mCoachId;
    int mCoachUserId;

    @Override
    public int getLayoutId() {
        return R.layout.subject_two;
    }

    @Override
    public String getTitles() {
        return getString(R.string.subject_three);
    }

    /**
     * These three hooks are left empty, so the base activity's action bar colour and back and
     * forward images are not customised here.
     */
    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void initView() {
        // The presenter must exist and be attached before the queries below, since every request
        // and its callback go through it.
        mPresenter = new SubjectThreePresenter(getContext());
        mPresenter.attachView(this);


//      设置recyclerView不滑动List卡顿问题
        recyclerSiteVideo.setNestedScrollingEnabled(false);//站点视频
        recyclerMockExam.setNestedScrollingEnabled(false);//模拟考试
        recyclerBasicOperation.setNestedScrollingEnabled(false);//基本操作
        recyclerComment.setNestedScrollingEnabled(false);//评论


//        更多视频不显示
        textVideoMore.setVisibility(View.GONE);

//        顶置
        linearTop.bringToFront();

//        导航滚动监听
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the pinned top bar once the page has scrolled at least 500 pixels; for
                // example scrollY 499 hides it and 500 shows it. bringToFront above raises the bar
                // over its sibling views so it is drawn on top of the scrolling content.
                if (scrollY >= 500) {
                    linearTop.setVisibility(View.VISIBLE);//导航可见
                } else {
                    linearTop.setVisibility(View.GONE);
                }
            }
        });

//        考场视频
        ExamRoomVideoReq req = new ExamRoomVideoReq();
        // The reply to this request is only logged in queryExamRoomVideo; the mock-exam grid is
        // filled from the exam-route request instead.
        mPresenter.queryExamRoomVideo(null, req);

        Log.i("zxl", "initView() -- " + "################################################### == ");

        /*经纬度*/
        String mlatitude = SharedPreferencesUtils.getString(getContext(), "latitude", null);
        String mLongitude = SharedPreferencesUtils.getString(getContext(), "longitude", null);
        String cityCode = SharedPreferencesUtils.getString(getContext(), "citycode", null);//城市代码
        //        （路径考点练习查询）
//        是否登陆
        if (AccountManager.isLogin()) {
            // Asks for the first page of ten exam routes for subject 3; a logged-out user sends no
            // request, so examRoomList stays empty and relMockExam keeps whatever visibility the
            // layout gives it.
            ExamRouteReq examRouteReq = new ExamRouteReq();
            ExamRouteReq.PageBean pageBean = new ExamRouteReq.PageBean();
            pageBean.setCurrent(1);
            pageBean.setSize(10);
            examRouteReq.setPage(pageBean);
            examRouteReq.setSubject(3);
            mPresenter.queryExamRoute( examRouteReq);
        }

//        （基础操作）
        BasicOperationVideoReq basicOperationVideoReq = new BasicOperationVideoReq();
        // Requests up to five basic-operation videos with current set to 0;
        // queryBasicOperationVideo appends the returned records to basicList.
        basicOperationVideoReq.setCurrent(0);
        basicOperationVideoReq.setSize(5);
        mPresenter.queryBasicOperationVideo(basicOperationVideoReq);

//        刷新
        refreshView();

//        评论
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));//线性布局
        // queryComments only fills arrayList while commentAdapter is non-null, so this adapter
        // must be set before comment results can be shown.
        commentAdapter = new CommentsAdapter(this, arrayList);
        recyclerComment.setAdapter(commentAdapter);

//        评论适配器
        commentAdapter.setOnItemClickListener(new CommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentsAdapter.ViewName viewName, int position) {
                // Dispatches on the id of the tapped child view: the reply button opens an input
                // dialog, the reply-count text opens the reply thread, and anything else is only
                // logged.
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        //                            回复评论
                        EditDialog dialog = new EditDialog(getContext());
                        dialog.show();
                        // The dialog's send view posts the typed text as a reply; the handler uses
                        // position from the enclosing click, so it replies to the row tapped when
                        // the dialog opened.
                        dialog.getText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
//                                回复评论
                                CommentsReq commentsReq = new CommentsReq();
                                commentsReq.setContent(dialog.getEditText().getText().toString());
                                // The parent id makes this a reply to the tapped comment rather
                                // than a new top-level comment, which queryComments requests with
                                // a null parent.
                                commentsReq.setParentId(arrayList.get(position).getId());
                                commentsReq.setType("SUBJECT_THREE");
                                mPresenter.querySaveComments(commentsReq);
                                dialog.dismiss();
                                // The reply count is raised locally as soon as the request is
                                // sent, since querySaveComments only logs the response; for
                                // example a comment showing 3 replies shows 4 at once, and the
                                // response does not change it back.
                                arrayList.get(position).setReplyCount(arrayList.get(position).getReplyCount() + 1);
                                commentAdapter.notifyDataSetChanged();

                            }
                        });
                        break;
                    case R.id.text_total_replies:
//                        查看回复
                        Bundle replyBundle = new Bundle();
                        // Hands the whole comment record to the reply screen under the key
                        // replay_comment as a Parcelable.
                        replyBundle.putParcelable("replay_comment", arrayList.get(position));
                        IntentUtil.get().goActivity(getContext(), ReplayCommentActivity.class, replyBundle);
                        break;
                    default:
                        Log.i("zxl", "11111");
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, CommentsAdapter.ViewName viewName, int position, boolean isCheck) {
                // Remembers the row so the queryPraise callback with status 1 knows which comment
                // to update; the comment id is sent both as id and as target id.
                mPosition = position;
                Log.i("zxl", "onItemCheckedChangeClick :::　" + isCheck);
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setId(arrayList.get(position).getId());
                praiseReq.setTargetId(arrayList.get(position).getId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("COMMENT");
                mPresenter.queryPraise(praiseReq,1);
            }
        });


//          （模拟考试/考点练习）
        //       增加item间距
        recyclerMockExam.addItemDecoration(new SpacesItemDecoration(5));
        // Two-column grid with 5 spacing between the exam-route items.
        recyclerMockExam.setLayoutManager(new GridLayoutManager(this, 2));
        recycleMockExamAdapter = new RecycleMockExamAdapter(this, examRoomList);
        recyclerMockExam.setAdapter(recycleMockExamAdapter);


        recycleMockExamAdapter.setOnItemClickListener(new RecycleMockExamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecycleMockExamAdapter.ViewName viewName, int position) {
                // Any tap other than the evaluation view opens the video details screen with the
                // route's video id, cover, url and name, marked SHORT_VIDEO for its comments.
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        break;
                    default:
                        Log.i("zxl", "11111");
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_id", examRoomList.get(position).getVideoId());//视频id
                        bundle.putString("show_image", examRoomList.get(position).getCoverUrl()); //图片
                        bundle.putString("video_Url", examRoomList.get(position).getUrl()); //视频url
                        bundle.putString("video_name", examRoomList.get(position).getName());//标题
//                        评论类型
                        bundle.putString("comment_type","SHORT_VIDEO");
                        IntentUtil.get().goActivity(SubjectThreeActivity.this, VideoDetailsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, RecycleMockExamAdapter.ViewName viewName, int position) {
                Log.i("zxl", "点赞");
//                点赞
                mMockPosition=position;
                // Stores the row for status 2 and likes the route by its video id, the same id
                // handed to the details screen.
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(examRoomList.get(position).getVideoId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");
                mPresenter.queryPraise(praiseReq,2);
            }
        });


        //        （站点视频）
        GeneralVideoReq generalVideoReq = new GeneralVideoReq();
        // Asks for the first five testing-centre videos; queryGeneralVideo fills siteList from the
        // reply and hides the section when it is empty.
        GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(5);
        generalVideoReq.setPage(pageBean);
        generalVideoReq.setType("SUBJECT_THREE_TESTING_CENTRE");
        mPresenter.queryGeneralVideo(generalVideoReq);

        //       增加item间距
        recyclerSiteVideo.addItemDecoration(new SpacesItemDecoration(5));

        // spanCount 2 in the default vertical orientation lays the site videos out two per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);//两行形式
        recyclerSiteVideo.setLayoutManager(manager);
        testSiteAdapter = new TestSiteAdapter(this, siteList);
        recyclerSiteVideo.setAdapter(testSiteAdapter);

        testSiteAdapter.setOnItemClickListener(new TestSiteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TestSiteAdapter.ViewName viewName, int position) {
                // Same dispatch as the exam grid, but site records supply their own id and title
                // instead of a video id and name.
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        break;
                    default:
                        Log.i("zxl", "11111");
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_id", siteList.get(position).getId());//视频id
                        bundle.putString("show_image", siteList.get(position).getCoverUrl()); //图片
                        bundle.putString("video_Url", siteList.get(position).getUrl()); //视频url
                        bundle.putString("video_name", siteList.get(position).getTitle());//标题
                        bundle.putString("comment_type","SHORT_VIDEO");
                        IntentUtil.get().goActivity(SubjectThreeActivity.this, VideoDetailsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, TestSiteAdapter.ViewName viewName, int position) {
                Log.i("zxl", "点赞");
//                点赞
                mSitePosition=position;
                // Stores the row for status 3 and likes the site video by its id.
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(siteList.get(position).getId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");
                mPresenter.queryPraise(praiseReq,3);
            }
        });


//        （基础操作）
//        分隔线
        recyclerBasicOperation.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
//        items间隔增加自定义
        recyclerBasicOperation.addItemDecoration(new SpacesItemDecoration(5));

//        （基础操作图片）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
//        线性布局
        recyclerBasicOperation.setLayoutManager(linearLayoutManager);
        recycleBasicOperationAdapter = new RecycleBasicAdapter(this, basicList);
        recyclerBasicOperation.setAdapter(recycleBasicOperationAdapter);

        recycleBasicOperationAdapter.setOnItemClickListener(new RecycleBasicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecycleBasicAdapter.ViewName viewName, int position) {
                // Opens the video details screen from the basic-operation record's id, cover, url
                // and title; taps on the evaluation view are only logged.
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_id", basicList.get(position).getId());//视频id
                        bundle.putString("show_image", basicList.get(position).getCoverUrl()); //图片
                        bundle.putString("video_Url", basicList.get(position).getUrl()); //视频url
                        bundle.putString("video_name", basicList.get(position).getTitle());//标题
                        bundle.putString("comment_type","SHORT_VIDEO");
                        IntentUtil.get().goActivity(SubjectThreeActivity.this, VideoDetailsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, RecycleBasicAdapter.ViewName viewName, int position) {
                Log.i("zxl", "点赞");
//                点赞
                mBasicPosition=position;
                // Stores the row for status 4 and likes the basic-operation video by its id.
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(basicList.get(position).getId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");
                mPresenter.queryPraise(praiseReq,4);
            }
        });


//        根据视频类型查看记录讨论
        mPresenter.queryComments(index,10, null, "SUBJECT_THREE" );
        if (AccountManager.getEnrollInfo() != null) {
            enrollId = AccountManager.getEnrollInfo().getId();
        } else {
            enrollId = 0;
        }
        // With an enrollment, coach details are requested only when AccountManager.login returns
        // true, and queryCoachDetail then picks between the coach panel and the
        // awaiting-assignment panel; if it returns false the panels keep their layout visibility.
        // Without an enrollment the sign-up panel is shown and the coach, assignment, chat and
        // phone views are hidden.
        if (enrollId != 0) {
            //            登陆后显示登陆后的状态个人查看教练，如没有教练，需要分配
            if (AccountManager.login(getContext())) {
//                查看登录后教练
                mPresenter.queryCoachDetail(enrollId, 3);
            }
        } else {
//            未报名时显示
//            隐藏详细
            relDetails.setVisibility(View.GONE);
//            转到报名可见
            relGotoSignup.setVisibility(View.VISIBLE);
//            待分配隐藏
            relToAssign.setVisibility(View.GONE);
//            隐藏短信
            imageMessage.setVisibility(View.GONE);
//            隐藏打电话
            imagePhone.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新操作
     */
    private void refreshView() {
//        刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
//        加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more waits one second, sets isLoad and asks for the next page; for example
                // index 1 becomes 2 and page 2 of size 10 is requested, which queryComments
                // appends.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoad = true;
                        index++;
                        mPresenter.queryComments(index,10, null, "SUBJECT_THREE" );
                    }
                }, 1000);
            }


//        下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh waits two seconds, resets index to 1 and clears isLoad, so the
                // next queryComments result replaces the whole list.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 1;
                        isLoad = false;
                        mPresenter.queryComments(index, 10, null, "SUBJECT_THREE" );
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void showLoading() {
        // The loading state is shown and hidden through the base activity's dialog.
        showDialog();

    }

    @Override
    public void hideLoading() {
        closeDialog();

    }

    @Override
    public void onError(Throwable e) {
        // Request errors are only logged; no toast is shown and the lists are left unchanged.
        Log.e("zxl", e.toString());
    }

    /**
     * ButterKnife routes taps on these eleven views here; each case opens another screen, starts a
     * chat or a call, or scrolls.
     */
    @OnClick({R.id.text_invite_confirm, R.id.text_basic_more, R.id.text_simulation_more, R.id.text_appointment, R.id.image_message, R.id.image_phone,
            R.id.text_goto_signup, R.id.text_to_assign, R.id.float_button_write, R.id.float_button_top, R.id.text_video_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_invite_confirm://邀请确定
//                        邀请确定页面
                Bundle bundle1 = new Bundle();
                // Passes subject 3 to the invitation confirmation screen.
                bundle1.putInt("subject", 3);
                IntentUtil.get().goActivity(getContext(), InvitationConfirmActivity.class, bundle1);
                break;
            case R.id.text_basic_more://更多基础知识视频
//                        更多基础操作演示
                IntentUtil.get().goActivity(getContext(), MoreBasicActivity.class);
                break;
            case R.id.text_simulation_more://更多模拟考试
                //      更多模拟
                Bundle mBundle = new Bundle();
                // The mock list screen is opened with mock_subject 3.
                mBundle.putInt("mock_subject", 3);
                IntentUtil.get().goActivity(getContext(), MoreMockActivity.class, mBundle);
                break;
            case R.id.text_appointment://预约
//                        预约跳转页面
                Bundle bundle2 = new Bundle();
                // mCoachId is 0 if the coach details have not been loaded, since the field is only
                // set in the success branch of queryCoachDetail.
                bundle2.putInt("coach_id", mCoachId);
                IntentUtil.get().goActivity(getContext(), AboutClassActivity.class, bundle2);
                break;
            // Opens a private RongIM chat with the coach, whose user id is turned into a string by
            // concatenation (for example 42 becomes "42"), titled with the coach name.
            case R.id.image_message:
//                        短信
                //                点击进去聊天界面
                RongIM.getInstance().startConversation(
                        SubjectThreeActivity.this,
                        Conversation.ConversationType.PRIVATE,
                        "" + mCoachUserId,//用户id
                        mCoachName);//教练名称
                break;
            case R.id.image_phone:
                showPhone();
//                        打电话
                break;
            case R.id.text_goto_signup://转到报名
                IntentUtil.get().goActivity(getContext(), SignUpActivity.class);
                break;
            case R.id.text_to_assign://分配
                Bundle jBundle = new Bundle();
                // Sends the account's school id and subject 3 to the coach selection screen.
                jBundle.putInt("school_id", AccountManager.getAccountInfo().getSchoolId());
                jBundle.putInt("subject", 3);
                IntentUtil.get().goActivity(SubjectThreeActivity.this, SelectCoachActivity.class, jBundle);
                break;
            case R.id.float_button_write:
                Log.i("zxl", "onViewClicked() -- " + "write");

                Bundle bundle = new Bundle();
//                评论类型
                bundle.putString("comment_type","SUBJECT_THREE");
                // Opens the comment editor for a result with request code 100, which
                // onActivityResult matches to reload the comments.
                IntentUtil.get().goActivityResult( SubjectThreeActivity.this, PostCommentActivity.class,100, bundle);
                break;
            case R.id.float_button_top:
                Log.i("zxl", "onViewClicked() -- " + "top");
                // Smooth-scrolls to the top; the scroll listener hides the top bar again once
                // scrollY falls below 500.
                nestedScrollView.smoothScrollTo(0, 0);//滚动到上方
                break;
            // 更多
            case R.id.text_video_more:
            Bundle  biBundle = new Bundle();
                biBundle.putInt("subject", 2);
                IntentUtil.get().goActivity(getContext(), MoreSiteActivity.class,biBundle);
                break;
        }
    }

    /**
     * 显示打电话窗口
     */
    private void showPhone() {
//        底部dialog
        final Dialog bottomDialog = new Dialog(SubjectThreeActivity.this, R.style.BottomDialog);
        // Builds a bottom-styled dialog from call_dialog, shows the stored phone number in it and
        // dials when the confirm view is tapped; the click handler reads the phone field at tap
        // time.
        View contentView = LayoutInflater.from(SubjectThreeActivity.this).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);

//        获取id
        RoundTextView textNumber = contentView.findViewById(R.id.text_number);
        RoundTextView textDetermineCall = contentView.findViewById(R.id.text_determine_call);


        bottomDialog.show();

//        设置值
        textNumber.setText(phone);//设置电话号码

//        事件点击
        textDetermineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer before closing the dialog.
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });

    }


    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and the user still places
        // the call, so no call permission is needed; the number gets the tel: scheme, for example
        // 123 becomes tel:123.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Reads the body as a string, parses it into MyCoachBean and, on success with a non-empty
     * list, shows the first record's coach and stores its phone, name, coach id and user id for
     * the chat, call and appointment taps. A failed or empty result shows the awaiting-assignment
     * panel and hides chat and phone.
     */
    @Override
    public void queryCoachDetail(ResponseBody response) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryCoachDetail() -- " + content);
        MyCoachBean myCoachBean = JSONTOBean.getInstance().JSONTOBean(content, MyCoachBean.class);
        if (myCoachBean.isSuccess() && myCoachBean.getData() != null && myCoachBean.getData().size() > 0) {
//                数据固定为list
//            显示详细
            relDetails.setVisibility(View.VISIBLE);
//            隐藏转到报名
            relGotoSignup.setVisibility(View.GONE);
//            隐藏待分配带
            relToAssign.setVisibility(View.GONE);
//            显示短信
            imageMessage.setVisibility(View.VISIBLE);
//            显示打电话
            imagePhone.setVisibility(View.VISIBLE);
//                设置头像
            if (myCoachBean.getData().get(0).getAvatar() != null) {
                // The avatar is only loaded when present, so a missing avatar leaves the image
                // view as the layout set it.
                Glide.with(getContext()).load(myCoachBean.getData().get(0).getAvatar()).into(imagePicture);
            }
//                教练名字
            textCoachName.setText(myCoachBean.getData().get(0).getName());
//                星级评分
            String startLevel = myCoachBean.getData().get(0).getStarLevel();
            // A star level accepted by checkIsNotNull is shown with the 分 suffix; otherwise 0分 is
            // shown.
            textScore.setText(CheckIsNotUtils.checkIsNotNull(startLevel) ? myCoachBean.getData().get(0).getStarLevel() + "分" : "0分");
            // The star level is parsed as an integer and widened to float for the rating bar, so
            // it must be a whole-number string; for example "4" gives 4.0, while "4.5" would make
            // Integer.valueOf throw NumberFormatException.
            float startScore = CheckIsNotUtils.checkIsNotNull(startLevel) ? Integer.valueOf(startLevel) : 0;
            ratingbar.setRating(startScore);//设置分数
//                设置车牌号
            textNumberPlate.setText(String.format(getString(R.string.number_plate), myCoachBean.getData().get(0).getLicensePlate()));
            // These four fields are what the message, phone and appointment taps read later.
            phone = myCoachBean.getData().get(0).getPhone();
            mCoachName= myCoachBean.getData().get(0).getName();
            mCoachId =myCoachBean.getData().get(0).getCoachId();
            mCoachUserId =myCoachBean.getData().get(0).getCoachUserId();

        } else {
//                待分配显示
//            隐藏详细
            relDetails.setVisibility(View.GONE);
//            隐藏转到报名
            relGotoSignup.setVisibility(View.GONE);
//            显示待分配
            relToAssign.setVisibility(View.VISIBLE);
//            隐藏短信
            imageMessage.setVisibility(View.GONE);
//            隐藏打电话
            imagePhone.setVisibility(View.GONE);
        }

    }

    /**
     * Only logs the body; no view state depends on it.
     */
    @Override
    public void queryCoachDetailById(ResponseBody response) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryCoachDetailById() -- " + content);
    }

    /**
     * Set true by load-more and false by pull-to-refresh.
     */
    boolean isLoad;
    @Override
    public void queryComments(ResponseBody response) {
//          结束刷新和动画滚动
        refreshLayout.finishRefresh();
        // Both the refresh and load-more indicators are finished first, whichever one triggered
        // the request, so they stop even when the parsed result is a failure.
        refreshLayout.finishLoadMore();

        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryComments() -- " + content);
        CommentsBean commentsBean = JSONTOBean.getInstance().JSONTOBean(content, CommentsBean.class);
        // Accepts the page only when the bean reports success and carries a records list;
        // otherwise the server message is toasted and the list is kept.
        if (commentsBean.isSuccess() && commentsBean.getData() != null && commentsBean.getData().getRecords() != null) {
            if (commentAdapter != null) {
                // Page 1 replaces the list; a later page appends, and an empty later page tells
                // the refresh layout there is no more data instead.
                if (index == 1) {
                    arrayList.clear();
                    arrayList.addAll(commentsBean.getData().getRecords());
                } else {
                    if (commentsBean.getData().getRecords().size() > 0) {
                        arrayList.addAll(commentsBean.getData().getRecords());
                    } else {
                        // An empty page after the first, for example page 3 with no records, ends
                        // load-more while the list keeps its current rows.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                commentAdapter.notifyDataSetChanged();
            }
//            判断有无值（如无值就不需要显示了）
            if (arrayList.size() == 0) {
                // The comment area is hidden whenever the list ends up empty, including after a
                // refresh that returns no comments.
                linearCommentArea.setVisibility(View.GONE);
            } else {
                linearCommentArea.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show(commentsBean.getMessage());
        }
    }

    /**
     * Rows remembered by the like handlers for statuses 1 to 4; each is overwritten by every new
     * like in its list and read when the matching queryPraise reply arrives.
     */
    private int mPosition = 0;
    private int mMockPosition = 0;
    private int mSitePosition = 0;
    private int mBasicPosition = 0;

    /**
     * @param response
     * @param status   点赞所在列表（1评论 2模拟考试 3站点视频 4基础操作）
     */
    @Override
    public void queryPraise(ResponseBody response,int status) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryPraise() -- " + content);
        // Takes the data object from the reply and its praiseTime value; a praiseTime accepted by
        // checkIsNotNull means the item is now liked, anything else means the like was removed.
        String values = JsonUtil.getJsonValuesString(content, "data");//获取点赞值
        String data = JsonUtil.getJsonValuesString(values, "praiseTime");
//      固定data的两种点赞状态
//        0代表未点赞  1代表点赞
        if (status == 1) {
            // Comments track likes in collectCount: liked sets isPraise to 1 and adds one, unliked
            // sets 0 and subtracts one; for example 7 becomes 8 or 6.
            Log.i("zxl", "queryPraise() status -- " + status);
            if (CheckIsNotUtils.checkIsNotNull(data)) {
                arrayList.get(mPosition).setIsPraise(1);//1 显示点赞
                arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() + 1);
            } else {
                arrayList.get(mPosition).setIsPraise(0);//0 显示取消点赞
                arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() - 1);
            }
            // Only the changed row is rebound.
            commentAdapter.notifyItemChanged(mPosition);
        } else if (status == 2) {
            // The exam-route, site-video and basic-operation branches follow the same rule on
            // praiseCount, each with its own stored row and adapter.
            Log.i("zxl", "queryPraise() status -- " + status);
//            模拟考试
            if (CheckIsNotUtils.checkIsNotNull(data)) {
                examRoomList.get(mMockPosition).setIsPraise(1);//1 显示点赞
                examRoomList.get(mMockPosition).setPraiseCount(examRoomList.get(mMockPosition).getPraiseCount() + 1);
            } else {
                examRoomList.get(mMockPosition).setIsPraise(0);//0 显示取消点赞
                examRoomList.get(mMockPosition).setPraiseCount(examRoomList.get(mMockPosition).getPraiseCount() - 1);
            }
            recycleMockExamAdapter.notifyItemChanged(mMockPosition);
        }else if(status==3){
            Log.i("zxl", "queryPraise() status -- " + status);
            //            站点视频
            if (CheckIsNotUtils.checkIsNotNull(data)) {
                siteList.get(mSitePosition).setIsPraise(1);//1 显示点赞
                siteList.get(mSitePosition).setPraiseCount(siteList.get(mSitePosition).getPraiseCount() + 1);
            } else {
                siteList.get(mSitePosition).setIsPraise(0);//0 显示取消点赞
                siteList.get(mSitePosition).setPraiseCount(siteList.get(mSitePosition).getPraiseCount() - 1);
            }
            testSiteAdapter.notifyItemChanged(mSitePosition);
        }else if (status==4){
            Log.i("zxl", "queryPraise() status -- " + status);
            //            基础视频
            if (CheckIsNotUtils.checkIsNotNull(data)) {
                basicList.get(mBasicPosition).setIsPraise(1);//1 显示点赞
                basicList.get(mBasicPosition).setPraiseCount(basicList.get(mBasicPosition).getPraiseCount() + 1);
            } else {
                basicList.get(mBasicPosition).setIsPraise(0);//0 显示取消点赞
                basicList.get(mBasicPosition).setPraiseCount(basicList.get(mBasicPosition).getPraiseCount() - 1);
            }
            recycleBasicOperationAdapter.notifyItemChanged(mBasicPosition);
        }

    }

    @Override
    public void queryVideoViews(ResponseBody responseBody) {

    }

    /**
     * Only logs the reply; the reply count was already raised when the reply was sent.
     */
    @Override
    public void querySaveComments(ResponseBody response) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "querySaveComments() -- " + content);
    }

    /**
     * Only logs the exam-room video reply.
     */
    @Override
    public void queryExamRoomVideo(ResponseBody response) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryExamRoomVideo() -- " + content);
    }

    /**
     * Parses the body as TestSiteBean and toasts the server message when it is not a successful
     * list; successful data is not stored in any list here.
     */
    @Override
    public void queryTestSiteVideo(ResponseBody response) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryTestSiteVideo() -- " + content);

//            考场视频
        TestSiteBean testSiteBean = JSONTOBean.getInstance().JSONTOBean(content, TestSiteBean.class);
        if (!testSiteBean.isSuccess() || testSiteBean.getData() == null || testSiteBean.getData().getRecords() == null) {
            ToastUtil.show(testSiteBean.getMessage());
        }

    }

    /**
     * Appends the basic-operation records to basicList and refreshes the whole adapter, or toasts
     * the server message on failure.
     */
    @Override
    public void queryBasicOperationVideo(ResponseBody response) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryBasicOperationVideo() -- " + content);
//            解析数据(基础操作)
        BasicOperationBean basicOperationBean = JSONTOBean.getInstance().JSONTOBean(content, BasicOperationBean.class);
        if (basicOperationBean.isSuccess() && basicOperationBean.getData() != null && basicOperationBean.getData().getRecords() != null) {
            List<BasicOperationBean.DataBean.RecordsBean> records = basicOperationBean.getData().getRecords();
            basicList.addAll(records);
            recycleBasicOperationAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(basicOperationBean.getMessage());
        }
    }

    /**
     * Toasts the server message when the exam-place reply is not a successful list of records; no
     * view state is changed on success.
     */
    @Override
    public void queryExamPlace(ResponseBody response) {
        String content = null;
        try {
            content = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryExamPlace() -- " + content);
        ExamPlaceBean examPlaceBean = JSONTOBean.getInstance().JSONTOBean(content, ExamPlaceBean.class);
        if (examPlaceBean.isSuccess() && examPlaceBean.getData() != null && examPlaceBean.getData().getRecords() != null) {
            int siteSize = examPlaceBean.getData().getRecords().size();
        } else {
            ToastUtil.show(examPlaceBean.getMessage());
        }

    }

    /**
     * Appends the exam routes to examRoomList, refreshes the grid and hides relMockExam while the
     * combined list is empty, for example after a successful reply with zero records and no
     * earlier rows. A failed reply only toasts the server message.
     */
    @Override
    public void queryExamRoute(ResponseBody response) {
//          考场线路
        String content = null;
        try {
            content = new String(response.bytes());

        } catch (IOException e) {
            e.printStackTrace();
        }
//        查询线路context
        Log.i("zxl", "queryExamRoute() -- " + content);
        ExamRoomDetailsBean examRoomDetailsBean = JSONTOBean.getInstance().JSONTOBean(content, ExamRoomDetailsBean.class);
        if (examRoomDetailsBean.isSuccess() && examRoomDetailsBean.getData() != null && examRoomDetailsBean.getData().getRecords() != null) {
            List<ExamRoomDetailsBean.DataBean.RecordsBean> records = examRoomDetailsBean.getData().getRecords();
            examRoomList.addAll(records);
            recycleMockExamAdapter.notifyDataSetChanged();
//            size==0?不显示：显示
            int examSize = examRoomList.size();
            if (examSize == 0) {
                relMockExam.setVisibility(View.GONE);
            } else {
                relMockExam.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show(examRoomDetailsBean.getMessage());
        }
    }

    /**
     * Appends the testing-centre videos to siteList and hides the section while the list is empty;
     * a failed reply is ignored without a toast.
     */
    @Override
    public void queryGeneralVideo(ResponseBody response) {
//      获取站点视频
        String content = null;
        try {
            content = new String(response.bytes());

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryGeneralVideo() -- " + content);
//        解析数据
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(content, ShortVideoBean.class);
        if (shortVideoBean.isSuccess() && shortVideoBean.getData() != null && shortVideoBean.getData().getRecords() != null) {
            List<ShortVideoBean.DataBean.RecordsBean> records = shortVideoBean.getData().getRecords();
            siteList.addAll(records);  //站点视频
//                如果无 显示 则隐藏 图层
            if (siteList.size() == 0) {
                relSiteVideo.setVisibility(View.GONE);
            } else {
                relSiteVideo.setVisibility(View.VISIBLE);

            }
            testSiteAdapter.notifyDataSetChanged();

        }
    }


    /**
     * A successful return from the comment editor with request code 100 resets index and reloads
     * page 1, so the list is rebuilt from the first page and includes the new comment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK && requestCode==100){
            index=1;
            mPresenter.queryComments(index,10, null, "SUBJECT_THREE" );
        }
    }


}
