/*
 * Lists exam places for the stored city page by page, with pull-to-refresh, load-more and keyword
 * search, and lets the user change city or open place details, appointments and candidate
 * experiences. Every fetch goes through initExamPlace, which reads the city code and coordinates
 * from shared preferences and asks ExamRoomPresenter to query. The presenter answers through
 * queryExamPlace with the raw body, or through onError on failure. The fields current and
 * isLoading are shared by these paths: a refresh, search or city change resets to page 1 and
 * replaces the list, while load-more advances the page and appends. The EventBus subscription is
 * registered in initView and released in onDestroy.
 */
package com.melnonix.malustudent.practice.examroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.city.ChooseCityActivity;
import com.melnonix.malustudent.city.event.onEvent;
import com.melnonix.malustudent.practice.adapter.ExamRoomAdapter;
import com.melnonix.malustudent.practice.bean.ExamRoomBean;
import com.melnonix.malustudent.practice.examroom.appointment.AppointmentExamRoomActivity;
import com.melnonix.malustudent.practice.examroom.details.ExamRoomDetailsActivity;
import com.melnonix.malustudent.practice.examroom.experience.ExperienceActivity;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;
import com.melnonix.malustudent.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考场信息及练习
 */
public class ExamRoomActivity  extends Base2MvpActivity<ExamRoomPresenter> implements ExamRoomContract.View {

