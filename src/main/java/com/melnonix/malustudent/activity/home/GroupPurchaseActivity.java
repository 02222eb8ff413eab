/*
 * Lists group-purchase activities in a RecyclerView. initView picks the row adapter from the
 * userId extra: an empty userId gets GroupPurchaseAdapter, and any other value gets
 * CoachGroupPurchaseAdapter, both over the shared list field. initData then shows a loading
 * indicator and sends a request with both extras. On success it swaps the list contents in place
 * and toggles the empty-state text. The adapter choice has to come before the request, because the
 * callback only notifies whatever adapter is already set.
 */
package com.melnonix.malustudent.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.CoachGroupPurchaseAdapter;
import com.melnonix.malustudent.adapter.GroupPurchaseAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.GroupPurchaseListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 拼团活动 of a school (schoolId) or of a coach (userId, schoolId ""); tapping a coach avatar
 * opens the group in the WeChat mini program.
 */
public class GroupPurchaseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Shared by reference with whichever adapter initView creates, so it is refilled in place
     * rather than replaced.
     */
    List<GroupPurchaseListModel> list = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_purchase;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("拼团活动");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Both extras are written by newInstance. For example, newInstance(a, "12", "") gives the
        // school adapter, while a non-empty userId gives the coach adapter.
        if (getIntent().getStringExtra("userId").equals("")) {
            rvList.setAdapter(new GroupPurchaseAdapter(this, list, R.layout.item_group_purchase));
        } else {
            rvList.setAdapter(new CoachGroupPurchaseAdapter(this, list, R.layout.item_group_purchase));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showBlackLoading();
        APIManager.getInstance().groupPurchase(this, getIntent().getStringExtra("schoolId"), getIntent().getStringExtra("userId"), new APIManager.APIManagerInterface.common_list<GroupPurchaseListModel>() {
            @Override
            public void Success(Context context, List<GroupPurchaseListModel> data) {
                hideProgressDialog();
                // Clearing before addAll replaces the old rows rather than appending to them, so a
                // repeat load shows only the latest data.
                list.clear();
                list.addAll(data);
                rvList.getAdapter().notifyDataSetChanged();
                // An empty response shows the no-data text, and any rows hide it.
                tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                // On failure only the loading indicator is removed; the list and the no-data text
                // stay as they were.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both extras are set here, so initView's userId check and the request read the values given
     * to this call.
     */
    public static void newInstance(Activity activity, String schoolId, String userId) {
        Intent intent = new Intent(activity, GroupPurchaseActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }
}
