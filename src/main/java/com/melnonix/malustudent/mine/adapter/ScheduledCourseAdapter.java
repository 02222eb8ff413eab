/*
 * Shows scheduled course slots in a RecyclerView, one row per DataBean, styled by each slot's show
 * status and its state flag. onCreateViewHolder inflates a row and hands it the click listener
 * current at that moment. onBindViewHolder fills in the time and subject text and picks colors,
 * icon and the practise button from the status. Taps on the row or on the button go back to the
 * listener with the tapped part and the position. setDefSelect2 moves the selection by editing the
 * beans themselves and remembers it in a static index shared by every instance. getTime reduces a
 * full date-time string to hours and minutes.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.ScheduledCourseBean;
import com.melnonix.malustudent.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScheduledCourseAdapter extends RecyclerView.Adapter<ScheduledCourseAdapter.ViewHolder> {

    /**
     * Position of the row last marked by setDefSelect2, or -1 for none. Because it is static, all
     * instances share it, and constructing another adapter clears the selection remembered for the
     * first one.
     */
    public static int mSelectedIndex = -1;

    /**
     * Held by reference, not copied; setDefSelect2 changes its beans in place.
     */
    private List<ScheduledCourseBean.DataBean> mData;

    private Context mContxet;

    private OnItemClickListener itemClickListener;

    public ScheduledCourseAdapter(Context mContxet, List<ScheduledCourseBean.DataBean> mData) {

        this.mContxet = mContxet;

        this.mData = mData;

        mSelectedIndex = -1;

    }

    /**
     * Each holder keeps the listener it was given in onCreateViewHolder, so a later call reaches
     * only holders created afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContxet).inflate(R.layout.about_fragment_item, parent, false);

        return new ViewHolder(view, itemClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.textTime.setText(StringUtils.avoidNull(mData.get(position).getTime()));

        // Subject codes 1 to 4 each append their own label after the license type. For example,
        // license type "T" with subject 3 shows "T/" followed by the subject-three label. Any
        // other value takes the same label as subject 2.
        if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 1) {

            holder.textType.setText(mData.get(position).getDrivingLicenseType() + "/科目一");

        } else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 2) {

            holder.textType.setText(mData.get(position).getDrivingLicenseType() + "/科目二");


        } else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 3) {

            holder.textType.setText(mData.get(position).getDrivingLicenseType() + "/科目三");


        } else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 4) {

            holder.textType.setText(mData.get(position).getDrivingLicenseType() + "/科目四");


        } else {

            holder.textType.setText(mData.get(position).getDrivingLicenseType() + "/科目二");

        }


        Log.d("zxl", "onBindViewHolder -- " + (mData.get(position).getStudentShowStatus()) + "  -- " +
                "onBindViewHolder -- " + ((mData.get(position).isState())));

        // Each status case sets every styling property it touches, so a recycled row does not keep
        // the previous row's look. A status outside 1 to 6 changes no styling at all, and the
        // holder shows whatever it showed last.
        switch (mData.get(position).getStudentShowStatus()) {

            // Status 1 has two looks. With the state flag set it matches status 5: highlighted
            // background and choice icon. Without it the row is white with colored text and no
            // icon.
            case 1:

                if (mData.get(position).isState()) {

                    holder.relativeLayout.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                    holder.textTime.setTextColor(mContxet.getColor(R.color.white));
                    holder.textType.setTextColor(mContxet.getColor(R.color.white));
                    holder.roundTextView.setVisibility(View.GONE);
                    holder.imageSelected.setVisibility(View.VISIBLE);
                    holder.imageSelected.setImageResource(R.drawable.class_choice);


                } else {

                    holder.relativeLayout.setBackgroundColor(mContxet.getColor(R.color.white));
                    holder.textTime.setTextColor(mContxet.getColor(R.color.text_color_1154D2));
                    holder.textType.setTextColor(mContxet.getColor(R.color.color666));
                    holder.roundTextView.setVisibility(View.GONE);
                    holder.imageSelected.setVisibility(View.GONE);

                }

                break;

            // Status 2 uses its own background and the selected icon, and hides the practise
            // button.
            case 2:

                holder.relativeLayout.setBackgroundColor(mContxet.getColor(R.color.text_color_f4b319));
                holder.textTime.setTextColor(mContxet.getColor(R.color.white));
                holder.textType.setTextColor(mContxet.getColor(R.color.white));
                holder.roundTextView.setVisibility(View.GONE);
                holder.imageSelected.setVisibility(View.VISIBLE);
                holder.imageSelected.setImageResource(R.drawable.class_selected);

                break;

            // Statuses 3 and 6 style the row identically. They are the only statuses that show
            // roundTextView, whose tap reports PRACTISE.
            case 3:

                holder.relativeLayout.setBackgroundColor(mContxet.getColor(R.color.text_color_ff6c31));
                holder.textTime.setTextColor(mContxet.getColor(R.color.white));
                holder.textType.setTextColor(mContxet.getColor(R.color.white));
                holder.roundTextView.setVisibility(View.VISIBLE);
                holder.imageSelected.setVisibility(View.GONE);


                break;

            // Status 4 greys the row and hides both the icon and the button.
            case 4:

                holder.relativeLayout.setBackgroundColor(mContxet.getColor(R.color.text_color_e6e6e6));
                holder.textTime.setTextColor(mContxet.getColor(R.color.white));
                holder.textType.setTextColor(mContxet.getColor(R.color.white));
                holder.roundTextView.setVisibility(View.GONE);
                holder.imageSelected.setVisibility(View.GONE);

                break;

            case 5:

                holder.relativeLayout.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                holder.textTime.setTextColor(mContxet.getColor(R.color.white));
                holder.textType.setTextColor(mContxet.getColor(R.color.white));
                holder.roundTextView.setVisibility(View.GONE);
                holder.imageSelected.setVisibility(View.VISIBLE);
                holder.imageSelected.setImageResource(R.drawable.class_choice);

                break;

            case 6:
                holder.relativeLayout.setBackgroundColor(mContxet.getColor(R.color.text_color_ff6c31));
                holder.textTime.setTextColor(mContxet.getColor(R.color.white));
                holder.textType.setTextColor(mContxet.getColor(R.color.white));
                holder.roundTextView.setVisibility(View.VISIBLE);
                holder.imageSelected.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    /**
     * Only refreshes every row. The position argument is never read, so the selection is left
     * unchanged.
     */
    public void setDefSelect(int position) {

        notifyDataSetChanged();

    }

    /**
     * Makes position the single selected row: forces its status to 1, clears the state flag on the
     * previously remembered row, sets the flag here and refreshes all rows. For example, selecting
     * 2 and then 5 leaves row 2 at status 1 with its flag false, which is the white look, while
     * row 5 shows the highlighted look. Both position and any remembered index must be valid
     * indexes into the list.
     */
    public void setDefSelect2(int position) {

        mData.get(position).setStudentShowStatus(1);

        // -1 means no earlier call has selected a row, so there is nothing to clear.
        if (mSelectedIndex != -1) {

            mData.get(mSelectedIndex).setState(false);

        }

        mData.get(position).setState(true);

        mSelectedIndex = position;

        notifyDataSetChanged();

    }

    /**
     * Holds the row views and forwards taps on the whole row and on roundTextView to the adapter's
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_selected)
        ImageView imageSelected;

        @BindView(R.id.text_time)
        TextView textTime;

        @BindView(R.id.text_type)
        TextView textType;

        @BindView(R.id.round_text_view)
        TextView roundTextView;

        @BindView(R.id.relative_layout)
        RelativeLayout relativeLayout;


        private ScheduledCourseAdapter.OnItemClickListener itemClickListener;


        ViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {

            super(itemView);
            this.itemClickListener = itemClickListener;
            // bind fills the @BindView fields, so roundTextView can only be used after this line.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            roundTextView.setOnClickListener(this);

        }

        /**
         * The row and roundTextView share this handler, and the view id tells them apart.
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when a row is tapped while its
         * position is not known, and that value is passed on unchanged.
         */
        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {

                if (v.getId() != R.id.round_text_view) {

                    itemClickListener.onItemClick(v, ViewName.ITEM, getAdapterPosition());

                } else {

                    itemClickListener.onItemClick(v, ViewName.PRACTISE, getAdapterPosition());

                }

            }

        }


    }

    /**
     * Receives row taps. The ViewName says whether the row or its practise button was tapped.
     */
    public interface OnItemClickListener {

        void onItemClick(View convertView, ViewName viewName, int position);

        void onItemLongClick(View convertView);
    }

    public enum ViewName {

        ITEM, PRACTISE


    }

    /**
     * Parses time as "yyyy-MM-dd HH:mm:ss" and returns only its hours and minutes; an input whose
     * time part is 14:05:30 yields "14:05". If parsing fails, the stack trace is printed and the
     * input is returned unchanged. Both formatters use the same default zone, so the clock time is
     * kept.
     */
    public static String getTime(String time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        Date dt = null;

        try {

            // The inner format-then-parse round trip keeps the hours and minutes unchanged; only
            // the final format builds the returned text.
            dt = format.parse(format.format(sdf.parse(time)));

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return dt == null ? time : format.format(dt);

    }


}
