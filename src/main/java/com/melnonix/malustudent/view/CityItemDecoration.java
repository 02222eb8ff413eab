/*
 * Only forwards the context constructor to the adapter-package decoration and adds no behaviour of
 * its own.
 */
package com.melnonix.malustudent.view;

import android.content.Context;

/**
 * 城市列表分组标题（同adapter.CityItemDecoration）
 */
public class CityItemDecoration extends com.melnonix.malustudent.adapter.CityItemDecoration {

    public CityItemDecoration(Context context) {
        super(context);
    }
}
