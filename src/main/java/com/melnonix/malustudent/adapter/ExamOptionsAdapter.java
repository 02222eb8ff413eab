/*
 * Shows the answer options for the current exam question and records taps into the hosting
 * NewExamActivity's model at its current index. With type 1, the selection is the single tapped
 * option. With type 2, selAnswer is a concatenation of the chosen options, and each tap toggles
 * one in or out. Taps are ignored unless the current question's isAnswer is 1. The context must be
 * a NewExamActivity.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.LetterUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.exam.NewExamActivity;

import java.util.List;

public class ExamOptionsAdapter extends CommonAdapter<String> {

    /**
     * An empty string means nothing is selected. A type other than 1 or 2 leaves the selected
     * state and text color unset in convert.
     */
    String selAnswer = "";
    int type;

    public ExamOptionsAdapter(Context mContext, List<String> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.tv_option, s);
        TextView tvName = viewHolder.getView(R.id.tv_option);
        if (type == 1) {
            // Single choice highlights only an exact match with the stored answer.
            if (selAnswer.equals(s)) {
                viewHolder.setSelected(R.id.tv_option, true);
                viewHolder.setTextColor(R.id.tv_option, Color.parseColor("#ffffff"));
            } else {
                viewHolder.setSelected(R.id.tv_option, false);
                viewHolder.setTextColor(R.id.tv_option, Color.parseColor("#1D1D1E"));
            }
        } else if (type == 2) {
            // Multiple choice uses a substring test, so option "A" shows as selected when
            // selAnswer is "AC".
            if (selAnswer.indexOf(s) == -1) {
                viewHolder.setSelected(R.id.tv_option, false);
                viewHolder.setTextColor(R.id.tv_option, Color.parseColor("#1D1D1E"));
            } else {
                viewHolder.setSelected(R.id.tv_option, true);
                viewHolder.setTextColor(R.id.tv_option, Color.parseColor("#ffffff"));
            }

        }

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if (((NewExamActivity) mContext).models.get(((NewExamActivity) mContext).index).getIsAnswer() == 1) {
                    if (type == 1) {
                        ((NewExamActivity) mContext).models.get(((NewExamActivity) mContext).index).setAnswer_sel(mDatas.get(position));
                        selAnswer = mDatas.get(position);
                    } else if (type == 2) {
                        // Toggles the tapped option: with selAnswer "AC", tapping "B" gives "ACB",
                        // and tapping "A" again gives "CB".
                        if (selAnswer.indexOf(mDatas.get(position)) == -1) {
                            selAnswer = selAnswer + mDatas.get(position);
                        } else {
                            // replaceAll removes every occurrence of the option text from the
                            // combined answer.
                            selAnswer = selAnswer.replaceAll(mDatas.get(position), "");
                        }
                    }
                    ((NewExamActivity) mContext).models.get(((NewExamActivity) mContext).index).setAnswer_sel(LetterUtils.ASCIISort(selAnswer));
                    // Redraws all rows so both the newly chosen and the deselected options update
                    // their style.
                    notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    public String getSelAnswer() {
        return selAnswer;
    }

    /**
     * Does not refresh the list, so the new value appears only after a later redraw, such as the
     * one setType triggers.
     */
    public void setSelAnswer(String selAnswer) {
        this.selAnswer = selAnswer;
    }

    public int getType() {
        return type;
    }

    /**
     * Refreshes every row, because convert branches on type for both the highlight and the text
     * color.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
