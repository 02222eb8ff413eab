/*
 * Backs a picture-picking grid. It shows the chosen image paths plus one trailing "add" cell while
 * fewer than selectMax are chosen. The add cell calls onAddPicClickListener. Each picture's delete
 * badge removes that path from the list, notifies RecyclerView, then calls onDelPicClickListener.
 * Both kinds of cell use the same layout and differ only in what onBindViewHolder sets on them.
 * setList stores the given list reference itself, so edits made here show through the caller's
 * reference.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.melnonix.malustudent.R;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View type of the trailing add cell; TYPE_PICTURE marks cells that hold a chosen path.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();
    /**
     * The cap defaults to 4. setSelectMax sends no notification, so a new cap shows only after the
     * grid is refreshed.
     */
    private int selectMax = 4;
    private   onAddPicClickListener mOnAddPicClickListener;
    private   onDelPicClickListener mOnDelPicClickListener;
    String articleId;
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }
    private OnItemClickListener mItemClickListener;
    /**
     * Sends no notification either; the caller refreshes the grid after swapping lists.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, onDelPicClickListener      mOnDelPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnDelPicClickListener   = mOnDelPicClickListener ;
    }

    /**
     * The guard skips NO_POSITION (−1) and positions past the end. notifyItemRangeChanged rebinds
     * the cells after the removed one, so each bound position lines up with its path again.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                // 通知根布局数据修改
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns a new empty list when none is set, so callers never get null; additions to that
     * empty list are not kept by the adapter.
     */
    public List<String> getData() {
        return list == null ?new ArrayList<String>() : list;
    }

    /**
     * Unlike delete, this sends no change notification, so the caller must refresh the grid.
     */
    public void remove(int position) {
        if (list != null)
            list.remove(position);
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 4: two paths give three cells, the last being the add cell; four
        // paths give four cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
            return new ViewHolder(view);

    }

    /**
     * The add cell sits at index list.size(), just after the last picture. When the list is full,
     * the item count excludes that index, so no add cell appears.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // For the add cell, the delete badge is made INVISIBLE rather than GONE, so the cell
            // keeps the same layout as picture cells.
            holder.mImg.setImageResource(R.mipmap.teach_evaluate_photo);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read when the badge is tapped, not taken from the bind, because
                // earlier removals shift cells.
                int position1 = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码，
                // 通知根布局数据修改
                if (position1 != RecyclerView.NO_POSITION && list.size() > position1) {
                    list.remove(position1);
                    notifyItemRemoved(position1);
                    notifyItemRangeChanged(position1, list.size());
                    mOnDelPicClickListener.onDelPicClick();
                }
            });
            // position is a valid list index here, because the add cell at list.size() was handled
            // in the branch above.
            String path = list.get(position);
            // With memory caching skipped and disk caching set to ALL, rebinding loads each image
            // from Glide's disk cache instead of memory.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .error(R.mipmap.default_image)
                    .placeholder(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .skipMemoryCache(true);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.mImg);

        }

        //itemView 的点击事件
        if (mItemClickListener != null) {
            // Only cells bound after setOnItemClickListener get this listener. The position is
            // read at click time and may be NO_POSITION.
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                mItemClickListener.onItemClick(v, adapterPosition);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface  onDelPicClickListener{
        void onDelPicClick();
    }

    /**
     * Holds the picture view and delete badge found in gv_filter_image; each cell kind sets them
     * up in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDuration;
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
