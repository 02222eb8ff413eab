/*
 * Shows a paged two-column grid of found-info items and opens a detail screen when one is tapped.
 * initView builds the adapter over the shared foundInfoModels list and loads the first page.
 * initEvent wires pull-to-refresh and load-more to the same getNewsList call; the two differ only
 * in the page counter set beforehand. Responses are written into foundInfoModels in place, so the
 * adapter, built on that same list object, sees them after notifyDataSetChanged.
 */
package com.melnonix.malustudent.fragment.found;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.InfoDetailsActivity;
import com.melnonix.malustudent.adapter.FoundInfoAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.FoundInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发现-资讯
 */
public class FoundInfoFragment extends BaseLazyFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FoundInfoAdapter mAdapter;

    /**
     * Handed to the adapter in initAdapter and afterwards only cleared and refilled, never
     * replaced, so the adapter keeps pointing at the live data.
     */
    List<FoundInfoModel.RecordsBean> foundInfoModels=new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_found_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initAdapter();
        getNewsList();
    }

    @Override
    protected void initEvent() {

        // Refresh resets the page counter to 1 and load-more advances it before requesting, so
        // getNewsList's page check alone decides whether to replace or append.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getNewsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;
                getNewsList();
            }
        });
    }

    void getNewsList(){
        showBlackLoading();
        // Page number and size are sent as strings, with the category fixed to FIND.
        APIManager.getInstance().getNewsList(getContext(), pageIndex+"", pageSize+"", "FIND", "", new APIManager.APIManagerInterface.common_object<FoundInfoModel>() {
            @Override
            public void Success(Context context, FoundInfoModel foundInfoModel) {
                hideProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
               // Page 1 replaces the list and any other page appends: after a refresh the old
               // items are dropped, while loading page 3 adds its records after those of pages 1
               // and 2.
               if (pageIndex==1){
                   foundInfoModels.clear();
               }
                foundInfoModels.addAll(foundInfoModel.getRecords());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObj) {
                hideProgressDialog();
                // On failure the list stays as it was; the loading indicators are closed and a
                // later page is stepped back so it is requested again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageIndex>1){
                    pageIndex--;
                }
            }
        });
    }

    void initAdapter(){
        mAdapter = new FoundInfoAdapter(getContext(), foundInfoModels, R.layout.item_found_info);
        // Two columns stacked vertically, with item heights allowed to differ.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                // The browse count is raised in memory one second after the tap and the grid
                // redrawn; the server value is not fetched again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        foundInfoModels.get(position).setBrowse(foundInfoModels.get(position).getBrowse()+1);
                        mAdapter.notifyDataSetChanged();
                    }
                },1000);
                InfoDetailsActivity.newInstance(getActivity(),foundInfoModels.get(position).getId()+"","FIND");
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }
}
