/*
 * City list adapter that only passes its context on to the adapter package's ChooseCityAdapter and
 * adds nothing of its own.
 */
package com.melnonix.malustudent.city.adapter;

import android.content.Context;

/**
 * 城市列表（同adapter.ChooseCityAdapter）
 */
public class ChooseCityAdapter extends com.melnonix.malustudent.adapter.ChooseCityAdapter {

    public ChooseCityAdapter(Context context) {
        super(context);
    }
}
