/*
 * Shows a sortable, paged list of coaches near the stored location, and opens a details screen for
 * a tapped coach. initView creates the presenter, reads the referrer and coordinates, and sends
 * the first query. It then wires the sort radio group, the list and the pull-to-refresh and
 * load-more listeners, each of which queries through CoachPresenter with the current orderType.
 * Replies arrive in reLoad, which replaces or extends arrayList depending on isLoading. Failures
 * arrive in onError, which undoes a load-more page step, so current and isLoading are the paging
 * state these callbacks share.
 */
package com.melnonix.malustudent.signup.coach;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.request.CoachReq;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.CoachBean;
import com.melnonix.malustudent.signup.coach.adapter.CoachAdapter;
import com.melnonix.malustudent.signup.coachui.CoachDetailsActivity;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class CoachFragment extends BaseMvpFragment<CoachPresenter> implements CoachContract.View {
    private static String TAG = "zxl/CoachFragment";


    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * True only while a load-more request is outstanding, so reLoad appends instead of replacing
     * and onError knows to roll back current.
     */
    private boolean isLoading = false;
    /**
     * Page number of the last requested page, starting at 1.
     */
    private int current = 1;


    /**
     * Rows shown in the list; page-1 replies clear and refill it, load-more replies append to it.
     */
    List<CoachBean.DataBean.RecordsBean> arrayList = new ArrayList<>();

    /**
     * Sort key sent with every query: 1 recommend, 2 distance, 3 popularity, 4 price, as set by
     * the radio switch; refresh and load-more reuse it, so paging keeps the chosen sort.
     */
    private int orderType = 1;
    CoachAdapter adapter;
    String referrerId;
    Double longitude;      //经度
    Double latitude;       //纬度


    @Override
    protected int getLayoutId() {
        return R.layout.recycler_sort_list;
    }

    @Override
    public void showLoading() {
        super.showDialog();
    }

    @Override
    public void hideLoading() {
        super.closeDialog();
    }

    /**
     * The presenter calls this on a failed request. Both indicators stop, and a failed load-more
     * takes back its page step: after page 1, a load-more sets current to 2, and its failure
     * returns it to 1, so the next load-more asks for page 2 again.
     */
    @Override
    public void onError(Throwable e) {
        Log.i(TAG, e.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before the first query below because its start and callbacks
        // report to the view.
        mPresenter = new CoachPresenter(getActivity());
        mPresenter.attachView(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to "0" when the arguments lack the key, and stays null when there are no
            // arguments; it is passed on to the details screen on each tap.
            referrerId = bundle.getString("referrerId", "0");
            Log.i(TAG, "referrerId -- " + referrerId);
        }


        //通过SharedPreferences工具类，读取当前定位的信息
        latitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "latitude", "0"));
        // Both coordinates are stored as numeric strings; a missing one reads as 0.
        longitude = Double.parseDouble(SharedPreferencesUtils.getString(getActivity(), "longitude", "0"));


        final CoachReq req = new CoachReq();
        // Retrofit's enqueue delivers the reply asynchronously, so the adapter set up further down
        // exists by the time reLoad runs.
        mPresenter.queryCoachList(orderType, latitude, longitude, req);

        /*未开通的切换不显示*/
        radioPrice.setVisibility(View.GONE);
        radioPreferred.setVisibility(View.GONE);

        /*对radioGroup*/
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A sort change reuses the first request and resets current to 1. isLoading
                // stays false, so the reply replaces the list.
                current = 1;
                // Re-enables load-more, which an earlier empty page may have switched off through
                // finishLoadMoreWithNoMoreData.
                refreshLayout.setNoMoreData(false);
                switch (checkedId) {
                    case R.id.radio_recommend:
                        orderType = 1;
                        mPresenter.queryCoachList(orderType, latitude, longitude, req);
                        break;
                    case R.id.radio_distance:
                        orderType = 2;
                        mPresenter.queryCoachList(orderType, latitude, longitude, req);
                        break;
                    case R.id.radio_popularity:
                        orderType = 3;
                        mPresenter.queryCoachList(orderType, latitude, longitude, req);
                        break;
                    case R.id.radio_price:
                        orderType = 4;
                        mPresenter.queryCoachList(orderType, latitude, longitude, req);
                        break;
                    case R.id.radio_preferred:
                        break;
                }
            }
        });

        recyclerSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerSort.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));


        Log.i(TAG, "reLoad() ##### -- " + arrayList.size());
        adapter = new CoachAdapter(getActivity(), arrayList);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            Bundle bundle2 = new Bundle();
            // The tapped coach's id goes under the key "open_activity", together with referrerId
            // and the star level; position indexes arrayList, which reLoad changes in place before
            // notifyDataSetChanged.
            bundle2.putInt("open_activity", arrayList.get(position).getId());
            bundle2.putString("referrerId", referrerId);
            bundle2.putInt("starLevel", arrayList.get(position).getStarLevel());

            Log.i("zxl", "initView -- " + position + " -- " + " " + arrayList.get(position).getName());
            IntentUtil.get().goActivity(getContext(), CoachDetailsActivity.class, bundle2);
        });

        // Installs the pull-to-refresh and load-more listeners.
        refresh();

    }

    /**
     * 刷新和加载
     */
    private void refresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request is sent; onError steps it back if
                // the request fails.
                current++;
                isLoading = true;
                CoachReq req1 = new CoachReq();
                req1.setCurrent(current);
                // Pages hold 10 coaches.
                req1.setSize(10);
                mPresenter.queryCoachList(orderType, latitude, longitude, req1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with isLoading false, so the reply replaces the list,
                // and load-more is enabled again.
                current = 1;
                isLoading = false;
                refreshLayout.setNoMoreData(false);
                CoachReq req1 = new CoachReq();

                req1.setCurrent(current);
                req1.setSize(10);
                mPresenter.queryCoachList(orderType, latitude, longitude, req1);
            }
        });
    }

    @Override
    public void reLoad(ResponseBody responseBody) {
        // Both indicators are finished whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        String str = null;
        try {
            // bytes() consumes the body, so it can be read only once. On IOException the reply
            // is skipped.
            str = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        CoachBean coachBean = JSONTOBean.getInstance().JSONTOBean(str, CoachBean.class);

        // On success, isLoading decides the merge: a load-more reply is appended and clears the
        // flag, and any other reply replaces the list.
        if (coachBean.isSuccess() && coachBean.getData() != null) {
            if (isLoading) {
                isLoading = false;
                arrayList.addAll(coachBean.getData().getRecords());
            } else {
                arrayList.clear();
                arrayList.addAll(coachBean.getData().getRecords());
            }

            // An empty page ends paging until a refresh or sort change calls setNoMoreData(false).
            if (coachBean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            adapter.notifyDataSetChanged();
        } else {
            // An unsuccessful reply shows the server's message and leaves the list as it was.
            ToastUtil.show(coachBean.getMessage());
        }

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

}
