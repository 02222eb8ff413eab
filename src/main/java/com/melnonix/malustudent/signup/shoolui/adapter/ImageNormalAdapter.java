/*
 * Supplies the pages of a looping RollPagerView banner, one full-size, centre-cropped ImageView
 * per image URL, with each image loaded by Glide using the stored context.
 */
package com.melnonix.malustudent.signup.shoolui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class ImageNormalAdapter extends LoopPagerAdapter {
    List<String> imgs;
    private Context mContext;

    /**
     * Replaces the URL list and calls notifyDataSetChanged so the pager rebuilds its pages from
     * the new list.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    public ImageNormalAdapter(Context context, RollPagerView view, List<String> imgs) {
        super(view);
        this.mContext = context;
        this.imgs = imgs;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new ImageView is created on every call, and position indexes imgs directly.
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Log.d("devuser", imgs.get(position));
        Glide.with(mContext).load(imgs.get(position)).into(view);
        return view;
    }

    @Override
    public int getRealCount() {
        // This is the number of distinct images. It is 0 when imgs is empty.
        return imgs.size();
    }
}
