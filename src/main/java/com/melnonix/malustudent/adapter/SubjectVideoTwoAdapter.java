/*
 * Binds video records to cards showing a cover image, a title and a view count followed by "次",
 * sized so two cards fit across the screen. When the card is tapped and no user ID is stored, the
 * login screen opens. Otherwise VideoActivity opens with the record's title and URL, and
 * addVideoView reports the view through APIManager. When that report succeeds, the local count
 * rises by one after a one-second delay and the whole list is redrawn.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.VideoActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.ExamCenterVideo;

import java.util.List;

import org.json.JSONObject;

public class SubjectVideoTwoAdapter extends CommonAdapter<ExamCenterVideo.RecordsBean> {

    public SubjectVideoTwoAdapter(Context mContext, List<ExamCenterVideo.RecordsBean> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final ExamCenterVideo.RecordsBean foundInfoModel) {
        final ImageView iv_cover = viewHolder.getView(R.id.iv_cover);
        CardView card = viewHolder.getView(R.id.card);

        ImageUtils.setImageUrlDefaultPlaceholder(mContext, iv_cover, foundInfoModel.getCoverUrl());
        viewHolder.setText(R.id.tv_title, foundInfoModel.getTitle());
        viewHolder.setText(R.id.tv_num, foundInfoModel.getViewCount() + "次");

        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) card.getLayoutParams();
        // Example: on a 1080px screen at density 3, 40dp is 120px, so the width is (1080 - 120) /
        // 2 = 480px and the height is 480 * 115 / 168 = 328px. Multiplying before dividing keeps
        // the integer result close to the 115:168 ratio. The casts require an Activity context and
        // a LinearLayout parent.
        int width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 40)) / 2;
        llp.width = width;
        llp.height = width * 115 / 168;
        card.setLayoutParams(llp);


        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored user ID counts as not logged in, so no video opens and no view
                // is reported.
                if (PrefsUtil.getUserId(mContext).equals("")) {
                    IntentUtil.get().goActivity(mContext, LoginActivity.class);
                } else {
                    VideoActivity.newInstance((Activity) mContext, foundInfoModel.getTitle(), foundInfoModel.getUrl());
                    // The position is read when the click happens, not when the card was bound, so
                    // it follows the card if the item has moved.
                    addVideoView(viewHolder.getLayoutPosition());
                }
            }
        });

    }

    /**
     * 视频浏览次数
     */
    public void addVideoView(final int pos) {
        // The record's numeric id is sent as a string. pos is re-read with getDatas().get(pos)
        // when the delayed update runs, so it must still index the same record then.
        APIManager.getInstance().addVideoView(mContext, getDatas().get(pos).getId() + "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                // A Handler created with no arguments posts to the looper of the thread that runs
                // Success. Only the in-memory count changes, and notifyDataSetChanged rebinds
                // every card so the new count shows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDatas().get(pos).setViewCount(getDatas().get(pos).getViewCount() + 1);
                        notifyDataSetChanged();
                    }
                }, 1000);
            }

            // Failure does nothing, so the displayed count stays the same when the report fails.
            @Override
            public void Failure(Context context, JSONObject myJSONObject) {

            }
        });
    }


}
