/*
 * Renders one row per exam subject in a vertical progress track, showing a subject label, exam
 * date, score and pass status, with a dot image between two connector views. For each row whose
 * isPass is 1, binding calls the status listener with that row's position. The listener must
 * therefore be set before the list is shown, and it is called again every time a passed row is
 * rebound. Dates, scores and statuses are built from string resources and passed through
 * Html.fromHtml, so markup in them is rendered.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.LearnBean;

import java.util.List;

public class MyProgressAdapter extends RecyclerView.Adapter<MyProgressAdapter.ViewHolder> {
    private Context mContxet;
    private List<LearnBean.DataBean> mData;

    public MyProgressAdapter(Context mContxet, List<LearnBean.DataBean> mData) {
        this.mContxet = mContxet;
        this.mData = mData;
    }

    public interface OnSubjectStatusListener {
        void OnSubjectStatus(int position);
    }

    private OnSubjectStatusListener onSubjectStatusListener;

    public void setOnSubjectStatusListener(OnSubjectStatusListener onSubjectStatusListener) {
        this.onSubjectStatusListener = onSubjectStatusListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.myprogress_learning_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // view2 is hidden only on the first row and view1 only on the last, so the track has no
        // dangling ends. With three items, position 0 hides view2 and position 2 hides view1; a
        // one-item list hides both.
        holder.view2.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.view1.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
        // A subject other than 1, 2 or 3 leaves textSubjects unchanged, so a recycled holder keeps
        // the label of the row it showed before.
        switch (mData.get(position).getSubject()) {
            case 1:
                holder.textSubjects.setText("科目一");
                break;
            case 2:
                holder.textSubjects.setText("科目二");
                break;
            case 3:
                holder.textSubjects.setText("科目三");
                break;
        }
        // A null exam date is replaced by a fixed placeholder text in the same date pattern,
        // instead of formatting null.
        if (mData.get(position).getExamDate() != null) {
            holder.textDate.setText(Html.fromHtml(String.format(mContxet.getResources().getString(R.string.date), mData.get(position).getExamDate())));
        } else {
            holder.textDate.setText(Html.fromHtml(String.format(mContxet.getResources().getString(R.string.date), "无")));
        }
        // The grade is turned into a string first, so the score pattern's placeholder must accept
        // a string.
        holder.textScore.setText(Html.fromHtml(String.format(mContxet.getResources().getString(R.string.score), String.valueOf(mData.get(position).getGrade()))));
        if (mData.get(position).getIsPass() == 1) {
            Log.i("zxl", "通过　OnSubjectStatus -- " + position);
            onSubjectStatusListener.OnSubjectStatus(position);
            // The status prefix from resources is joined to an inline font tag, so Html.fromHtml
            // colors only the status word.
            holder.textStatus.setText(Html.fromHtml(mContxet.getString(R.string.status) + "<font color=\"#FF6C30\">通过 </font>"));
        } else {
            Log.i("zxl", "进行中　OnSubjectStatus -- " + position);
            holder.textStatus.setText(Html.fromHtml(mContxet.getString(R.string.status) + "<font color=\"#666666\">进行中 </font>"));
        }
        // Passed rows get the check drawable. At positions 1 to 3 both connectors are also tinted.
        // Position 0 keeps its connector colors, and rows after position 3 are left unchanged.
        // Other rows get the untinted dot and connectors back.
        if (mData.get(position).getIsPass() == 1) {
            switch (position) {
                case 0:
                    holder.image1.setBackgroundResource(R.drawable.jindu_dui);
                    break;
                case 1:
                    holder.image1.setBackgroundResource(R.drawable.jindu_dui);
                    holder.view2.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                    holder.view1.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                    break;
                case 2:
                    holder.image1.setBackgroundResource(R.drawable.jindu_dui);
                    holder.view2.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                    holder.view1.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                    break;
                case 3:
                    holder.view2.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                    holder.image1.setBackgroundResource(R.drawable.jindu_dui);
                    holder.view1.setBackgroundColor(mContxet.getColor(R.color.text_color_1154D2));
                    break;
            }
        } else {
            // setBackgroundColor replaces any check drawable left on a recycled holder with a
            // plain color, and both connectors are reset as well. A row that changes from passed
            // to in progress therefore loses its tint.
            holder.image1.setBackgroundColor(mContxet.getColor(R.color.text_color_e6e6e6));
            holder.view2.setBackgroundColor(mContxet.getColor(R.color.text_color_e6e6e6));
            holder.view1.setBackgroundColor(mContxet.getColor(R.color.text_color_e6e6e6));
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the seven views that ButterKnife.bind fills from the row layout; view2 and view1 are
     * the connectors around image1.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.text_subjects)
        TextView textSubjects;
        @BindView(R.id.text_date)
        TextView textDate;
        @BindView(R.id.text_score)
        TextView textScore;
        @BindView(R.id.text_status)
        TextView textStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