    @BindView(R.id.text_look_examroom)
    TextView textLookExamroom;
    @BindView(R.id.text_appointment)
    TextView textAppointment;
    @BindView(R.id.text_examinee_experience)
    TextView textExamineeExperience;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.recycler_look_exam_room)
    RecyclerView recyclerLookExamRoom;
    @BindView(R.id.image_path_down)
    ImageView imagePathDown;
    @BindView(R.id.search_edit)
    XEditText searchEdit;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TextView mTitle, textRight;
    private ImageView mImageBack, mImageForward;
    /**
     * 1-based page number sent with each request; reset to 1 for refresh, search and city change,
     * incremented for load-more, and stepped back by onError when a load-more fails.
     */
    private int current = 1;
    private Integer examType;//考场类型
    private String keyWord;//搜索关键字
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;
    /**
     * True only while a load-more request is outstanding; it tells queryExamPlace to append
     * instead of replace and tells onError to undo the page increment. It is cleared on success,
     * on failure and before any page-1 reload.
     */
    private boolean isLoading = false;
    ExamRoomAdapter adapter;

    /**
     * Data list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, and item clicks index into it by position, so it has to match what the
     * adapter shows.
     */
    List<ExamRoomBean.DataBean.RecordsBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler through ExamRoomActivity_ViewBinding;
        // until this runs those view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Failure path: stops both refresh indicators and, if the failed call was a load-more, steps
     * current back so the next load-more asks for the same page again. For example, a failed page
     * 3 leaves current at 2, and the next swipe up requests 3 again.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_practice_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.exam_practice);
    }

    @Override
    public void setActionBarColor(View mToolBar) {
    }

    @Override
    public void setImageBack(ImageView mImageBack) {
    }

    @Override
    public void setImageForward(ImageView mImageForward) {
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // attachView hands this activity to the presenter, which reports back through
        // queryExamPlace and onError.
        mPresenter = new ExamRoomPresenter(getContext());
        mPresenter.attachView(this);

        // First load, with current at 1 and isLoading false, so the result replaces the empty
        // list.
        initExamPlace();

        initRefresh();

        recyclerLookExamRoom.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExamRoomAdapter(this, arrayList);
        recyclerLookExamRoom.setAdapter(adapter);

        // Sends the tapped record itself to the details screen under the key exam_room.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("exam_room",arrayList.get(position));
            IntentUtil.get().goActivity(ExamRoomActivity.this, ExamRoomDetailsActivity.class,bundle);
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i("zxl", "searchEdit() actionId -- " + actionId);
                // Only the keyboard's search action starts a query; other actions return false so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // A search restarts paging at page 1 and replaces the list; the keyword stays
                    // in keyWord, so later refreshes and load-mores keep filtering by it.
                    isLoading = false;
                    current = 1;

                    keyWord = searchEdit.getTextEx();
                    initExamPlace();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so queryExamPlace appends this page and onError can undo
                // the increment.
                isLoading = true;
                current++;
                initExamPlace();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1; with isLoading false the result replaces the
                // list.
                isLoading = false;
                current = 1;

                initExamPlace();
            }
        });
    }

    /**
     * Single entry point for every fetch: requests page current with 10 records per page, using
     * the stored city code, keyWord and examType. Without a stored city code no request is sent
     * and only the empty-state image and text are shown.
     */
    private void initExamPlace() {
        // A stored coordinate must be numeric text; a coordinate not stored yet is sent as null.
        String latitudeText = SharedPreferencesUtils.getString(getContext(), "latitude", null);
        String longitudeText = SharedPreferencesUtils.getString(getContext(), "longitude", null);
        Double latitude = latitudeText == null ? null : Double.parseDouble(latitudeText);
        Double longitude = longitudeText == null ? null : Double.parseDouble(longitudeText);
        String citycode = SharedPreferencesUtils.getString(getContext(), "citycode", null);
        Log.i("zxl", "initExamPlace() -- " + citycode + "   latitude -- " + latitude + "   longitude -- " + longitude);

        ExamPlaceReq req = new ExamPlaceReq();
        req.setCurrent(current);
        req.setSize(10);
        if (!TextUtils.isEmpty(citycode))
            mPresenter.queryExamPlace(citycode, examType, keyWord, latitude, longitude, req);
        else {
            nomessage.setVisibility(View.VISIBLE);
            textNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The appointment and experience screens open only when AccountManager.login(this) returns
     * true.
     */
    @OnClick({R.id.text_look_examroom, R.id.text_appointment, R.id.text_examinee_experience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_appointment:
                if (AccountManager.login(this))
                    startActivity(new Intent(this, AppointmentExamRoomActivity.class));
                break;
            case R.id.text_examinee_experience:
                if (AccountManager.login(this))
                    IntentUtil.get().goActivity(ExamRoomActivity.this, ExperienceActivity.class);
                break;
        }
    }

    /**
     * Success path from the presenter, reached only with a non-null body. Both indicators are
     * stopped first, whatever the outcome. The body is read into a string and parsed into
     * ExamRoomBean; when success is false or data is null, only the server message is toasted and
     * the list stays as it was.
     */
    @Override
    public void queryExamPlace(ResponseBody data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String string = null;
        try {
            string = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryExamPlace() -- " + string);

        ExamRoomBean mExamRoom = JSONTOBean.getInstance().JSONTOBean(string, ExamRoomBean.class);
        if (mExamRoom.isSuccess() && mExamRoom.getData() != null) {
            // A load-more appends the new page and any other request replaces the whole list;
            // clearing isLoading means a later failure won't step current back for this page.
            if (isLoading) {
                isLoading = false;
                arrayList.addAll(mExamRoom.getData().getRecords());
            } else {
                arrayList.clear();
                arrayList.addAll(mExamRoom.getData().getRecords());
            }

            // An empty page marks the end of paging: if page 4 returns 0 records, the list keeps
            // its earlier items and the footer switches to no-more-data.
            if (mExamRoom.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            adapter.notifyDataSetChanged();

            // Empty-state views depend on the whole list, not the last page, so an empty load-more
            // keeps the list visible.
            if (arrayList.size() > 0) {
                recyclerLookExamRoom.setVisibility(View.VISIBLE);
                textNo.setVisibility(View.GONE);
                nomessage.setVisibility(View.GONE);
            } else {
                recyclerLookExamRoom.setVisibility(View.GONE);
                textNo.setVisibility(View.VISIBLE);
                nomessage.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show(mExamRoom.getMessage());
        }
    }

    /**
     * Replaces the default action bar with title_layout. The right-hand text shows the stored city
     * name, or a fixed default city, on one line of at most 6 ems with a middle ellipsis. Tapping
     * it opens ChooseCityActivity with request code 32.
     */
    @Override
    public void initActionbar() {
        LayoutInflater inflater = this.getLayoutInflater();
        //自定义titlebar布局
        View mTitleView = inflater.inflate(R.layout.title_layout, null);
        //固定位置、大小
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setElevation(0);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(mTitleView, layoutParams);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);

        mTitle = (TextView) mTitleView.findViewById(R.id.text_info);
        mImageBack = (ImageView) mTitleView.findViewById(R.id.image_return);
        mImageForward = (ImageView) mTitleView.findViewById(R.id.image_forward);
        textRight = (TextView) mTitleView.findViewById(R.id.text_right3);
        mTitle.setText(getTitles());
        // setImageBack, setImageForward and setActionBarColor are empty in this class, so these
        // calls leave the views as inflated.
        setImageBack(mImageBack);
        setImageForward(mImageForward);
        setActionBarColor(mTitleView);

        textRight.setVisibility(View.VISIBLE);
        textRight.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textRight.setMaxEms(6);
        textRight.setMaxLines(1);
        if (SharedPreferencesUtils.getString(getContext(), "cityName", null) != null)
            textRight.setText(SharedPreferencesUtils.getString(getContext(), "cityName", null));
        else
            textRight.setText("合肥");
        mImageBack.setOnClickListener(view -> finish());
        textRight.setOnClickListener(view -> {
            IntentUtil.get().goActivityResult(ExamRoomActivity.this, ChooseCityActivity.class, 32);
        });
    }

    /**
     * Handles the city picked in ChooseCityActivity (request 32): shows the name and stores the
     * code and name in preferences. No reload happens here; the new code is used by the next
     * initExamPlace call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 32:
                    String cityCode = StringUtils.avoidNull(data.getStringExtra("cityCode"));
                    String cityName = StringUtils.avoidNull(data.getStringExtra("cityName"));
                    Log.d("zxl", "onActivityResult -- " + cityName);
                    textRight.setText(cityName);
                    SharedPreferencesUtils.saveString(getContext(), "citycode", cityCode);
                    SharedPreferencesUtils.saveString(getContext(), "cityName", cityName);
                    break;
            }
        }
    }

    /**
     * City changes can also arrive as EventBus events with the value in getCount: type 10 carries
     * the city name and type 11 the city code, which also reloads page 1. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        if (event.getType() == 10) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textRight.setText(event.getCount());
                    SharedPreferencesUtils.saveString(getContext(), "cityName", event.getCount());
                }
            });
        }
        if (event.getType() == 11) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SharedPreferencesUtils.saveString(getContext(), "citycode", event.getCount());
                    // A new city code triggers a reload from page 1 that replaces the list.
                    isLoading = false;
                    current = 1;
                    initExamPlace();
                }
            });
        }
    }

    /**
     * Ends the EventBus subscription made in initView so events stop reaching a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
