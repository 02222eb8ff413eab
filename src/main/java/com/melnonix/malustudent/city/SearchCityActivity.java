/*
 * Filters the city list passed in by ChooseCityActivity as the user types, and returns the tapped
 * city. initView reads the "city" extra into citys and binds an adapter over filterCitys. On each
 * text change, filterCitys is rebuilt from the cities whose name or indexTag contains the typed
 * text. A row tap returns cityCode as a String plus cityName with RESULT_OK; back_img finishes
 * without setting a result.
 */
package com.melnonix.malustudent.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.bean.resp.CityModel;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.utils.StringUtils;
import com.melnonix.malustudent.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends Base2Activity {
    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.city_list)
    RecyclerView  cityList;

    private List<CityModel> citys;
    /**
     * This is the adapter's own backing list, so it is cleared and refilled in place rather than
     * replaced; a new list would leave the adapter showing the old one.
     */
    private List<CityModel> filterCitys;
    private BaseQuickAdapter<CityModel, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void setActionBarColor(View action_bar) {

    }

    @Override
    public void setImageBack(ImageView ivBack) {

    }

    @Override
    public void setImageForward(ImageView ivShare) {

    }

    @Override
    public String getTitles() {
        return "搜索城市";
    }

    @Override
    public void initView() {
        filterCitys = new ArrayList<>();
        // Expects the starting activity to put a Serializable List<CityModel> under "city".
        citys = (List<CityModel>) getIntent().getExtras().getSerializable("city");
        mAdapter = new BaseQuickAdapter<CityModel, BaseViewHolder>(R.layout.item_choose_city, filterCitys) {
            @Override
            protected void convert(BaseViewHolder helper, CityModel item) {
                helper.setText(R.id.name_tv, item.getName());
            }
        };
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Position indexes filterCitys, which is the list shown on screen.
                intent.putExtra("cityCode", filterCitys.get(position).getCode() + "");
                intent.putExtra("cityName", filterCitys.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchEt.setTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void onChanged() {
                // When checkIsNotNull rejects the text, filterCitys stays empty and the list goes
                // blank. Otherwise each city is kept if its name or indexTag contains the text;
                // for example, typing "B" keeps every city whose indexTag contains "B".
                String name = StringUtils.getEditString(searchEt);
                filterCitys.clear();
                if (CheckIsNotUtils.checkIsNotNull(name)) {
                    if (null != citys && citys.size() > 0) {
                        for (CityModel cityModel : citys) {
                            if (cityModel.getName().contains(name) || cityModel.getIndexTag().contains(name))
                                filterCitys.add(cityModel);
                        }
                    } else {
                        // Shows a toast when no city list was received, and nothing is matched.
                        ToastUtil.show("citys==null");
                    }
                }
                // The adapter is notified on every change, including the clear, so stale rows
                // never stay on screen.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.back_img)
    void back() {
        finish();
    }

}
