/*
 * Shows a paged list of in-city road practice entries, sorted by the order picked in a radio
 * group, with pull-to-refresh and pull-up load-more. Every request goes through CityPresenter,
 * which answers with queryRoadPracticeList on a reply or onError on a network failure. The fields
 * current, orderType and isLoading are shared between the listeners that send requests and the
 * callbacks that handle answers. isLoading tells the callback whether to append a page or replace
 * the list, and a failed load-more rolls the page counter back. Tapping an item opens a details
 * screen with that record passed as a Parcelable.
 */
package com.melnonix.malustudent.practice.road.city;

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

public class CityActivity extends Base2MvpActivity<CityPresenter> implements CityContract.View {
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
    ArrayList<RoadBean> roadBeanList = new ArrayList<>();
    /**
     * The adapter gets this list object and it is cleared or appended to in place before
     * notifyDataSetChanged. The item click handler also indexes into it by adapter position, so it
     * must stay the list the adapter was built with.
     */
    List<RoadBean.DataBean.RecordsBean> roadBeans = new ArrayList<>();

    RoadPracticeAdapter adapter;

    /**
     * 1-based page number sent to the server. It goes up on load-more, is reset to 1 on refresh or
     * order change, and goes back down when a load-more fails.
     */
    private int current = 1;
    /**
     * Sort code last picked: 1 recommend, 2 distance, 3 popularity, 4 price. Refresh and load-more
     * reuse it so paging keeps the chosen order.
     */
    private int orderType = 1;
    /**
     * True only between a load-more request and its answer; the callbacks read it to choose
     * between appending and replacing.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CityActivity_ViewBinding, using the activity's window
        // as the root.
        ButterKnife.bind(this);
    }

    @Override
    public String getTitles() {
        return getString(R.string.city_road);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort_list;
    }


    @Override
    public void initView() {
        // The presenter must be attached before any request, because its callbacks call back into
        // this view.
        mPresenter = new CityPresenter();//创建p
        mPresenter.attachView(this);//关联v
        //根据各位置的上路练习数量排序请求
        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        //最开始默认推荐指学
        mPresenter.queryRoadPracticeList(1, 10, 1, latitude, longitude, "IN_CITY");
        //隐藏优选排序
        radioPreferred.setVisibility(View.GONE);
        // Switching the order always asks for page 1. isLoading is cleared, so the response
        // replaces the list instead of appending to it.
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                current = 1;//刷新列表时默认第一页,切换请求方式,从新计页
                isLoading = false;
                // i is the id of the newly checked button. Any other id sends no request, though
                // current and isLoading have already been reset.
                switch (i) {
                    case R.id.radio_recommend:
                        orderType = 1;
                        mPresenter.queryRoadPracticeList(1, 10, orderType, latitude, longitude, "IN_CITY");
                        break;
                    case R.id.radio_distance:
                        orderType = 2;
                        mPresenter.queryRoadPracticeList(1, 10, orderType, latitude, longitude, "IN_CITY");
                        break;
                    case R.id.radio_popularity:
                        orderType = 3;
                        mPresenter.queryRoadPracticeList(1, 10, orderType, latitude, longitude, "IN_CITY");
                        break;
                    case R.id.radio_price:
                        orderType = 4;
                        mPresenter.queryRoadPracticeList(1, 10, orderType, latitude, longitude, "IN_CITY");
                        break;
                    default:
                        break;

                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerSort.setLayoutManager(manager);
        //列表数据显示
        adapter = new RoadPracticeAdapter(this, roadBeans);
        recyclerSort.setAdapter(adapter);

        //点击跳转到上路订单详情界面(使用 Parcelable 传递实体类)
        adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i("zxl", "onItemClick -- " + position);
                // The position is used directly as an index into roadBeans, which the adapter
                // shows in the same order.
                RoadBean.DataBean.RecordsBean recordsBean = roadBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("road_practice", recordsBean);
                IntentUtil.get().goActivity(CityActivity.this, RoadPracticeDetailsActivity.class, bundle);
            }
        });
        //刷新数据
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多
                //设置page的数加1
                current++;
                // Set before the request so the answer is appended; the failure paths undo both
                // this and the page increment.
                isLoading = true;
                mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "IN_CITY");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新,从第一页开始返回
                current = 1;
                isLoading = false;
                mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "IN_CITY");
            }
        });

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setImageForward(ImageView view) {

    }

    @Override
    public void queryRoadPracticeList(ResponseBody responseBody) {
        // Both indicators are ended whichever gesture started the request.
        refreshLayout.finishRefresh();//结束刷新
        refreshLayout.finishLoadMore();//结束加载
        String str = null;
        try {
            // The whole body is read into a string using the platform default charset.
            str = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryRoadPracticeList() -- " + str);
        RoadBean roadBean = JSONTOBean.getInstance().JSONTOBean(str,RoadBean.class);
        // A page counts only if the server flags success and sends a data object; anything else
        // goes to the rollback branch.
        if (roadBean.isSuccess() && roadBean.getData() != null) {
            if (isLoading) {
                //表示是加载数据,添加集合
                isLoading = false;
                //加载
                roadBeans.addAll(roadBean.getData().getRecords());
                // An empty page ends paging. For example, if page 3 comes back with 0 records,
                // nothing is added, current stays 3 and the footer shows no more data.
                if (roadBean.getData().getRecords().size() == 0) {
                    //没有更多数据
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                //表示刷新,清除集合从新添加
                roadBeans.clear();
                // Used for the first load, refresh and order change, so the list holds only this
                // page.
                roadBeans.addAll(roadBean.getData().getRecords());
            }
            //集合为空的显示
            if (roadBeans.size() == 0) {
                //显示空数据处理
                nomessage.setVisibility(View.VISIBLE);
                textNo.setVisibility(View.VISIBLE);
                recyclerSort.setVisibility(View.GONE);
            } else {
                //隐藏
                nomessage.setVisibility(View.GONE);
                textNo.setVisibility(View.GONE);
                recyclerSort.setVisibility(View.VISIBLE);
            }
            //刷新数据
            adapter.notifyDataSetChanged();
        } else {
            // Undoes the load-more increment, so current goes from 3 back to 2 and the next pull
            // asks for page 3 again. A failed refresh keeps the current list.
            if (isLoading) {
                isLoading = false;
                current--;
            }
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
        // Same rollback as a failed reply; the list and the empty-state views are left as they
        // were.
        Log.e("zxl", e.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }

}
