/*
 * Runs the subject-four practice hub. It reads the subject number from the "open_subject" extra
 * and passes it in the bundle of each practice screen it opens, along with an "open_activity" mode
 * string, and it writes a "mock_exam" flag to shared preferences before opening the question,
 * chapter or special screens. It also shows a paged comment list: each query goes through the
 * presenter, whose callbacks (queryComments, queryPraise, getConfiguration, privilegePurchase)
 * update shared fields such as index, arrayList, mPosition, mCurrentPrice and payChannel. The VIP
 * question bank is gated on the account's privilege flag, and a purchase dialog leads to a payment
 * popup.
 */
package com.melnonix.malustudent.subject.four;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.comment.adapter.CommentsAdapter;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.comment.post.PostCommentActivity;
import com.melnonix.malustudent.comment.replay.ReplayCommentActivity;
import com.melnonix.malustudent.dialog.EditDialog;
import com.melnonix.malustudent.mine.bean.ConfigurationBean;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.pay.PayPopuWindow;
import com.melnonix.malustudent.pay.PayUtil;
import com.melnonix.malustudent.practice.bean.PayBean;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.subject.chapter.ChapterActivity;
import com.melnonix.malustudent.subject.question.QuestionActivity;
import com.melnonix.malustudent.subject.special.SpecialActivity;
import com.melnonix.malustudent.wxapi.WXEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class SubjectFourActivity extends Base2MvpActivity<SubjectFourPresenter> implements SubjectFourContract.View {

    @BindView(R.id.linear_sequential_practice)
    LinearLayout linearSequentialPractice;
    @BindView(R.id.linear_chapter)
    LinearLayout linearChapter;
    @BindView(R.id.linear_special_exercises)
    LinearLayout linearSpecialExercises;
    @BindView(R.id.linear_wrong_questions)
    LinearLayout linearWrongQuestions;
    @BindView(R.id.linear_collection)
    LinearLayout linearCollection;
    @BindView(R.id.rel_mock_exam)
    RelativeLayout relMockExam;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.linear_comment_area)
    LinearLayout linearCommentArea;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linear_vip_bank)
    LinearLayout linearVipBank;
    @BindView(R.id.image_vip_bank)
    ImageView imageVipBank;
    /**
     * Taken from imageVipBank's background, so that background must be an AnimationDrawable or the
     * cast in initView fails; it is started in initView and onResume and reset and stopped in
     * onStop.
     */
    AnimationDrawable anim;
    private CommentsAdapter commentAdapter;
    /**
     * Read from the "open_subject" extra and reused in every launch bundle and in the presenter's
     * wrong-question and collection lookups.
     */
    private int subject;
    boolean isLoad = false;
    /**
     * One-based page number sent with a page size of 10; the queryComments callback replaces the
     * list when it is 1 and appends otherwise, so it must be set before each query.
     */
    int index = 1;
    /**
     * The same list instance is handed to the adapter, so code that changes it must call a notify
     * method afterwards for the rows to redraw.
     */
    List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * Defaults to WeChat; the popup callbacks switch it between "ALIPAY" and "WX_LITE", and
     * privilegePurchase takes the WeChat path only for "WX_LITE".
     */
    private String payChannel = "WX_LITE";
    /**
     * Set by the getConfiguration callback and handed to PayPopuWindow; it stays null until that
     * response has arrived.
     */
    private String mCurrentPrice;
    String payJson = null;
    /**
     * Row of the most recent praise toggle, which the asynchronous queryPraise callback uses to
     * find the comment to update.
     */
    private int mPosition = 0;

    @Override
    public String getTitles() {
        return getString(R.string.subject_four);
    }

    @Override
    public void initView() {
        mPresenter = new SubjectFourPresenter(this);
        mPresenter.attachView(this);
        // getExtras() must be non-null here; if the key is absent, getInt yields 0.
        subject = getIntent().getExtras().getInt("open_subject");
        // Only a logged-in user whose privilege flag is not 1 sees the VIP dialog on entry; guests
        // see nothing.
        if (AccountManager.login(this)) {
            if (AccountManager.getAccountInfo().getStudent().getIsQuestionsPrivilege() != 1) {
                showVipDialog();
            }
        }
        anim = (AnimationDrawable) imageVipBank.getBackground();
//       启动动画
        anim.start();
        subject = getIntent().getExtras().getInt("open_subject");
        refreshView();
        // Raises linearTop above its siblings in the drawing order of its parent.
        linearTop.bringToFront();

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentsAdapter(this, arrayList);
        recyclerComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentsAdapter.ViewName viewName, int position) {
                switch (view.getId()) {
                    // Opens the replies screen, passing the tapped comment as a Parcelable under
                    // "replay_comment".
                    case R.id.text_total_replies: {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("replay_comment", arrayList.get(position));
                        IntentUtil.get().goActivity(getContext(), ReplayCommentActivity.class, bundle);
                        break;
                    }
                    case R.id.text_comment_evaluation: {
                        // 评论
                        EditDialog dialog = new EditDialog(getContext());
                        dialog.show();
                        // Sends the typed text as a reply whose parent is the tapped comment, then
                        // raises the local reply count by one straight away without waiting for
                        // the querySaveComments response, which only logs it.
                        dialog.getText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommentsReq commentsReq = new CommentsReq();
                                commentsReq.setContent(dialog.getEditText().getText().toString());
                                commentsReq.setParentId(arrayList.get(position).getId());
                                commentsReq.setType("SUBJECT_FOUR");
                                mPresenter.querySaveComments(commentsReq);

                                dialog.dismiss();
                                arrayList.get(position).setReplyCount(arrayList.get(position).getReplyCount() + 1);
                                commentAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    }
                    default: {
                        Log.i("zxl", "11111");
                    }
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, CommentsAdapter.ViewName viewName, int position, boolean isCheck) {
                // Stored before the request so the queryPraise callback updates the row that was
                // toggled.
                mPosition = position;
                Log.i("zxl", "onItemCheckedChangeClick :::　" + isCheck);
                PraiseReq req = new PraiseReq();
                // Both the id and the target id are set to the comment's own id.
                req.setId(arrayList.get(position).getId());
                req.setTargetId(arrayList.get(position).getId());
                req.setUserId(AccountManager.getAccountInfo().getId());
                req.setType("COMMENT");
                mPresenter.queryPraise(req);
            }
        });
        // Loads the first page of 10 comments; index is still 1, so the callback replaces the
        // list.
        mPresenter.queryComments(index, 10,null,"SUBJECT_FOUR");
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the animation after a return from onStop, which stopped it.
        anim.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resetting to frame 0 before stopping means the animation resumes from the first frame,
        // not a middle one.
        anim.selectDrawable(0);
        anim.stop();
    }

    private void refreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a one-second delay, the page number is incremented before the query, so
                // the callback takes the append branch. For example, a load-more at index 1
                // requests page 2 and adds its records under the existing 10.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index++;
                        isLoad = true;
                        mPresenter.queryComments(index, 10,null,"SUBJECT_FOUR");
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a two-second delay, index goes back to 1 before the query, so the callback
                // clears the list and fills it with the first page again.
                refreshlayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        index = 1;
                        isLoad = false;
                        mPresenter.queryComments(index, 10,null,"SUBJECT_FOUR");
                    }

                }, 2000);
            }
        });
    }

    @OnClick({R.id.linear_vip_bank, R.id.linear_sequential_practice, R.id.linear_chapter, R.id.linear_special_exercises, R.id.linear_wrong_questions, R.id.linear_collection, R.id.rel_mock_exam, R.id.float_button_write, R.id.float_button_top})
    public void onViewClicked(View view) {
        // One bundle serves every case; each branch puts the subject and mode keys into it before
        // launching.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.linear_vip_bank: // VIP题库
                // Without a login this case does nothing; with privilege flag 1 it opens
                // QuestionActivity in "open_vip_bank" mode, otherwise it shows the purchase
                // dialog.
                if (AccountManager.login(getContext())) {
                    if (AccountManager.getAccountInfo().getStudent().getIsQuestionsPrivilege() == 1) {
                        bundle.putInt("open_subject",subject);
                        bundle.putString("open_activity","open_vip_bank");
                        // The "mock_exam" preference is 0 for the VIP bank, sequential, chapter
                        // and special modes and 1 for wrong questions, collection and the mock
                        // exam.
                        SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                        IntentUtil.get().goActivity(this, QuestionActivity.class,bundle);
                    } else {
                        showVipDialog();
                    }
                }
                break;
            case R.id.linear_sequential_practice: // 顺序练习
                Log.i("zxl", "onClick -- 顺序练习");
                bundle.putInt("open_subject",subject);
                bundle.putString("open_activity","open_sequence");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                IntentUtil.get().goActivity(this, QuestionActivity.class,bundle);
                break;
            case R.id.linear_chapter: // 章节练习
                Log.i("zxl", "onClick -- 章节练习");
                 bundle.putInt("open_subject",subject);
                bundle.putString("open_activity","open_chapter");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                IntentUtil.get().goActivity(this, ChapterActivity.class,bundle);
                break;
            case R.id.linear_special_exercises: // 专项练习
                Log.i("zxl", "onClick -- 专项练习");
                bundle.putInt("open_subject",subject);
                bundle.putString("open_activity","open_special");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                IntentUtil.get().goActivity(this, SpecialActivity.class,bundle);
                break;
            case R.id.linear_wrong_questions: // 我的错题
                Log.i("zxl", "onClick -- 我的错题");
                // An empty list from the presenter shows a toast and returns before anything is
                // launched.
                if (mPresenter.wrongQuestions(subject).size()==0) {
                    ToastUtil.show(getString(R.string.currently_wrong_questions));
                    return;
                }
                bundle.putInt("open_subject",subject);
                bundle.putString("open_activity","open_wrong_questions");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 1);
                IntentUtil.get().goActivity(this, QuestionActivity.class,bundle);
                break;
            case R.id.linear_collection: // 我的收藏
                Log.i("zxl", "onClick -- 我的收藏");
                if (mPresenter.collectionQuestions(subject).size()==0) {
                    ToastUtil.show(getString(R.string.currently_collection));
                    return;
                }
                bundle.putInt("open_subject",subject);
                bundle.putString("open_activity","open_collection");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 1);
                IntentUtil.get().goActivity(this, QuestionActivity.class,bundle);
                break;
            case R.id.rel_mock_exam: // 模拟考试
                bundle.putInt("open_subject",subject);
                bundle.putString("open_activity","open_mock_exam");
                // Only the mock exam also puts "mock_exam" in the bundle, in addition to the
                // preference.
                bundle.putInt("mock_exam",1);
                SharedPreferencesUtils.saveInt(this, "mock_exam", 1);
                IntentUtil.get().goActivity(this, QuestionActivity.class,bundle);
                break;
            case R.id.float_button_write: // 写评论
                bundle = new Bundle();
                bundle.putString("comment_type","SUBJECT_FOUR");
                // Request code 100 is what onActivityResult checks to reload the comments once a
                // post succeeds.
                IntentUtil.get().goActivityResult(this, PostCommentActivity.class,100, bundle);
                Log.i("zxl", "onViewClicked() -- write");
                break;
            case R.id.float_button_top: // 向上
                Log.i("zxl", "onViewClicked() -- top");
                nestedScrollView.smoothScrollTo(0, 0);
                break;
        }
    }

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
    public void queryComments(ResponseBody responseBody) {
        // Both finish calls are made because this callback serves refresh and load-more alike, and
        // only one indicator is running at a time.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String str = null;
        try {
            // On IOException str stays null and is passed to the parser as it is.
            str = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryComments() -- " + str);
        CommentsBean commentsBean = JSONTOBean.getInstance().JSONTOBean(str, CommentsBean.class);
        // On failure the message is toasted and the current list is left as it was.
        if (!commentsBean.isSuccess() || commentsBean.getData() == null) {
            ToastUtil.show(commentsBean.getMessage());
            return;
        }
        if (commentAdapter != null) {
            // For example, a refresh sets index 1, so the list is cleared and refilled. A
            // load-more to page 3 that returns 0 records leaves the list unchanged and tells the
            // refresh layout there is no more data.
            if (index == 1) {
                arrayList.clear();
                arrayList.addAll(commentsBean.getData().getRecords());
            } else {
                if (commentsBean.getData().getRecords().size() > 0) {
                    arrayList.addAll(commentsBean.getData().getRecords());
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getConfiguration(ResponseBody responseBody) {
        String str = null;
        try {
            str = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getConfiguration() -- " + str);
        ConfigurationBean configurationBean = (ConfigurationBean) JSONTOBean.getInstance().JSONTOBean(str, ConfigurationBean.class);
        if (!configurationBean.isSuccess() || configurationBean.getData() == null) {
            ToastUtil.show(configurationBean.getMessage());
            return;
        }
        // The configured price is stored as a string for the payment popup.
        mCurrentPrice = configurationBean.getData();
    }

    @Override
    public void privilegePurchase(ResponseBody responseBody) {
        String str = null;
        try {
            str = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "privilegePurchase() -- " + str);
        PayBean payBean = (PayBean) JSONTOBean.getInstance().JSONTOBean(str,PayBean.class);
        // When the response carries no data, payJson is null and no payment starts.
        payJson = payBean.getData();
        if (payJson != null) {
            // The WeChat path sets WXEntryActivity.paidType to 4, starts the payment and then
            // closes this screen; the other channel starts the other payment with the tag
            // "subject_four_bank" and stays open.
            if (payChannel.equals("WX_LITE")) {
                WXEntryActivity.paidType = 4;
                PayUtil.getInstance().startWechatPay(getContext(),payJson);
                finish();
            } else {
                PayUtil.getInstance().startAdaPay(this, payJson, "subject_four_bank");
            }
        }
    }

    @Override
    public void queryPraise(ResponseBody responseBody) {
        String str = null;
        try {
            str = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("yang", "queryPraise==" + str);
        // Reads data.praiseTime from the response; a non-null value means the comment is now
        // praised. Example: a count of 5 becomes 6 with isPraise 1, or 4 with isPraise 0 when
        // praiseTime is absent.
        String isPraise = JsonUtil.getJsonValuesString(JsonUtil.getJsonValuesString(str, "data"), "praiseTime");
        if (CheckIsNotUtils.checkIsNotNull(isPraise)) { // 不等于null
            arrayList.get(mPosition).setIsPraise(1);
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() + 1);
        } else { // 等于null
            arrayList.get(mPosition).setIsPraise(0);
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() - 1);
        }
        // Only the toggled row is redrawn, not the whole list.
        commentAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void querySaveComments(ResponseBody responseBody) {
        String str = null;
        try {
            str = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The response is only logged; the reply count was already raised in the click handler.
        Log.i("zxl", "querySaveComments() -- " + str);

    }

    public void showVipDialog() {

        // The price request goes out before the dialog is built, and its answer fills
        // mCurrentPrice asynchronously.
        mPresenter.getConfiguration("EXAM_QUESTIONS_MONEY");


        Dialog bottomDialog = new Dialog(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.subject_vip_dialog, null);
        bottomDialog.setContentView(contentView);
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        bottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView textTitle = contentView.findViewById(R.id.text_title);
        textTitle.setText(getString(R.string.subject_four_tequan));
        RoundTextView btnBuyNow = contentView.findViewById(R.id.btn_buy_now);
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The dialog closes before the payment popup opens so the two never overlap.
                showPopwindow();
            }
        });
        bottomDialog.show();
    }

    @Override
    public int getLayoutId() {
        // Reuses the subject_one layout, so the bound view IDs above must exist in it.
        return R.layout.subject_one;
    }

    private void showPopwindow() {
        // The click callbacks only change payChannel; buy-now sends the "EXAM_QUESTIONS" purchase
        // with the selected channel.
        final PayPopuWindow popupWindow = new PayPopuWindow(SubjectFourActivity.this, new PayPopuWindow.OnItemClickListener() {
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
                    mPresenter.privilegePurchase("EXAM_QUESTIONS",payChannel);
                } else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }
        },mCurrentPrice);
        // 显示PopupWindow
        popupWindow.showAtLocation((View) findViewById(R.id.linear_vip_bank), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置弹窗消失监听器
        popupWindow.setOnDismissListener(() -> {
            // Restores full window opacity when the popup closes.
            popupWindow.setBackgroundAlpha(this, 1.0f);
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request 100 reloads page 1; other results leave the list as
        // it is.
        if (resultCode == RESULT_OK && requestCode == 100) {
            index = 1;
            mPresenter.queryComments(index, 10,null,"SUBJECT_FOUR");
        }
    }
}
