/*
 * Lists road practice routes in a RecyclerView. Each row shows an image, "origin - destination", a
 * price and a sold/comment summary taken from the caller's list. A row click sends the row's
 * adapter position to the adapter's OnItemClickListener if one is set. The click handler reads the
 * adapter's field at click time, so setting the listener after rows are created still takes
 * effect.
 */
package com.melnonix.malustudent.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.RoadBean;

import java.util.List;

public class RoadPracticeAdapter extends RecyclerView.Adapter<RoadPracticeAdapter.MyViewHolder>{
	private OnItemClickListener onItemClickListener;
	private Context mContext;
	/**
	 * Stored by reference. It must be non-null because getItemCount and every bind read it.
	 */
	private List<RoadBean.DataBean.RecordsBean> roadBeanList;

	public RoadPracticeAdapter(Context context,List<RoadBean.DataBean.RecordsBean> roadBeanList) {
		mContext = context;
		this.roadBeanList = roadBeanList;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View rootView = LayoutInflater.from(mContext).inflate(R.layout.road_practice_item,viewGroup,false);

		return new MyViewHolder(rootView,onItemClickListener);
	}

	@Override
	public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
		Glide.with(mContext).load(roadBeanList.get(i).getShowImage()).into(myViewHolder.imageRoute);
		// Origin "A" and destination "B" show as "A - B".
		myViewHolder.textRoute.setText(roadBeanList.get(i).getOrigin()+" - "+roadBeanList.get(i).getDestination());
		myViewHolder.textChineseYuan.setText(String.format(mContext.getString(R.string.chinese_yuan), Double.valueOf(roadBeanList.get(i).getPrice())));
		// The sold_evaluation format string receives the sold count first and the comment count
		// second.
		myViewHolder.textSoldEvaluation.setText(String.format(mContext.getString(R.string.sold_evaluation), roadBeanList.get(i).getSoldNum(), roadBeanList.get(i).getCommentNum()));
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	@Override
	public int getItemCount() {
		return roadBeanList.size();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private OnItemClickListener mListener;
		@BindView(R.id.image_route)
		RoundedImageView imageRoute;
		@BindView(R.id.text_route)
		TextView textRoute;
		@BindView(R.id.text_chinese_yuan)
		TextView textChineseYuan;
		@BindView(R.id.text_sold_evaluation)
		TextView textSoldEvaluation;
		public MyViewHolder(View itemView, OnItemClickListener listener) {
			super(itemView);
			this.mListener = listener;
			// The whole row is the only clickable target here. ButterKnife.bind after this only
			// fills the view fields.
			itemView.setOnClickListener(this);
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void onClick(View v) {
			//如果 onItemClickListener 不为空，则调用 OnItemClickListener 的接口事件
			if ( onItemClickListener != null) {
				//调用它的接口，而不是直接调用
				onItemClickListener.onItemClick(getAdapterPosition());
			}
		}
	}
}
