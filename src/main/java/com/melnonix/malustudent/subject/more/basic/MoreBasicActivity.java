/*
 * Shows a paged list of basic-operation videos in which the user can open a video or toggle praise
 * on one. initView attaches the presenter, adapter and pull listener, then fetches page 1.
 * initVideo sends the current page with size 5, and queryBasicOperationVideo either appends to
 * arrayList (load more) or replaces it (refresh). Each praise tap queues its record in
 * mPendingPraise, and each queryPraise reply, including a null one for a failure, takes the oldest
 * record and flips that row's praise state and count. The pull listener, the list handler and
 * onError share current and isLoading, and a failed load-more moves the page back.
 */
package com.melnonix.malustudent.subject.more.basic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.bean.ExamRoomBean;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.subject.two.adapter.RecycleBasicAdapter;
import com.melnonix.malustudent.subject.two.bean.BasicOperationBean;
import com.melnonix.malustudent.subject.video.VideoDetailsActivity;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class MoreBasicActivity extends Base2MvpActivity<MoreBasicPresenter> implements MoreBasicContract.View {


    @BindView(R.id.recyler_video)
    RecyclerView recylerVideo;

    /**
     * Pages start at 1, and this is the page the next request sends: load-more raises it before
     * the request and refresh sets it back to 1.
     */
    private int current = 1;  // 当前页码
    /**
     * True when the latest request is a load-more, whose rows are appended; false for the first
     * load or a refresh, whose rows replace the list. The pull listener sets it before calling
     * initVideo.
     */
    private boolean isLoading = false;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows in display order; positions given by the adapter callbacks index into this list, and
     * the adapter is notified after each change.
     */
    List<BasicOperationBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    RecycleBasicAdapter recycleBasicOperationAdapter;
    private ExamRoomBean.DataBean.RecordsBean recordsBean;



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
        // A load-more has already raised current, so lowering it makes the next pull ask for the
        // same page again: if page 3 fails, current returns to 2 and the next pull requests 3.
        // Both finish calls stop whichever spinner is running.
        if (isLoading) {
            current--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void initView() {
        // The presenter must be attached before initVideo runs below, because initVideo calls it
        // at once.
        mPresenter = new MoreBasicPresenter();
        mPresenter.attachView(this);
        recordsBean = getIntent().getParcelableExtra("exam_room");

        initVideo();
        recylerVideo.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        recylerVideo.addItemDecoration(new SpacesItemDecoration(5));
        LinearLayoutManager testLinearLayoutManager = new LinearLayoutManager(this);
        recylerVideo.setLayoutManager(testLinearLayoutManager);
        recycleBasicOperationAdapter = new RecycleBasicAdapter(this, arrayList);

        recylerVideo.setAdapter(recycleBasicOperationAdapter);
        recycleBasicOperationAdapter.setOnItemClickListener(new RecycleBasicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecycleBasicAdapter.ViewName viewName, int position) {
                // A click anywhere except the comment/evaluation view opens the detail screen with
                // the row's id, cover, url, title and the type "SHORT_VIDEO"; a click on that view
                // only logs.
                if (view.getId() != R.id.text_comment_evaluation) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_id", arrayList.get(position).getId());
                    bundle.putString("show_image", arrayList.get(position).getCoverUrl());
                    bundle.putString("video_Url", arrayList.get(position).getUrl());
                    bundle.putString("video_name", arrayList.get(position).getTitle());
                    bundle.putString("comment_type", "SHORT_VIDEO");

                    IntentUtil.get().goActivity(MoreBasicActivity.this, VideoDetailsActivity.class, bundle);
                } else {
                    Log.i("zxl", "33333");
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, RecycleBasicAdapter.ViewName viewName, int position) {
                Log.i("zxl", "点赞");
                // Each tapped row is queued, and replies are matched to rows in request order.
                mBasicPosition = position;
                // The record is queued instead of the position, so the reply finds its row again
                // with indexOf; a record no longer in the list gives -1 and the reply changes
                // nothing.
                mPendingPraise.add(arrayList.get(position));
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(arrayList.get(position).getId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");
                mPresenter.queryPraise(praiseReq);
            }
        });
        refreshVideo();
    }

    private void refreshVideo() {
        // One listener serves both gestures: load-more moves to the next page and appends, refresh
        // goes back to page 1 and replaces.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoading = true;
                // Example: with page 2 shown, pulling up sets current to 3 and requests page 3
                // with size 5.
                current++;
                initVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoading = false;
                current = 1;
                initVideo();
            }
        });
    }

    private void initVideo() {
        BasicOperationVideoReq req = new BasicOperationVideoReq();
        req.setCurrent(current);
        req.setSize(5);
        mPresenter.queryBasicOperationVideo(req);
    }


    @Override
    public void queryBasicOperationVideo(ResponseBody body) {
        // The spinners are stopped first, so they stop even when the body can't be read or the
        // server reports failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            // As in onError, a load-more whose body can't be read moves current back so the page
            // is asked for again.
            if (isLoading) {
                current--;
            }
            return;
        }
        Log.i("zxl", "queryBasicOperationVideo() -- " + string);
        BasicOperationBean basicOperationBean = JSONTOBean.getInstance()
                .JSONTOBean(string, BasicOperationBean.class);


        if (basicOperationBean.isSuccess() && basicOperationBean.getData() != null) {

            // Appending on load-more and replacing otherwise keeps the list as pages 1 through
            // current, in order.
            if (isLoading) {
                arrayList.addAll(basicOperationBean.getData().getRecords());
            } else {
                arrayList.clear();
                arrayList.addAll(basicOperationBean.getData().getRecords());
            }
            recycleBasicOperationAdapter.notifyDataSetChanged();

            // Only an empty page marks the end and turns off further load-more; a short page with
            // rows does not.
            if (basicOperationBean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }


        } else {
            // On a failure reply or missing data only the server message is shown; the list and
            // current stay as they are.
            ToastUtil.show(basicOperationBean.getMessage());
        }
    }

    /**
     * Index of the row the latest praise reply applies to, or -1 when nothing was queued or the
     * record is no longer in the list; each reply overwrites the value set on tap.
     */
    private int mBasicPosition = 0;

    /**
     * Records whose praise requests are still in flight, oldest first; each reply removes exactly
     * one.
     */
    private final List<BasicOperationBean.DataBean.RecordsBean> mPendingPraise = new ArrayList<>();

    @Override
    public void queryPraise(ResponseBody body) {
        // The entry is removed before the null and read checks, so a failed reply still uses up
        // its entry and later replies stay matched to their rows.
        mBasicPosition = mPendingPraise.isEmpty() ? -1 : arrayList.indexOf(mPendingPraise.remove(0));
        if (body == null) {
            return;
        }
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryPraise() -- " + string);
        // A present data.praiseTime means the record is now praised; a missing one means praise
        // was removed.
        String checkJsonString = JsonUtil.getJsonValuesString(string, "data");
        String jsonString = JsonUtil.getJsonValuesString(checkJsonString, "praiseTime");
        boolean iscode = CheckIsNotUtils.checkIsNotNull(jsonString);
        if (mBasicPosition < 0) {
            return;
        }
        // The count changes by one locally instead of being reloaded: with a count of 4 and
        // praiseTime present, isPraise becomes 1 and the count becomes 5.
        if (iscode) {
            arrayList.get(mBasicPosition).setIsPraise(1);
            arrayList.get(mBasicPosition).setPraiseCount(arrayList.get(mBasicPosition).getPraiseCount() + 1);
        } else {
            arrayList.get(mBasicPosition).setIsPraise(0);
            arrayList.get(mBasicPosition).setPraiseCount(arrayList.get(mBasicPosition).getPraiseCount() - 1);
        }
        // Only the changed row rebinds, so the list keeps its scroll position.
        recycleBasicOperationAdapter.notifyItemChanged(mBasicPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_video_layout;
    }

    @Override
    public String getTitles() {
        return "基础操作视频";
    }

    @Override
    public void setImageBack(ImageView imageView_back) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageForward(ImageView imageView_forward) {

    }

}
