/*
 * Shows a paged, sortable list of highway road-practice records fetched through the presenter, and
 * opens a detail screen for a tapped record. initView creates and attaches the presenter, requests
 * page 1 with order type 1, then wires the sort radio group, the list adapter and
 * pull-to-refresh/load-more. The sort and refresh handlers each send a new request built from the
 * shared current page and orderType fields. Every response arrives in queryRoadPracticeList, which
 * uses the isLoading flag to decide whether to append to or replace roadBeans, the list the
 * adapter reads. onError undoes the page step of a failed load-more.
 */
package com.melnonix.malustudent.practice.road.highspeed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.adapter.RoadPracticeAdapter;
import com.melnonix.malustudent.practice.bean.RoadBean;
import com.melnonix.malustudent.practice.road.details.RoadPracticeDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
* 描述：上路行驶（高速）
*/
public class HighspeedActivity extends Base2MvpActivity<HighspeedPresenter> implements HighspeedContract.View {

    /**
     * These fields are filled by HighspeedActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they stay null until then.
     */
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
    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;

    /**
     * 上路行驶(高速) 列表适配器
     */
    RoadPracticeAdapter adapter;
    /**
     * 上路行驶列表数据
     */
    ArrayList<RoadBean> roadBeanList = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so it is only changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    List<RoadBean.DataBean.RecordsBean> roadBeans = new ArrayList<>();

    /**
     * 当前为第几页
     */
    private int current = 1;
    /**
     * 排序的type，1：智能排序，2：距离优先 3：好评优先 4：价格优先
     */
    private int orderType = 1;
    /**
     * True only between a load-more request and its answer. It tells queryRoadPracticeList to
     * append instead of replace, and tells onError to roll current back.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field above to its view in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public String getTitles() {
        return getString(R.string.highway);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort_list;
    }

    @Override
    public void setActionBarColor(View activityActionBar) {

    }

    @Override
    public void setImageBack(ImageView back_img) {

    }

    @Override
    public void setImageForward(ImageView forward_img) {

    }

    @Override
    public void initView() {
        mPresenter = new HighspeedPresenter();
        // The presenter calls back into mView on every request, so it must be attached before the
        // first query below.
        mPresenter.attachView(this);

        // Latitude and longitude are stored as numeric strings; a missing one reads as 0.
        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        // First load: page 1, page size 10, order type 1 and practice type "HIGH_SPEED"; the same
        // size and practice type are used by every later request on this screen.
        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, "HIGH_SPEED");

        // The preferred option is hidden, and its id has no case in the switch below, so only four
        // sort orders can be chosen.
        radioPreferred.setVisibility(View.GONE);
        //排序
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //每次点击都请求第一页的数据
                current = 1;
                isLoading = false;
                // A sort change always asks for page 1 and clears isLoading, so the answer
                // replaces the list. orderType is stored so later refresh and load-more keep that
                // order; for example, choosing distance sets orderType to 2, and a later load-more
                // asks for page 2 with order 2.
                switch (checkedId) {
                    case R.id.radio_recommend:  //智能排序
                        //排序的type，1：智能排序，2：距离优先 3：好评优先 4：价格优先
                        orderType = 1;
                        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, "HIGH_SPEED");
                        break;
                    case R.id.radio_distance:   //距离优先
                        orderType = 2;
                        mPresenter.queryRoadPracticeList(1, 10, 2, latitude, longitude, "HIGH_SPEED");
                        break;
                    case R.id.radio_popularity:     //好评优先
                        orderType = 3;
                        mPresenter.queryRoadPracticeList(1, 10, 3, latitude, longitude, "HIGH_SPEED");
                        break;
                    case R.id.radio_price:  //价格优先
                        orderType = 4;
                        mPresenter.queryRoadPracticeList(1, 10, 4, latitude, longitude, "HIGH_SPEED");
                        break;
                }
            }
        });

        /**
         * RecyclerView列表
         */
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerSort.setLayoutManager(manager);
        // The adapter reads roadBeans directly, so changes to it show after notifyDataSetChanged.
        adapter = new RoadPracticeAdapter(HighspeedActivity.this, roadBeans);
        recyclerSort.setAdapter(adapter);

        adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i("zxl", "onItemClick -- " + position);
                // position indexes roadBeans, the list the adapter displays, and the record is
                // handed to the detail screen as a Parcelable under the key "road_practice".
                RoadBean.DataBean.RecordsBean dataBean = roadBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("road_practice", dataBean);
                IntentUtil.get().goActivity(HighspeedActivity.this, RoadPracticeDetailsActivity.class, bundle);
            }
        });

        /**
         * 下拉刷新和自动加载更多
         */
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current order. isLoading is cleared, so the
                // response replaces the list.
                current = 1;
                isLoading = false;
                mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "HIGH_SPEED");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the request fails, onError
                // lowers it again; for example, from page 2 a load-more asks for page 3, and on
                // failure current returns to 2.
                current++;
                isLoading = true;
                mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "HIGH_SPEED");
            }
        });

    }

    /**
     * 获取上路行驶(高速)数据
     *
     * @param body
     */
    @Override
    public void queryRoadPracticeList(ResponseBody body) {
        // Both indicators are finished first, whatever the outcome, because this one callback
        // serves the first load, sort changes, refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String result = null;
        try {
            // If reading the body throws, result stays null and goes on to the parser as is.
            result = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryRoadPracticeList() -- " + result);
        RoadBean roadBean = JSONTOBean.getInstance().JSONTOBean(result, RoadBean.class);
        // A response that cannot be parsed ends here, and the shown list stays as it was.
        if (roadBean == null) {
            return;
        }
        if (roadBean.isSuccess() && roadBean.getData() != null) {
            // Load-more answers are appended. For example, if page 2 returns 10 records the list
            // grows from 10 to 20, and if page 3 then returns 0 the list stays at 20 and the
            // footer is set to no more data.
            if (isLoading) {
                isLoading = false;
                roadBeans.addAll(roadBean.getData().getRecords());
                if (roadBean.getData().getRecords().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // The first load, a refresh or a sort change replaces the whole list with the
                // returned page.
                roadBeans.clear();
                roadBeans.addAll(roadBean.getData().getRecords());
            }

            // The empty-state image and text depend on the whole list, not on the last page, so an
            // empty load-more page does not hide records already shown.
            if (roadBeans.size() == 0) {
                nomessage.setVisibility(View.VISIBLE);
                textNo.setVisibility(View.VISIBLE);
                recyclerSort.setVisibility(View.GONE);
            } else {
                nomessage.setVisibility(View.GONE);
                textNo.setVisibility(View.GONE);
                recyclerSort.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();

        } else {
            // If the server reports failure or sends no data, its message is shown and the list is
            // left as it was.
            ToastUtil.show(roadBean.getMessage());
        }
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
        Log.e("zxl", e.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed load-more moves the page back. Refresh and sort requests always use page
        // 1, so they need no rollback.
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }
}
