/*
 * Shows a server-loaded city list with a letter side bar for jumping, and returns the chosen
 * city's code and name with RESULT_OK. A city is chosen either by a tap here or through
 * SearchCityActivity, whose result is passed straight back. Either way, the caller reads the same
 * extra keys. The citys list is filled by getCity and then used by the adapter, the item
 * decoration, the side bar and the search screen.
 */
package com.melnonix.malustudent.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.custom.SideBar;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.CommUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.ChooseCityAdapter;
import com.melnonix.malustudent.adapter.CityItemDecoration;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectCityActivity extends BaseActivity {
    @BindView(R.id.current_position_tv)
    TextView currentPositionTv;
    @BindView(R.id.city_list)
    RecyclerView cityList;
    @BindView(R.id.side_bar)
    SideBar sideBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created as an ArrayList, which is what makes the Serializable cast in searchCity valid.
     */
    private List<CityModel> citys;
    private ChooseCityAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private CityItemDecoration decoration;

    private String cityName;
    private String cityCode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择城市");
        citys = new ArrayList<>();
        mAdapter = new ChooseCityAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        cityList.setLayoutManager(layoutManager);
        decoration = new CityItemDecoration(this);
        cityList.addItemDecoration(decoration);
        mAdapter.setOnItemClickListener(new ChooseCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent mIntent = new Intent();
                // Concatenating with "" makes the extra a String whatever getCode returns, so the
                // caller can read it with getStringExtra.
                mIntent.putExtra("cityCode", "" + citys.get(position).getCode());
                mIntent.putExtra("cityName", citys.get(position).getName());
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        cityList.setAdapter(mAdapter);
        sideBar.setIndexChangeListener(new SideBar.indexChangeListener() {
            @Override
            public void indexChanged(String index) {
                // Jumps to the first city whose index tag equals the touched letter and puts it at
                // the top. Before the list loads, or when no city has that tag, nothing scrolls.
                if (!TextUtils.isEmpty(index)) {
                    if (citys.size() > 0) {
                        for (int i = 0; i < citys.size(); i++) {
                            if (index.equals(citys.get(i).getIndexTag())) {
                                layoutManager.scrollToPositionWithOffset(i, 0);
                                return;
                            }
                        }
                    }
                }
            }
        });

        getCity();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Fetches cities with the argument "2", sorts them, then hands them to the decoration and the
     * adapter. On failure nothing changes: the list stays empty, and a search then receives an
     * empty list.
     */
    void getCity() {
        APIManager.getInstance().getCity(SelectCityActivity.this, "2", new APIManager.APIManagerInterface.common_list<CityModel>() {
            @Override
            public void Success(Context context, List<CityModel> list) {
                citys.clear();
                citys.addAll(list);
                // Sorting before setDatas and addAll keeps citys, the decoration and the adapter
                // in one order. The side bar needs that, because it scrolls to adapter positions
                // found by searching citys.
                CommUtils.sortData(citys);
                decoration.setDatas(citys);
                mAdapter.addAll(citys);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.search_tv)
    void searchCity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, SearchCityActivity.class);
        // Request code 32 ties the search screen's answer to onActivityResult below.
        bundle.putSerializable("city", (Serializable) citys);
        intent.putExtras(bundle);
        startActivityForResult(intent, 32);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 32 is handled. The search's intent, carrying cityCode
        // and cityName, becomes this screen's result and the screen closes, so backing out of
        // search leaves this list open.
        if (resultCode == RESULT_OK && requestCode == 32) {
            cityCode = data.getStringExtra("cityCode");
            cityName = data.getStringExtra("cityName");
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
