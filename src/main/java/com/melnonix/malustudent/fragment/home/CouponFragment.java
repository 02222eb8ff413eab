/*
 * Lists the coupons of one school and lets the user claim one by tapping it. The school id arrives
 * in the fragment arguments set by newInstance and is read in initAdapter. getData then requests
 * the list for that id and replaces mList. A tap calls receiveCoupon, which claims the coupon by
 * its id and removes that row on success. Both network calls show a loading indicator first and
 * rely on the base list fragment's finishGetData and hideProgressDialog to end it.
 */
package com.melnonix.malustudent.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.ui.BaseListFragment;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.CouponAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CouponModel;

import java.util.List;

import org.json.JSONObject;

public class CouponFragment extends BaseListFragment<CouponModel> {

    /**
     * Filled in initAdapter from the arguments; getData sends whatever value it holds at call
     * time.
     */
    private String schoolId;

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getSchoolCouponList(getContext(), schoolId, new APIManager.APIManagerInterface.common_list<CouponModel>() {
            @Override
            public void Success(Context context, List<CouponModel> list) {
                // Clearing first makes each load replace the list rather than append to it.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        // getArguments is null unless the fragment was given arguments, as newInstance does, so
        // this line throws for a fragment created any other way.
        schoolId = getArguments().getString("schoolId");
        mAdapter = new CouponAdapter(getContext(), mList, R.layout.item_coupon, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // The adapter position is used directly as the index into mList.
                receiveCoupon(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    void receiveCoupon(int pos) {
        showBlackLoading();
        // pos is captured here and used again after the response to remove the same row.
        APIManager.getInstance().receiveCoupon(getContext(), mList.get(pos).getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object o) {
                ToastUtil.ToastInfo(context, "领取成功");
                hideProgressDialog();
                // Removing the claimed coupon takes it out of the list; with three coupons and a
                // tap on position 1, two remain and the former last item moves to index 1.
                mList.remove(pos);
                finishGetData();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Stores schoolId under the same key that initAdapter later reads.
     */
    public static CouponFragment newInstance(String schoolId) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("schoolId", schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
