/*
 * Shows the list of coach lesson invitations for one of the student's subjects and lets the
 * student answer each one. BaseListActivity supplies mList, mAdapter, recyclerView and
 * refreshLayout; initAdapter reads studentSubjectId from the launching intent, and getData sends
 * it with the list request. acceptCourse posts the chosen status for one row and, on success,
 * removes that row from the local list.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.CoachInviteAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CoachInviteModel;

import java.util.List;

import org.json.JSONObject;

/**
 * 教练邀课
 */
public class CoachInviteActivity extends BaseListActivity<CoachInviteModel> {

    /**
     * Read from the "studentSubjectId" extra set by newInstance; it is null if the activity was
     * started without that extra.
     */
    private String studentSubjectId;

    @Override
    protected void getData() {
        // Paging is turned off because the whole list arrives in one response.
        refreshLayout.setEnableLoadMore(false);
        showBlackLoading();
        APIManager.getInstance().appointByCoach(this, studentSubjectId, new APIManager.APIManagerInterface.common_list<CoachInviteModel>() {
            @Override
            public void Success(Context context, List<CoachInviteModel> list) {
                // Replaces the contents instead of appending, so a pull-to-refresh does not
                // duplicate rows.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the previous rows stay, but finishGetData still runs so the loading
                // state ends.
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("教练邀课");
        viewLine.setVisibility(View.VISIBLE);
        studentSubjectId = getIntent().getStringExtra("studentSubjectId");
        mAdapter = new CoachInviteAdapter(this, mList, R.layout.item_coach_invite);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * pos indexes mList and status is forwarded unchanged; the row is removed only after the
     * server reports success.
     */
    public void acceptCourse(int pos, String status) {
        showBlackLoading();
        // The item's id is turned into a string by concatenation with an empty string.
        APIManager.getInstance().acceptCourse(this, mList.get(pos).getId() + "", status, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                mList.remove(pos);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Starts the screen with the subject id it needs for its request.
     */
    public static void newInstance(Activity activity, String studentSubjectId){
        Intent intent = new Intent(activity, CoachInviteActivity.class);
        intent.putExtra("studentSubjectId", studentSubjectId);
        activity.startActivity(intent);
    }
}
