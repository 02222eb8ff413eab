/*
 * Lists the user's groups in the shared list screen, loading all of them in one request. getData()
 * turns off load-more, shows the loading overlay and calls getMyGroup. On success the base class's
 * mList is replaced and the adapter notified, and either callback ends with finishGetData().
 */
package com.melnonix.malustudent.activity.mine;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.MyGroupAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.MyGroupMode;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的拼团
 */
public class MyGroupActivity extends BaseListActivity<MyGroupMode> {

    @Override
    protected void initAdapter() {
        setTitle("我的拼团");
        // Built over the base class's mList, which getData() refills.
        mAdapter = new MyGroupAdapter(this, mList, R.layout.item_my_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData() {
        // The whole list comes back in one response, so there is nothing to load more.
        refreshLayout.setEnableLoadMore(false);
        showBlackLoading();
        APIManager.getInstance().getMyGroup(this, new APIManager.APIManagerInterface.common_list<MyGroupMode>() {
            @Override
            public void Success(Context context, List<MyGroupMode> list) {
                // Cleared first, so calling getData() again replaces the rows instead of appending
                // them.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed load keeps whatever rows were already shown.
                finishGetData();
            }
        });
    }
}
