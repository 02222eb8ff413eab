/*
 * Lists the students the user has referred, built on BaseListActivity. initAdapter wires a
 * PromotionAdapter over mList and sets up the recycler. getData fetches the full referral list in
 * one request, swaps it into mList and refreshes the adapter.
 */
package com.melnonix.malustudent.activity.mine;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.PromotionAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.PromotionModel;

import org.json.JSONObject;

/**
 * 我的推广：我推荐的学员
 */
public class MyPromotionActivity extends BaseListActivity<PromotionModel.MyReferralsDTOSBean> {

    @Override
    protected void initAdapter() {
        setTitle("我的推广");
        mAdapter = new PromotionAdapter(this, mList, R.layout.item_my_promotion);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData() {
        // The whole list comes back in one response, so there is nothing to load more.
        refreshLayout.setEnableLoadMore(false);
        showBlackLoading();
        APIManager.getInstance().myReferralDetail(this, new APIManager.APIManagerInterface.common_object<PromotionModel>() {
            @Override
            public void Success(Context context, PromotionModel model) {
                // Clearing first makes a repeat load replace the rows instead of appending a
                // second copy.
                mList.clear();
                mList.addAll(model.getMyReferralsDTOS());
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            // A failure leaves the current rows in place and goes straight to finishGetData, the
            // same closing step that success reaches.
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                finishGetData();
            }
        });
    }
}
