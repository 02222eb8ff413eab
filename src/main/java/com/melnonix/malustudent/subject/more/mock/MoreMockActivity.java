/*
 * Shows one subject's mock exam records as a paged two-column grid and lets the user open an item
 * or toggle a like on it. Page requests go through the presenter. The presenter calls back
 * queryExamRoute with the raw body, which either replaces or appends to arrayList depending on
 * isLoading. current and isLoading are shared by the pull listeners, initVideo and the response
 * handler, so each gesture sets both before initVideo runs. A like stores its row index in
 * mMockPosition before sending, and queryPraise updates that row when the reply arrives.
 */
package com.melnonix.malustudent.subject.more.mock;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.bean.ExamRoomBean;
import com.melnonix.malustudent.practice.bean.ExamRoomDetailsBean;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.subject.adapter.RecycleMockExamAdapter;
import com.melnonix.malustudent.subject.video.VideoDetailsActivity;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class MoreMockActivity extends Base2MvpActivity<MoreMockPresenter> implements MoreMockContract.View {

    @BindView(R.id.recyler_video)
    RecyclerView recylerVideo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RecycleMockExamAdapter adapter;
    /**
     * Rows shown in the grid; after being handed to the adapter it is only cleared and appended in
     * place, never reassigned, and each change is followed by a notify call.
     */
    List<ExamRoomDetailsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private ExamRoomBean.DataBean.RecordsBean recordsBean;
    int subject;//科目id
    /**
     * One-based page number sent with each request; raised on load-more, reset to 1 on refresh,
     * and lowered again when a load-more cannot be sent.
     */
    private int current = 1;
    /**
     * True when the latest request is a load-more, which makes the response append; false makes it
     * replace the list.
     */
    private boolean isLoading = false;
    private int mMockPosition = 0;  // 标记点赞的位置

    @Override
    public int getLayoutId() {
        return R.layout.more_video_layout;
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
    public void onError(Throwable e) {
        // Errors are only logged; nothing is shown to the user here.
        Log.e("zxl", e.toString());
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imgBack) {

    }

    @Override
    public void setImageForward(ImageView imgForward) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.exam_practice);
    }

    /**
     * The presenter must be attached and subject read before initVideo, because initVideo sends
     * the first request through mPresenter with subject in it.
     */
    @Override
    public void initView() {
        mPresenter = new MoreMockPresenter();
        mPresenter.attachView(this);
        // Uses the "mock_subject" extra, defaulting to 2 when the key is absent.
        subject = getIntent().getExtras().getInt("mock_subject", 2);
        Log.i("zxl","点赞wefwwfvwgv -- " + subject);
        initVideo();

        recylerVideo.addItemDecoration(new SpacesItemDecoration(5));
        recylerVideo.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecycleMockExamAdapter(MoreMockActivity.this, arrayList);
        recylerVideo.setAdapter(adapter);
        // Both callbacks index arrayList by the adapter position, so the position must fall within
        // the list's current contents.
        adapter.setOnItemClickListener(new RecycleMockExamAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecycleMockExamAdapter.ViewName viewName, int position) {
                // Taps on the comment view only log; a tap on any other view opens
                // VideoDetailsActivity with the item's id, cover, URL and name, and the
                // SHORT_VIDEO comment type.
                if (view.getId() == R.id.text_comment_evaluation) {
                    Log.i("zxl", "33333");
                } else {
                    Log.i("zxl", "11111");
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_id", arrayList.get(position).getVideoId());
                    bundle.putString("show_image", arrayList.get(position).getCoverUrl());
                    bundle.putString("video_Url", arrayList.get(position).getUrl());
                    bundle.putString("video_name", arrayList.get(position).getName());
                    bundle.putString("comment_type", "SHORT_VIDEO");
                    IntentUtil.get().goActivity(MoreMockActivity.this, VideoDetailsActivity.class, bundle);
                }

            }

            @Override
            public void onItemCheckedChangeClick(View view, RecycleMockExamAdapter.ViewName viewName, int position) {
                Log.i("zxl","点赞");
                // queryPraise reads this field, not the reply, to find which row to update.
                mMockPosition = position;
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(arrayList.get(position).getVideoId());
                praiseReq.setUserId(AccountManager.getAccountInfo().getId());
                praiseReq.setType("SHORT_VIDEO");

                mPresenter.queryPraise(praiseReq);
            }
        });
        // The pull listeners are registered after the first page request has already been sent.
        refreshVideo();
    }

    /**
     * Load-more advances current and sets isLoading so the reply appends; refresh returns to page
     * 1 and clears isLoading so the reply replaces the list. Example: after two load-mores current
     * is 3, and a refresh then requests page 1 and its rows replace everything loaded so far.
     */
    private void refreshVideo() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoading = true;
                current = current + 1;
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

    /**
     * Requests page current with 10 items for subject, but only when logged in.
     */
    private void initVideo() {
        Double lat = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        Double lon = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));

        if (AccountManager.isLogin()) {
            ExamRouteReq examRouteReq = new ExamRouteReq();
            ExamRouteReq.PageBean pageBean = new ExamRouteReq.PageBean();
            pageBean.setCurrent(current);
            pageBean.setSize(10);
            examRouteReq.setPage(pageBean);
            examRouteReq.setSubject(subject);
            Log.i("zxl","点赞 -- " + subject);
            mPresenter.queryExamRoute(examRouteReq);
        } else {
            // No request is sent, so the increment made by onLoadMore is undone to keep current on
            // the last page actually requested. Both spinners are stopped here because no response
            // will arrive to stop them.
            if (isLoading) {
                current = current - 1;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Spinners are stopped first so they still end when reading the body fails and the method
     * returns early.
     */
    @Override
    public void queryExamRoute(ResponseBody responseBody) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String msg = null;
        try {
            // Decodes the bytes with the platform default charset.
            msg = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Log.i("zxl", "queryExamRoute() -- " + msg);
        ExamRoomDetailsBean bean = JSONTOBean.getInstance().JSONTOBean(msg, ExamRoomDetailsBean.class);
        // The list changes only for a successful reply with non-null data and records; otherwise
        // the server message is shown as a toast.
        if (bean.isSuccess() && bean.getData() != null && bean.getData().getRecords() != null) {
            if (isLoading) {
                arrayList.addAll(bean.getData().getRecords());
            } else {
                arrayList.clear();
                arrayList.addAll(bean.getData().getRecords());
            }

            adapter.notifyDataSetChanged();
            // Only an empty page stops further load-more. Example with 23 records: pages 1 to 3
            // return 10, 10 and 3 rows. The short third page does not stop loading; page 4 returns
            // 0 rows and sets no-more-data.
            if (bean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtil.show(bean.getMessage());
        }

    }

    /**
     * The reply decides the new state. A non-empty data.praiseTime means the item is now liked, so
     * isPraise becomes 1 and the count rises by one; otherwise isPraise becomes 0 and the count
     * drops by one. Example: a count of 4 becomes 5 or 3. Only the row at mMockPosition is
     * redrawn.
     */
    @Override
    public void queryPraise(ResponseBody responseBody) {
        String msg = null;
        try {
            msg = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Log.i("zxl", "queryPraise() -- " + msg);
        String data = JsonUtil.getJsonValuesString(msg, "data");
        String praiseTime = JsonUtil.getJsonValuesString(data, "praiseTime");
        if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
            arrayList.get(mMockPosition).setIsPraise(1);
            arrayList.get(mMockPosition).setPraiseCount(arrayList.get(mMockPosition).getPraiseCount() + 1);
        } else {
            arrayList.get(mMockPosition).setIsPraise(0);
            arrayList.get(mMockPosition).setPraiseCount(arrayList.get(mMockPosition).getPraiseCount() - 1);
        }
        adapter.notifyItemChanged(mMockPosition);
    }

}
