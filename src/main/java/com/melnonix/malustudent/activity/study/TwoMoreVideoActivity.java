/*
 * Shows exam-centre videos for a subject in a two-column grid, loaded page by page from the
 * server. BaseListActivity provides mList, mAdapter, recyclerView, pageIndex and pageSize, and
 * calls initAdapter and getData. Page 1 replaces the list, later pages append to it, and a failed
 * later page steps pageIndex back. Both callbacks end with finishGetData.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SubjectVideoTwoAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.ExamCenterVideo;

import org.json.JSONObject;

/**
 * 考场视频：科目二/三考试中心的视频，分页加载
 */
public class TwoMoreVideoActivity extends BaseListActivity<ExamCenterVideo.RecordsBean> {

    /**
     * Defaults to 2 when no extra is passed; it is sent with every page request.
     */
    private int subject;

    @Override
    protected void initAdapter() {
        setTitle("考场视频");
        // Read here because initAdapter is where this class sets itself up.
        subject = getIntent().getIntExtra("subject", 2);
        mAdapter = new SubjectVideoTwoAdapter(this, mList, R.layout.item_video_two);
        // Two videos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData() {
        getTestingCentre();
    }

    void getTestingCentre() {
        showBlackLoading();
        // The page number, page size and subject are all sent as strings.
        APIManager.getInstance().getTestingCentre(this, pageIndex + "", pageSize + "", subject + "", new APIManager.APIManagerInterface.common_object<ExamCenterVideo>() {
            @Override
            public void Success(Context context, ExamCenterVideo examCenterVideo) {
                // Page 1 clears the old rows (for example, on a refresh), while page 3 appends to
                // pages 1 and 2.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(examCenterVideo.getRecords());
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed later page steps pageIndex back by one; for example, a failed page 3
                // leaves it at 2. Page 1 stays at 1.
                if (pageIndex>1){
                    pageIndex--;
                }
                finishGetData();
            }
        });
    }

    /**
     * Passes the subject that getTestingCentre will send.
     */
    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, TwoMoreVideoActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }
}
