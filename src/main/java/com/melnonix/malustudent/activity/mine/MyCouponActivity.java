/*
 * Fills the shared list screen from BaseListActivity with a single server call that returns every
 * received coupon. initAdapter() sets up the title, the adapter and the layout over the base
 * class's mList. getData() replaces mList's contents on success, and both callbacks end with
 * finishGetData().
 */
package com.melnonix.malustudent.activity.mine;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.MyCouponAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.MyCouponModel;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的优惠券：已领取的优惠券，按驾校分组
 */
public class MyCouponActivity extends BaseListActivity<MyCouponModel> {

    @Override
    protected void initAdapter() {
        setTitle("我的优惠券");
        // The adapter is built over mList itself, so changes made to mList in getData() show after
        // notifyDataSetChanged().
        mAdapter = new MyCouponAdapter(this, mList, R.layout.item_my_coupon);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData() {
        // The whole list comes back in one response, so there is nothing to load more.
        refreshLayout.setEnableLoadMore(false);
        showBlackLoading();
        APIManager.getInstance().queryCouponReceived(this, new APIManager.APIManagerInterface.common_list<MyCouponModel>() {
            @Override
            public void Success(Context context, List<MyCouponModel> list) {
                // Cleared before adding, so a repeated getData() replaces the list instead of
                // appending to it.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed load leaves the rows that were already shown and only ends the loading
                // state.
                finishGetData();
            }
        });
    }

    /**
     * 通用券说明（MyCouponAdapter 点击通用券时调用）
     */
    public void showCouponInfo() {
        showDialog("通用券", "通用券不限驾校，报名任意驾校时均可使用。", null, null, "知道了", null);
    }
}
