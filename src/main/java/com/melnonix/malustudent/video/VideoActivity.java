/*
 * Shows short videos one per screen in a vertical RecyclerView that a PagerSnapHelper snaps to
 * single items. The list comes either from the launching intent's "video_list" and
 * "video_position" extras or, when there are no extras, from page 1 of a SHORT_VIDEO query sent
 * through VideoPresenter. Pull-to-refresh reloads page 1 and replaces listData, while load-more
 * asks for the page after index and appends, with isLoad telling queryGeneralVideo which of the
 * two to do. When a scroll settles on a new item, every player is released, the snapped one is
 * started and its praise state and counts are copied into the side bar. currentPosition is the
 * shared cursor that the like, comment and share actions read, and server replies come back as raw
 * ResponseBody objects through the VideoContract.View callbacks.
 */
package com.melnonix.malustudent.video;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.BaseMvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.comment.bean.ReplyCommentsBean;
import com.melnonix.malustudent.comment.bean.SaveCommentBean;
import com.melnonix.malustudent.dialog.CommentPopuWindow;
import com.melnonix.malustudent.dialog.SharePopuWindow;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.signup.SignUpActivity;
import com.melnonix.malustudent.video.adapter.VideoAdapter;
import com.melnonix.malustudent.video.widget.MyVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class VideoActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_like)
    TextView textLike;
    @BindView(R.id.text_comment)
    TextView textComment;
    @BindView(R.id.text_share)
    TextView textShare;
    @BindView(R.id.text_signup)
    TextView textSignup;

    @BindView(R.id.rel_right)
    RelativeLayout relRight;
    @BindView(R.id.text_back)
    TextView textBack;

    VideoAdapter adapter;
    /**
     * Handed to VideoAdapter in initView and afterwards only changed in place (clear and addAll),
     * with each change followed by notifyDataSetChanged.
     */
    List<ShortVideoBean.DataBean.RecordsBean> listData = new ArrayList<>();
    private List<String> urlList;
    /**
     * Index in listData of the item on screen, set from the intent extra (default 0) and
     * afterwards by the scroll listener once scrolling goes idle.
     */
    private int currentPosition;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * True while the last request sent was a load-more, so queryGeneralVideo appends the records;
     * false after a refresh, so it replaces them.
     */
    boolean isLoad = false;
    /**
     * Last page number loaded. On the extras path it stays 0, so the first pull-up asks for page 0
     * + 1 = 1.
     */
    int index;                  //当前页数
    List<CommentsBean.DataBean.RecordsBean> arrayList=new ArrayList<>();
    @BindView(R.id.image_like)
    ImageView imageLike;

    @Override
    public int getLayoutId() {
        return R.layout.short_video_layout;
    }

    @Override
    public void initView() {
        // The presenter has to be attached before any query below is sent, because its results
        // come back through this view's callbacks.
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);

        // Kept in fields because the scroll listener calls snapHelper.findSnapView(layoutManager)
        // to find the page that is showing.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        textSignup.setVisibility(View.GONE);
        adapter = new VideoAdapter(this, listData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoAdapter.OnPostionListener() {
            @Override
            public void OnItemClick(int position) {
                Log.i("zxl", "11111 ---- " + position);
            }
        });
        // With extras, the list is taken from the caller and no network request is made here.
        // Without extras, the first page is fetched from the server.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentPosition = bundle.getInt("video_position", 0);
            // The bundle must carry "video_list", because a missing list would make addAll fail on
            // null.
            listData.addAll(bundle.<ShortVideoBean.DataBean.RecordsBean>getParcelableArrayList("video_list"));
            Log.i("zxl", "11111 ---- " + listData.size());
            // The scroll only runs when the list has items, so that currentPosition names an
            // existing row.
            if (listData.size() > 0) {
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(currentPosition);
                adapter.setOnItemClickListener(new VideoAdapter.OnPostionListener() {
                    @Override
                    public void OnItemClick(final int position) {
                        Log.i("zxl", "---- " + position);
                    }
                });
            }
            // This needs currentPosition to be a valid index. A null praise flag is shown the same
            // way as 0, with video_zan.
            if (listData.get(currentPosition).getIsPraise() != null) {
                if (listData.get(currentPosition).getIsPraise() == 1)
                    imageLike.setImageResource(R.drawable.video_zans);
                else
                    imageLike.setImageResource(R.drawable.video_zan);
            }
            else{
                imageLike.setImageResource(R.drawable.video_zan);
            }
            textLike.setText(String.valueOf(listData.get(currentPosition).getPraiseCount()));
            textComment.setText(String.valueOf(listData.get(currentPosition).getCommentCount()));
        } else {
            // Asks for page 1 of 10 SHORT_VIDEO records and sets index to 1, so the next pull-up
            // asks for page 2.
            GeneralVideoReq req = new GeneralVideoReq();
            GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
            index = 1;
            pageBean.setCurrent(index);
            pageBean.setSize(10);
            req.setPage(pageBean);
            req.setType("SHORT_VIDEO");
            mPresenter.queryGeneralVideo(req);
        }
        addListener();
        refreshView();

    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        // Refresh and load-more both send the same SHORT_VIDEO request with 10 items per page and
        // differ only in the page number and in isLoad.
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances only when the response arrives. With pages 1 and 2
                // loaded, the next pull-up asks for page 3.
                isLoad = true;
                GeneralVideoReq req = new GeneralVideoReq();
                GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
                pageBean.setCurrent(index + 1);
                pageBean.setSize(10);
                req.setPage(pageBean);
                req.setType("SHORT_VIDEO");
                mPresenter.queryGeneralVideo(req);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoad = false;
                GeneralVideoReq req = new GeneralVideoReq();
                GeneralVideoReq.PageBean pageBean = new GeneralVideoReq.PageBean();
                // index is reset before the reply arrives, so even a failed refresh leaves the
                // next load-more asking for page 2.
                index = 1;
                pageBean.setCurrent(1);
                pageBean.setSize(10);
                req.setPage(pageBean);
                req.setType("SHORT_VIDEO");
                mPresenter.queryGeneralVideo(req);
            }
        });
    }

    private void addListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The work is done only once a fling or drag has fully settled, so a page is never
                // started while it is still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView returns the child that the PagerSnapHelper aligned, and its
                    // adapter position becomes the new current item.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(snapView);

                    // When the scroll ends on the same page, the player is not restarted and the
                    // side bar is not redrawn.
                    if (currentPosition != position) {
                        // Every player is stopped before the snapped one starts, so only one video
                        // plays at a time.
                        MyVideoPlayer.releaseAllVideos();

                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(snapView);

                        if (holder != null && holder instanceof VideoAdapter.MyViewHolder) {
                            ((VideoAdapter.MyViewHolder) holder).mpVideo.startVideo();
                        }
                        if(listData.get(position).getIsPraise() != null) {
                            if (listData.get(position).getIsPraise() == 1)
                                imageLike.setImageResource(R.drawable.video_zans);
                            else
                                imageLike.setImageResource(R.drawable.video_zan);
                        }
                        else{
                            // A null flag is stored as 0 in the model, so later checks and like
                            // toggles compare against a real value.
                            listData.get(position).setIsPraise(0);
                            imageLike.setImageResource(R.drawable.video_zan);
                        }
                        Log.i("zxl","getIsPraise ---- "+listData.get(position).getIsPraise());
                        textLike.setText(String.valueOf(listData.get(position).getPraiseCount()));
                        textComment.setText(String.valueOf(listData.get(position).getCommentCount()));
                    }
                    // This is assigned even when the page did not change, which keeps the like,
                    // comment and share actions aimed at the visible item.
                    currentPosition = position;

                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped whenever the activity leaves the foreground.
        MyVideoPlayer.releaseAllVideos();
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
        // Both the refresh and the load-more indicators are stopped, because this handler does not
        // know which request failed. The body-read failure in queryGeneralVideo also comes through
        // here.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Log.i("zxl", t.toString());
    }

    @Override
    public void queryGeneralVideo(ResponseBody responseBody) {
        // Both indicators are finished before parsing, so they stop even when the reply is
        // unsuccessful or has no data.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String json = null;
        try {
            // If the body cannot be read, the error path runs and the method returns without
            // touching listData.
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        Log.i("zxl", "queryGeneralVideo() -- " + json);

        ShortVideoBean bean = JSONTOBean.getInstance().JSONTOBean(json, ShortVideoBean.class);
        // An unsuccessful reply or a null data object leaves the list and the side bar unchanged.
        if (bean.isSuccess()) {
            if (bean.getData() != null) {

                if (bean.getData().getRecords().size() > 0) {
                    if (isLoad) {
                        // index only advances when a load-more page actually returns records. For
                        // example, with index 2, a reply to the page-3 request carrying 10 records
                        // appends them and sets index to 3.
                        index++;
                        listData.addAll(bean.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A refresh discards the current list and fills the side bar from the
                        // first record, handling a null praise flag as in the scroll listener.
                        listData.clear();
                        listData.addAll(bean.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        if(listData.get(0).getIsPraise() != null) {
                            if (listData.get(0).getIsPraise() == 1)
                                imageLike.setImageResource(R.drawable.video_zans);
                            else
                                imageLike.setImageResource(R.drawable.video_zan);
                        }
                        else{
                            listData.get(0).setIsPraise(0);
                            imageLike.setImageResource(R.drawable.video_zan);
                        }
                        textLike.setText(String.valueOf(listData.get(0).getPraiseCount()));
                        textComment.setText(String.valueOf(listData.get(0).getCommentCount()));
                    }
                } else {
                    // An empty page, whether it came from a refresh or a load-more, shows a toast
                    // and turns off further load-more until the refresh layout is reset.
                    Toast.makeText(getBaseContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            }
        }
    }


    @Override
    public void queryPraise(ResponseBody responseBody) {
        String json = null;
        try {
            // If reading fails, json stays null and only the stack trace and the log line record
            // it.
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryPraise() -- " + json);

    }

    @Override
    public void querySaveComments(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "querySaveComments() -- " + json);

        // On success, the saved comment's content is shown as a toast, and nothing on screen is
        // updated.
        SaveCommentBean bean = JSONTOBean.getInstance().JSONTOBean(json, SaveCommentBean.class);
        if (bean.isSuccess()) {
            if (bean.getData() != null) {
                ToastUtil.show(bean.getData().getContent());
            }
        }
    }

    @Override
    public void queryComments(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryReplyComments() -- " + json);

        CommentsBean bean = JSONTOBean.getInstance().JSONTOBean(json, CommentsBean.class);
        // Only a failure is reported, using the server's message. A successful reply is parsed but
        // not used further.
        if (!bean.isSuccess() || bean.getData() == null) {
            ToastUtil.show(bean.getMessage());
        }
    }


    @OnClick({R.id.text_share, R.id.text_comment, R.id.text_signup, R.id.text_back,R.id.image_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_like:
                // The like request carries the current video's id, the logged-in account's id and
                // the SHORT_VIDEO type, and is sent before the local state flips.
                PraiseReq req = new PraiseReq();
                req.setTargetId(listData.get(currentPosition).getId());
                req.setUserId(AccountManager.getAccountInfo().getId());
                req.setType("SHORT_VIDEO");
                mPresenter.queryPraise(req);
                Log.i("zxl", "chbLike() -- jsonsjsonsjsonsjsonsjsonsjsonsjsonsjsonsjsonsjsonsjsons");

                // The local state is toggled without waiting for the server, and a null flag
                // counts as not praised. For example, with a count of 5 and flag 1, the label
                // shows 4 and the flag becomes 0. With flag 0, the label shows 6 and the flag
                // becomes 1.
                if (listData.get(currentPosition).getIsPraise()!= null && listData.get(currentPosition).getIsPraise() == 1) {

                    listData.get(currentPosition).setIsPraise(0);
                    textLike.setText(String.valueOf(listData.get(currentPosition).getPraiseCount() - 1));
                    listData.get(currentPosition).setPraiseCount(listData.get(currentPosition).getPraiseCount() - 1);
                    imageLike.setImageResource(R.drawable.video_zan);

                } else {
                    listData.get(currentPosition).setIsPraise(1);
                    textLike.setText(String.valueOf(listData.get(currentPosition).getPraiseCount() + 1));
                    listData.get(currentPosition).setPraiseCount(listData.get(currentPosition).getPraiseCount() + 1);
                    imageLike.setImageResource(R.drawable.video_zans);

                }
                break;
            case R.id.text_share:
                showSharePopuWindow();
                break;
            case R.id.text_signup:
                // Opens sign-up and closes this screen, so going back does not return to the video
                // list.
                IntentUtil.get().goActivity(VideoActivity.this, SignUpActivity.class);
                finish();
                break;
            case R.id.text_back:
                finish();
                break;
        }
    }

    private void showPopuWindow(final List<ReplyCommentsBean.DataBean> data) {
        // Asks for page 1 of 10 comments on the current video. The reply goes to queryComments,
        // while the popup is filled from the data argument.
        mPresenter.queryComments(1, 10
                , listData.get(currentPosition).getId(), "SHORT_VIDEO");

        CommentPopuWindow popuWindow = new CommentPopuWindow(this, new CommentPopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position, boolean b) {
                switch (v.getId()) {
                    case R.id.text_get_now:
                        break;
                    default:
                        Log.i("zxl", "item");
                        break;
                }

            }

            @Override
            public void onDetermineClick(String text) {
                CommentsReq req = new CommentsReq();
                req.setContent(text);
                req.setTargetId(listData.get(currentPosition).getId());
                req.setType("SHORT_VIDEO");
                mPresenter.querySaveComments(req);
            }
        },data);
        popuWindow.adapter.notifyDataSetChanged();
        // The popup is attached through text_back's window and placed at the bottom centre of the
        // screen.
        popuWindow.showAtLocation((View) findViewById(R.id.text_back), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window background alpha is put back to fully opaque when the popup closes.
                popuWindow.setBackgroundAlpha(VideoActivity.this, 1f);
            }
        });
    }

    private void showSharePopuWindow() {
        // Both share targets build the same UMVideo from the current item: its url, title,
        // description and cover image as the thumbnail. Only the platform differs, WEIXIN or
        // WEIXIN_CIRCLE.
        SharePopuWindow popuWindow = new SharePopuWindow(this, new SharePopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position, boolean b) {
            }

            @Override
            public void onWeiXinClick() {
                UMImage image = new UMImage(VideoActivity.this, listData.get(currentPosition).getCoverUrl());
                UMVideo video = new UMVideo(listData.get(currentPosition).getUrl());
                video.setTitle(listData.get(currentPosition).getTitle());//视频的标题
                video.setThumb(image);
                video.setDescription(listData.get(currentPosition).getDescription());//视频的描述
                new ShareAction(VideoActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText("hello")
                        .withMedia(video)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void onQuanClick() {
                UMImage image = new UMImage(VideoActivity.this, listData.get(currentPosition).getCoverUrl());
                UMVideo video = new UMVideo(listData.get(currentPosition).getUrl());
                video.setTitle(listData.get(currentPosition).getTitle());//视频的标题
                video.setThumb(image);
                video.setDescription(listData.get(currentPosition).getDescription());//视频的描述
                new ShareAction(VideoActivity.this) .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText("hello")
                        .withMedia(video)
                        .setCallback(shareListener)
                        .share();
            }
        });
        popuWindow.showAtLocation((View) findViewById(R.id.text_back), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popuWindow.setBackgroundAlpha(VideoActivity.this, 1f);
            }
        });
    }

    /**
     * Every callback only writes a log line, so a share's outcome changes nothing on screen.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onStart() ");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onResult() ");


        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("zxl", "shareListener() --onError() ");

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onCancel() ");

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after super.onCreate.
        ButterKnife.bind(this);
    }

}
