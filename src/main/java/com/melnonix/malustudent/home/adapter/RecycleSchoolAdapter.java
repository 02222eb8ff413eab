/*
 * Renders driving-school records (SchoolBean.DataBean.RecordsBean) as rows of
 * home_driving_school_item. Each row gets an image, name, lowest price, star rating with its
 * numeric score, address with distance, and class type. The record list is the caller's, held by
 * reference. Row taps go by adapter position to a listener that each holder copies when it is
 * created.
 */
package com.melnonix.malustudent.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.home.bean.SchoolBean;

import java.util.List;

/**
 * @describe 驾校适配器
 */
public class RecycleSchoolAdapter extends RecyclerView.Adapter<RecycleSchoolAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference and must not be null, since getItemCount returns its size directly.
     */
    List<SchoolBean.DataBean.RecordsBean> mData;
    private OnItemClickListener itemClickListener;

    public RecycleSchoolAdapter(Context mContext, List<SchoolBean.DataBean.RecordsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_driving_school_item, parent, false);
        // The holder copies the listener current now; a later setOnItemClickListener call reaches
        // only holders created afterwards.
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Loading into a recycled ImageView replaces any earlier Glide request on it, so the row
        // stops loading the previous school's image.
        Glide.with(mContext).load(mData.get(position).getShowImage()).into(holder.imageSchool);
        holder.textSchoolName.setText(mData.get(position).getName());
        // A null price falls back to "0"; otherwise its toString is used, so a price whose
        // toString is 3500 shows as "3500" inside the lowest_offer string.
        holder.textLowestOffer.setText(String.format(mContext.getString(R.string.lowest_offer),
                mData.get(position).getPrice() != null ? mData.get(position).getPrice().toString() : "0"));
        // One star level feeds both the rating bar and the numeric score beside it, so the two
        // always show the same value.
        holder.schoolRatingbar.setStar(mData.get(position).getStarLevel());
        holder.textFraction.setText(String.format(mContext.getString(R.string.ratingbar_fraction),
                mData.get(position).getStarLevel()));
        // Address and distance are joined by two spaces and a km suffix: address "X Road" with
        // distance 2.5 gives "X Road  2.5km".
        holder.textNearest.setText(mData.get(position).getAddress() + "  " + mData.get(position).getCampusDistance() + "km");
        holder.textClassType.setText(mData.get(position).getClassTypeName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_school)
        RoundedImageView imageSchool;
        @BindView(R.id.text_school_name)
        TextView textSchoolName;
        @BindView(R.id.image_school_diamond)
        ImageView imageSchoolDiamond;
        @BindView(R.id.text_lowest_offer)
        TextView textLowestOffer;
        @BindView(R.id.school_ratingbar)
        RatingBar schoolRatingbar;
        @BindView(R.id.text_fraction)
        TextView textFraction;
        @BindView(R.id.text_coupon_yuan)
        TextView textCouponYuan;
        @BindView(R.id.text_special_car)
        TextView textSpecialCar;
        @BindView(R.id.image_location)
        ImageView imageLocation;
        @BindView(R.id.text_nearest)
        TextView textNearest;
        @BindView(R.id.text_comment)
        TextView textComment;
        @BindView(R.id.text_forward)
        TextView textForward;
        @BindView(R.id.text_class_type)
        TextView textClassType;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View view, OnItemClickListener itemClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position can be NO_POSITION (-1) if the row is tapped while its position is
                // being updated.
                itemClickListener.OnItemClick(this.getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClick(int position);
    }


}
