/*
 * Base for list fragments. It inflates a shared layout holding a RecyclerView, a refresh layout
 * and an empty-state view, builds the adapter, loads data, and then wires pull-to-refresh to page
 * 1 and load-more to the next page. Subclasses implement initAdapter and getData.
 */
package com.melnonix.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表模板父类（Fragment版）：下拉刷新从第1页取，上拉加载取下一页
 * @param <T>
 */
public abstract class BaseListFragment<T> extends BaseFragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    View llNoData;

    /**
     * Backing data for the adapter; its size decides whether the empty view shows.
     */
    protected List<T> mList = new ArrayList<>();
    protected CommonAdapter<T> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView = view.findViewById(R.id.rv_list);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        llNoData = view.findViewById(R.id.ll_no_data);
        // initAdapter runs before getData, so mAdapter exists when the first request starts.
        initAdapter();
        getData();
        initEvent();
        return view;
    }

    /**
     * 适配器
     */
    protected abstract void initAdapter();

    protected abstract void getData();

    /**
     * 每次取数据结束后调用：停止刷新和加载，列表为空时显示占位布局
     */
    public void finishGetData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        hideProgressDialog();
        // Depends on llNoData from onCreateView; a list with zero items shows the placeholder, and
        // any items hide it.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // pageIndex is the inherited page counter; resetting it before getData makes the
                // request start from the first page.
                pageIndex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 2 has loaded, load-more requests page 3.
                pageIndex = pageIndex + 1;
                getData();
            }
        });
    }
}
