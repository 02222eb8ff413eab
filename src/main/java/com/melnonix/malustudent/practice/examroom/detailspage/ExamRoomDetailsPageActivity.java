/*
 * Plays one exam-route video passed in the launching intent, shows its name, description and
 * price, and lists its comments below in pages of 10. initView fills the header from the
 * parcelable, asks the presenter for page 1 and installs the scroll, list and refresh listeners.
 * The presenter's callbacks then update the shared arrayList and redraw the adapter. Paging state
 * (index, isLoad) is shared between the refresh listeners and the comments callback. An event of
 * type 13 starts a 5-second timer, and when it ends for a user who is neither VIP nor a buyer, the
 * buy dialog, payment popup and purchase request follow in that order.
 */
package com.melnonix.malustudent.practice.examroom.detailspage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.melnonix.malustudent.city.event.onEvent;
import com.melnonix.malustudent.comment.adapter.CommentsAdapter;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.comment.post.PostCommentActivity;
import com.melnonix.malustudent.comment.replay.ReplayCommentActivity;
import com.melnonix.malustudent.dialog.BuyNowDialog;
import com.melnonix.malustudent.dialog.EditDialog;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.pay.PayPopuWindow;
import com.melnonix.malustudent.pay.PayUtil;
import com.melnonix.malustudent.practice.bean.ExamRoomDetailsBean;
import com.melnonix.malustudent.practice.bean.PayBean;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.video.widget.MyJzvdStd;
import com.melnonix.malustudent.wxapi.WXEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamRoomDetailsPageActivity extends Base2MvpActivity<ExamRoomDetailsPagePresenter> implements ExamRoomDetailsPageContract.View {

    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_chinese_yuan_ep)
    TextView textChineseYuanEp;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.linear_comment_area)
    LinearLayout linearCommentArea;
    @BindView(R.id.btn_buy_now)
    Button btnBuyNow;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Built in initView over arrayList, so it reads the same list that the callbacks mutate. Every
     * change to the list must be followed by a notify call.
     */
    private CommentsAdapter commentAdapter;
    /**
     * The video read from the "exam_route" extra. It supplies the URL, cover, texts and price, the
     * id sent with a purchase and the isBuy flag checked when the preview timer ends.
     */
    private ExamRoomDetailsBean.DataBean.RecordsBean recordsBean;

    /**
     * Backing list shared with commentAdapter. It is replaced on page 1 and appended to on later
     * pages.
     */
    List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();

    /**
     * Set to true by load-more just before its request. queryComments reads it to choose append
     * over replace, then resets it.
     */
    private boolean isLoad = false;

    /**
     * Comment type sent with every comment query and saved reply. It is also handed to
     * PostCommentActivity.
     */
    private String type = "EXAM_PLACE_ROUTE";
    /**
     * Starts as WX_LITE. The popup's channel taps overwrite it, and queryPurchaseExamVideo
     * branches on it.
     */
    private String payChannel = "WX_LITE";
    String payJson = null;

    /**
     * Page number of the last comment request. Load-more increments it, while refresh and a
     * successful post reset it to 1. For example, two load-mores request page 2 and then page 3.
     */
    int index = 1;

    /**
     * Row of the most recent praise toggle. queryPraise applies the server result to this row, so
     * a toggle made before an earlier response arrives changes which row that response updates.
     */
    private int mPosition = 0;
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Failures are only logged. The list and refresh indicators are left as they are.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_practice_details_page_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.exam_practice);
    }

    /**
     * These base-class hooks are left as no-ops, so the back image, forward image and action bar
     * keep their defaults.
     */
    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. Without it, onEvent never receives the type 13
        // event that starts the preview timer.
        EventBus.getDefault().register(this);
        // The presenter must be attached before the first queryComments call below, because it
        // reports back through this view.
        mPresenter = new ExamRoomDetailsPagePresenter();
        mPresenter.attachView(this);

        // Resets the "exam_room_vip" flag to 0 each time the page opens. The timer's onFinish sets
        // it to 1.
        SharedPreferencesUtils.saveInt(getContext(),"exam_room_vip",0);

        // Precondition: the intent must carry this parcelable. Otherwise recordsBean is null and
        // the next line throws.
        recordsBean = getIntent().getParcelableExtra("exam_route");
        jzVideo.setUp(recordsBean.getUrl() , "");

        Glide.with(getContext())
                .load(recordsBean.getCoverUrl())
                .into(jzVideo.thumbImageView);
        textName.setText(recordsBean.getName());
        textInfo.setText(recordsBean.getVideoDescription());
        textChineseYuanEp.setText(String.format(getString(R.string.chinese_yuan), recordsBean.getVideoPrice()));

        // First page, 10 per page, with no target id. isLoad is false here, so the response
        // replaces the list.
        mPresenter.queryComments(1, 10, null, type);
        // The bar starts visible and in front. The scroll listener then hides it while scrollY is
        // under 500 px and shows it again at 500 or more, so a scroll to 499 hides it and a scroll
        // to 500 shows it.
        linearTop.bringToFront();
        linearTop.setVisibility(View.VISIBLE);
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scroll,
                                       int oldScrollX, int oldScrollY) {
                if (scroll >= 500){
                    linearTop.setVisibility(View.VISIBLE);
                }else{
                    linearTop.setVisibility(View.GONE);
                }
            }
        });

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentsAdapter(this, arrayList);
        recyclerComment.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new CommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentsAdapter.ViewName name, int position) {
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        // Reply to a comment: the confirm view sends a CommentsReq whose parent is
                        // the tapped comment. It then raises that row's reply count by 1 locally,
                        // without waiting for the save response.
                        EditDialog dialog = new EditDialog(getContext() );
                        dialog.show();
                        dialog.getText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommentsReq commentsReq = new CommentsReq();
                                commentsReq.setContent(dialog.getEditText().getText().toString());
                                commentsReq.setParentId(arrayList.get(position).getId());
                                commentsReq.setType(type);
                                mPresenter.querySaveComments(commentsReq);
                                dialog.dismiss();
                                arrayList.get(position).setReplyCount(arrayList.get(position).getReplyCount()+1);
                                commentAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    // Opens the replies page with the whole comment parcelled under
                    // "replay_comment".
                    case R.id.text_total_replies:
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("replay_comment",arrayList.get(position));
                        IntentUtil.get().goActivity(getContext(), ReplayCommentActivity.class, bundle);
                        break;

                    default:
                        Log.i("zxl", "11111");
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, CommentsAdapter.ViewName name, int position, boolean checked) {
                mPosition = position;
                Log.i("zxl","onItemCheckedChangeClick :::　" + AccountManager.getAccountInfo().getId());
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(arrayList.get(position).getId());
                praiseReq.setType("COMMENT");
                Log.i("zxl"," onItemCheckedChangeClick :::　" + arrayList.get(position).getId()
                + "　 :::　" + arrayList.get(position).getTargetId());
                mPresenter.queryPraise(praiseReq);
            }
        });
        refreshView();
    }

    /**
     * Both actions wait before querying: load-more waits 1 s, then advances index and sets isLoad
     * so the page is appended; refresh waits 2 s, then resets to page 1 with isLoad false so the
     * list is replaced.
     */
    private void refreshView(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshable) {
                refreshable.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index++ ;
                        isLoad = true;
                        mPresenter.queryComments(index, 10, null, type);
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshable) {
                refreshable.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index=1;
                        isLoad = false;
                        mPresenter.queryComments(index, 10, null, type);
                    }
                }, 2000);
            }
        });
    }

    /**
     * Confirmation dialog listing the video name and price. Its positive button opens the payment
     * popup. It is reached from the buy button and from the preview timer's end.
     */
    private void initBuy(){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("1、" + recordsBean.getName())
                .append("\n2、" + recordsBean.getVideoPrice());
        BuyNowDialog.Builder builder = new BuyNowDialog.Builder(this);
        builder.setTitle(getString(R.string.buy_now_info))
                .setMessage(stringBuffer.toString())
                .setPositiveButton(getString(R.string.determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("zxl", "确定");
                        showPopwindow();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views. The
        // fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void queryComments(ResponseBody responseBody) {
        // Both indicators are stopped first, so the spinner ends whether the response succeeds,
        // fails or is empty.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.i("zxl", "queryComments() -- " + json);
        // The body is parsed into CommentsBean. A successful response with data updates the list,
        // and anything else shows the server's message as a toast.
        CommentsBean commentsBean = JSONTOBean.getInstance().JSONTOBean(json, CommentsBean.class);
        if (commentsBean.isSuccess() && commentsBean.getData() != null) {
            if (commentAdapter != null) {
                if (isLoad) {
                    isLoad = false;
                    arrayList.addAll(commentsBean.getData().getRecords());
                } else {
                    arrayList.clear();
                    arrayList.addAll(commentsBean.getData().getRecords());
                }
                commentAdapter.notifyDataSetChanged();
                // An empty page marks the end. For example, if page 3 returns 0 records, the
                // footer switches to no-more-data and further load-more is stopped.
                if (commentsBean.getData().getRecords().size() == 0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            ToastUtil.show(commentsBean.getMessage());
        }
    }

    @Override
    public void queryPurchaseExamVideo(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryPurchaseExamVideo() -- " + json);
        PayBean payBean = JSONTOBean.getInstance().JSONTOBean(json,PayBean.class);
        // The data field is the payment payload. If it is null, nothing happens and the popup flow
        // simply ends.
        payJson = payBean.getData();
        if (payJson != null) {
            // On the WX_LITE path, paidType is set to 5 for WXEntryActivity before the payment
            // starts, and this page is finished. Other channels go through startAdaPay tagged
            // "examroom", and this page stays open.
            if (payChannel.equals("WX_LITE")){
                WXEntryActivity.paidType = 5;
                PayUtil.getInstance().startWechatPay(getContext(), payJson);
                finish();
            }else{
                PayUtil.getInstance().startAdaPay(ExamRoomDetailsPageActivity.this, payJson, "examroom");
            }
        }
    }

    @Override
    public void queryPraise(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("yang", "queryPraise -- " + json);
        // A non-empty praiseTime inside data means the comment is now praised: isPraise becomes 1
        // and the count rises by 1. Otherwise isPraise becomes 0 and the count drops by 1. Only
        // row mPosition is redrawn.
        String data = JsonUtil.getJsonValuesString(json,"data");
        String praiseTime = JsonUtil.getJsonValuesString(data,"praiseTime");
        if (CheckIsNotUtils.checkIsNotNull(praiseTime)){
            arrayList.get(mPosition).setIsPraise(1);
            arrayList.get(mPosition).setCollectCount( arrayList.get(mPosition).getCollectCount() + 1 );
        }else{
            arrayList.get(mPosition).setIsPraise(0);
            arrayList.get(mPosition).setCollectCount( arrayList.get(mPosition).getCollectCount() - 1 );
        }
        commentAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void querySaveComments(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "querySaveComments() -- " + json);
    }

    private void showPopwindow() {
        // The channel taps only record the choice. Buy-now sends the purchase for this video's id
        // with the current channel, and the response arrives in queryPurchaseExamVideo.
        PayPopuWindow popuWindow = new PayPopuWindow(this, new PayPopuWindow.OnItemClickListener() {
            @Override
            public void onAliPayClick() {
                payChannel = "ALIPAY";
            }

            @Override
            public void onWeChatPayClick() {
                payChannel = "WX_LITE";
            }

            @Override
            public void onBuyNowClick() {
                if (payChannel != null){
                    mPresenter.queryPurchaseExamVideo(recordsBean.getId(), payChannel);
                }else{
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }
        }, String.valueOf(recordsBean.getVideoPrice()));
        // Shown at the bottom centre of the window. On dismiss, the background alpha is restored
        // to 1.0.
        popuWindow.showAtLocation((View) findViewById(R.id.btn_buy_now), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popuWindow.setOnDismissListener(() -> popuWindow.setBackgroundAlpha(this, 1.0f));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        // Only type 13 starts the preview timer, and all other events are ignored. ThreadMode.MAIN
        // already delivers on the main thread, so runOnUiThread runs the start at once.
        if (event.getType() == 13){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countDownTimer.start();
                }
            });
        }
    }

    // Ends the free preview for users who are neither VIP nor have bought the video.
    CountDownTimer countDownTimer = new CountDownTimer(5000L, 1000L) {
        @Override
        public void onTick(long l) {
            Log.i("zxl","onTick() -- " +l);
        }

        @Override
        public void onFinish() {
            // Users with isVip 1 or isBuy 1 keep watching. Everyone else gets the buy dialog, the
            // player is put back to its preparing state, and the flag is saved as 1.
            if (AccountManager.getAccountInfo().getIsVip() != 1
                    && recordsBean.getIsBuy() != 1){
                initBuy();
                jzVideo.onStatePreparing();
                SharedPreferencesUtils.saveInt(getContext(),"exam_room_vip",1);
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback and cancels the timer, so a pending preview end does not pop the buy
        // dialog while the page is hidden.
        Jzvd.releaseAllVideos();
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // Lets the player consume back first, for example to leave full screen. Only if it
        // declines does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_buy_now, R.id.float_button_top, R.id.float_button_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_now:
                initBuy();
                break;
            case R.id.float_button_top:
                Log.i("zxl", "onViewClicked() -- top");
                // Scrolls the comment page back to its top. The scroll listener then hides the
                // bar, because scrollY drops below 500.
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.float_button_write:
                Log.i("zxl", "onViewClicked() -- write");
                Bundle bundle = new Bundle();
                bundle.putString("comment_type", type);
                // Request code 100 is matched in onActivityResult, so a posted comment leads to a
                // reload.
                IntentUtil.get().goActivityResult(this, PostCommentActivity.class, 100 , bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the post screen (code 100) reloads the comments from page
        // 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 100){
            index = 1;
            mPresenter.queryComments(index, 10, null ,type);
        }
    }
}
