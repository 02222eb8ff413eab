/*
 * Lists the coaches for the signed-in student's enrollment. initView creates and attaches a
 * MyCoachPresenter and binds an adapter to arrayList. It asks for coach details only when
 * AccountManager.login reports a login. The presenter later passes the raw response body back
 * through queryCoachDetail, which parses it and shows either the list or textGoAdd.
 */
package com.melnonix.malustudent.mine.mycoach;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.MyCoachAdapter;
import com.melnonix.malustudent.mine.bean.MyCoachBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class MyCoachActivity extends Base2MvpActivity<MyCoachPresenter> implements MyCoachContract.View {
    @BindView(R.id.recycler_mycoach)
    RecyclerView recyclerMycoach;
    MyCoachAdapter adapter;
    @BindView(R.id.text_go_add)
    TextView textGoAdd;

    /**
     * Owned by the activity and given to the adapter by reference, so adding to it and then
     * notifying the adapter updates the rows.
     */
    List<MyCoachBean.DataBean> arrayList = new ArrayList<>();

    @Override
    public String getTitles() {
        return getString(R.string.my_coach);
    }

    @Override
    public void initView() {
        mPresenter = new MyCoachPresenter(getContext());
        // This must come before the query, because the presenter calls the view's showLoading as
        // soon as a request starts.
        mPresenter.attachView(this);

        final int enrollId = AccountManager.getEnrollInfo().getId();   //报名ID

        recyclerMycoach.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCoachAdapter(this, arrayList);
        recyclerMycoach.setAdapter(adapter);

        if (AccountManager.login(getContext())) {
            mPresenter.queryCoachDetail(enrollId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mycoach_layout;
    }

    @Override
    public void setImageBack(ImageView imgReturn) {

    }

    @Override
    public void setImageForward(ImageView imgForward) {

    }

    @Override
    public void setActionBarColor(View stateBar) {

    }

    @Override
    public void showLoading() {
        this.showDialog();
    }

    @Override
    public void hideLoading() {
        this.closeDialog();
    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void queryCoachDetail(ResponseBody body) {
        String json = null;
        try {
            // The body can be read only once, so the bytes become a single string that serves both
            // the log and the parse.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryCoachDetail() -- " + json);
        MyCoachBean myCoachBean = JSONTOBean.getInstance().JSONTOBean(json, MyCoachBean.class);

        // The list shows only for a successful reply with at least one coach. A failed reply, null
        // data or an empty list all hide the list and show textGoAdd instead.
        if (myCoachBean.isSuccess() && myCoachBean.getData()!= null && myCoachBean.getData().size()>0) {
            // Entries are appended rather than replaced, so a repeated call adds to the rows
            // already shown.
            arrayList.addAll(myCoachBean.getData());
            adapter.notifyDataSetChanged();
            recyclerMycoach.setVisibility(View.VISIBLE);
            textGoAdd.setVisibility(View.GONE);
        }else{
            recyclerMycoach.setVisibility(View.GONE);
            textGoAdd.setVisibility(View.VISIBLE);
        }
    }
}
