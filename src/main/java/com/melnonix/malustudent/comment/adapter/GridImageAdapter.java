/*
 * Grid adapter for picked images plus one trailing add cell. getItemCount adds an extra slot while
 * the list holds fewer than selectMax items, and onBindViewHolder treats the position equal to the
 * list size as that slot. Image cells load the compressed path when the media was compressed, and
 * the original path otherwise. setList swaps the backing list by reference, and neither setter
 * notifies the RecyclerView.
 */
package com.melnonix.malustudent.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.malustudent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评论的图片网格：已选图片，未满 selectMax 时最后一格为添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Starts at 0, so no add cell appears until setSelectMax is called.
     */
    private int selectMax;
    private onAddPicClickListener mOnAddPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 images there are 4 cells, the last one the add cell.
        // With 9 images there are 9 cells and the add cell is gone.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reachable when the add slot exists; otherwise positions end at list.size() - 1.
        if (position == list.size()) {
            holder.mImg.setImageResource(R.mipmap.teach_evaluate_photo);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            LocalMedia media = list.get(position);
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            // Clears any listener this recycled holder kept from when it showed the add cell.
            holder.mImg.setOnClickListener(null);
            Glide.with(mContext).load(path).placeholder(R.mipmap.default_image).centerCrop().into(holder.mImg);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
