/*
 * Builds one long scrolling screen of four lists (mock-exam videos, test-centre videos,
 * basic-operation videos and paged comments) plus a coach card, all loaded through a presenter
 * that reports back via the view callbacks in this class. initView creates and attaches the
 * presenter, wires each RecyclerView to a field-held list, and fires the first requests. Each
 * callback reads the raw response body, parses it into a bean, then appends to or replaces the
 * shared list and notifies the adapter. Like taps store the tapped row in one of four position
 * fields and send a status code from 1 to 4, which queryPraise uses to find the row to update.
 * Comment paging depends on the index field, which pull-to-load-more, pull-to-refresh and a return
 * from the post screen all change.
 */
package com.melnonix.malustudent.subject.two;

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
 * View half of an MVP pair: every result arrives as an undecoded ResponseBody, so each callback
 * does its own reading, JSON mapping and success check before touching any list or widget.
 */
public class SubjectTwoActivity extends Base2MvpActivity<SubjectTwoPresenter> implements SubjectTwoContract.View {

    @BindView(R.id.recycler_site_video)
    RecyclerView recyclerSiteVideo;
    @BindView(R.id.rel_site_video)
    RelativeLayout relSiteVideo;
    @BindView(R.id.recycler_mock_exam)
    RecyclerView recyclerMockExam;
    @BindView(R.id.text_basic_more)
    TextView textBasicMore;
    @BindView(R.id.image_message)
    ImageView imageMessage;
    @BindView(R.id.image_phone)
    ImageView imagePhone;
    @BindView(R.id.text_simulation_more)
    TextView textSimulationMore;
    @BindView(R.id.image_picture)
    CircleImageView imagePicture;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.image_biaoq)
    ImageView imageBiaoq;
    @BindView(R.id.image_paobu)
    ImageView imagePaobu;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.rel_video)
    RelativeLayout relVideo;
    @BindView(R.id.linear_comment_area)
    LinearLayout linearCommentArea;
    @BindView(R.id.recycler_basic_operation)
    RecyclerView recyclerBasicOperation;
    @BindView(R.id.rel_basic_operation)
    RelativeLayout relBasicOperation;
    @BindView(R.id.rel_basic)
    RelativeLayout relBasic;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.rel_mock)
    RelativeLayout relMock;
    @BindView(R.id.rel_details)
    RelativeLayout relDetails;
    @BindView(R.id.rel_mock_exam)
    RelativeLayout relMockExam;
    @BindView(R.id.rel_goto_signup)
    RelativeLayout relGotoSignup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.rel_to_assign)
    RelativeLayout relToAssign;
    @BindView(R.id.text_video_more)
    TextView textVideoMore;
    @BindView(R.id.text_to_assign)
    RoundTextView textToAssign;
    @BindView(R.id.text_goto_signup)
    RoundTextView textGotoSignup;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.text_score)
    TextView textScore;
    @BindView(R.id.text_number_plate)
    TextView textNumberPlate;
    @BindView(R.id.text_coach_name)
    TextView textCoachName;
    @BindView(R.id.text_invite_confirm)
    RoundTextView textInviteConfirm;
    @BindView(R.id.text_appointment)
    RoundTextView textAppointment;

    TestSiteAdapter testSiteAdapter;
    private RecycleMockExamAdapter recycleMockExamAdapter;
    RecycleBasicAdapter recycleBasicOperationAdapter;
    /**
     * Rows of the two-column mock-exam grid; the adapter holds this same list object, so
     * queryExamRoute and queryPraise change it in place and then notify rather than replacing it.
     */
    List<ExamRoomDetailsBean.DataBean.RecordsBean> examRoomList = new ArrayList<>();
    /**
     * Rows of the test-centre grid; only queryGeneralVideo adds to it, and queryPraise with status
     * 3 changes single rows.
     */
    List<ShortVideoBean.DataBean.RecordsBean> siteList = new ArrayList<>();
    /**
     * Rows of the basic-operation list; only queryBasicOperationVideo adds to it, and queryPraise
     * with status 4 changes single rows.
     */
    List<BasicOperationBean.DataBean.RecordsBean> basicList = new ArrayList<>();
    /**
     * Page number of the comment feed; queryComments replaces the list when this is 1 and appends
     * otherwise, so it must be set before each request is sent.
     */
    int index = 1;
    boolean isLoad;
    /**
     * Coach phone number taken from the first coach record in queryCoachDetail; showPhone displays
     * it and dials it.
     */
    private String phone;
    /**
     * Comment records shared with commentAdapter; clearing and refilling it in place keeps the
     * adapter bound to the same list.
     */
    List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * Enrolment id, or 0 when AccountManager has no enrolment info; 0 makes initView show the
     * sign-up prompt instead of asking for the coach.
     */
    private int enrollId;
    private CommentsAdapter commentAdapter;
    /**
     * Row of the last like tap on a comment; queryPraise reads it when the answer arrives, so only
     * the latest tap per list is remembered.
     */
    private int mPosition = 0;
    private int mMockPosition = 0;
    private int mSitePosition = 0;
    private int mBasicPosition = 0;
    /**
     * Coach ids and name filled by queryCoachDetail; they stay 0 or null until a coach record
     * arrives, and the appointment and chat clicks read them.
     */
    int mCoachId;
    String mCoachName;
    int mCoachUserId;

    @Override
    public int getLayoutId() {
        return R.layout.subject_two;
    }

    @Override
    public String getTitles() {
        return getString(R.string.subject_two);
    }

    /**
     * Order matters here: the presenter must be attached before any query, and each adapter is
     * created before its request can return, because the callbacks notify these adapters.
     */
    @Override
    public void initView() {
        mPresenter = new SubjectTwoPresenter(getContext());
        mPresenter.attachView(this);
        // Turning off nested scrolling on the inner lists lets the outer NestedScrollView do all
        // the scrolling, so the page moves as one piece.
        recyclerSiteVideo.setNestedScrollingEnabled(false);
        recyclerMockExam.setNestedScrollingEnabled(false);
        recyclerBasicOperation.setNestedScrollingEnabled(false);
        recyclerComment.setNestedScrollingEnabled(false);

        textVideoMore.setVisibility(View.GONE);

        // bringToFront draws the top bar above the scrolling content; the scroll listener below
        // then shows or hides it.
        linearTop.bringToFront();
        linearTop.setVisibility(View.VISIBLE);
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar appears once the page is scrolled 500 pixels or more: at scrollY 620 it
                // shows, and at 300 it is hidden again.
                if (scrollY >= 500) {
                    linearTop.setVisibility(View.VISIBLE);
                } else {
                    linearTop.setVisibility(View.GONE);
                }
            }
        });

        // The callback for this request only logs the response, so the mock-exam grid is filled
        // from queryExamRoute instead.
        ExamRoomVideoReq examRoomVideoReq = new ExamRoomVideoReq();//科目二模拟考场视频
        mPresenter.queryExamRoomVideo(null, examRoomVideoReq);
        Log.i("zxl", "initView() -- ################################################### == ");
        // Stored coordinates are kept as strings and parsed here, with "0" as the default when
        // nothing is stored.
        double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        String cityName = SharedPreferencesUtils.getString(getContext(), "citycode", null);
        // The mock-exam route list is asked for only when logged in: page 1, ten items, subject 2;
        // with no login the grid stays empty.
        if (AccountManager.isLogin()) {
            ExamRouteReq examRouterReq = new ExamRouteReq();
            ExamRouteReq.PageBean examRouterPageBean = new ExamRouteReq.PageBean();
            examRouterPageBean.setCurrent(1);
            examRouterPageBean.setSize(10);
            examRouterReq.setPage(examRouterPageBean);
            examRouterReq.setSubject(2);
            mPresenter.queryExamRoute(examRouterReq);
        }

        // This request starts at current 0 with five items, unlike the other paged requests here,
        // which start at 1.
        BasicOperationVideoReq basicOperationVideoReq = new BasicOperationVideoReq();//路考基础视频（五条）
        basicOperationVideoReq.setCurrent(0);
        basicOperationVideoReq.setSize(5);
        mPresenter.queryBasicOperationVideo(basicOperationVideoReq);

        // Registers the pull-to-refresh and load-more handlers before the first comment page is
        // requested.
        refreshView();

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentsAdapter(this, arrayList);
        recyclerComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentsAdapter.ViewName name, int position) {
                // Each clickable part of a comment row reports its own view id, so the id decides
                // the action.
                switch (view.getId()) {
                    case R.id.text_total_replies:
                        Bundle bundle = new Bundle();
                        // The whole comment record goes to the reply screen as a Parcelable, so
                        // that screen needs no extra request to show it.
                        bundle.putParcelable("replay_comment", arrayList.get(position));
                        IntentUtil.get().goActivity(getContext(), ReplayCommentActivity.class, bundle);
                        break;
                    case R.id.text_comment_evaluation:
                        EditDialog dialog = new EditDialog(getContext());
                        dialog.show();
                        dialog.getText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommentsReq commentsReq = new CommentsReq();
                                commentsReq.setContent(dialog.getEditText().getText().toString());
                                // The reply is tied to the clicked comment through parentId, and
                                // the type marks it as belonging to this screen's comment feed.
                                commentsReq.setParentId(arrayList.get(position).getId());
                                commentsReq.setType("SUBJECT_TWO");
                                mPresenter.querySaveComments(commentsReq);
                                dialog.dismiss();
                                // The reply count is raised locally as soon as the reply is sent;
                                // querySaveComments only logs the server answer, so the count does
                                // not wait for it.
                                arrayList.get(position).setReplyCount(arrayList.get(position).getReplyCount()+1);
                                commentAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case R.id.box_comment_like:
                        Log.i("zxl", "box_comment_like");
                        break;
                    default:
                        Log.i("zxl", "11111");
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, CommentsAdapter.ViewName name, int position, boolean isChanged) {
                mPosition = position;
                Log.i("zxl", "onItemCheckedChangeClick :::　" + isChanged);
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setId(arrayList.get(position).getId());
                praiseReq.setTargetId(arrayList.get(position).getId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("COMMENT");
                mPresenter.queryPraise(praiseReq, 1);
            }
        });

        recyclerMockExam.addItemDecoration(new SpacesItemDecoration(5));
        // Two columns with 5 units of spacing; the test-centre grid below uses the same setup.
        recyclerMockExam.setLayoutManager(new GridLayoutManager(this, 2));
        recycleMockExamAdapter = new RecycleMockExamAdapter(this, examRoomList);
        recyclerMockExam.setAdapter(recycleMockExamAdapter);
        recycleMockExamAdapter.setOnItemClickListener(new RecycleMockExamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecycleMockExamAdapter.ViewName name, int position) {
                // Only the evaluation text has its own case; any other tap on a row opens the
                // video detail screen.
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        break;
                    default:
                        Log.i("zxl", "11111");
                        Bundle bundle = new Bundle();
                        // 将视频的id啥的放入Bundle，传给Activity
                        bundle.putInt("video_id", examRoomList.get(position).getVideoId());
                        bundle.putString("show_image", examRoomList.get(position).getCoverUrl());
                        bundle.putString("video_Url", examRoomList.get(position).getUrl());
                        bundle.putString("video_name", examRoomList.get(position).getName());
                        bundle.putString("comment_type", "SHORT_VIDEO");
                        IntentUtil.get().goActivity(SubjectTwoActivity.this, VideoDetailsActivity.class, bundle);
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, RecycleMockExamAdapter.ViewName name, int position) {
                Log.i("zxl", "点赞");
                mMockPosition = position;
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(examRoomList.get(position).getVideoId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");
                mPresenter.queryPraise(praiseReq, 2);
            }
        });

        // Page 1, ten items, of the test-centre video type; queryGeneralVideo fills siteList from
        // the answer.
        GeneralVideoReq generalVideoReq = new GeneralVideoReq();//科目二考场视频分页
        GeneralVideoReq.PageBean page = new GeneralVideoReq.PageBean();
        page.setCurrent(1);
        page.setSize(10);
        generalVideoReq.setPage(page);
        generalVideoReq.setType("SUBJECT_TWO_TESTING_CENTRE");
        mPresenter.queryGeneralVideo(generalVideoReq);
        recyclerSiteVideo.addItemDecoration(new SpacesItemDecoration(5));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerSiteVideo.setLayoutManager(gridLayoutManager);
        testSiteAdapter = new TestSiteAdapter(this, siteList);
        recyclerSiteVideo.setAdapter(testSiteAdapter);
        testSiteAdapter.setOnItemClickListener(new TestSiteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TestSiteAdapter.ViewName name, int position) {
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        break;
                    default:
                        Log.i("zxl", "11111");
                        Bundle bundle = new Bundle();
                        // 将视频的id啥的放入Bundle，传给Activity
                        bundle.putInt("video_id", siteList.get(position).getId());
                        bundle.putString("show_image", siteList.get(position).getCoverUrl());
                        bundle.putString("video_Url", siteList.get(position).getUrl());
                        bundle.putString("video_name", siteList.get(position).getTitle());
                        bundle.putString("comment_type", "SHORT_VIDEO");
                        IntentUtil.get().goActivity(SubjectTwoActivity.this, VideoDetailsActivity.class, bundle);
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, TestSiteAdapter.ViewName name, int position) {
                Log.i("zxl", "点赞");
                mSitePosition = position;
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(siteList.get(position).getId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");
                mPresenter.queryPraise(praiseReq, 3);
            }
        });
        // The two-argument getColor overload, which takes a theme, needs API 23 or higher.
        recyclerBasicOperation.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.bg_color_efefef, null), 30));// 添加分隔线
        recyclerBasicOperation.addItemDecoration(new SpacesItemDecoration(5));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerBasicOperation.setLayoutManager(linearLayoutManager);
        recycleBasicOperationAdapter = new RecycleBasicAdapter(this, basicList);
        recyclerBasicOperation.setAdapter(recycleBasicOperationAdapter);
        recycleBasicOperationAdapter.setOnItemClickListener(new RecycleBasicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecycleBasicAdapter.ViewName name, int position) {
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        // 将视频的id啥的放入Bundle，传给Activity
                        bundle.putInt("video_id", basicList.get(position).getId());
                        bundle.putString("show_image", basicList.get(position).getCoverUrl());
                        bundle.putString("video_Url", basicList.get(position).getUrl());
                        bundle.putString("video_name", basicList.get(position).getTitle());
                        bundle.putString("comment_type", "SHORT_VIDEO");
                        IntentUtil.get().goActivity(SubjectTwoActivity.this, VideoDetailsActivity.class, bundle);
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, RecycleBasicAdapter.ViewName name, int position) {
                Log.i("zxl", "点赞");
                mBasicPosition = position;
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(basicList.get(position).getId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");
                mPresenter.queryPraise(praiseReq, 4);
            }
        });
        // First comment page: index is still 1 here, so the callback replaces the list.
        mPresenter.queryComments(index, 10,null, "SUBJECT_TWO");

        if (AccountManager.getEnrollInfo() != null) {
            enrollId = AccountManager.getEnrollInfo().getId();
        } else {
            enrollId = 0;
        }

        // With an enrolment, the coach card is requested for subject 2 only when
        // AccountManager.login returns true; without one, only the sign-up prompt stays and the
        // coach card, assign prompt, chat and phone icons are hidden.
        if (enrollId != 0){
            if (AccountManager.login(getContext())) {
                mPresenter.queryCoachDetail(enrollId, 2);
            }
        } else {
            relDetails.setVisibility(View.GONE);
            relGotoSignup.setVisibility(View.VISIBLE);
            relToAssign.setVisibility(View.GONE);
            imageMessage.setVisibility(View.GONE);
            imagePhone.setVisibility(View.GONE);
        }
    }

    /**
     * Load-more waits 1000 ms and refresh waits 2000 ms before requesting; queryComments ends both
     * animations when any answer arrives.
     */
    private void refreshView(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // index is raised before the request so the callback sees a page above 1
                        // and appends: with page 1 loaded, load-more asks for page 2 and adds
                        // those ten records.
                        index += 1;
                        isLoad = true;
                        mPresenter.queryComments(index, 10,null, "SUBJECT_TWO");
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the callback clear the list and reload it from the
                        // first page.
                        index = 1;
                        isLoad = false;
                        mPresenter.queryComments(index, 10, null, "SUBJECT_TWO");
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * ButterKnife sends clicks on all these ids to this one method, and the view id decides the
     * action.
     */
    @OnClick({R.id.image_phone, R.id.float_button_top, R.id.float_button_write,
            R.id.text_goto_signup, R.id.text_video_more, R.id.text_basic_more,
            R.id.text_simulation_more, R.id.text_to_assign, R.id.image_message,
    R.id.text_invite_confirm, R.id.text_appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_button_top:
                Log.i("zxl", "onViewClicked() -- top");
                // Scrolling back to the top also brings scrollY under 500, so the scroll listener
                // hides the top bar.
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.float_button_write:
                Bundle bundle = new Bundle();
                bundle.putString("comment_type", "SUBJECT_TWO");
                // Request code 100 is the one onActivityResult checks before reloading the
                // comments.
                IntentUtil.get().goActivityResult(this, PostCommentActivity.class, 100, bundle);
                Log.i("zxl", "onViewClicked() -- write");
                break;
            case R.id.image_message:
                // Opens a private chat keyed by the coach user id as a string; queryCoachDetail
                // fills mCoachUserId and mCoachName before it shows this icon.
                RongIM.getInstance().startConversation(getContext(),
                        Conversation.ConversationType.PRIVATE, mCoachUserId + "", mCoachName);
                break;
            case R.id.image_phone:
                showPhone();
                break;
            case R.id.text_goto_signup:
                IntentUtil.get().goActivity(getContext(), SignUpActivity.class);
                break;
            case R.id.text_appointment:
                Bundle bundleAppointment = new Bundle();
                // mCoachId comes from queryCoachDetail and is 0 if no coach record has arrived.
                bundleAppointment.putInt("coach_id", mCoachId);
                IntentUtil.get().goActivity(getContext(), AboutClassActivity.class, bundleAppointment);
                break;
            case R.id.text_basic_more:
                IntentUtil.get().goActivity(getContext(), MoreBasicActivity.class);
                break;
            case R.id.text_video_more:
                Bundle bundleVideo = new Bundle();
                // The mock screen below reads "mock_subject", while this and the invite screen
                // read "subject"; all of them get 2.
                bundleVideo.putInt("subject", 2);
                IntentUtil.get().goActivity(getContext(), MoreSiteActivity.class, bundleVideo);
                break;
            case R.id.text_invite_confirm:
                Bundle bundleInvite = new Bundle();
                bundleInvite.putInt("subject", 2);
                IntentUtil.get().goActivity(getContext(), InvitationConfirmActivity.class, bundleInvite);
                break;
            case R.id.text_simulation_more:
                Bundle bundleMock = new Bundle();
                bundleMock.putInt("mock_subject", 2);
                IntentUtil.get().goActivity(getContext(), MoreMockActivity.class, bundleMock);
                break;
            case R.id.text_to_assign:
                Bundle toAssign = new Bundle();
                // school_id is added only when enrolment info exists; otherwise the coach picker
                // gets only the subject.
                if (AccountManager.getEnrollInfo() != null) {
                    toAssign.putInt("school_id", AccountManager.getEnrollInfo().getSchoolId());
                }
                toAssign.putInt("subject", 2);
                IntentUtil.get().goActivity(SubjectTwoActivity.this, SelectCoachActivity.class, toAssign);
                break;

        }
    }

    /**
     * Shows a bottom dialog with the coach number; the confirm button hands that number to
     * callPhone, then closes the dialog.
     */
    private void showPhone() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);
        RoundTextView number = contentView.findViewById(R.id.text_number);
        RoundTextView determine_call = contentView.findViewById(R.id.text_determine_call);

        bottomDialog.show();

        number.setText(phone);
        determine_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * 打电话
     */
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call, and no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Loading and hiding go to the base class progress dialog that the presenter triggers around
     * requests.
     */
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
        // Request errors are only logged; no list or view changes on failure.
        Log.e("zxl", e.toString());
    }

    @Override
    public void queryCoachDetail(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryCoachDetail() -- " + string);
        MyCoachBean myCoachBean = JSONTOBean.getInstance().JSONTOBean(string, MyCoachBean.class);
        // A coach counts as present only when the call succeeded and data holds at least one
        // record; just the first record is shown.
        if (myCoachBean.isSuccess() && myCoachBean.getData() != null && myCoachBean.getData().size() > 0) {// 则代表有教练
            relDetails.setVisibility(View.VISIBLE);
            relGotoSignup.setVisibility(View.GONE);
            relToAssign.setVisibility(View.GONE);
            imageMessage.setVisibility(View.VISIBLE);
            imagePhone.setVisibility(View.VISIBLE);
            if (myCoachBean.getData().get(0).getAvatar() != null) {
                Glide.with(getContext()).load(myCoachBean.getData().get(0).getAvatar()).placeholder(R.mipmap.morenph).into(imagePicture);
            }
            textCoachName.setText(myCoachBean.getData().get(0).getName());
            // The score gets the "分" suffix, or shows "0分" when the star level is empty.
            textScore.setText((CheckIsNotUtils.checkIsNotNull(myCoachBean.getData().get(0).getStarLevel())) ? myCoachBean.getData().get(0).getStarLevel() + "分" : "0分");
            // Integer.valueOf needs whole-number text: a star level of "4" gives a rating of 4.
            ratingbar.setRating((CheckIsNotUtils.checkIsNotNull(myCoachBean.getData().get(0).getStarLevel())) ? Integer.valueOf(myCoachBean.getData().get(0).getStarLevel()) : 0);
            textNumberPlate.setText(String.format(getString(R.string.number_plate), myCoachBean.getData().get(0).getLicensePlate()));
            // These fields feed the phone dialog, chat and appointment clicks later.
            phone = myCoachBean.getData().get(0).getPhone();
            mCoachName = myCoachBean.getData().get(0).getName();
            mCoachId = myCoachBean.getData().get(0).getCoachId();
            mCoachUserId = myCoachBean.getData().get(0).getCoachUserId();
        } else {
            // A failed call or no coach record shows only the prompt to pick a coach.
            relDetails.setVisibility(View.GONE);
            relGotoSignup.setVisibility(View.GONE);
            relToAssign.setVisibility(View.VISIBLE);
            imageMessage.setVisibility(View.GONE);
            imagePhone.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryCoachDetailById(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryCoachDetailById() -- " + string);
    }

    @Override
    public void queryComments(ResponseBody body) {
        // Both animations are ended because this one callback serves both refresh and load-more,
        // and it cannot tell which one fired.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        CommentsBean commentsBean = JSONTOBean.getInstance().JSONTOBean(string, CommentsBean.class);
        if (commentsBean.isSuccess() && commentsBean.getData() != null) {
            if (commentAdapter != null) {
                // Page 1 replaces the list; a later page appends, and an empty later page marks
                // the end. For example, with 20 records from pages 1 and 2, an empty page 3 calls
                // finishLoadMoreWithNoMoreData.
                if (index == 1) {
                    arrayList.clear();
                    arrayList.addAll(commentsBean.getData().getRecords());
                } else {
                    if (commentsBean.getData().getRecords().size() > 0) {
                        arrayList.addAll(commentsBean.getData().getRecords());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                commentAdapter.notifyDataSetChanged();
            }
            // The whole comment area is hidden while there are no comments and shown again once
            // any arrive.
            if (arrayList.size() == 0) {
                linearCommentArea.setVisibility(View.GONE);
            } else {
                linearCommentArea.setVisibility(View.VISIBLE);
            }
        } else {
            // An unsuccessful answer shows the server message and leaves the list as it was.
            ToastUtil.show(commentsBean.getMessage());
        }
    }

    @Override
    public void queryPraise(ResponseBody body, int status) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryPraise() -- " + string);
        // A non-empty praiseTime inside data means the item is now liked, so its count goes up by
        // one; otherwise it goes down. For example, 7 becomes 8 with a praiseTime and 6 without.
        String json = JsonUtil.getJsonValuesString(string, "data");
        String praiseTime = JsonUtil.getJsonValuesString(json, "praiseTime");
        // status is the code passed with queryPraise: 1 is comments, 2 is mock exams, 3 is test
        // centres and 4 is basic videos; it picks both the list and the stored position.
        if (status == 1) {
            Log.i("zxl", "queryPraise() status -- " + status);
            if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
                arrayList.get(mPosition).setIsPraise(1);
                // For comments, the likes live in collectCount; the video lists below use
                // praiseCount.
                arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() + 1);
            } else {
                arrayList.get(mPosition).setIsPraise(0);
                arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() - 1);
            }
            // notifyItemChanged redraws just the liked row, not the whole list.
            commentAdapter.notifyItemChanged(mPosition);
        } else if (status == 2) {
            Log.i("zxl", "queryPraise() status -- " + status);
            if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
                examRoomList.get(mMockPosition).setIsPraise(1);
                examRoomList.get(mMockPosition).setPraiseCount(examRoomList.get(mMockPosition).getPraiseCount() + 1);
            } else {
                examRoomList.get(mMockPosition).setIsPraise(0);
                examRoomList.get(mMockPosition).setPraiseCount(examRoomList.get(mMockPosition).getPraiseCount() - 1);
            }
            recycleMockExamAdapter.notifyItemChanged(mMockPosition);
        } else if (status == 3) {
            Log.i("zxl", "queryPraise() status -- " + status);
            if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
                siteList.get(mSitePosition).setIsPraise(1);
                siteList.get(mSitePosition).setPraiseCount(siteList.get(mSitePosition).getPraiseCount() + 1);
            } else {
                siteList.get(mSitePosition).setIsPraise(0);
                siteList.get(mSitePosition).setPraiseCount(siteList.get(mSitePosition).getPraiseCount() - 1);
            }
            testSiteAdapter.notifyItemChanged(mSitePosition);
        } else if (status == 4) {
            Log.i("zxl", "queryPraise() status -- " + status);
            if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
                basicList.get(mBasicPosition).setIsPraise(1);
                basicList.get(mBasicPosition).setPraiseCount(basicList.get(mBasicPosition).getPraiseCount() + 1);
            } else {
                basicList.get(mBasicPosition).setIsPraise(0);
                basicList.get(mBasicPosition).setPraiseCount(basicList.get(mBasicPosition).getPraiseCount() - 1);
            }
            recycleBasicOperationAdapter.notifyItemChanged(mBasicPosition);
        }
    }

    @Override
    public void queryVideoViews(ResponseBody body) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    /**
     * Reads and logs only; the reply count was already raised when the reply was sent.
     */
    @Override
    public void querySaveComments(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "querySaveComments() -- " + string);
    }

    /**
     * Reads and logs the body only; no list is filled from it.
     */
    @Override
    public void queryExamRoomVideo(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryExamRoomVideo() -- " + string);

    }

    /**
     * Parses the answer and shows the server message on failure; a success changes nothing on
     * screen.
     */
    @Override
    public void queryTestSiteVideo(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryTestSiteVideo() -- " + string);
        TestSiteBean testSiteBean = JSONTOBean.getInstance().JSONTOBean(string, TestSiteBean.class);
        if (testSiteBean.isSuccess() && testSiteBean.getData() != null) {

        } else {
            ToastUtil.show(testSiteBean.getMessage());
        }
    }

    /**
     * Records are appended without clearing, so each answer adds to the list; initView sends this
     * request once.
     */
    @Override
    public void queryBasicOperationVideo(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryBasicOperationVideo() -- " + string);
        BasicOperationBean basicOperationBean = JSONTOBean.getInstance().JSONTOBean(string, BasicOperationBean.class);
        if (basicOperationBean.isSuccess() && basicOperationBean.getData() != null) {
            basicList.addAll(basicOperationBean.getData().getRecords());
            recycleBasicOperationAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(basicOperationBean.getMessage());
        }

    }

    /**
     * On failure shows the server message; a success with records changes nothing on screen.
     */
    @Override
    public void queryExamPlace(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryExamPlace() -- " + string);
        ExamPlaceBean examPlaceBean = JSONTOBean.getInstance().JSONTOBean(string, ExamPlaceBean.class);
        if (examPlaceBean.isSuccess() && examPlaceBean.getData() != null) {
            if (examPlaceBean.getData().getRecords().size() > 0) {
            }
        } else {
            ToastUtil.show(examPlaceBean.getMessage());
        }
    }

    /**
     * Appends the route videos, then hides the mock-exam section if the list is still empty after
     * the append.
     */
    @Override
    public void queryExamRoute(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryExamRoute() -- " + string);
        ExamRoomDetailsBean examRoomDetailsBean = JSONTOBean.getInstance().JSONTOBean(string, ExamRoomDetailsBean.class);
        if (examRoomDetailsBean.isSuccess() && examRoomDetailsBean.getData() != null) {
            examRoomList.addAll(examRoomDetailsBean.getData().getRecords());
            recycleMockExamAdapter.notifyDataSetChanged();

            if (examRoomList.size() == 0) {
                relMockExam.setVisibility(View.GONE);
            } else {
                relMockExam.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show(examRoomDetailsBean.getMessage());
        }
    }

    /**
     * Appends the test-centre videos and hides that section when none are present; an unsuccessful
     * answer leaves the section as it was, with no toast.
     */
    @Override
    public void queryGeneralVideo(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryGeneralVideo() -- " + string);
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(string, ShortVideoBean.class);
        if (shortVideoBean.isSuccess() && shortVideoBean.getData() != null) {
            siteList.addAll(shortVideoBean.getData().getRecords());
            if (siteList.size() == 0){
                relSiteVideo.setVisibility(View.GONE);
            } else {
                relSiteVideo.setVisibility(View.VISIBLE);
            }
            testSiteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100 ){
            // Setting index to 1 first makes queryComments replace the list, so the new comment
            // shows in page order instead of being appended.
            index = 1;
            mPresenter.queryComments(index, 10, null, "SUBJECT_TWO");
        }
    }
}
