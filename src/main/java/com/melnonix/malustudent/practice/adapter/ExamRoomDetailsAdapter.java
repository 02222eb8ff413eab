/*
 * Shows a list of video entries in a RecyclerView, filling each row with a cover image, name,
 * duration, price, and view, like and comment counts from the caller's list. Clicks on a row, its
 * like box or its comment count are routed through the adapter's itemClickListener, tagged with a
 * ViewName and the row's adapter position. The holder reads that listener when a click happens, so
 * setOnItemClickListener can be called before or after rows exist.
 */
package com.melnonix.malustudent.practice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.ExamRoomDetailsBean;
import com.melnonix.malustudent.utils.TimeUtil;

import java.util.List;

public class ExamRoomDetailsAdapter extends RecyclerView.Adapter<ExamRoomDetailsAdapter.MyViewHolder>{
	private Context mContext;
	private OnItemClickListener itemClickListener;
	/**
	 * Held by reference, not copied. Every bind and getItemCount read it, so it must not be null.
	 */
	List<ExamRoomDetailsBean.DataBean.RecordsBean> recordsBeanList;

	public ExamRoomDetailsAdapter(Context context, List<ExamRoomDetailsBean.DataBean.RecordsBean> recordsBeanList) {
		mContext = context;
		this.recordsBeanList = recordsBeanList;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View rootView = LayoutInflater.from(mContext).inflate(R.layout.exam_practice_details_item,viewGroup,false);
		return new MyViewHolder(rootView,itemClickListener);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int i) {
		Glide.with(mContext).load(recordsBeanList.get(i).getCoverUrl()).into(holder.videoPicture);
		holder.textName.setText(recordsBeanList.get(i).getName());
		// The duration goes through Double and is truncated to a whole long before formatting, so
		// 125.9 becomes 125.
		holder.textTime.setText(TimeUtil.formatTimeS(new Double(recordsBeanList.get(i).getDuration()).longValue())+"");
		holder.textPrice.setText(String.format(mContext.getString(R.string.chinese_yuan), Double.valueOf(recordsBeanList.get(i).getVideoPrice())));
		holder.boxCommentEyes.setText(recordsBeanList.get(i).getViewCount()+"");
		holder.boxCommentLike.setText(recordsBeanList.get(i).getPraiseCount()+"");
		holder.textCommentEvaluation.setText(recordsBeanList.get(i).getCommentCount()+"");
		// Only an isPraise of 1 checks the like box. Setting it on every bind keeps a recycled
		// holder from showing the previous row's state.
		holder.boxCommentLike.setChecked(recordsBeanList.get(i).getIsPraise()==1);
	}

	@Override
	public int getItemCount() {
		return recordsBeanList.size();
	}
	public void setOnItemClickListener(OnItemClickListener listener){
		this.itemClickListener = listener;
	}
	//点击事件接口
	public interface OnItemClickListener{
		void onItemClick(View view, ViewName name,int position);
		void onItemCheckedChangeClick(View view, ViewName name,int position);
	}

	public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.video_picture)
		ImageView videoPicture;
		@BindView(R.id.text_time)
		TextView textTime;
		@BindView(R.id.text_price)
		TextView textPrice;
		@BindView(R.id.text_name)
		TextView textName;
		@BindView(R.id.box_comment_eyes)
		CheckBox boxCommentEyes;
		@BindView(R.id.box_comment_like)
		CheckBox boxCommentLike;
		@BindView(R.id.text_comment_evaluation)
		TextView textCommentEvaluation;

		public MyViewHolder(View itemView, OnItemClickListener listener) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// MyViewHolder is an inner class with no listener field of its own, so this writes the
			// enclosing adapter's itemClickListener, which onClick reads.
			itemClickListener = listener;
			itemView.setOnClickListener(this::onClick);
			boxCommentLike.setOnClickListener(this::onClick);
			textCommentEvaluation.setOnClickListener(this::onClick);
		}

		@Override
		public void onClick(View v) {
			//如果 itemClickListener 不为空，则调用 OnItemClickListener 的接口事件
			if (itemClickListener != null) {
				// The comment count and the like box report PRACTISE, each through its own
				// callback. Any other view, which here is the row itself, reports ITEM.
				// getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
				// updating, and it is passed on as is.
				switch (v.getId()){
					case R.id.text_comment_evaluation:
						Log.i("zxl","33333");
						//调用它的接口，而不是直接调用
						itemClickListener.onItemClick(v, ExamRoomDetailsAdapter.ViewName.PRACTISE,getAdapterPosition());
						break;
					// By the time this runs, the CheckBox has already toggled its own checked
					// state.
					case R.id.box_comment_like:
						Log.i("zxl","33333");
						itemClickListener.onItemCheckedChangeClick(v, ExamRoomDetailsAdapter.ViewName.PRACTISE,getAdapterPosition());
						break;
					default:
						Log.i("zxl","11111");
						itemClickListener.onItemClick(v, ExamRoomDetailsAdapter.ViewName.ITEM,getAdapterPosition());
				}
			}

		}
	}

	/**
	 * ITEM marks a click on the whole row; PRACTISE marks a click on its comment count or like
	 * box.
	 */
	public enum ViewName{
		ITEM, PRACTISE;
	}
}
