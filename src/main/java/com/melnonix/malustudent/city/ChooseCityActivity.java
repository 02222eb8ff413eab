/*
 * Lets the user pick a service city by tapping a row of a server-loaded list, tapping the
 * current-position label, or taking a result from SearchCityActivity. Every route posts two
 * onEvent messages on EventBus, tag 10 with the name and tag 11 with the code, then returns
 * cityCode and cityName with RESULT_OK and finishes. initView builds the list first and then
 * requests the regions; after they load, coarse location permission is checked or requested, and
 * initBaidu runs once it is granted. The sorted citys list is shared by the adapter, the
 * decoration, the side bar, the handler and the search screen.
 */
package com.melnonix.malustudent.city;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.bean.resp.CityModel;
import com.melnonix.malustudent.city.adapter.ChooseCityAdapter;
import com.melnonix.malustudent.city.event.onEvent;
import com.melnonix.malustudent.http.ApiService;
import com.melnonix.malustudent.http.OnSuccessAndFaultListener;
import com.melnonix.malustudent.view.CityItemDecoration;
import com.melnonix.malustudent.view.CommUtils;
import com.melnonix.malustudent.view.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityActivity extends Base2Activity {
    @BindView(R.id.city_list)
    RecyclerView cityList;
    @BindView(R.id.current_position_tv)
    TextView     currentPositionTv;
    @BindView(R.id.side_bar)
    SideBar      sideBar;

    private ChooseCityAdapter  mAdapter;
    private LinearLayoutManager layoutManager;
    private CityItemDecoration decoration;
    /**
     * Holds the cities in sorted order. Adapter positions and decoration headers come from this
     * same list, so indices here match the rows on screen.
     */
    private List<CityModel> citys;

    /**
     * Read from the "choose" extra. While it is false, onBackPressed refuses to leave the screen.
     */
    private boolean choose;

    /**
     * For what == 16, shows cityName in the label and looks for the first city whose name contains
     * it. For example, "Wuhan" matches "Wuhan City". A match stores its code in cityCode and gives
     * the label the normal text colour. No match gives the label the hint colour and leaves
     * cityCode unchanged. An empty cityName shows the locate-failure text instead.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 16) {
                // currentPositionTv is nulled when the view binding is unbound, so a message that
                // arrives after that is ignored.
                if (null != currentPositionTv) {
                    if (!TextUtils.isEmpty(cityName)) {
                        currentPositionTv.setText(cityName);
                        for (CityModel cityModel : citys) {
                            if (cityModel.getName().contains(cityName)) {
                                cityCode = cityModel.getCode() + "";
                                currentPositionTv.setTextColor(getResources().getColor(R.color.colorText));
                                return;
                            }
                        }
                        currentPositionTv.setTextColor(getResources().getColor(R.color.colorHint));
                    } else {
                        currentPositionTv.setText(getResources().getString(R.string.locateFailureClick));
                    }
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city;
    }


    @Override
    public void setActionBarColor(View action_bar) {

    }

    @Override
    public void setImageBack(ImageView ivBack) {

    }

    @Override
    public void setImageForward(ImageView ivShare) {

    }

    @Override
    public String getTitles() {
        return "选择城市";
    }

    @Override
    public void initView() {
        initList();
        requestCityList();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "choose" key reads as false, which blocks back navigation.
        choose = extras.getBoolean("choose");
    }


    /**
     * Must run before requestCityList, because the request callback writes into citys, decoration
     * and mAdapter.
     */
    private void initList() {
        citys = new ArrayList<>();
        mAdapter = new ChooseCityAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        cityList.setLayoutManager(layoutManager);
        decoration = new CityItemDecoration(this);
        cityList.addItemDecoration(decoration);
        // Position indexes citys directly, which works because the adapter was filled from the
        // same sorted list.
        mAdapter.setOnItemClickListener(new ChooseCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //发送通知
                EventBus.getDefault().post(new onEvent(10, citys.get(position).getName()));
                EventBus.getDefault().post(new onEvent(11, citys.get(position).getCode()));
                Intent intent = new Intent();
                // The Intent carries the code as a String through + "", while event 11 carries the
                // raw code value.
                intent.putExtra("cityCode", citys.get(position).getCode() + "");
                intent.putExtra("cityName", citys.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cityList.setAdapter(mAdapter);
        //右边sidebar的监听事件
        sideBar.setIndexChangeListener(new SideBar.indexChangeListener() {
            @Override
            public void indexChanged(String index) {
                if (!TextUtils.isEmpty(index)) {
                    if (citys.size() > 0) {
                        for (int i = 0; i < citys.size(); i++) {
                            if (index.equals(citys.get(i).getIndexTag())) {
                                layoutManager.scrollToPositionWithOffset(i, 0);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    private void requestCityList() {
        // The returned request is added to requests, which the base activity holds.
        requests.add(ApiService.getInstance().getRegionLeve(this, 2, new OnSuccessAndFaultListener<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> result) {
                // A null or empty result leaves the list as it was, but location permission is
                // still requested. The error path shows only a toast and never asks for location.
                if (null != result && result.size() > 0) {
                    citys.clear();
                    citys.addAll(result);
                    // Sorting must come before setDatas and addAll, so the headers, the rows and
                    // the citys indices all agree.
                    CommUtils.sortData(citys);
                    decoration.setDatas(citys);
                    mAdapter.addAll(citys);
                    mAdapter.notifyDataSetChanged();
                }
                requestLocationPermission();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }

    /**
     * 检查版本号在6.0以上的请求权限
     */
    private static final int ACCESS_FINE_LOCATION_REQUEST_CODE = 0X20;

    /**
     * Runtime permissions start at API 23 (M); below that, initBaidu runs directly. Otherwise
     * coarse location is checked and, if not granted, requested under
     * ACCESS_FINE_LOCATION_REQUEST_CODE, and onRequestPermissionsResult handles the answer.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            int permission1 = PermissionChecker.checkSelfPermission(ChooseCityActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permission1 == PackageManager.PERMISSION_GRANTED) {
                initBaidu();
            } else {
                ActivityCompat.requestPermissions(ChooseCityActivity.this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, ACCESS_FINE_LOCATION_REQUEST_CODE);
            }
        } else {
            initBaidu();
        }

    }

    /**
     * 权限申请后的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, as happens when the request is interrupted, is treated as a
        // denial.
        switch (requestCode) {
            case ACCESS_FINE_LOCATION_REQUEST_CODE:
                //参数为权限名称和返回的授权结果（同意/拒绝）
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initBaidu();
                } else {
                    ToastUtil.show(getResources().getString(R.string.settingLocationPermission));
                }
                break;
        }
    }

    /**
     * cityCode is filled only when the handler matches cityName to a listed city, and
     * currentPosition relies on it to decide whether a tap returns a city.
     */
    private String cityName;
    private String cityCode;

    private void initBaidu() {
    }

    @OnClick(R.id.current_position_tv)
    void currentPosition() {
        // Once a located code is known, the tap returns that city just like a row tap. Otherwise
        // the label shows a requesting text and permission is asked for again.
        if (!TextUtils.isEmpty(cityCode)) {
            EventBus.getDefault().post(new onEvent(10, cityName));
            EventBus.getDefault().post(new onEvent(11, cityCode));
            Intent intent = new Intent();
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("cityName", cityName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            currentPositionTv.setText(getResources().getString(R.string.requestLocationInfo));
            requestLocationPermission();
        }
    }

    @OnClick(R.id.search_tv)
    void searchCity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(ChooseCityActivity.this, SearchCityActivity.class);
        // The cast works because citys is an ArrayList. The search screen is started with
        // ACCESS_FINE_LOCATION_REQUEST_CODE, and onActivityResult matches on that code.
        bundle.putSerializable("city", (Serializable) citys);
        intent.putExtras(bundle);
        startActivityForResult(intent, ACCESS_FINE_LOCATION_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        // Back shows a toast and stays on this screen unless "choose" was true.
        if (!choose) {
            ToastUtil.show("您还没有选择服务城市，请先选择服务城市");
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the search leaves this screen open. The search
        // screen's Intent is posted as the two events and passed on unchanged as this activity's
        // result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACCESS_FINE_LOCATION_REQUEST_CODE:
                    String cityCode = data.getStringExtra("cityCode");
                    String cityName = data.getStringExtra("cityName");
                    EventBus.getDefault().post(new onEvent(10, cityName));
                    EventBus.getDefault().post(new onEvent(11, cityCode));
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

}
