/*
 * Shows a paged list of driving schools and lets the user re-sort it, refresh it, load more or
 * open one school's details. initView attaches SchoolPresenter, sets up the adapter and sort
 * buttons, and sends the first page through initData. Every reply returns to reLoad or onError.
 * current, isLoading and orderBy are shared by all these paths: load more raises current and sets
 * isLoading, reLoad appends or replaces based on isLoading, and failures wind current back.
 * schoolList is the list handed to the adapter; it is changed in place and followed by
 * notifyDataSetChanged.
 */
package com.melnonix.malustudent.signup.school;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.home.adapter.RecycleSchoolAdapter;
import com.melnonix.malustudent.home.bean.SchoolBean;
import com.melnonix.malustudent.signup.shoolui.SchoolDetailsActivity;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class SchoolFragment extends BaseMvpFragment<SchoolPresenter> implements SchoolContract.View {

    private static String TAG = "zxl/SchoolFragment";

    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    /**
     * Read from the fragment arguments. It is "0" when the key is absent and stays null when there
     * are no arguments at all. It is only logged and passed on to the details screen.
     */
    String referrerId;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_distance)
    RadioButton radioDistance;
    @BindView(R.id.radio_popularity)
    RadioButton radioPopularity;
    @BindView(R.id.radio_price)
    RadioButton radioPrice;
    @BindView(R.id.radio_preferred)
    RadioButton radioPreferred;

    /**
     * Handed to RecycleSchoolAdapter in initView and never reassigned; reLoad only clears and
     * fills it.
     */
    private List<SchoolBean.DataBean.RecordsBean> schoolList = new ArrayList<>();
    /**
     * True while a load-more request is outstanding. reLoad uses it to append instead of replace,
     * and the failure paths use it to know current must go back down.
     */
    private boolean isLoading = false;
    /**
     * Page number sent by initData, starting at 1. Example: two load-more gestures make it 3, and
     * if the second one fails it returns to 2.
     */
    private int current = 1;
    /**
     * Sort code kept between requests, so later refreshes and load-more pages reuse the order last
     * picked in the radio group.
     */
    private int orderBy = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_sort_list;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new SchoolPresenter(getActivity());
        mPresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            referrerId = bundle.getString("referrerId", "0");   //根据key获得value
            Log.i(TAG, "referrerId -- " + referrerId);
        }

        // Starts an asynchronous request whose reLoad callback uses adapter, which is only
        // assigned further down in this method.
        initData();

        // 布局类型
        recyclerSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 分割线
        recyclerSort.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        //绑定适配器
        adapter = new RecycleSchoolAdapter(getActivity(), schoolList);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // 开启驾校详情界面
            Bundle bundle1 = new Bundle();
            // The school id goes under the key "open_activity", together with referrerId and
            // starLevel, in the bundle passed to SchoolDetailsActivity.
            bundle1.putInt("open_activity", schoolList.get(position).getId());
            bundle1.putString("referrerId", referrerId);
            bundle1.putInt("starLevel", schoolList.get(position).getStarLevel());
            Log.i(TAG, "getId() -- " + schoolList.get(position).getId());
            IntentUtil.get().goActivity(getContext(), SchoolDetailsActivity.class, bundle1);
        });

        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SchoolReq schoolReq = new SchoolReq();
                SchoolReq.PageBean page = new SchoolReq.PageBean();
                schoolReq.setCityCode(SharedPreferencesUtils.getString(getActivity(), "citycode", null));
                // Sorted requests send the stored coordinates, as initData does, so that distance can sort.
                schoolReq.setLatitude(Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "latitude", "0")));
                schoolReq.setLongitude(Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "longitude", "0")));
                page.setCurrent(1);
                page.setSize(10);
                schoolReq.setPage(page);

                // Recommend, popularity and preferred all send orderBy 1, distance sends 2 and
                // price sends 3. An unmatched id leaves the previous orderBy in place.
                switch (checkedId) {
                    case R.id.radio_recommend://推荐
                        orderBy = 1;
                        break;
                    case R.id.radio_distance://距离
                        orderBy = 2;
                        break;
                    case R.id.radio_popularity://人气
                        orderBy = 1;
                        break;
                    case R.id.radio_price://费用
                        orderBy = 3;
                        break;
                    case R.id.radio_preferred://优选
                        orderBy = 1;
                        break;
                }
                schoolReq.setOrderBy(orderBy);
                // Before sending, current is reset to 1 and isLoading is cleared, so the reply
                // replaces the list from page one. Nothing is sent unless AccountManager.login
                // returns true.
                if (AccountManager.login(getActivity())) {
                    current = 1;
                    isLoading = false;
                    mPresenter.querySchoolList(schoolReq);
                }
            }
        });
        refresh();
    }

    private void initData() {
        // A missing stored coordinate becomes 0.0 through the "0" default. A stored value must
        // parse as a number, or parseDouble throws.
        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "longitude", "0"));
        SchoolReq schoolReq = new SchoolReq();
        SchoolReq.PageBean page = new SchoolReq.PageBean();
        page.setCurrent(current);
        page.setSize(10);
        schoolReq.setCityCode(SharedPreferencesUtils.getString(getActivity(), "citycode", null));
        schoolReq.setLatitude(latitude);
        schoolReq.setLongitude(longitude);
        schoolReq.setOrderBy(orderBy);
        schoolReq.setPage(page);
        // When not logged in, nothing is requested and the indicators are stopped.
        if (AccountManager.isLogin()) {
            mPresenter.querySchoolList(schoolReq);
        } else {
            ToastUtil.show("登录失效，请重新登录");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A load more that could not be sent is undone, so the next attempt asks for the same
            // page again.
            if (isLoading) {
                isLoading = false;
                current--;
            }
        }

    }

    private void refresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // current is raised before initData reads it, so the request asks for the next
                // page, and isLoading marks the reply as one to append.
                current++;
                isLoading = true;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                initData();
            }
        });
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // The list is not touched. The indicators are stopped and a failed load more is undone.
        Log.i("zxl", e.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }

    RecycleSchoolAdapter adapter;

    @Override
    public void reLoad(ResponseBody responseBody) {
        // Both indicators are stopped first, so they end even when the body cannot be read or the
        // server reports failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String string = null;
        try {
            // bytes() reads the whole body into memory. A read error goes to onError, which undoes
            // a pending load more, and the rest of this method is skipped.
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }

        Log.i(TAG, "reLoad() -- " + string);
        SchoolBean schoolBean = JSONTOBean.getInstance().JSONTOBean(string, SchoolBean.class);

        if (schoolBean.isSuccess() && schoolBean.getData() != null) {
            // A load-more reply is appended after the rows already shown. Any other reply, such as
            // a refresh or a new sort, replaces them.
            if (isLoading) {
                isLoading = false;
                schoolList.addAll(schoolBean.getData().getRecords());
            } else {
                schoolList.clear();
                schoolList.addAll(schoolBean.getData().getRecords());
            }

            // An empty page marks the layout as having no more data. Example: 23 schools at size
            // 10 give pages of 10, 10 and 3, so only a fourth page lands here.
            if (schoolBean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            adapter.notifyDataSetChanged();

        } else {
            // On failure the server message is shown and the list stays as it was.
            ToastUtil.show(schoolBean.getMessage());
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

}
