/*
 * Lists coaches to choose from with avatar, star level, teaching years, student count, comment
 * count and the first coach tag. Tapping the bind button passes the coach's id to
 * SelectCoachActivity.chooseCoach, so the adapter only works when its context is that activity.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.SelectCoachActivity;
import com.melnonix.malustudent.model.CoachListModel;

import java.util.List;

public class SelectCoachAdapter extends CommonAdapter<CoachListModel> {
    public SelectCoachAdapter(Context context, List<CoachListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CoachListModel coachListModel) {
        ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.seekBar);
        TextView labelTv = (TextView) holder.getView(R.id.tv_label);
        // The star level both fills the rating bar and is printed below with a score suffix.
        ratingBar.setRating(coachListModel.getStarLevel());
        ImageUtils.setImgUrl(mContext, iv_cover,coachListModel.getAvatar(), R.mipmap.teach_head_default,3);
        holder.setText(R.id.tv_coach_name, coachListModel.getName());
        holder.setText(R.id.tv_coach_age, "教龄" + coachListModel.getTeachingAge() + "年");
        holder.setText(R.id.tv_student_count, "学员" + coachListModel.getStudentNum() + "人");
        holder.setText(R.id.tv_comment_num, "共" + coachListModel.getCommentTimes() + "评论");
        holder.setText(R.id.tv_coach_score, coachListModel.getStarLevel() + "分");


        // Only the first tag is shown. An empty tag list makes the label INVISIBLE, keeping its
        // space, and a non-empty one sets it back to VISIBLE for recycled rows.
        if (coachListModel.getCoachTag().size() == 0) {
            labelTv.setVisibility(View.INVISIBLE);
        } else {
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(coachListModel.getCoachTag().get(0));
        }
        // The cast to SelectCoachActivity throws ClassCastException if the adapter was built with
        // any other context.
        holder.setOnClickListener(R.id.tv_apply_bind, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SelectCoachActivity)mContext).chooseCoach(coachListModel.getId());
            }
        });
    }
}
