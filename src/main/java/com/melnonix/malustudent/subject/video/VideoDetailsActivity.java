/*
 * Shows a video player for one video, with a pageable comment list below it, using the id, URL,
 * cover image and name from the launching Intent's extras. initView requests the first page and
 * wires the scroll, row and refresh listeners. The presenter calls back into queryComments,
 * queryPraise, querySaveComments or onError when each request finishes. The fields index and
 * isLoad carry paging state from a load-more request to its reply: index is raised before the
 * request and put back in onError. mPosition remembers which row a like toggle was for, so
 * queryPraise can update that row when the reply comes in.
 */
package com.melnonix.malustudent.subject.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.comment.adapter.CommentsAdapter;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.comment.post.PostCommentActivity;
import com.melnonix.malustudent.comment.replay.ReplayCommentActivity;
import com.melnonix.malustudent.dialog.EditDialog;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.video.widget.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * <p>
 * 视频详情
 */
public class VideoDetailsActivity extends Base2MvpActivity<VideoDetailsPresenter>
        implements VideoDetailsContract.View {

    /**
     * The binding class fills these view fields when onCreate calls ButterKnife.bind, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.linear_comment_area)
    LinearLayout linearCommentArea;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True only while a load-more page request is outstanding. onError uses it to decide whether
     * to undo the index increment, and every queryComments reply clears it.
     */
    boolean isLoad = false;
    CommentsAdapter commentAdapter;
    /**
     * The adapter is built on this same list instance, so changing it and then calling a notify
     * method redraws the rows. Positions passed to the row callbacks index into this list.
     */
    List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * Comment category sent with every comment query and every new comment, and passed on to the
     * post screen.
     */
    private String type = "SHORT_VIDEO";
    /**
     * 1-based number of the last requested page. Page 1 replaces the list and higher pages append
     * to it.
     */
    int index = 1;
    int videoId;

    @Override
    public int getLayoutId() {
        return R.layout.comment_details_area;
    }

    @Override
    public String getTitles() {
        return "视频详情";
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View actionBarColor) {

    }

    @Override
    public void initView() {

        mPresenter = new VideoDetailsPresenter(getContext());
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        // A missing key falls back to 0 here and to the empty string for the strings below.
        videoId = bundle.getInt("video_id", 0);
        String showImage = bundle.getString("show_image", "");
        String videoUrl = bundle.getString("video_Url", "");
        String videoName = bundle.getString("video_name", "");
        Log.i("zxl", "initView() -- " + showImage + "initView() -- " + showImage +
                "  videoUrl() -- " + videoUrl + "  videoName() -- " + videoName);

        // Asks for the first page of 10 comments. The reply handler skips list updates while
        // commentAdapter is still null.
        mPresenter.queryComments(1, 10, videoId, type);

        jzVideo.setUp(videoUrl, videoName);
        Glide.with(this).load(showImage).into(jzVideo.thumbImageView);

        // bringToFront draws linearTop above its sibling views. It starts visible, but the scroll
        // listener hides it at any scrollY below 500: for example, 499 gives GONE and 500 gives
        // VISIBLE.
        linearTop.bringToFront();
        linearTop.setVisibility(View.VISIBLE);
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= 500) {
                    linearTop.setVisibility(View.VISIBLE);
                } else {
                    linearTop.setVisibility(View.GONE);
                }
            }
        });

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentsAdapter(this, arrayList);
        recyclerComment.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new CommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentsAdapter.ViewName viewName, int position) {

                switch (view.getId()) {
                    // The dialog's text view sends a reply to the clicked comment. Its parentId is
                    // that row's id and it uses the screen's type.
                    case R.id.text_comment_evaluation:
                        final EditDialog dialog = new EditDialog(getContext());
                        dialog.show();
                        dialog.getText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CommentsReq req = new CommentsReq();
                                req.setContent(dialog.getEditText().getText().toString());
                                req.setParentId(arrayList.get(position).getId());
                                req.setType(type);
                                // querySaveComments only logs the reply and never touches the
                                // list, so the reply count below is raised locally as soon as the
                                // request is sent.
                                mPresenter.querySaveComments(req);
                                dialog.dismiss();
                                //实时更新评论列表
                                arrayList.get(position).setReplyCount(arrayList.get(position).getReplyCount() + 1);
                                commentAdapter.notifyDataSetChanged();
                            }
                        });


                        break;
                    case R.id.text_total_replies:
                        // The whole comment record goes to the reply screen as a Parcelable extra
                        // under "replay_comment".
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("replay_comment", arrayList.get(position));
                        IntentUtil.get().goActivity(getContext(), ReplayCommentActivity.class, bundle);
                        break;
                    default:
                        Log.i("zxl", "11111");

                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, CommentsAdapter.ViewName viewName, int position, boolean isChecked) {
                // Only the most recent toggled row is remembered. queryPraise reads mPosition when
                // the reply arrives, so a second toggle before the first reply changes which row
                // that first reply updates.
                mPosition = position;
                Log.i("zxl", "onItemCheckedChangeClick :::　" + AccountManager.getAccountInfo().getId());
                PraiseReq req = new PraiseReq();
                req.setTargetId(arrayList.get(position).getId());
                // "COMMENT" sends the clicked comment's id as the like target.
                req.setType("COMMENT");
                Log.i("zxl", " onItemCheckedChangeClick :::　" + arrayList.get(position).getId() + "　 :::　" + arrayList.get(position).getTargetId());
                mPresenter.queryPraise(req);
            }
        });
        refreshView();
    }

    /**
     * Pull-to-refresh reloads page 1 after 2 seconds, and load-more asks for the next page after 1
     * second. Example: with pages 1 and 2 shown, load-more sets index to 3 and isLoad to true. If
     * that request fails, onError puts index back to 2.
     */
    private void refreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // index changes only when the delayed runnable fires, not when the gesture
                        // starts.
                        index++;
                        isLoad = true;
                        mPresenter.queryComments(index, 10, videoId, type);
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 makes queryComments replace the list instead of
                        // appending to it.
                        index = 1;
                        isLoad = false;
                        mPresenter.queryComments(index, 10, videoId, type);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all player instances whenever the screen is paused.
        MyJzvdStd.releaseAllVideos();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * The presenter calls this for a transport failure of any of the three requests. It stops both
     * refresh indicators and, only if a load-more was outstanding, lowers index by one so the next
     * load-more asks for the same page again, for example 3 back to 2.
     */
    @Override
    public void onError(Throwable e) {
        Log.i("zxl", e.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isLoad) {
            index--;
            isLoad = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handler. Binding looks up every required view in
        // the window's decor view, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.float_button_top, R.id.float_button_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_button_top:
                Log.i("zxl", "onViewClicked() -- top");
                // Once scrollY drops below 500, the scroll listener hides linearTop again.
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.float_button_write:
                Log.i("zxl", "onViewClicked() -- write");
                Bundle bundle = new Bundle();
                bundle.putString("comment_type", type);
                bundle.putInt("comment_targetId", videoId);
                // Request code 100 pairs with the check in onActivityResult. The post screen
                // receives the comment type and the video id as its target.
                IntentUtil.get().goActivityResult(this, PostCommentActivity.class, 100, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the post screen reloads the list. Setting index to 1 makes
        // the reply replace the list, so the new comment appears.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                index = 1;
                mPresenter.queryComments(index, 10, videoId, type);
            }
        }
    }


    /**
     * Row position of the most recent like toggle. It is read by queryPraise.
     */
    private int mPosition = 0;

    @Override
    public void queryComments(ResponseBody body) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        isLoad = false;
        String resultMessage = null;
        try {
            // bytes() reads the whole body and closes it, and new String uses the platform default
            // charset. If the read fails, resultMessage stays null and is still passed to the
            // parser.
            resultMessage = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryComments() -- " + resultMessage);
        CommentsBean bean = JSONTOBean.getInstance().JSONTOBean(resultMessage, CommentsBean.class);
        if (bean.isSuccess()) {
            if (bean.getData() != null) {
                if (commentAdapter != null) {
                    // Page 1 replaces the list. A later page appends its records if it has any. An
                    // empty later page, such as index 2 with 0 records, tells the layout there is
                    // no more data, which stops further load-more.
                    if (index == 1) {
                        arrayList.clear();
                        arrayList.addAll(bean.getData().getRecords());
                    } else {
                        if (bean.getData().getRecords().size() > 0) {
                            arrayList.addAll(bean.getData().getRecords());
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // When success is false, the server's message is shown as a toast and the list is left
            // unchanged.
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void querySaveComments(ResponseBody body) {
        String resultMessage = null;
        try {
            resultMessage = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "querySaveComments() -- " + resultMessage);
    }

    @Override
    public void queryPraise(ResponseBody body) {
        String resultMessage = null;
        try {
            resultMessage = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("yang", "queryPraise -- " + resultMessage);

        // If praiseTime inside the data object passes checkIsNotNull, the comment counts as liked:
        // isPraise becomes 1 and collectCount goes up by 1. Otherwise isPraise becomes 0 and
        // collectCount goes down by 1.
        String dataStr = JsonUtil.getJsonValuesString(resultMessage, "data");
        String praiseTime = JsonUtil.getJsonValuesString(dataStr, "praiseTime");
        if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
            arrayList.get(mPosition).setIsPraise(1);
            //实时显示收藏数
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() + 1);

        } else {
            arrayList.get(mPosition).setIsPraise(0);
            //实时显示收藏数
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() - 1);
        }
        // Only the row at mPosition is redrawn.
        commentAdapter.notifyItemChanged(mPosition);
    }
}
