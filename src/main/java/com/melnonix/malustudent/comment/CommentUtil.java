/*
 * Builds ten sample comment entries from app resources and fixed values, for display in the
 * comment list. The Context given to the constructor supplies the localized strings. Each call to
 * arrayListCommentInfo clears and refills the one list held in the field, then returns it.
 */
package com.melnonix.malustudent.comment;

import android.content.Context;
import android.util.Log;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.bean.CommentBean;

import java.util.ArrayList;

public class CommentUtil {

    private Context mContext;
    /**
     * The same instance is returned on every call, so a list obtained earlier changes when
     * arrayListCommentInfo runs again.
     */
    private ArrayList<CommentBean> arrayList = new ArrayList<>();

    public CommentUtil(Context context) {
        this.mContext = context;
    }

    public ArrayList<CommentBean> arrayListCommentInfo(){
        ArrayList<Integer> arrayListID = new ArrayList<>();
        arrayListID.clear();
        // 加载六张相同的图片
        for(int i = 1; i < 7; ++ i){
            arrayListID.add(R.drawable.img);
        }

        arrayList.clear();
        // i runs from 1 to 10, giving ten entries; all of them share the one arrayListID instance,
        // so a change to one entry's image list shows in every entry.
        for(int i = 1; i < 11; i++){
            CommentBean info = new CommentBean();
            info.setImageCommentAvatar(R.drawable.home_school_img);
            info.setTextUserName(mContext.getString(R.string.driving_school));
            info.setTextCommentInfo(mContext.getString(R.string.driver_perspective));
            info.setArrayImageList(arrayListID);
            // The total_replies resource is a format pattern, filled here with the number 12.
            info.setTextTotalReplies(String.format(mContext.getString(R.string.total_replies),12));
            info.setTextCommentTime("17小时前");
            info.setTextCommentAddress("合肥");
            info.setBoxCommentEyes(31);
            info.setBoxCommentLike(42);
            info.setBoxCommentbEvaluation(15);
            arrayList.add(info);
        }
        Log.i("zxl", "initSchools -- " + arrayList.size());
        return arrayList;
    }
}
