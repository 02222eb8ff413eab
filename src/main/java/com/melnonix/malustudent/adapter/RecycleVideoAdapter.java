/*
 * Shows short-video cover images in a RecyclerView without the CommonAdapter base.
 * onCreateViewHolder inflates home_video_item and ButterKnife binds the image view in the holder.
 * onBindViewHolder then loads the item's cover URL into that view with Glide. Taps on a row go
 * from the holder to the adapter's listener with the row's adapter position.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.ShortVideoBean;

import java.util.List;

public class RecycleVideoAdapter extends RecyclerView.Adapter<RecycleVideoAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so the item count and covers follow later changes to this list once the
     * adapter is notified.
     */
    List<ShortVideoBean.RecordsBean> mData;
    private OnItemClickListener itemClickListener;

    public RecycleVideoAdapter(Context mContext, List<ShortVideoBean.RecordsBean> mData) {
        this.mContext=mContext;
        this.mData=mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.home_video_item,parent,false);

        // The listener is handed to each holder when it is created, so setOnItemClickListener must
        // be called before rows are created. Holders made earlier keep a null listener and ignore
        // taps.
        return new MyViewHolder(view,itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(mContext)
                .load(mData.get(position).getCoverUrl())
                .into(holder.imageVideo);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener itemClickListener;
        @BindView(R.id.image_video)
        ImageView imageVideo;

        public MyViewHolder(@NonNull View itemView,OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            this.itemClickListener=itemClickListener;
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener!=null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current adapter position, and that value is passed on as is.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{
        void OnItemClick(int postion);
    }
}
