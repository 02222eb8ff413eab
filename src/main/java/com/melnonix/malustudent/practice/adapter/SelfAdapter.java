/*
 * Shows selectable reservation entries from the caller's ArrayList, setting each row's checkbox
 * from the bean's select flag and filling the name, price, address and distance texts. Clicks on
 * the checkbox and on the row go to OnItemClickListener with the position given at bind time. The
 * adapter does not change the bean when the box is toggled, so the listener's owner must update
 * the data and rebind for the new state to last.
 */
package com.melnonix.malustudent.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.SelfBean;

import java.util.ArrayList;

public class SelfAdapter extends RecyclerView.Adapter<SelfAdapter.MyViewHolder> {
	private OnItemClickListener onItemClickListener;
	private Context mContext;
	private ArrayList<SelfBean> mData;
	private ArrayList<SelfBean> mSelectData;

	public SelfAdapter(Context context, ArrayList<SelfBean> mData) {
		mContext = context;
		this.mData = mData;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View rootView = LayoutInflater.from(mContext).inflate(R.layout.reservation_self_item, viewGroup, false);
		return new MyViewHolder(rootView);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	//点击事件接口
	public interface OnItemClickListener {
		/**
		 * Receives the row position.
		 */
		void itemClick(int position);

		/**
		 * isChecked is the box's state after the click has toggled it; i is the row position.
		 */
		void choseGoods(boolean isChecked, int i);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		// Only a select value of 1 checks the box. Both branches set the state, so a recycled
		// holder never keeps the old row's check.
		if (mData.get(position).isChbSelect() == 1) {
			holder.chbSelect.setChecked(true);
		} else {
			holder.chbSelect.setChecked(false);
		}
		holder.textName.setText(mData.get(position).getNameSelf());
		holder.textChineseYuanSelf.setText(String.format(mContext.getString(R.string.chinese_yuan), mData.get(position).getChineseYuanSelf()));
		holder.textAddressInfoSelf.setText(mData.get(position).getAddressInfoSelf());
		holder.textAddressDistance.setText(String.format(mContext.getString(R.string.address_distance), mData.get(position).getAddressDistance()));
		/*
		 * 勾选事件
		 */
		holder.chbSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onItemClickListener.choseGoods(holder.chbSelect.isChecked(), position);
			}
		});
		//item的点击事件
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onItemClickListener.itemClick(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.chb_select)
		CheckBox chbSelect;
		@BindView(R.id.text_name_self)
		TextView textName;
		@BindView(R.id.text_chinese_yuan_self)
		TextView textChineseYuanSelf;
		@BindView(R.id.text_address_info_self)
		TextView textAddressInfoSelf;
		@BindView(R.id.text_address_distance)
		TextView textAddressDistance;

		public MyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
