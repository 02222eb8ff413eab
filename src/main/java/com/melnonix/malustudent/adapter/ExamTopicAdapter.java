/*
 * Turns each exam question into a small answer-sheet cell that shows the answer the user picked.
 * Cell size depends on the subject. Cell colour depends on whether the cell is the current
 * question and whether the pick matches the correct answer. convert reads the shared mIndex field
 * to find the current cell. setmIndex changes that field and rebinds every row, so moving the
 * highlight takes one call. For type 0 questions, the picks A and B are drawn as a tick and a
 * cross.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;

import java.util.List;

public class ExamTopicAdapter extends CommonAdapter<DrivingTestBean> {

    /**
     * Layout position of the highlighted cell. It starts at 0, so the first question is
     * highlighted before any call to setmIndex.
     */
    int mIndex = 0;

    int mSubject;

    String trueAnswer = "";

    public ExamTopicAdapter(Context context, List<DrivingTestBean> data, int layoutId,int subject) {
        super(context, data, layoutId);
        mSubject = subject;
    }

    @Override
    public void convert(ViewHolder holder, DrivingTestBean model) {

        //判断是否是判断题
        TextView textView = holder.getView(R.id.tv_name);
        // Type 0 is handled as true/false: "A" shows √, "B" shows ×, and any other value is shown
        // unchanged.
        if (model.getType() == 0){
            if (model.getAnswer_sel().equals("A")){
                holder.setText(R.id.tv_name,"√");
            }else if (model.getAnswer_sel().equals("B")){
                holder.setText(R.id.tv_name,"×");
            }else {
                holder.setText(R.id.tv_name,model.getAnswer_sel());
            }
        }else {
            holder.setText(R.id.tv_name,model.getAnswer_sel());
        }
        // This cast holds only when tv_name is the item's root view, because only then are its
        // params the ones RecyclerView supplies.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) textView.getLayoutParams();

        holder.setBackgroundRes(R.id.tv_name,R.color.exam_main);
        layoutParams.topMargin = DeviceUtil.dip2px(mContext, 1);
        layoutParams.leftMargin = DeviceUtil.dip2px(mContext, 1);
        // Subject 1 gets square 20×20 dp cells; every other subject gets cells 29 dp wide and 20
        // dp high.
        if(mSubject==1){
            layoutParams.height = DeviceUtil.dip2px(mContext, 20);
            layoutParams.width = DeviceUtil.dip2px(mContext, 20);
        }else {
            layoutParams.height = DeviceUtil.dip2px(mContext, 20);
            layoutParams.width = DeviceUtil.dip2px(mContext, 29);
        }
        textView.setLayoutParams(layoutParams);
        // The current cell always takes the highlight colours, whether or not its answer is
        // correct.
        if (mIndex == holder.getLayoutPosition()) {
            textView.setBackgroundColor(Color.parseColor("#2280F2"));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundColor(Color.parseColor("#ffffff"));
            // Commas are stripped before comparing, so a stored answer "A,B" matches the pick
            // "AB". A match gets the dark text colour; a mismatch gets the alternate colour.
            if (model.getAnswer().replace(",","").equals(model.getAnswer_sel())) {
                textView.setTextColor(Color.parseColor("#3E3E3E"));
            } else {
                textView.setTextColor(Color.parseColor("#D36F64"));
            }
        }


    }

    public int getmIndex() {
        return mIndex;
    }

    /**
     * notifyDataSetChanged rebinds all cells, so both the old and the new current cell repaint.
     */
    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }

    public void setTrueAnswer(String trueAnswer) {
        this.trueAnswer = trueAnswer;
    }
}
