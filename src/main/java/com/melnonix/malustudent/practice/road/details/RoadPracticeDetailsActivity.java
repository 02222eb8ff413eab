/*
 * Shows one road-practice route passed in through the launching Intent. On this screen the student
 * picks a coach, buys and pays for the route, shares it, and reads, replies to and likes its
 * comments. The activity is the View half of an MVP pair: click handlers build request objects and
 * call the presenter, and results come back through the query and pay callbacks, which read the
 * raw ResponseBody and parse it into beans. Those callbacks share state with the handlers: the
 * comment list and page counter, the chosen coach fields, the created order id and fee, and the
 * pay channel. Buying runs in a fixed order: pick a coach (onActivityResult), confirm in the buy
 * dialog, create the order (queryStudentOrdersOrders), choose a channel in the pay popup, then
 * payRoadPracticalOrders hands the server's pay payload to the matching payment SDK.
 */
package com.melnonix.malustudent.practice.road.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.comment.adapter.CommentsAdapter;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.comment.bean.SaveCommentBean;
import com.melnonix.malustudent.comment.post.PostCommentActivity;
import com.melnonix.malustudent.comment.replay.ReplayCommentActivity;
import com.melnonix.malustudent.dialog.BuyNowDialog;
import com.melnonix.malustudent.dialog.EditDialog;
import com.melnonix.malustudent.dialog.SharePopuWindow;
import com.melnonix.malustudent.mine.bean.DictCodeBean;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.mine.valueadd.selectcoach.SelectCoachActivity;
import com.melnonix.malustudent.pay.PayPopuWindow;
import com.melnonix.malustudent.pay.PayUtil;
import com.melnonix.malustudent.practice.bean.PayBean;
import com.melnonix.malustudent.practice.bean.RoadBean;
import com.melnonix.malustudent.practice.bean.StudentOrderBean;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.StudentOrdersReq;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.melnonix.malustudent.wxapi.WXEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Screen driven by RoadPracticeDetailsPresenter; each presenter request has a matching
 * Contract.View callback below that receives its response body.
 */
