/*
 * Shows one exam room received through the intent: its name, its introduction, and either a cover
 * image or a video player, plus a list of related practice routes loaded from the server. initView
 * reads the room and the stored coordinates and, for a logged-in user, requests the first page of
 * routes. It also sets up the list, whose items open a route page or toggle a praise. The
 * presenter calls back queryExamRoute and queryPraise with raw response bodies; these are parsed
 * here and merged into arrayList, which the adapter shares. Video playback is released on pause
 * and gets first claim on the back key.
 */
package com.melnonix.malustudent.practice.examroom.details;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.adapter.ExamRoomDetailsAdapter;
import com.melnonix.malustudent.practice.bean.ExamRoomBean;
import com.melnonix.malustudent.practice.bean.ExamRoomDetailsBean;
import com.melnonix.malustudent.practice.examroom.detailspage.ExamRoomDetailsPageActivity;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.video.widget.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ExamRoomDetailsActivity extends Base2MvpActivity<ExamRoomDetailsPresenter> implements ExamRoomDetailsContract.View {
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.recycler_look_exam_room)
    RecyclerView recyclerLookExamRoom;
    @BindView(R.id.image_path_down)
    ImageView imagePathDown;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_exam_room)
    LinearLayout llExamRoom;

    ExamRoomDetailsAdapter adapter;
    /**
     * Backing list that the adapter shares by reference. Routes are appended to it and the adapter
     * is then notified, so the field must not be reassigned to a new list.
     */
    List<ExamRoomDetailsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();

    /**
     * Position of the item whose praise reply is awaited. queryPraise applies the reply at this
     * index, so a second tap before the reply arrives moves the update to the newer position.
     */
    private int mMockPosition = 0;

    /**
     * Room taken from the "exam_room" intent extra; initView dereferences it, so the activity
     * needs that extra.
     */
    private ExamRoomBean.DataBean.RecordsBean recordsBean;

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

    @Override
    public String getTitles() {
        return getString(R.string.exam_practice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves every @BindView field and the image click handler against this
        // activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_practice_details_layout;
    }


    @Override
    public void initView() {
        // The presenter is created and attached here so that its callbacks reach this activity
        // through mView.
        mPresenter = new ExamRoomDetailsPresenter();
        mPresenter.attachView(this);
        // getParcelableExtra returns null when the extra is absent, and every later use of
        // recordsBean would then throw NullPointerException.
        recordsBean = getIntent().getParcelableExtra("exam_room");

        // A stored coordinate must be numeric text; parseDouble throws if it is not a number. A
        // coordinate that has not been stored yet stays null.
        String latitudeText = SharedPreferencesUtils.getString(getContext(), "latitude", null);
        String longitudeText = SharedPreferencesUtils.getString(getContext(), "longitude", null);
        Double latitude = latitudeText == null ? null : Double.parseDouble(latitudeText);
        Double longitude = longitudeText == null ? null : Double.parseDouble(longitudeText);

        // Routes are requested only for a logged-in user; otherwise arrayList stays empty and the
        // routes section keeps its layout visibility.
        if (AccountManager.isLogin()) {
            ExamRouteReq reqBody = new ExamRouteReq();
            ExamRouteReq.PageBean page = new ExamRouteReq.PageBean();
            reqBody.setExamPlaceId(recordsBean.getId());
            reqBody.setLatitude(latitude);
            reqBody.setLongitude(longitude);
            // Asks for the first page of 10 routes for this room, sending the stored coordinates,
            // either of which may be null.
            page.setCurrent(1);
            page.setSize(10);
            reqBody.setPage(page);
            mPresenter.queryExamRoute(reqBody);
        }

        textName.setText(recordsBean.getName());
        textInfo.setText(String.format(getString(R.string.introduction_info), recordsBean.getIntroduction()));
        textTitle.setText("相关路线");

        // Without a video URL only the cover image is shown. With one, the player is shown, and
        // the same showImage is loaded as its thumbnail.
        if (recordsBean.getVideoUrl() == null) {
            ivCover.setVisibility(View.VISIBLE);
            jzVideo.setVisibility(View.GONE);
            Glide.with(getContext()).load(recordsBean.getShowImage()).into(ivCover);
        } else {
            ivCover.setVisibility(View.GONE);
            jzVideo.setVisibility(View.VISIBLE);

            // The empty string is passed as the player's title.
            jzVideo.setUp(recordsBean.getVideoUrl(), "");
            Glide.with(getContext()).load(recordsBean.getShowImage()).into(jzVideo.thumbImageView);
        }

        recyclerLookExamRoom.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives arrayList itself, so an addAll followed by a notify is what
        // refreshes the list.
        adapter = new ExamRoomDetailsAdapter(this, arrayList);
        recyclerLookExamRoom.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExamRoomDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ExamRoomDetailsAdapter.ViewName viewName, int position) {
                // Clicks on the comment view are only logged. Any other view in the item opens the
                // route detail page with that route as the "exam_route" extra.
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        break;
                    default:
                        Log.i("zxl", "11111");
                        Bundle bundle = new Bundle();
                        // position indexes arrayList directly, so it must be a valid adapter
                        // position within the list.
                        bundle.putParcelable("exam_route", arrayList.get(position));
                        IntentUtil.get().goActivity(ExamRoomDetailsActivity.this, ExamRoomDetailsPageActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, ExamRoomDetailsAdapter.ViewName viewName, int position) {
                Log.i("zxl", "点赞");
                // Stored for queryPraise, which updates this item when the reply arrives.
                mMockPosition = position;
                PraiseReq reqBody = new PraiseReq();
                // The praise targets the route's video id and needs a logged-in account for the
                // user id.
                reqBody.setTargetId(arrayList.get(position).getVideoId());
                reqBody.setUserId(AccountManager.getAccountInfo().getId());
                reqBody.setType("SHORT_VIDEO");
                mPresenter.queryPraise(reqBody);
            }
        });
    }

    @Override
    public void queryExamRoute(ResponseBody responseBody) {
        // If reading the body fails, string stays null, and that null is what gets logged and
        // parsed.
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryExamRoute() -- " + string);
        // Parses the whole body into ExamRoomDetailsBean. The success flag and a non-null data
        // then decide whether the list is filled or the section is hidden.
        ExamRoomDetailsBean examRoomDetailsBean = JSONTOBean.getInstance().JSONTOBean(string, ExamRoomDetailsBean.class);
        if (examRoomDetailsBean.isSuccess() && examRoomDetailsBean.getData() != null) {
            // An empty page hides the routes section. The following addAll of an empty list leaves
            // arrayList unchanged.
            if (examRoomDetailsBean.getData().getRecords().size() == 0) {
                llExamRoom.setVisibility(View.GONE);
            }

            // Appends rather than replaces, so repeated responses accumulate in the list.
            arrayList.addAll(examRoomDetailsBean.getData().getRecords());
            adapter.notifyDataSetChanged();
        } else {
            // On an unsuccessful or empty reply, the server message is toasted and the routes
            // section is hidden.
            ToastUtil.show(examRoomDetailsBean.getMessage());
            llExamRoom.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryPraise(ResponseBody responseBody) {
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryPraise() -- " + string);
        // The outcome is read from data.praiseTime. When CheckIsNotUtils accepts it, the item
        // counts as praised; otherwise it counts as unpraised. For example, a count of 4 becomes 5
        // in the first case and 3 in the second.
        String data = JsonUtil.getJsonValuesString(string, "data");
        String praiseTime = JsonUtil.getJsonValuesString(data, "praiseTime");
        if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
            arrayList.get(mMockPosition).setIsPraise(1);
            arrayList.get(mMockPosition).setPraiseCount(arrayList.get(mMockPosition).getPraiseCount() + 1);
        } else {
            arrayList.get(mMockPosition).setIsPraise(0);
            arrayList.get(mMockPosition).setPraiseCount(arrayList.get(mMockPosition).getPraiseCount() - 1);
        }
        // Only the affected row is rebound, using the position stored at tap time.
        adapter.notifyItemChanged(mMockPosition);
    }

    @OnClick({R.id.image_path_down})
    public void onViewClicked() {
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Releasing all players on pause stops playback once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {

        // Jzvd.backPress returns true when the player consumed the key, for example by leaving
        // full screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setImageForward(ImageView view) {

    }
}
