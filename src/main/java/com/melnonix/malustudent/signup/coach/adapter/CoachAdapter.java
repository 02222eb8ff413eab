/*
 * Shows a list of coach records in a RecyclerView, one signup_coach_item row per record, and
 * reports row taps by position. onCreateViewHolder inflates a row and hands it, with the current
 * click listener, to a ViewHolder that binds its views; onBindViewHolder then fills those views
 * from the record at that position. The listener is captured when a holder is created, so
 * setOnItemClickListener must be called before rows are created for them to report taps. The list
 * is kept by reference, not copied.
 */
package com.melnonix.malustudent.signup.coach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.CoachBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CoachAdapter extends RecyclerView.Adapter<CoachAdapter.ViewHolder> {
    private Context mContext;
    private List<CoachBean.DataBean.RecordsBean> mData;
    private OnItemClickListener itemClickListener;
    /**
     * A null list makes getItemCount throw; later edits to the list show only once the adapter is
     * notified.
     */
    public CoachAdapter(Context context, List<CoachBean.DataBean.RecordsBean>  data){
        this.mContext = context;
        this.mData = data;
    }
    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.signup_coach_item, parent, false);
        // The listener is read at this moment, so holders made before setOnItemClickListener keep
        // a null listener and ignore taps.
        ViewHolder holder = new ViewHolder(view, itemClickListener);
        return holder;
    }
    //数据的绑定
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null avatar shows the default placeholder; otherwise Glide loads the avatar into the
        // circle view without blocking.
        if (mData.get(position).getAvatar() != null) {
            Glide.with(mContext).load(mData.get(position).getAvatar()).into(holder.imageCoach);
        }else {
            holder.imageCoach.setImageResource(R.mipmap.morenph);
        }
        holder.textCoachName.setText(mData.get(position).getName());
        // The diamond shows only when isIdentified is exactly 1; any other value uses GONE, which
        // also removes its space.
        holder.imageCoachDiamond.setVisibility(mData.get(position).getIsIdentified() == 1 ? View.VISIBLE : View.GONE);
        holder.ratingbar.setStar(mData.get(position).getStarLevel());
        // The same star level drives the rating bar and fills the ratingbar_fraction format
        // string, so that resource's placeholder must fit this value's type.
        holder.textFraction.setText(String.format(mContext.getString(R.string.ratingbar_fraction), mData.get(position).getStarLevel()));
        holder.textNearest.setText(mData.get(position).getAddress());
        // The distance is not converted: a value of 3.5 is shown as "距离我3.5km".
        holder.textAddressDistance.setText("距离我" + mData.get(position).getDistance()+"km");
        // String.valueOf turns the count into text; setText with an int would instead look it up
        // as a string resource id.
        holder.textComment.setText(String.valueOf(mData.get(position).getCommentTimes()));
    }

    /**
     * Affects only holders created after this call.
     */
    public  void  setOnItemClickListener(OnItemClickListener onItemClickListener){
        itemClickListener = onItemClickListener;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    //自定义ViewHolder类
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnItemClickListener itemClickListener;
        ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            itemClickListener = onItemClickListener;
            // The whole row is the tap target.
            itemView.setOnClickListener(this::onClick);
            ButterKnife.bind(this,itemView);
        }

        @BindView(R.id.image_coach)
        CircleImageView imageCoach;
        @BindView(R.id.text_coach_name)
        TextView textCoachName;
        @BindView(R.id.image_coach_diamond)
        ImageView imageCoachDiamond;
        @BindView(R.id.text_lowest_offer_coach)
        TextView textLowestOfferCoach;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.text_fraction)
        TextView textFraction;
        @BindView(R.id.image_location)
        ImageView imageLocation;
        @BindView(R.id.text_nearest)
        TextView textNearest;
        @BindView(R.id.text_address_distance)
        TextView textAddressDistance;
        @BindView(R.id.text_comment)
        TextView textComment;
        @BindView(R.id.text_forward)
        TextView textForward;

        @Override
        public void onClick(View v) {
            // A null listener means taps are ignored.
            if(itemClickListener!=null){
                // getAdapterPosition returns the row's current index in mData, or
                // RecyclerView.NO_POSITION (-1) while the item is being removed; that value is
                // passed on as it is.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
    //声明接口
    public interface OnItemClickListener{
        /**
         * position indexes the list given to the adapter's constructor.
         */
        void OnItemClick(int position);

    }
}
