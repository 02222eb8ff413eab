// Stand-in for mcxtzhang CommonAdapter (not served): row click and long-click callback.
package com.mcxtzhang.commonadapter.rv;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
