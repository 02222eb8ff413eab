/*
 * Shows the campuses of one school as a single, non-paged list fetched from the server. Tapping a
 * campus starts driving navigation to it in an installed map app. getSchoolAreaList sends the id,
 * latitude and longitude that initAdapter reads from the launch extras, so it depends on
 * initAdapter having run first. A successful fetch replaces the whole list, and a failed one
 * leaves it as it was.
 */
package com.melnonix.malustudent.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.ui.BaseListActivity;
import com.melnonix.common.utils.AppUtils;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.AllCampusAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CampusListModel;

import java.util.List;

import org.json.JSONObject;

/**
 * @Description 所有校区
 */
public class AllCampusActivity extends BaseListActivity<CampusListModel> {
    private String id;
    private String latitude;
    private String longitude;
    /**
     * Handed to the adapter unchanged; this class makes no other use of it.
     */
    private String currentId;

    @Override
    protected void getData() {
        getSchoolAreaList();
    }

    @Override
    protected void initAdapter() {
        setTitle("所有校区");
        id = getIntent().getStringExtra("id");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        currentId = getIntent().getStringExtra("currentId");

        // Load-more is turned off because the request has no page parameters and returns the whole
        // list at once.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new AllCampusAdapter(this, mList, R.layout.item_campus_list,currentId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Apps are tried in a fixed order by package name. The first gets a direction URI
                // with the campus name and its coordinates, tagged as bd09ll in driving mode, with
                // no start point. The second gets a route plan from the latitude and longitude
                // passed in the intent to the campus. If neither app is installed, only a toast is
                // shown.
                if (AppUtils.isAppInstalled(AllCampusActivity.this, "com.baidu.BaiduMap")) {
                    Uri mUri = Uri.parse("baidumap://map/direction?region=hefei&destination=name:"+mList.get(position).getName()+"|latlng:"+mList.get(position).getLatitude()+","+mList.get(position).getLongitude()+"&coord_type=bd09ll&mode=driving&src=com.melnonix.malustudent");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW,mUri);
                    startActivity(mIntent);
                } else if (AppUtils.isAppInstalled(AllCampusActivity.this, "com.autonavi.minimap")) {
                    Uri mUri = Uri.parse("amapuri://route/plan/?slat="+latitude+"&slon="+longitude+"&dlat="+mList.get(position).getLatitude()+"&dlon="+mList.get(position).getLongitude()+"&dname="+mList.get(position).getName()+"&dev=0&t=0");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW,mUri);
                    startActivity(mIntent);
                } else {
                    ToastUtil.ToastInfo(AllCampusActivity.this, "请安装第三方地图方可导航");
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**获取学校校区列表*/
    void getSchoolAreaList(){
        showBlackLoading();
        APIManager.getInstance().getSchoolAreaList(this,id, latitude, longitude, new APIManager.APIManagerInterface.common_list<CampusListModel>(){

            @Override
            public void Success(Context context, List<CampusListModel> list) {
                // The list is cleared and refilled in place rather than replaced, since this same
                // mList object was handed to the adapter.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                finishGetData();
            }
        });
    }

    public static void newInstance(Activity activity,String id,String latitude,String longitude,String currentId){
        Intent intent = new Intent(activity,AllCampusActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        intent.putExtra("currentId",currentId);
        // Started for result with request code 10, so the launching activity receives whatever
        // this one returns under that code.
        activity.startActivityForResult(intent,10);
    }
}
