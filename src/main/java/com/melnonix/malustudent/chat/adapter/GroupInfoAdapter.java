/*
 * Binds each group member to an item_group_info row, setting the member's name and loading the
 * avatar into the rounded image with Glide.
 */
package com.melnonix.malustudent.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.baselib.data.GroupBean;
import com.melnonix.malustudent.R;

import java.util.List;

/**
 * 描述：    群成员适配器
 */
public class GroupInfoAdapter extends BaseQuickAdapter<GroupBean.MembersBean, BaseViewHolder> {

	public GroupInfoAdapter(List<GroupBean.MembersBean> data) {
		// Every row is inflated from item_group_info, and the given list becomes the adapter's
		// data.
		super(R.layout.item_group_info, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, GroupBean.MembersBean item) {
		RoundedImageView image = (RoundedImageView) helper.getView(R.id.img_header);
		TextView name = (TextView) helper.getView(R.id.tv_name);

		name.setText(item.getName());
		name.setVisibility(View.VISIBLE);

		// The morenph mipmap shows until the avatar has loaded, or stays if it never loads.
		Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.morenph).into(image);
	}
}
