/*
 * Lists training sites in a RecyclerView. Each row shows a picture loaded with Glide, the site's
 * name, its address and its distance, and the subject label is hidden on every row. The list
 * passed in is kept by reference and read at bind time.
 */
package com.melnonix.malustudent.signup.shoolui.adapter;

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
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.SiteBean;

import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.ViewHolder> {
    private List<SiteBean.DataBean> arrayList;
    private Context mContext;

    public SiteAdapter(Context mContext, List<SiteBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.class_site_item, parent, false);
        return (new ViewHolder(view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide.into cancels any earlier request on this recycled ImageView, so a fast-scrolled
        // row does not end up showing another site's picture.
        Glide.with(mContext).load(arrayList.get(position).getShowImage()).into(holder.imageSchool);

        holder.textSiteName.setText(arrayList.get(position).getName());

        // The label is hidden on every bind, so textSubiect is never visible in this list.
        holder.textSubiect.setVisibility(View.GONE);

        holder.textSiteInfo.setText(arrayList.get(position).getAddress());

        // Double.valueOf turns getDistance() into a Double for the address_distance format. If the
        // distance is a String that is not a number, this throws NumberFormatException.
        holder.textSiteDistance.setText(String.format(mContext.getString(R.string.address_distance),
                Double.valueOf(arrayList.get(position).getDistance())));
    }

    @Override
    public int getItemCount() {
        // The count is taken from the shared list on every call, so it reflects changes made to
        // that list.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_school)
        ImageView imageSchool;
        @BindView(R.id.text_site_name)
        TextView textSiteName;
        @BindView(R.id.text_subiect)
        TextView textSubiect;
        @BindView(R.id.text_site_info)
        TextView textSiteInfo;
        @BindView(R.id.text_site_distance)
        TextView textSiteDistance;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
