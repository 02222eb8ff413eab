/*
 * Lists the user's orders for the status passed to newInstance, loading them a page at a time into
 * the base class's mList through an OrderAdapter. getData records the page number of its first
 * request and uses it to decide whether a response replaces the list or extends it.
 */
package com.melnonix.malustudent.fragment.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.OrderAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.OrderModel;

import org.json.JSONObject;

public class OrderFragment extends BaseListFragment<OrderModel.RecordsBean> {
    private String status;
    /**
     * Page number, as a string, of the first request this fragment sent; it is set once and never
     * reset.
     */
    private String firstPageIndex;
    @Override
    protected void getData() {
        showBlackLoading();
        // Captured per request so the success handler compares the page it asked for, not
        // pageIndex as it stands when the answer arrives. For example, a first request for "1"
        // sets firstPageIndex, a later "2" appends, and a refresh at "1" clears.
        final String requestPage = "" + pageIndex;
        if (firstPageIndex == null) firstPageIndex = requestPage;
        APIManager.getInstance().getMyOrder(getContext(), status, "" + pageIndex, "" + pageSize, new APIManager.APIManagerInterface.common_object<OrderModel>() {
            @Override
            public void Success(Context context, OrderModel orderModel) {
                // Clears only when the first page is loaded; later pages are appended.
                if (requestPage.equals(firstPageIndex)) mList.clear();
                mList.addAll(orderModel.getRecords());
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                if (pageIndex>1){
                    pageIndex--;
                }
                finishGetData();
            }
        });
    }
    @Override
    protected void initAdapter() {
        status = getArguments().getString("status");
        mAdapter = new OrderAdapter(getContext(),mList,R.layout.item_my_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }
    public static OrderFragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }
}
