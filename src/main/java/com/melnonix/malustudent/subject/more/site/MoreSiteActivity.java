/*
 * Shows a two-column grid of videos titled 考点视频. The grid loads ten at a time, with
 * pull-to-refresh and load-more. initView attaches a MoreSitePresenter, reads subject and type
 * from the intent extras, requests the first page and wires the refresh listener. Each request
 * goes through the presenter, whose callbacks land in queryGeneralVideo or onError. The fields
 * current and isLoading are shared: the listener sets them before a request, and the callbacks
 * read them to choose between append and replace and to decide whether to roll the page back.
 */
package com.melnonix.malustudent.subject.more.site;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.subject.adapter.TestSiteAdapter;
import com.melnonix.malustudent.video.ShortVideoBean;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * @类名称 MoreSiteActivity
 * @类描述 考点视频
 **/

public class MoreSiteActivity extends Base2MvpActivity<MoreSitePresenter> implements MoreSiteContract.View {

    /**
     * One-based page number sent with each request. Load-more raises it before asking, refresh
     * resets it to 1, and onError undoes a failed raise.
     */
    private int current = 1;
    @BindView(R.id.recyler_video)
    RecyclerView recylerVideo;
    /**
     * True only while the latest request is a load-more. It picks append over replace in the
     * response handlers and decides whether onError rolls current back.
     */
    private boolean isLoading = false;
    TestSiteAdapter testSiteAdapter;
    List<ShortVideoBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    int subject = 2;
    String type;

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
    public void onError(Throwable t) {
        Log.e("zxl", t.toString());
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only a failed load-more rolls the page back, and both indicators are finished first
        // whatever the cause. For example, current goes from 2 to 3 in onLoadMore, the call fails,
        // and current returns to 2 so the next load-more asks for page 3 again.
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }

    @Override
    public String getTitles() {
        return "考点视频";
    }

    @Override
    public void setActionBarColor(View view) {
        
    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setImageForward(ImageView view) {

    }

    @Override
    public void initView() {
        // The presenter has to be attached before initVideo, because initVideo calls mPresenter
        // directly.
        mPresenter = new MoreSitePresenter();
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, subject keeps its default of 2 and type stays null, and initVideo passes
        // that null on as the request type.
        if (bundle != null) {
            subject = bundle.getInt("subject", 2);
            type = bundle.getString("subject");
        }
        initVideo();
        recylerVideo.addItemDecoration(new SpacesItemDecoration(5));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recylerVideo.setLayoutManager(gridLayoutManager);
        testSiteAdapter = new TestSiteAdapter(this, arrayList);
        recylerVideo.setAdapter(testSiteAdapter);
        // The listener is set after the first request, so that first load runs with current 1 and
        // isLoading false and replaces the empty list.
        refreshVideo();
    }

    private void refreshVideo() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoading = true;
                current++;
                initVideo();
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoading = false;
                current = 1;
                initVideo();
            }
        });
    }


    /**
     * Builds a request for page current with size 10 and the screen's type. It sends the request
     * only when AccountManager reports a login; otherwise no request is made and no callback
     * follows.
     */
    private void initVideo() {
        if (AccountManager.isLogin()){
            GeneralVideoReq generalVideoReq = new GeneralVideoReq();
            GeneralVideoReq.PageBean page = new GeneralVideoReq.PageBean();
            page.setCurrent(current);
            page.setSize(10);
            generalVideoReq.setPage(page);
            generalVideoReq.setType(type);
            mPresenter.queryGeneralVideo(generalVideoReq);
        }
    }

    /**
     * Handles a test-site response the same way queryGeneralVideo handles its own, appending or
     * replacing by isLoading.
     */
    @Override
    public void queryTestSiteVideo(ResponseBody responseBody) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String s = null;
        try {
            s = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryTestSiteVideo() -- " + s);
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(s, ShortVideoBean.class);
        if (shortVideoBean.isSuccess() && shortVideoBean.getData() != null) {
            if (isLoading) {
                arrayList.addAll(shortVideoBean.getData().getRecords());
            } else {
                arrayList.clear();
                arrayList.addAll(shortVideoBean.getData().getRecords());
            }
            testSiteAdapter.notifyDataSetChanged();
            if (shortVideoBean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtil.show(shortVideoBean.getMessage());
        }
    }

    @Override
    public void queryGeneralVideo(ResponseBody responseBody) {
        // Both indicators are finished before parsing, so they stop even when reading the body
        // fails and the method returns early with the list unchanged.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String s = null;
        try {
            s = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryGeneralVideo() -- " + s);
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(s, ShortVideoBean.class);
        // The list changes only when isSuccess holds and data is present; otherwise the server
        // message is toasted and the grid is kept. A load-more appends the new records, and
        // anything else clears first, so a refresh shows just page one.
        if (shortVideoBean.isSuccess() && shortVideoBean.getData() != null) {
            if (isLoading) {
                arrayList.addAll(shortVideoBean.getData().getRecords());
            } else {
                arrayList.clear();
                arrayList.addAll(shortVideoBean.getData().getRecords());
            }
            // The list is changed in place, so the adapter is told to redraw everything rather
            // than given a new list.
            testSiteAdapter.notifyDataSetChanged();
            // An empty page puts the layout into its no-more-data state. For example, if page 4
            // returns zero records, further load-more stops there.
            if (shortVideoBean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtil.show(shortVideoBean.getMessage());
        }
    }
}
