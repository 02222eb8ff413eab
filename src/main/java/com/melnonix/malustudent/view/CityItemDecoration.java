package com.melnonix.malustudent.view;

import android.content.Context;

import com.melnonix.malustudent.bean.resp.CityModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 城市列表分组标题（同adapter.CityItemDecoration），数据是接口返回的城市
 */
public class CityItemDecoration extends com.melnonix.malustudent.adapter.CityItemDecoration {

    public CityItemDecoration(Context context) {
        super(context);
    }

    public void setDatas(Collection<CityModel> beans) {
        List<com.melnonix.malustudent.model.CityModel> list = new ArrayList<>();
        for (CityModel bean : beans) {
            com.melnonix.malustudent.model.CityModel city = new com.melnonix.malustudent.model.CityModel();
            city.setName(bean.getName());
            city.setCode(bean.getCode());
            city.setIndexTag(bean.getIndexTag());
            list.add(city);
        }
        setDatas(list);
    }
}
