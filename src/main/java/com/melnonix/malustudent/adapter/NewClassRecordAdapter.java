/*
 * Lists training course sessions with a date line. Depending on the status given at construction,
 * each row shows either an abnormal-reason block or a per-session status label plus a tv_se link.
 * The status int is stored as a string and compared with "3" on every bind. Taps on tv_se are
 * forwarded with the row position to a BindOnClickInterface, which must be set through
 * setBindOnClickInterface before the first tap.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.NewCoureModel;

import java.util.List;

public class NewClassRecordAdapter extends CommonAdapter<NewCoureModel.TrainCoursesBean> {

    /**
     * Adapter-wide mode taken from the constructor, e.g. status 3 becomes "3" and switches all
     * rows to the abnormal layout.
     */
    String mStatus = "";


    public NewClassRecordAdapter(Context context, List<NewCoureModel.TrainCoursesBean> datas,int layoutId,int status) {
        super(context, datas, layoutId);
        this.mStatus = status+"";
    }
    @Override
    public void convert(ViewHolder viewHolder, NewCoureModel.TrainCoursesBean trainCoursesBean) {
        // A midnight time is appended so the date-only value becomes a full date-time string
        // before Global.removeTime reformats it as month and day; week and time follow.
        viewHolder.setText(R.id.tv_time,Global.removeTime(trainCoursesBean.getDate()+" 00:00:00","MM月dd日")+" "+trainCoursesBean.getWeek()+" "+trainCoursesBean.getTime());
        if (mStatus.equals("3")){
            viewHolder.setVisible(R.id.tv_status,false);
            viewHolder.setVisible(R.id.tv_se,false);
            viewHolder.setVisible(R.id.tv_abnormal_content,true);
            viewHolder.setText(R.id.tv_abnormal_content,trainCoursesBean.getReason());
            viewHolder.setText(R.id.tv_content,"异常内容");
            viewHolder.setVisible(R.id.tv_content,true);
        }else {
            viewHolder.setVisible(R.id.tv_status,true);
            viewHolder.setVisible(R.id.tv_se,true);
            viewHolder.setVisible(R.id.tv_abnormal_content,false);
            // The reason text is cleared as well as hidden, since a recycled row may still hold
            // text from the abnormal mode.
            viewHolder.setText(R.id.tv_abnormal_content,"");
            viewHolder.setVisible(R.id.tv_content,false);
            // This overrides the visibility set just above: tv_se stays shown only when the
            // session has a non-null comment.
            viewHolder.setVisible(R.id.tv_se,trainCoursesBean.getComment() != null);
            // Status codes "1" to "5" each pick a fixed label; any other code sets no text.
            if (trainCoursesBean.getStatus().equals("1")){
                viewHolder.setText(R.id.tv_status,"未预约");
            }else if (trainCoursesBean.getStatus().equals("2")){
                viewHolder.setText(R.id.tv_status,"已预约");
            }else if (trainCoursesBean.getStatus().equals("3")){
                viewHolder.setText(R.id.tv_status,"培训中");
            }else if (trainCoursesBean.getStatus().equals("4")){
                viewHolder.setText(R.id.tv_status,"培训完成");
            }else if (trainCoursesBean.getStatus().equals("5")){
                viewHolder.setText(R.id.tv_status,"已取消");
            }
        }
        viewHolder.setOnClickListener(R.id.tv_se, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it still matches
                // the row after items shift.
                bindOnClickInterface.onItemClick(R.id.tv_se,viewHolder.getLayoutPosition());
            }
        });
    }

    public interface BindOnClickInterface{
        void onItemClick(int viewId,int pos);
    }

    private BindOnClickInterface bindOnClickInterface;

    public void setBindOnClickInterface(BindOnClickInterface bindOnClickInterface) {
        this.bindOnClickInterface = bindOnClickInterface;
    }
}
