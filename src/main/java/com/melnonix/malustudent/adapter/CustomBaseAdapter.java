/*
 * Generic ListView adapter over one list and one row layout. getView inflates a row only when the
 * ListView offers no recycled view, keeps a ViewHolder in that row's tag, and hands the holder and
 * the item at that position to the subclass's bindView. The holder caches each child lookup by id,
 * so rebinding a recycled row does not search the row again.
 */
package com.melnonix.malustudent.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView通用适配器：子类在bindView中给条目填数据
 */
public abstract class CustomBaseAdapter<T> extends BaseAdapter {
    private final List<T> mData;
    private final int mLayoutRes;

    public CustomBaseAdapter(List<T> data, int layoutRes) {
        mData = data;
        mLayoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the item in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false);
            holder = new ViewHolder(convertView);
            // The tag carries the holder to later getView calls that reuse this row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position));
        return convertView;
    }

    public abstract void bindView(ViewHolder holder, T obj);

    public static class ViewHolder {
        private final View mItemView;
        /**
         * Keyed by view id. An id not found in the row is stored as null, so the next call for it
         * searches again.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        ViewHolder(View itemView) {
            mItemView = itemView;
        }

        /** 条目中的控件，查找一次后缓存 */
        public View getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.findViewById(id);
                mViews.put(id, view);
            }
            return view;
        }
    }
}
