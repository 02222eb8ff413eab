/*
 * Shows suggested coaches with avatar, name, teaching years, student count, comment count and
 * score, plus a bind button whose text and visibility depend on the mode set by setIsSelCoach. In
 * the selected mode, a coach awaiting confirmation shows a waiting label instead of the button.
 * Button taps go to the BindOnClickInterface with the view id and row position. The list shows at
 * most four rows until setSeeAll(true).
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
import com.melnonix.malustudent.model.SuggestCoachModel;

import java.util.List;

public class SelCoachAdapter extends CommonAdapter<SuggestCoachModel> {
    /**
     * Must be set before any bind button is tapped, because the click handler calls it without a
     * null check.
     */
    private BindOnClickInterface bindOnClickInterface;
    int isSelCoach = 0;//0列表 1已选篇
    boolean isSeeAll = false;
    public SelCoachAdapter(Context context, List<SuggestCoachModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, SuggestCoachModel SuggestCoachModel) {
        ImageView iv_cover = (ImageView) viewHolder.getView(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) viewHolder.getView(R.id.seekBar);
        TextView ageTv = (TextView)viewHolder.getView(R.id.tv_coach_age);
        // A score above 5 hides the rating bar and shows the iv_zhuan image in its place. Scores
        // up to 5 set the bar's rating directly and show the bar.
        if (SuggestCoachModel.getScore() > 5) {
            ratingBar.setVisibility(View.GONE);
            viewHolder.setVisible(R.id.iv_zhuan,true);
        }else {
            ratingBar.setRating(SuggestCoachModel.getScore());
            ratingBar.setVisibility(View.VISIBLE);
            viewHolder.setVisible(R.id.iv_zhuan,false);
        }
        ImageUtils.setImgUrl(mContext, iv_cover,SuggestCoachModel.getAvatar(), R.mipmap.teach_head_default,3);
        viewHolder.setText(R.id.tv_coach_name, SuggestCoachModel.getUserRealName());
        // String concatenation prints a missing teaching age as "null", but the view is hidden
        // below in that case.
        viewHolder.setText(R.id.tv_coach_age, "教龄" + SuggestCoachModel.getTeachingAge() + "年");
        viewHolder.setText(R.id.tv_student_count, "学员" + SuggestCoachModel.getStudentNum() + "人" + " 考试合格率非常高");
        viewHolder.setText(R.id.tv_comment_num, "共" + SuggestCoachModel.getEvaluateNum() + "评论");
        viewHolder.setText(R.id.tv_coach_score, SuggestCoachModel.getScore() + "分");


        if (SuggestCoachModel.getTeachingAge() == null) {
            // INVISIBLE keeps the view's space, so the row layout does not shift when the age is
            // missing.
            ageTv.setVisibility(View.INVISIBLE);
        } else {
            ageTv.setVisibility(View.VISIBLE);
        }


        // Any non-zero mode takes the else branch. There, an isWaitEnsure of "1" hides the button
        // and shows tv_wait, and any other value shows the button.
        if (isSelCoach == 0){
            viewHolder.setText(R.id.tv_apply_bind, "申请绑定");
            viewHolder.setVisible(R.id.tv_apply_bind, true);
            viewHolder.setVisible(R.id.tv_wait, false);
        }else {
            viewHolder.setText(R.id.tv_apply_bind, "重新选择");
            if (SuggestCoachModel.getIsWaitEnsure().equals("1")){
                viewHolder.setVisible(R.id.tv_apply_bind, false);
                viewHolder.setVisible(R.id.tv_wait, true);
            }else {
                viewHolder.setVisible(R.id.tv_apply_bind, true);
                viewHolder.setVisible(R.id.tv_wait, false);
            }
        }
        viewHolder.setOnClickListener(R.id.tv_apply_bind, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind time, so it is the row's
                // current layout position.
                bindOnClickInterface.onItemClick(R.id.tv_apply_bind,viewHolder.getLayoutPosition());
            }
        });
    }
    public void setIsSelCoach(int isSelCoach) {
        this.isSelCoach = isSelCoach;
        notifyDataSetChanged();
    }

    public void setBindOnClickInterface(BindOnClickInterface bindOnClickInterface) {
        this.bindOnClickInterface = bindOnClickInterface;
    }
    public void setSeeAll(boolean seeAll) {
        isSeeAll = seeAll;
        notifyDataSetChanged();
    }

    public interface BindOnClickInterface{
        void onItemClick(int viewId, int position);
    }


    @Override
    public int getItemCount() {
        // When collapsed the count is min(size, 4); after setSeeAll(true) it is the full size.
        if (!isSeeAll) {
            if (getDatas().size() > 4) {
                return 4;
            } else {
                return getDatas().size();
            }
        } else {
            return super.getItemCount();
        }
    }
}
