/*
 * Template for paged list screens: a fixed layout with a title bar, a RecyclerView, a refresh
 * layout and an empty-data placeholder, bound by BaseActivity's ButterKnife step. initView lets
 * the subclass build its adapter and then loads the first page. initEvent sets pull-to-refresh to
 * reset pageIndex to 1 and load-more to advance it, and each calls getData again. When a load
 * ends, subclasses update mList and call finishGetData. That stops the refresh animations, hides
 * the loading dialog and shows the placeholder if mList is empty.
 */
package com.melnonix.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表模板父类
 * @param <T>
 */

public abstract class BaseListActivity<T> extends BaseActivity {

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rv_list)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The placeholder logic reads only this list's size, so subclasses keep it in step with what
     * the adapter shows.
     */
    protected List<T> mList = new ArrayList<>();
    protected CommonAdapter<T> mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();

        getData();
    }

    /**
     * 适配器
     */
    protected abstract void initAdapter();

    protected abstract void getData();

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void finishGetData(int emptyImg, String emptyText) {
        /** 空数据显示占位布局(自己设定图,自己设定文字) */
        initNullData(emptyImg, emptyText);

        finishGetData();
    }


    /**
     * Example: a refresh that leaves zero items makes mList empty, so the divider line and the
     * placeholder are shown; a single item hides both.
     */
    public void finishGetData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        hideProgressDialog();
        if (mList.size() == 0) {
            viewLine.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.VISIBLE);
        }else {
            llNoData.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;

                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances from the current page, for example from 1 to 2, before getData runs, so
                // getData sees the new page number.
                pageIndex = pageIndex + 1;

                getData();
            }
        });

    }

    /**
     * 样式
     *
     * @param resId
     */
    protected void initNullData(int resId, String emptyText) {
        // Fills the placeholder only when mList is empty; finishGetData then sets the final
        // visibility again.
        if (mList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);

            ivNoData.setImageResource(resId);
            tvNoData.setText(emptyText);
        }else {
            llNoData.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
