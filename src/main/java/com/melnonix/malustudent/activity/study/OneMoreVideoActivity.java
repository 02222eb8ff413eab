/*
 * Lists exam-place route videos in a paged vertical list. newInstance packs six string extras into
 * the launching intent, and initAdapter reads them back under the same keys and sets up the
 * adapter over the shared mList. getData sends those extras with the current page numbers to
 * APIManager. The callback either replaces or appends the returned records, and calls
 * finishGetData on success and on failure alike.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SchoolVideoAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.SchoolVideoModel;

import org.json.JSONObject;

public class OneMoreVideoActivity extends BaseListActivity<SchoolVideoModel.RecordsBean> {

    private String subject;
    private String drivingLicenseType;
    private String examPlaceId;
    private String id;
    private String latitude;
    private String longitude;

    @Override
    protected void initAdapter() {
        setTitle("更多线路");
        // Each key must match the one written in newInstance; a missing extra reads as null and is
        // passed to the request as is.
        subject = getIntent().getStringExtra("subject");
        drivingLicenseType=getIntent().getStringExtra("drivingLicenseType");
        examPlaceId=getIntent().getStringExtra("examPlaceId");
        id=getIntent().getStringExtra("id");
        latitude=getIntent().getStringExtra("latitude");
        longitude=getIntent().getStringExtra("longitude");
        mAdapter = new SchoolVideoAdapter(this, mList, R.layout.item_school_details_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData() {
        getExamPlaceRoute();
    }

    void getExamPlaceRoute() {
        showBlackLoading();
        // Page index and size are sent as decimal strings, e.g. page 2 with size 10 goes out as
        // "2" and "10".
        APIManager.getInstance().getExamPlaceRoute(this,drivingLicenseType,examPlaceId,id,latitude,longitude,pageIndex + "", pageSize + "", subject, new APIManager.APIManagerInterface.common_object<SchoolVideoModel>() {
            @Override
            public void Success(Context context, SchoolVideoModel schoolVideoModel) {
                // Page 1 is a fresh load, so earlier rows are dropped; later pages are appended
                // after them.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(schoolVideoModel.getRecords());
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed later page steps pageIndex back by one; at page 1 it is left unchanged,
                // so it never drops below 1.
                if (pageIndex>1){
                    pageIndex--;
                }
                finishGetData();
            }
        });
    }

    public static void newInstance(Activity activity, String subject,String drivingLicenseType,String examPlaceId,String id,String latitude,String longitude) {
        Intent intent = new Intent(activity, OneMoreVideoActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("drivingLicenseType", drivingLicenseType);
        intent.putExtra("examPlaceId", examPlaceId);
        intent.putExtra("id", id);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        activity.startActivity(intent);
    }
}
