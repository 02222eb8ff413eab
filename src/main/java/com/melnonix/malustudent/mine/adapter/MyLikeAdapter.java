/*
 * Lists liked short videos in a RecyclerView, one row per RecordsBean from the list passed in.
 * Each row is inflated from the mylike layout and shows the cover image, loaded with Glide, plus
 * the uploader's nickname and the description. A tap anywhere on a row goes to the listener with
 * the adapter position.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.video.ShortVideoBean;

import java.util.List;

public class MyLikeAdapter extends RecyclerView.Adapter<MyLikeAdapter.ViewHolder> {

    private Context mContxet;
    private List<ShortVideoBean.DataBean.RecordsBean> mData;
    private OnItemClickListener itemClickListener;
    public MyLikeAdapter(Context context, List<ShortVideoBean.DataBean.RecordsBean> mData){
        this.mContxet=context;
        this.mData=mData;
    }

    /**
     * This value is copied into each ViewHolder when the holder is created, so set it before the
     * list first lays out its rows; holders made earlier keep the old listener, which may be null.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @NonNull
    @Override
    public MyLikeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.mylike_layout_item, parent, false);
        ViewHolder viewHolder =new ViewHolder(view,itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyLikeAdapter.ViewHolder holder, int position) {
        // Glide loads the cover URL into the image, and loading into the same view again replaces
        // any request left over from an earlier row.
        Glide.with(mContxet).load(mData.get(position).getCoverUrl()).into(holder.imageMylike);
        holder.textName.setText(mData.get(position).getUploaderNickName());
        holder.textInfo.setText(mData.get(position).getDescription());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {

        void OnItemClick(int position);
    }
    //获取自定义视图
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.image_mylike)
        RoundedImageView imageMylike;
        private OnItemClickListener itemClickListener;
        ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            //给Item绑定监听
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {

            if (itemClickListener != null) {
                // Passes getAdapterPosition() as is, which is RecyclerView.NO_POSITION (-1) when
                // the holder is no longer tied to an item.
                itemClickListener.OnItemClick(getAdapterPosition());
            }

        }
    }
}
