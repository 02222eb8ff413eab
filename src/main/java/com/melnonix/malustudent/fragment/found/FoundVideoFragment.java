/*
 * Presents short videos as a vertical feed where each swipe snaps to one full item, with like,
 * comment and share controls over it. getVideo fills listData page by page, and a scroll listener
 * records the snapped item in currentPosition. A like or comment first copies the target position
 * into nowPos, from currentPosition for the overlay buttons or from a VideoEvent's pos. The
 * asynchronous callbacks then read nowPos, so it must be set before each request. Comments are
 * shown in a CommentPopuWindow, sharing reads entries loaded by getShareInfo, and EventBus
 * registration and playback follow the fragment's visibility.
 */
package com.melnonix.malustudent.fragment.found;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyVideoPlayer;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.adapter.VideoAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.VideoEvent;
import com.melnonix.malustudent.model.CommentsBean;
import com.melnonix.malustudent.model.DictCodeModel;
import com.melnonix.malustudent.model.ShortVideoBean;
import com.melnonix.malustudent.pop.CommentPopuWindow;
import com.melnonix.malustudent.pop.SharePopuWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FoundVideoFragment extends BaseLazyFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image_like)
    ImageView imageLike;
    @BindView(R.id.text_like)
    TextView textLike;
    @BindView(R.id.text_comment)
    TextView textComment;
    @BindView(R.id.text_share)
    TextView textShare;
    @BindView(R.id.rel_right)
    RelativeLayout relRight;

    /**
     * Makes each fling settle on exactly one item, and is also asked which item is showing once
     * scrolling stops.
     */
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;

    VideoAdapter adapter;

    /**
     * Adapter position of the item snapped at the last idle scroll; it starts at 0, matching the
     * first item whose like and comment figures getVideo writes into the overlay.
     */
    private int currentPosition;
    private List<String> urlList;
    private CommentPopuWindow popuWindow;

    /**
     * Read by the like, comment-send and comment-list callbacks to pick the listData entry they
     * update, so each entry point assigns it before starting a request.
     */
    private int nowPos;//当前点赞、评论位置
    /**
     * Index into the comment list, set by the popup's praise click and passed to
     * popuWindow.setLike once the comment like succeeds.
     */
    private int commentPos;//当前点赞评论点赞

    /**
     * Filled by getShareInfo. The share popup reads index 0 as title, 1 as description, 2 as
     * thumbnail image and 3 as link, so sharing is offered only when at least four entries exist.
     */
    List<DictCodeModel.DataBean> shareInfo=new ArrayList<>();//分享信息

    List<ShortVideoBean.RecordsBean> listData=new ArrayList<>();

    List<CommentsBean.RecordsBean> comment=new ArrayList<>();//评论

    @Override
    protected int getContentLayout() {
        return R.layout.short_video_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EventBusUtil.register(this);//EventBus注册
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new VideoAdapter(getContext(), listData);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new VideoAdapter.OnPostionListener() {
            @Override
            public void OnItemClick(int position) {

                Log.i("zxl", "11111 ---- " + position);
            }
        });

        // The first page is requested before refreshView attaches the pull and load-more
        // listeners, and share data is requested separately so the share action works once it
        // arrives.
        getVideo();

        addListener();

        refreshView();

        getShareInfo();
    }

    /**
     * 获取短视频
     */
    void getVideo(){
        // Sends page number and size as strings with the category fixed to SHORT_VIDEO; the result
        // replaces or extends listData depending on the page counter.
        APIManager.getInstance().getVideo(getContext(), pageIndex+"", pageSize+"", "SHORT_VIDEO", new APIManager.APIManagerInterface.common_object<ShortVideoBean>() {
            @Override
            public void Success(Context context, ShortVideoBean shortVideoBean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty page shows a toast and marks load-more as finished with no more data;
                // listData is left untouched in that case, even when the empty page is page 1.
                if (shortVideoBean.getRecords().size()>0){
                    if (pageIndex==1) {
                        listData.clear();
                        listData.addAll(shortVideoBean.getRecords());
                        adapter.notifyDataSetChanged();
                        // Only page 1 updates the overlay, and only from item 0; later pages leave
                        // it as it is. A null isPraise counts as not liked and is stored as 0.
                        if (listData.get(0).getIsPraise()!=null&&listData.get(0).getIsPraise()==1){
                            imageLike.setImageResource(R.mipmap.video_zans);
                        }else {
                            if (listData.get(0).getIsPraise()==null){
                                listData.get(0).setIsPraise(0);
                            }
                            imageLike.setImageResource(R.mipmap.video_zan);
                        }
                        textLike.setText(listData.get(0).getPraiseCount()+"");
                        textComment.setText(listData.get(0).getCommentCount()+"");

                    }else {
                        listData.addAll(shortVideoBean.getRecords());
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    Toast.makeText(getContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void Failure(Context context, JSONObject jsonObj) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed load-more steps the counter back so the same page is asked for next
                // time; page 1 is never decremented.
                if (pageIndex>1){
                    pageIndex--;
                }
            }
        });
    }

    private void refreshView() {

        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setEnableRefresh(true);//启用刷新
        // Both gestures go through getVideo: refresh sets page 1 so the list is replaced, and
        // load-more increments the page so records are appended.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;
                getVideo();
            }
        });
    }

    private void addListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The adapter position of the view PagerSnapHelper has settled on becomes
                    // currentPosition; swiping from the third to the fourth video changes it from
                    // 2 to 3, and adapter.setRefresh(false) is called only when the value changes.
                    int position = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
                    if (currentPosition != position) {
                        adapter.setRefresh(false);
                    }
                    currentPosition = position;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 点赞
     * @param type  SHORT_VIDEO视频点赞  COMMENT评论点赞
     */
    void setVideoLike(String type,String id){

        // On success the change is applied locally rather than fetched again. For SHORT_VIDEO the
        // entry at nowPos flips: liked with 5 praises becomes not liked with 4, and not liked or
        // null becomes liked with one more. Any other type is treated as a comment like and passed
        // to the popup at commentPos. A failure changes nothing.
        APIManager.getInstance().setVideoLike(getContext(), id,type, new APIManager.APIManagerInterface.common_object<Object>() {
            @Override
            public void Success(Context context, Object o) {

                if (type.equals("SHORT_VIDEO")){
                    if (listData.get(nowPos).getIsPraise()!=null&&listData.get(nowPos).getIsPraise()==1){
                        listData.get(nowPos).setIsPraise(0);
                        listData.get(nowPos).setPraiseCount(listData.get(nowPos).getPraiseCount()-1);
                    }else {
                        listData.get(nowPos).setIsPraise(1);
                        listData.get(nowPos).setPraiseCount(listData.get(nowPos).getPraiseCount()+1);
                    }
                    adapter.setRefresh(true);
                }else {
                    popuWindow.setLike(commentPos);
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObj) {

            }
        });

    }


    /**
     * 发送评论
     */
    void sendComment(String id,String content){
        // After a successful send the popup is closed and the comment list is fetched again, which
        // opens a fresh popup. The comment count at nowPos is then raised by one before
        // adapter.setRefresh(true).
        showBlackLoading();
        APIManager.getInstance().sendComment(getContext(), "SHORT_VIDEO", id,content, new APIManager.APIManagerInterface.common_object<Object>() {
            @Override
            public void Success(Context context, Object o) {
                hideProgressDialog();
                popuWindow.dismiss();
                getVideoCommentList();
                listData.get(nowPos).setCommentCount(listData.get(nowPos).getCommentCount()+1);//评论数量加1
                adapter.setRefresh(true);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObj) {
                hideProgressDialog();
            }
        });
    }

    void getVideoCommentList(){
        // Always asks for page 1 with size 100, so the popup shows what that single page returns;
        // each success replaces the comment list and opens a new popup on it.
        APIManager.getInstance().getVideoCommentList(getContext(), "SHORT_VIDEO", listData.get(nowPos).getId() + "", "1", "100", new APIManager.APIManagerInterface.common_object<CommentsBean>() {
            @Override
            public void Success(Context context, CommentsBean commentsBean) {
                comment.clear();
                comment.addAll(commentsBean.getRecords());
                showPopuWindow(comment);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObj) {

            }
        });
    }

    @OnClick({R.id.image_like, R.id.text_comment, R.id.text_share})
    public void onViewClicked(View view) {
        // Like and comment need a logged-in user: an empty stored user id sends the user to
        // LoginActivity and nothing else happens. Share needs no login but is ignored until
        // shareInfo holds at least four entries.
        switch (view.getId()) {
            case R.id.image_like:
                if (PrefsUtil.getUserId(getContext()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    nowPos=currentPosition;
                    setVideoLike("SHORT_VIDEO",listData.get(nowPos).getId()+"");
                }
                break;
            case R.id.text_comment:
                if (PrefsUtil.getUserId(getContext()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    nowPos=currentPosition;
                    getVideoCommentList();
                }
                break;
            case R.id.text_share:
                if (shareInfo.size()>=4){
                    showSharePopuWindow1(shareInfo);
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoEvent event){
        // Types 1 to 3 repeat the overlay buttons' rules but take the position from the event
        // instead of currentPosition; type 4 stops every player.
        if (event.type==1){//点赞
            if (PrefsUtil.getUserId(getContext()).equals("")){
                IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
            }else {
                nowPos=event.pos;
                setVideoLike("SHORT_VIDEO",listData.get(nowPos).getId()+"");
            }
        }else if (event.type==2){//评论
            if (PrefsUtil.getUserId(getContext()).equals("")){
                IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
            }else {
                nowPos=event.pos;
                getVideoCommentList();
            }
        }else if (event.type==3){//分享
            if (shareInfo.size()>=4){
                showSharePopuWindow1(shareInfo);
            }
        }else if (event.type==4){//停止播放
            MyVideoPlayer.releaseAllVideos();
        }
    }

    void getShareInfo(){
        showBlackLoading();
        // SHARE_LINK dictionary entries replace shareInfo on success. On failure the list stays as
        // it was, which is empty on first load and so keeps sharing disabled.
        APIManager.getInstance().dictCode(getContext(), "SHARE_LINK", new APIManager.APIManagerInterface.common_object<DictCodeModel>() {
            @Override
            public void Success(Context context, DictCodeModel dictCodeModel) {
                hideProgressDialog();
                shareInfo.clear();
                shareInfo.addAll(dictCodeModel.getData());
            }

            @Override
            public void Failure(Context context, JSONObject jsonObj) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Builds a new CommentPopuWindow on each call and wires its praise click to a COMMENT like and
     * its confirm button to sendComment for the video at nowPos. It shows the popup at the bottom
     * of the feed and resets the window background alpha to 1 when the popup closes.
     */
    private void showPopuWindow(List<CommentsBean.RecordsBean> list) {
        //实例化PopupWindow
        popuWindow = new CommentPopuWindow(getActivity(), new CommentPopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View itemView, int pos, boolean isPreView) {
                Log.i("zxl", "item");
            }

            @Override
            public void onPraiseClick(int pos) {

                //点赞
                commentPos=pos;
                // commentPos, set just above, is what the success callback passes to
                // popuWindow.setLike.
                setVideoLike("COMMENT",comment.get(commentPos).getId()+"");
            }

            @Override
            public void onDetermineClick(String content) {

                //发送评论
                sendComment(listData.get(nowPos).getId()+"",content);
            }
        }, list);

        //数据刷新
        popuWindow.adapter.notifyDataSetChanged();
        //设置layout在PopupWindow中显示的位置
        popuWindow.showAtLocation(recyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //添加pop窗口关闭事件
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                popuWindow.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    //显示分享界面
    private void showSharePopuWindow1(List<DictCodeModel.DataBean> list) {
        SharePopuWindow mSharePopuWindow = new SharePopuWindow(getActivity(), new SharePopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View itemView, int pos, boolean isPreView) {
            }

            @Override
            public void onWeiXinClick() {
                UMImage image = new UMImage(getContext(), list.get(2).getValue());//网络图片，要求URL路径
                // The link gets the current user id as a referrerId query parameter: a link value
                // L and user id 42 give L?referrerId=42.
                UMWeb web = new UMWeb(list.get(3).getValue()+"?referrerId="+PrefsUtil.getUserId(getContext()));
                web.setTitle(list.get(0).getValue());//标题
                web.setThumb(image);  //缩略图
                web.setDescription(list.get(1).getValue());//描述
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener1).share();
            }

            @Override
            public void onQuanClick() {
                UMImage image = new UMImage(getActivity(), list.get(2).getValue());//网络图片，要求URL路径
                UMWeb web = new UMWeb(list.get(3).getValue()+"?referrerId="+PrefsUtil.getUserId(getContext()));
                web.setTitle(list.get(0).getValue());//标题
                web.setThumb(image);  //缩略图
                web.setDescription(list.get(1).getValue());//描述

                // Same content as the WeChat share, sent to WEIXIN_CIRCLE instead of WEIXIN.
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener1).share();
            }
        });
        //设置layout在PopupWindow中显示的位置
        mSharePopuWindow.showAtLocation(recyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        //添加pop窗口关闭事件
        mSharePopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                mSharePopuWindow.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }


    /**
     * Each share outcome is only logged; nothing in the feed changes.
     */
    UMShareListener shareListener1 = new UMShareListener() {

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

    @Override
    protected void initEvent() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Registers again each time the fragment becomes visible, matching the unregister calls
        // made when it is hidden.
        EventBusUtil.register(this);//EventBus注册
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // Hiding the fragment, the first time or later, unregisters from EventBus and releases all
        // players so no video keeps playing off screen.
        EventBusUtil.unregister(this);
        MyVideoPlayer.releaseAllVideos();
        Log.e("Lt", "onFirstUserVisible: ");
    }
    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBusUtil.unregister(this);
        MyVideoPlayer.releaseAllVideos();
        Log.e("Lt", "onUserInvisible: ");
    }
}
