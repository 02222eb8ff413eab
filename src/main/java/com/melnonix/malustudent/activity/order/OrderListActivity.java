/*
 * Shows the user's service orders in a paged list built on BaseListActivity, which supplies the
 * list, adapter, page counters and load-finish hook used here. initAdapter sets the title and list
 * wiring, opens the details of a tapped order by its id, and makes the right-hand title text open
 * the order publishing screen. getData loads the current page, replacing the list on page 1 and
 * appending on later pages.
 */
package com.melnonix.malustudent.activity.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.OrderIntensifyAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.OrderListModel;

import java.util.List;

import org.json.JSONObject;

public class OrderListActivity extends BaseListActivity<OrderListModel> {
    @Override
    protected void initAdapter() {
        tvRight.setText("服务订单发布");
        setTitle("服务查询");
        mAdapter = new OrderIntensifyAdapter(this, mList, R.layout.item_intensify_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The position indexes mList, the same list the adapter was built on, so the id
                // belongs to the tapped row.
                OrderDetailsActivity.newInstance(OrderListActivity.this, mList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.get().goActivity(OrderListActivity.this, SendOrderActivity.class);
            }
        });
    }

    @Override
    protected void getData() {
        APIManager.getInstance().serviceOrderList(this, pageIndex + "", pageSize + "", new APIManager.APIManagerInterface.common_list<OrderListModel>() {
            @Override
            public void Success(Context context, List<OrderListModel> list) {
                // Page 1 means a refresh, so old rows are dropped before the new ones are added;
                // later pages are appended.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Called on both success and failure so the base list can end its loading state.
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject err) {
                // Stepping back a page on failure makes the next load-more request ask for the
                // same page again. Page 1 is never decremented.
                if (pageIndex>1){
                    pageIndex--;
                }
                finishGetData();
            }
        });
    }
}
