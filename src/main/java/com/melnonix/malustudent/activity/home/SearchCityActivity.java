/*
 * Filters a city list handed over by the caller as the user types, and returns the tapped city's
 * code and name with RESULT_OK. initView reads the list from the "city" extra, builds the adapter
 * over filterCitys and opens the keyboard. Each text change rebuilds filterCitys from the full
 * list and refreshes the view.
 */
package com.melnonix.malustudent.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.custom.ClearEditText;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SearchCityAdapter;
import com.melnonix.malustudent.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索城市
 */
public class SearchCityActivity extends BaseActivity {
    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.city_list)
    RecyclerView cityList;
    /**
     * Refilled in place on every text change; it is the list the adapter was built on, and item
     * clicks index into it.
     */
    private List<CityModel> filterCitys;
    private List<CityModel> citys;
    private SearchCityAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        filterCitys = new ArrayList<>();
        // The caller must put a serializable List<CityModel> under "city". With no extras at all,
        // getExtras() returns null and this line throws.
        citys = (List<CityModel>) getIntent().getExtras().getSerializable("city");
        intiAdapter();
        // Focus is requested before showSoftInput because the input method opens only for a
        // focused view.
        searchEt.setFocusable(true);
        searchEt.setFocusableInTouchMode(true);
        searchEt.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(searchEt, 0);

    }

    @Override
    protected void initEvent() {
        searchEt.setTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void onChanged() {
                // Matches are substring tests on the name or the index tag: typing "B" keeps every
                // city whose tag contains "B". An empty box matches nothing, so the list is just
                // cleared.
                String search = searchEt.getText().toString();
                filterCitys.clear();
                if (CheckIsNotUtils.checkIsNotNull(search)) {
                    if (citys != null && citys.size() > 0) {
                        for (CityModel bean : citys) {
                            if (bean.getName().contains(search) || bean.getIndexTag().contains(search))
                                filterCitys.add(bean);
                        }
                    } else {
                        // Reached when text is typed but the handed-over list is null or empty;
                        // the result list stays empty.
                        ToastUtil.ToastInfo(SearchCityActivity.this, "citys==null");
                    }
                }
                mAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.back_img)
    void back() {
        finish();
    }

    /**
     * Tapping a row returns that city's cityCode and cityName. The position refers to the filtered
     * list, not the full one.
     */
    void intiAdapter() {
        mAdapter = new SearchCityAdapter(this, filterCitys, R.layout.item_choose_city);
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                Intent mIntent = new Intent();
                mIntent.putExtra("cityCode", filterCitys.get(i).getCode());
                mIntent.putExtra("cityName", filterCitys.get(i).getName());
                setResult(RESULT_OK, mIntent);
                finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }
}
