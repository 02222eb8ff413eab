/*
 * Lists integral records a page at a time, filtered by a type chosen from the "pos" argument.
 * initAdapter turns pos into integralType and sets up the adapter. getData then delegates to
 * getCountIntegral, which replaces mList on page 1 and appends later pages. Unlike the sibling
 * lists, this fragment shows no loading indicator.
 */
package com.melnonix.malustudent.fragment.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.RecruitIntegralAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.RecruitIntegralModel;

import org.json.JSONObject;

public class RecruitIntegralFragment extends BaseListFragment<RecruitIntegralModel.RecordsBean> {
    private String integralType;
    private int pos;
    @Override
    protected void getData() {
        getCountIntegral();
    }
    @Override
    protected void initAdapter() {

        pos = getArguments().getInt("pos");
        // Maps pos 0 to "", 1 to "1" and 2 to "2"; any other pos leaves integralType null, and
        // null is then sent with each request.
        if(pos==0){
            integralType = "";
        }else if(pos==1){
            integralType = "1";
        }else if(pos==2){
            integralType = "2";
        }
        mAdapter = new RecruitIntegralAdapter(getContext(),mList,R.layout.item_withdrawal_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    void getCountIntegral() {
        APIManager.getInstance().getCountIntegral(getContext(), "" + pageIndex, "" + pageSize, integralType, new APIManager.APIManagerInterface.common_object<RecruitIntegralModel>() {
            @Override
            public void Success(Context context, RecruitIntegralModel recruitIntegralModel) {
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(recruitIntegralModel.getRecords());
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure beyond page 1 the page number is stepped back by one, so 4 becomes 3
                // and the failed page is not counted as loaded.
                if (pageIndex>1){
                    pageIndex--;
                }
                finishGetData();

            }
        });
    }

    public static RecruitIntegralFragment newInstance(int pos) {
        RecruitIntegralFragment fragment = new RecruitIntegralFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }
}
