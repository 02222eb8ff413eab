/*
 * Shows a paged, sortable list of road-practice records, plus four image buttons that open other
 * practice screens. initView attaches the presenter, reads the saved coordinates once and asks for
 * page 1. The sort buttons, pull-to-refresh and load-more each send a new request with the shared
 * current and orderType. Each reply comes back through queryRoadPracticeList, and isLoading
 * decides whether the page is appended to roadBeans or replaces it. A failed load-more rolls
 * current back, so the next pull asks for the same page again.
 */
package com.melnonix.malustudent.practice.road;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.adapter.RoadPracticeAdapter;
import com.melnonix.malustudent.practice.bean.RoadBean;
import com.melnonix.malustudent.practice.road.city.CityActivity;
import com.melnonix.malustudent.practice.road.comprehensive.ComprehensiveActivity;
import com.melnonix.malustudent.practice.road.details.RoadPracticeDetailsActivity;
import com.melnonix.malustudent.practice.road.highspeed.HighspeedActivity;
import com.melnonix.malustudent.practice.road.outsidecity.OutsidecityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class RoadPracticeActivity extends Base2MvpActivity<RoadPracticePresenter> implements RoadPracticeContract.View {

    @BindView(R.id.image_vehicle_one)
    ImageView imageVehicleOne;
    @BindView(R.id.image_vehicle_two)
    ImageView imageVehicleTwo;
    @BindView(R.id.image_vehicle_three)
    ImageView imageVehicleThree;
    @BindView(R.id.image_vehicle_foure)
    ImageView imageVehicleFoure;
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
    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;

    @BindView(R.id.radio_preferred)
    RadioButton radioPreferred;
    ArrayList<RoadBean> roadBeanList = new ArrayList<>();
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;
    /**
     * Records shown by the adapter. This list is passed to the adapter when it is built and is
     * only changed in place after that, so notifyDataSetChanged shows the current contents.
     */
    List<RoadBean.DataBean.RecordsBean> roadBeans = new ArrayList<>();
    RoadPracticeAdapter adapter;


    /**
     * 1-based page number for the next request. It only goes up by one on load-more, and refresh
     * or a sort change resets it to 1.
     */
    private int current = 1;
    /**
     * Sort key sent with every request: 1 recommend, 2 distance, 3 popularity, 4 price, as set by
     * the radio-button switch.
     */
    private int orderType = 1;
    /**
     * True only while a load-more request is pending. The response handler reads it to choose
     * between append and replace, and to roll back current on failure.
     */
    private boolean isLoading = false;

    @Override
    public int getLayoutId() {
        return R.layout.road_practice_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.road_simulation);
    }


    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }


    @Override
    public void initView() {
        mPresenter = new RoadPracticePresenter();
        mPresenter.attachView(this);
        // If nothing has been saved, both values default to "0", so requests go out with 0.0, 0.0.
        // A saved string that is not a number makes parseDouble throw. The listeners below capture
        // these values, so they stay fixed for the life of this view.
        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        // First load: page 1, 10 per page, orderType 1 with an empty keyword, which matches the
        // default of the orderType field.
        mPresenter.queryRoadPracticeList(current, 10, 1, latitude, longitude, "");
        radioPreferred.setVisibility(View.GONE);
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any sort change restarts at page 1. isLoading is cleared, so the response
                // replaces the list.
                current = 1;
                isLoading = false;
                // Example: tapping the distance button sets orderType to 2 and asks for page 1 of
                // 10. Later refresh and load-more calls keep orderType 2.
                switch (checkedId) {
                    case R.id.radio_recommend:
                        orderType = 1;
                        mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "");
                        break;
                    case R.id.radio_distance:
                        orderType = 2;
                        mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "");
                        break;
                    case R.id.radio_popularity:
                        orderType = 3;
                        mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "");
                        break;
                    case R.id.radio_price:
                        orderType = 4;
                        mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "");
                        break;
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerSort.setLayoutManager(manager);
        adapter = new RoadPracticeAdapter(this, roadBeans);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i("zxl", "onItemClick -- " + position);
                // The position indexes roadBeans directly, so it matches what the adapter
                // currently shows. The record is passed as a Parcelable under the key
                // "road_practice".
                RoadBean.DataBean.RecordsBean bean = roadBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("road_practice", bean);
                IntentUtil.get().goActivity(RoadPracticeActivity.this, RoadPracticeDetailsActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent. For example, after page 1 a
                // pull asks for page 2, and if that fails the handlers put current back to 1.
                current++;
                isLoading = true;
                mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                isLoading = false;
                mPresenter.queryRoadPracticeList(current, 10, orderType, latitude, longitude, "");
            }
        });
    }


    /**
     * 路考模拟列表
     */
    @Override
    public void queryRoadPracticeList(ResponseBody body) {
        // Both indicators are finished whichever gesture started the request, so neither is left
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String s = null;
        try {
            // bytes() reads the whole body at once. If it throws, s stays null and is still handed
            // to the parser.
            s = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryRoadPracticeList() -- " + s);
        RoadBean bean = JSONTOBean.getInstance().JSONTOBean(s, RoadBean.class);
        // On a server-side failure the server's message is shown. A pending load-more gives back
        // its page number, and the list is left as it was.
        if (!bean.isSuccess() || bean.getData() == null) {
            ToastUtil.show(bean.getMessage());
            if (isLoading) {
                isLoading = false;
                current--;
            }
            return;
        }
        // On load-more the page is appended. An empty page marks the footer as having no more
        // data, so further pulls stop.
        if (isLoading) {
            isLoading = false;
            roadBeans.addAll(bean.getData().getRecords());
            if (bean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A refresh, sort change or first load replaces the whole list with the page just
            // received.
            roadBeans.clear();
            roadBeans.addAll(bean.getData().getRecords());
        }
        // When no records are held, the list is swapped for the empty-state image and text.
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
        // Same rollback as for a failed response, so a transport error during load-more lets the
        // same page be requested again.
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }


    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler for this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_vehicle_one, R.id.image_vehicle_two, R.id.image_vehicle_three, R.id.image_vehicle_foure})
    public void onViewClicked(View view) {
        // Each vehicle image opens its own screen with no extras, so the target screen does not
        // depend on the list state.
        switch (view.getId()) {
            case R.id.image_vehicle_one:
                //外城
                IntentUtil.get().goActivity(getContext(), OutsidecityActivity.class);
                break;
            case R.id.image_vehicle_two:
                //城市地图
                IntentUtil.get().goActivity(getContext(), CityActivity.class);


                break;
            case R.id.image_vehicle_three:
                //高速路
                IntentUtil.get().goActivity(getContext(), HighspeedActivity.class);

                break;
            case R.id.image_vehicle_foure:
                //综合路考
                IntentUtil.get().goActivity(getContext(), ComprehensiveActivity.class);


                break;
        }
    }


}
