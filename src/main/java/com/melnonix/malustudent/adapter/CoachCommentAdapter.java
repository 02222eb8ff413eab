/*
 * Binds coach reviews: avatar, name, score, time, text and star rating, plus a three-column grid
 * of the review's images. Each row builds its own image adapter and a matching list of LocalMedia
 * entries. Tapping image n opens PictureSelector's full-screen preview at index n of that same
 * list.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.custom.CircleImageView;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.pictureselector.GlideEngine;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.CoachCommentModel;

import java.util.ArrayList;
import java.util.List;

public class CoachCommentAdapter extends CommonAdapter<CoachCommentModel.RecordsBean> {

    public CoachCommentAdapter(Context context, List<CoachCommentModel.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CoachCommentModel.RecordsBean o) {
        CircleImageView iv_header = (CircleImageView) holder.getView(R.id.iv_header);
        RatingBar seekBar = (RatingBar) holder.getView(R.id.seekBar);
        ImageUtils.setImageUrlDefaultPlaceholder(mContext,iv_header,o.getAvatar());
        holder.setText(R.id.tv_name,o.getName());
        holder.setText(R.id.tv_score,o.getStarLevel()+"分");
        holder.setText(R.id.tv_time,o.getCreateTime());
        holder.setText(R.id.tv_content,o.getContent());
        // The star level is a string parsed as a float, so it must be numeric; Float.parseFloat
        // throws on null or other text.
        seekBar.setRating(Float.parseFloat(o.getStarLevel()));
        RecyclerView rv_photo = (RecyclerView) holder.getView(R.id.rv_photo);
        rv_photo.setLayoutManager(new GridLayoutManager(mContext,3));
        CommentImageAdapter adapter = new CommentImageAdapter(mContext,o.getImages(),R.layout.item_image);
        rv_photo.setAdapter(adapter);
        // The preview list is built in the same order as the grid's data, which keeps the tapped
        // position and the previewed image in step. getImages must not be null, since it is
        // iterated here and handed to the grid adapter.
        List<LocalMedia> localMedia = new ArrayList<>();
        for (String path:o.getImages()){
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            localMedia.add(media);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Requires mContext to be an Activity for the cast.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, localMedia);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        // Visibility is set in both branches, so a recycled row that hid its text shows it again
        // for a review that has content.
        if (o.getContent()==null || o.getContent().equals("")){
            holder.setVisible(R.id.tv_content,false);
        }else {
            holder.setVisible(R.id.tv_content,true);
        }

    }
}