public class RoadPracticeDetailsActivity extends Base2MvpActivity<RoadPracticeDetailsPresenter> implements RoadPracticeDetailsContract.View {

    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null until that call
     * has run.
     */
    @BindView(R.id.image_route)
    ImageView imageRoute;
    @BindView(R.id.text_route_rp)
    TextView textRouteRp;
    @BindView(R.id.text_chinese_yuan_rp)
    TextView textChineseYuanRp;
    @BindView(R.id.text_driving_school_rp)
    TextView textDrivingSchoolRp;
    @BindView(R.id.text_starting_point)
    TextView textStartingPoint;
    @BindView(R.id.text_end_point)
    TextView textEndPoint;
    @BindView(R.id.image_phone)
    ImageView imagePhone;
    @BindView(R.id.image_message)
    ImageView imageMessage;
    @BindView(R.id.text_route_location)
    TextView textRouteLocation;
    @BindView(R.id.text_purchase_notes)
    TextView textPurchaseNotes;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.btn_buy_now)
    Button btnBuyNow;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.linear_comment_area)
    LinearLayout linearCommentArea;
    @BindView(R.id.rel_replacement_coach)
    RelativeLayout relReplacementCoach;
    @BindView(R.id.text_coach_name)
    TextView textCoachName;
    @BindView(R.id.image_path_down)
    ImageView imagePathDown;

    /**
     * Backing list handed to CommentsAdapter; it is cleared and appended in place and the adapter
     * is then notified, so this same instance must be kept for the adapter to see changes.
     */
    private List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private CommentsAdapter commentAdapter;
    /**
     * Route shown on this screen, read from the "road_practice" parcelable extra; initView
     * dereferences it straight away, so the extra must be present.
     */
    private RoadBean.DataBean.RecordsBean recordsBean;
    String coachName;
    String coachPhone;
    /**
     * -1 means no coach has been picked yet; it gates the buy button and the visibility of the
     * phone and message icons, and is only changed by onActivityResult.
     */
    int coachId = -1;
    int roadPracticeId;
    /**
     * Id of the order created by queryStudentOrdersOrders; it is sent back when the payment is
     * requested.
     */
    int roadPracticeOrderId;
    /**
     * 1-based comment page number; every comment query uses a page size of 10.
     */
    int current = 1;
    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.road_practice_details;
    }

    /**
     * Comment target type sent when loading comments, posting a reply and opening the post screen.
     */
    private String type = "ROAD_PRACTICE";
    /**
     * Chat target for RongIM, sent as a decimal string; it stays -1 until a coach is picked.
     */
    int coachUserId = -1;
    /**
     * Index of the comment whose like was toggled, read back in queryPraise; a second toggle
     * before the first response arrives overwrites it.
     */
    private int mPosition = 0;
    /**
     * School id of the route, passed to SelectCoachActivity so the coach list can be limited to
     * this school.
     */
    private int schoolId;
    /**
     * Kept as a field so the positive-button listener, created before the dialog exists, can
     * dismiss it.
     */
    BuyNowDialog buyNowDialog;
    /**
     * Values of the SHARE_LINK dictionary, in server order; the share handlers read index 0 as
     * title, 1 as description, 2 as image URL and 3 as link, so at least four entries are needed.
     */
    List<String> listShare = new ArrayList<>();
    /**
     * Starts as WX_LITE and is changed only by the pay popup; the last choice carries over to the
     * next popup.
     */
    private String payChannel = "WX_LITE";
    /**
     * Pay payload string returned by the server; it is handed unchanged to the payment SDK.
     */
    String payJson = null;
    @Override
    public String getTitles() {
        return getString(R.string.road_details);
    }

    /**
     * Left empty: no custom action bar colour.
     */
    @Override
    public void setActionBarColor(View bkg) {

    }

    /**
     * Left empty: the back image is not customised.
     */
    @Override
    public void setImageBack(ImageView back) {

    }

    /**
     * Shows the forward icon as a share button; a tap only requests the SHARE_LINK dictionary, and
     * the share popup opens later, when queryDictCode receives the response.
     */
    @Override
    public void setImageForward(ImageView more) {
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.queryDictCode("SHARE_LINK");
            }
        });
    }

    @Override
    public void initView() {
        // The presenter must be created and attached before any request; onResume and every
        // handler below call mPresenter.
        mPresenter = new RoadPracticeDetailsPresenter();
        mPresenter.attachView(this);

        recordsBean = getIntent().getParcelableExtra("road_practice");
        Glide.with(getContext()).load(recordsBean.getShowImage()).into(imageRoute);
        schoolId = recordsBean.getSchoolId();
        textRouteRp.setText(recordsBean.getOrigin()+" - "+recordsBean.getDestination());
        // Price is inserted into the chinese_yuan format string.
        textChineseYuanRp.setText(String.format(getString(R.string.chinese_yuan), recordsBean.getPrice()));
        textDrivingSchoolRp.setText(recordsBean.getSchoolName());
        textStartingPoint.setText(recordsBean.getOrigin());
        textEndPoint.setText(recordsBean.getDestination());
        // The coach name is set only when the route carries one; otherwise the layout's default
        // text stays.
        if (recordsBean.getCoachName() != null){
            textCoachName.setText(recordsBean.getCoachName());
        }

        // The phone starts from the route record and is replaced by the picked coach's phone in
        // onActivityResult.
        coachPhone = recordsBean.getCoachPhone();
        roadPracticeId = recordsBean.getId();
        // Pathway is a JSON array string; the label shows the array's JSON text, so ["A","B"] is
        // displayed with its brackets and quotes. The loop casts each element to String, and a
        // non-string element would throw ClassCastException.
        JSONArray jsonArray = JSONArray.parseArray(recordsBean.getPathway());
        List<String> strList = new ArrayList<>();
        for (String st : (Iterable<String>) (Iterable) jsonArray) {
            strList.add(st);
        }
        textRouteLocation.setText(jsonArray.toString());
        textPurchaseNotes.setText(recordsBean.getPurchaseNotes());
        imagePathDown.setVisibility(View.GONE);

        // coachId is still -1 here, because only onActivityResult changes it, so both contact
        // icons start hidden.
        if (coachId == -1){
            imagePhone.setVisibility(View.GONE);
            imageMessage.setVisibility(View.GONE);
        }else {
            imagePhone.setVisibility(View.VISIBLE);
            imageMessage.setVisibility(View.VISIBLE);
        }

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL,
                1, getResources().getColor(R.color.bg_color_efefef,null),
                30));

        commentAdapter = new CommentsAdapter(this,arrayList);
        recyclerComment.setAdapter(commentAdapter);


        // Handles clicks inside a comment row; position indexes arrayList.
        commentAdapter.setOnItemClickListener(new CommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentsAdapter.ViewName viewName, int position) {
                switch (view.getId()){
                    default:
                        Log.i("zxl", "11111");
                        break;
                    case R.id.text_comment_evaluation:
                        // Reply dialog: its confirm text sends a CommentsReq whose parentId is the
                        // tapped comment's id.
                        EditDialog dialog = new EditDialog(getContext());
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
                                // The reply count is raised by one locally as soon as the request
                                // is sent, before querySaveComments answers.
                                arrayList.get(position).setReplyCount(arrayList.get(position).getReplyCount() + 1);
                                commentAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case R.id.text_total_replies:
                        Log.i("zxl", "33333");
                        // Opens the reply list, passing the whole comment as a parcelable.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("replay_comment",arrayList.get(position));
                        IntentUtil.get().goActivity(getContext(), ReplayCommentActivity.class,bundle);
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, CommentsAdapter.ViewName viewName, int position, boolean isChecked) {
                // The request carries only the target id and type "COMMENT"; whether the result is
                // a like or an unlike is read from the response in queryPraise.
                mPosition = position;
                Log.i("zxl", "onItemCheckedChangeClick :::　" + AccountManager.getAccountInfo().getId());
                PraiseReq praiseReq = new PraiseReq();
                praiseReq.setTargetId(arrayList.get(position).getId());
                praiseReq.setType("COMMENT");
                Log.i("zxl", " onItemCheckedChangeClick :::　" + arrayList.get(position).getId() + "　 :::　" + arrayList.get(position).getTargetId());
                mPresenter.queryPraise(praiseReq);
            }
        });
        // Load-more moves to the next page and sets isLoad so the response is appended; refresh
        // goes back to page 1 and clears isLoad so the response replaces the list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoad = true;
                current++;
                mPresenter.queryComments(current,10,recordsBean.getId(),type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoad = false;
                current = 1;
                mPresenter.queryComments(current,10,recordsBean.getId(),type);
            }
        });

    }

    /**
     * Tells queryComments whether the incoming page is appended (true) or replaces the list
     * (false); it is cleared after each successful parse.
     */
    boolean isLoad;

    /**
     * Reloads the first page each time the screen comes back, so comments posted in
     * PostCommentActivity or ReplayCommentActivity show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        isLoad = false;
        current = 1;
        mPresenter.queryComments(current,10,recordsBean.getId(),type);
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
     * Failures are only logged; no message is shown to the user.
     */
    @Override
    public void onError(Throwable t) {
        Log.i("zxl", t.toString());
    }


    /**
     * Single click dispatcher for the floating buttons, buy button, coach row and contact icons.
     */
    @OnClick({R.id.float_button_top, R.id.float_button_write, R.id.btn_buy_now, R.id.rel_replacement_coach, R.id.image_phone, R.id.image_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.image_phone:
                // The call dialog opens only when a phone is known; otherwise the user is asked to
                // pick a coach.
                if (coachPhone != null){
                    showPhone();
                }else {
                    ToastUtil.show(getString(R.string.please_select_coach));
                }
                break;
            case R.id.image_message:
                // Opens a private RongIM chat with coachUserId as a string id and the coach name
                // as title.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, coachUserId + "", coachName);
                break;
            case R.id.btn_buy_now:
                // Buying needs a picked coach. The summary has four numbered lines: route,
                // formatted price, coach name and school, e.g. "1、A - B", "2、" plus the price,
                // "3、" plus the coach, "4、" plus the school.
                if (coachId != -1){
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("1、"+recordsBean.getOrigin()+" - "+recordsBean.getDestination()).append("\n2、" + String.format(getString(R.string.chinese_yuan), recordsBean.getPrice())).append("\n3、" + coachName).append("\n4、"+recordsBean.getSchoolName());
                    BuyNowDialog.Builder builder = new BuyNowDialog.Builder(this);
                    builder.setTitle(getString(R.string.buy_now_info))
                            .setMessage(stringBuffer.toString())
                            .setPositiveButton(getString(R.string.determine),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            Log.i("zxl", "确定");
                                            if (coachId != -1){
                                                StudentOrdersReq studentOrdersReq = new StudentOrdersReq();
                                                studentOrdersReq.setCoachId(coachId);
                                                studentOrdersReq.setRoadPracticeId(roadPracticeId);
                                                // Creates the order; the pay popup opens only when
                                                // queryStudentOrdersOrders gets a successful
                                                // response.
                                                mPresenter.queryStudentOrdersOrders(studentOrdersReq);
                                                buyNowDialog.dismiss();
                                            }else {
                                                ToastUtil.show(getString(R.string.please_select_coach));
                                            }

                                        }
                                    });
                    buyNowDialog = builder.create();
                    buyNowDialog.show();
                }else {
                    ToastUtil.show(getString(R.string.please_select_coach));
                }
                break;
            case R.id.float_button_top:
                nestedScrollView.smoothScrollTo(0,0);
                break;

            // Opens the post screen with this route's comment type and id; onResume reloads the
            // comments afterwards.
            case R.id.float_button_write:
                Log.i("zxl", "onViewClicked() -- write");
                Bundle bundleComment = new Bundle();
                bundleComment.putString("comment_type",type);
                bundleComment.putInt("comment_targetId",recordsBean.getId());
                IntentUtil.get().goActivity(RoadPracticeDetailsActivity.this, PostCommentActivity.class,bundleComment);
                break;
            case R.id.rel_replacement_coach:
                Bundle bundle = new Bundle();
                bundle.putInt("school_id",schoolId);
                bundle.putInt("replacement",1);
                // Request code 100 is answered in onActivityResult, which accepts only result code
                // 1001.
                IntentUtil.get().goActivityResult(RoadPracticeDetailsActivity.this, SelectCoachActivity.class,100,bundle);
                break;
        }
    }

    @Override
    public void queryComments(ResponseBody responseBody) {
        // Both indicators are stopped whichever gesture started the query.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String result = null;
        try {
            // The body is read once; on IOException result stays null and is still handed to the
            // parser.
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryComments() -- "+result);
        CommentsBean commentsBean = JSONTOBean.getInstance().JSONTOBean(result, CommentsBean.class);
        if (commentsBean.isSuccess() && commentsBean.getData() != null && commentsBean.getData().getRecords() != null) {

            // Appending a page: an empty page marks the end with finishLoadMoreWithNoMoreData and
            // leaves the list as it is, while current stays advanced (e.g. page 3 comes back
            // empty, current remains 3).
            if (isLoad && commentAdapter != null) {
                isLoad = false;
                if (commentsBean.getData().getRecords().size() > 0){
                    arrayList.addAll(commentsBean.getData().getRecords());
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                commentAdapter.notifyDataSetChanged();
            }else {
                isLoad = false;
                if (commentsBean.getData().getRecords().size() > 0){
                    arrayList.clear();
                    arrayList.addAll(commentsBean.getData().getRecords());
                }
                commentAdapter.notifyDataSetChanged();
            }
        }else {
            // A failed or empty response shows the server's message.
            ToastUtil.show(commentsBean.getMessage());
        }
    }

    @Override
    public void querySaveComments(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.i("zxl", "querySaveComments() -- " + result);
        SaveCommentBean bean = JSONTOBean.getInstance().JSONTOBean(result, SaveCommentBean.class);
        // The reply count was already raised when the reply was sent, so a success only redraws
        // the list.
        if (bean.isSuccess() && bean.getData() != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryPraise(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reads data.praiseTime from the raw JSON. A non-empty value means the comment is now
        // liked, so isPraise becomes 1 and the count goes up; otherwise isPraise becomes 0 and the
        // count goes down (e.g. 5 becomes 6 on a like and back to 5 on an unlike).
        Log.d("yang", "queryPraise -- " + result);
        //判断点赞字段状态，给条目点赞状态赋值
        String praiseStatue = JsonUtil.getJsonValuesString(JsonUtil.getJsonValuesString(result, "data"), "praiseTime");
        //统一空值判断
        if (CheckIsNotUtils.checkIsNotNull(praiseStatue)) {
            arrayList.get(mPosition).setIsPraise(1);
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() + 1);
        } else {
            arrayList.get(mPosition).setIsPraise(0);
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() - 1);
        }
        // Only the toggled row is rebound.
        commentAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void queryDictCode(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.i("zxl", "queryDictCode() -- " + result);
        DictCodeBean bean = JSONTOBean.getInstance().JSONTOBean(result, DictCodeBean.class);
        // Rebuilds listShare from each dictionary entry's value in server order, then opens the
        // share popup with it.
        if (bean.isSuccess() && bean.getData() != null) {
            listShare.clear();
            for (int i = 0;i < bean.getData().getData().size();i++){
                listShare.add(bean.getData().getData().get(i).getValue());
            }//1.标题，2.内容，3.图片地址，4.链接
            showSharePopuWindow(listShare);
        }else {
            ToastUtil.show(bean.getMessage());
        }
    }

    BigDecimal totalFee;
    @Override
    public void queryStudentOrdersOrders(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryStudentOrdersOrders() -- " + result);
        StudentOrderBean bean = (StudentOrderBean) JSONTOBean.getInstance().JSONTOBean(result, StudentOrderBean.class);
        // Stores the new order's id and total fee before opening the pay popup, which shows the
        // fee and pays for that id.
        if (bean.isSuccess() && bean.getData() != null) {
            roadPracticeOrderId = bean.getData().getId();
            totalFee = bean.getData().getTotalFee();
            showPopwindow();

        }else {
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void payRoadPracticalOrders(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "payRoadPracticalOrders() -- " + result);
        final PayBean bean = (PayBean) JSONTOBean.getInstance().JSONTOBean(result, PayBean.class);
        // The data field is the channel-specific pay payload; when it is null, no payment is
        // started.
        payJson = bean.getData();

        if (payJson != null) {
            // WX_LITE goes to WeChat pay and first stores paid type 6 in WXEntryActivity's static
            // field; any other channel goes to startAdaPay, tagged "roadpractice".
            if (payChannel.equals("WX_LITE")) {
                //暂存微信支付类型提交订单类型
                WXEntryActivity.paidType = 6;
                PayUtil.getInstance().startWechatPay(getContext(), payJson);
            } else {
                //调起支付宝支付
                PayUtil.getInstance().startAdaPay(RoadPracticeDetailsActivity.this, payJson, "roadpractice");
            }
        }
    }

    //分享监听
    UMShareListener shareListener = new UMShareListener() {
        // Share callbacks only log; the result of a share does not change anything on this screen.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onStart() ");
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onResult() ");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("zxl", "shareListener() --onError() ");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("zxl", "shareListener() --onCancel() ");

        }
    };


    /**
     * Bottom dialog showing coachPhone; its confirm button dials that number and then dismisses
     * the dialog.
     */
    private void showPhone() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);

        final RoundTextView textNumber = contentView.findViewById(R.id.text_number);
        final RoundTextView determineCall = contentView.findViewById(R.id.text_determine_call);

        bottomDialog.show();
        textNumber.setText(coachPhone);

        determineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(coachPhone);
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * 拔打电话
     * @param phoneNum
     */
    public void callPhone(String phoneNum){
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Receives the coach picked in SelectCoachActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Accepts only result 1001 for request 100 and reads the coach's name, phone, id
                // and user id from the extras; data must carry these extras.
                if (resultCode == 1001) {
                    coachName = data.getExtras().getString("coach_name");
                    coachPhone = data.getExtras().getString("coach_phone");
                    coachId = data.getExtras().getInt("coach_id");
                    coachUserId = data.getExtras().getInt("coachuser_id");
                    textCoachName.setText(coachName);
                    // Contact icons are shown again only when a real coach id came back; -1 keeps
                    // them hidden.
                    if (coachId == -1){
                        imagePhone.setVisibility(View.GONE);
                        imageMessage.setVisibility(View.GONE);
                    }else {
                        imagePhone.setVisibility(View.VISIBLE);
                        imageMessage.setVisibility(View.VISIBLE);
                    }
                    Log.i("zxl", "onActivityResult() --" + "coachName ==  " + coachName + " --" + "coachId ==  " + coachId + " --" + "coachPhone ==  " + coachPhone);
                }
                break;
            default:
                break;
        }
    }

    //支付方式
    private void showPopwindow() {
        // Pay popup: the two channel buttons only set payChannel, and the buy button requests
        // payment for roadPracticeOrderId with it. The fee is shown with toPlainString, so a
        // BigDecimal of 1.2E+2 is shown as "120".
        PayPopuWindow payPopuWindow = new PayPopuWindow(this, new PayPopuWindow.OnItemClickListener() {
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
                if (payChannel != null) {
                    mPresenter.payRoadPracticalOrders(roadPracticeOrderId, payChannel);
                } else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }
        }, totalFee.toPlainString());

        // Shown at the bottom of the window, anchored to the buy button; dismissing it sets the
        // background alpha back to 1.0f.
        payPopuWindow.showAtLocation((View) findViewById(R.id.btn_buy_now), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        payPopuWindow.setOnDismissListener(() -> payPopuWindow.setBackgroundAlpha(this, 1.0f));
    }

    /**
     * Views are bound right after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Share popup: the WeChat and Moments buttons build the same web card from list and differ
     * only in target platform.
     */
    private void showSharePopuWindow(List<String> list) {
        SharePopuWindow  sharePopuWindow = new SharePopuWindow(this, new SharePopuWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int type,boolean isShow) {

            }

            @Override
            public void onWeiXinClick() {
                //1.标题，2.内容，3.图片地址，4.链接
                UMImage image = new UMImage(RoadPracticeDetailsActivity.this,list.get(2));//网络图片
                // The link gets the current account id as referrer, e.g. link L for account 42
                // becomes "L?referrerId=42"; the image at index 2 becomes the card's thumbnail.
                UMWeb web = new UMWeb(list.get(3)+"?referrerId="+ AccountManager.getAccountInfo().getId());
                web.setTitle(list.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(list.get(1));//描述
                new ShareAction(RoadPracticeDetailsActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
            }

            // Same card as the WeChat button, but shared to WEIXIN_CIRCLE.
            @Override
            public void onQuanClick() {
                //1.标题，2.内容，3.图片地址，4.链接
                UMImage image = new UMImage(RoadPracticeDetailsActivity.this,list.get(2));//网络图片
                UMWeb web = new UMWeb(list.get(3)+"?referrerId="+ AccountManager.getAccountInfo().getId());
                web.setTitle(list.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(list.get(1));//描述
                new ShareAction(RoadPracticeDetailsActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
            }
        });
        // Anchored to the route title and shown at the bottom of the window.
        sharePopuWindow.showAtLocation((View) findViewById(R.id.text_route_rp), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the background alpha back to 1f when the popup closes.
                sharePopuWindow.setBackgroundAlpha(RoadPracticeDetailsActivity.this, 1f);
            }
        });

    }
}
