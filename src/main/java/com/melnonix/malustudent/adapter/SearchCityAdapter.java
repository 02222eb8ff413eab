/*
 * Lists cities by name through the CommonAdapter base, which inflates the given row layout for
 * each item and calls convert to write the city's name into name_tv.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.CityModel;

import java.util.List;

public class SearchCityAdapter extends CommonAdapter<CityModel> {
    public SearchCityAdapter(Context context, List<CityModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CityModel item) {
        holder.setText(R.id.name_tv,item.getName());
    }
}
