/*
 * Lists fee records, shown as WithdrawalRecordBean rows, a page at a time, filtered by the "pos"
 * argument. initAdapter maps pos to an income-or-payment flag and sets up the adapter. getData
 * calls myFreezingReferrerFee, which shows a loading indicator and requests the page. It then
 * replaces mList on page 1 or appends on later pages.
 */
package com.melnonix.malustudent.fragment.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.WithdrawalRecordAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.ReferrerFeeModel;
import com.melnonix.malustudent.model.WithdrawalRecordBean;

import org.json.JSONObject;

public class WithdrawalRecordFragment extends BaseListFragment<WithdrawalRecordBean> {
    private String isIncomeOrPayments ;
    private int pos;
    @Override
    protected void getData() {
      myFreezingReferrerFee();
    }
    @Override
    protected void initAdapter() {

        pos = getArguments().getInt("pos");
        // Maps pos 0 to "", 1 to "1" and 2 to "0", so pos 1 and pos 2 send opposite flags; any
        // other pos leaves the flag null.
        if(pos==0){
            isIncomeOrPayments = "";
        }else if(pos==1){
            isIncomeOrPayments = "1";
        }else if(pos==2){
            isIncomeOrPayments = "0";
        }
        mAdapter = new WithdrawalRecordAdapter(getContext(),mList,R.layout.item_withdrawal_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    void myFreezingReferrerFee() {
        showBlackLoading();
        // Unlike the other lists, the page index and page size go to the API as ints rather than
        // strings.
        APIManager.getInstance().getReferrerFee(getContext(), pageIndex, pageSize, isIncomeOrPayments, new APIManager.APIManagerInterface.common_object<ReferrerFeeModel>() {
            @Override
            public void Success(Context context, ReferrerFeeModel referrerFeeModel) {
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(referrerFeeModel.getRecords());
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed page above 1 is stepped back by one so it is not counted as loaded.
                if (pageIndex>1){
                    pageIndex--;
                }
                finishGetData();
            }
        });
    }

    public static WithdrawalRecordFragment newInstance(int pos) {
        WithdrawalRecordFragment fragment = new WithdrawalRecordFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }
}
