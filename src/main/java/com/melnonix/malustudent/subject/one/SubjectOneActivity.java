/*
 * Shows the subject-one practice hub: a set of tiles that open the different question screens, a
 * paged comment list with replies and praise, and a purchase flow for the question privilege.
 * Requests go through SubjectOnePresenter, and the results come back into the View callbacks. Each
 * callback reads the raw response body as a string and then updates the shared arrayList, the
 * adapter or the payment state. Paging uses index, praise results are applied to the row in
 * mPosition, and payChannel and mCurrentPrice carry the user's payment choice and the fetched
 * price into the purchase request and the popup.
 */
package com.melnonix.malustudent.subject.one;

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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

/**
 * 科目一
 */
public class SubjectOneActivity extends Base2MvpActivity<SubjectOnePresenter> implements SubjectOneContract.View {

    /**
     * Set to true by load-more and to false by pull-to-refresh. queryComments chooses between
     * replacing and appending by index, not by this flag.
     */
    boolean isLoad = false;
    @BindView(R.id.linear_chapter)
    LinearLayout linearChapter;
    @BindView(R.id.rel_mock_exam)
    RelativeLayout relMockExam;
    @BindView(R.id.linear_special_exercises)
    LinearLayout linearSpecialExercises;
    @BindView(R.id.linear_sequential_practice)
    LinearLayout linearSequentialPractice;
    @BindView(R.id.linear_wrong_questions)
    LinearLayout linearWrongQuestions;
    @BindView(R.id.linear_collection)
    LinearLayout linearCollection;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.image_vip_bank)
    ImageView imageVipBank;
    @BindView(R.id.linear_vip_bank)
    LinearLayout linearVipBank;
    @BindView(R.id.linear_comment_area)
    LinearLayout linearCommentArea;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number for comment queries. Every query asks for 10 items, and page 1 means the
     * list is replaced rather than appended.
     */
    int index = 1;
    /**
     * The list handed to CommentsAdapter. Callbacks change it in place and then notify the
     * adapter, so list positions and adapter positions must stay the same.
     */
    List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private CommentsAdapter commentAdapter;
    /**
     * Read from the "open_subject" extra. It is forwarded under the same key in every launch
     * bundle and used for the wrong-question and favourite lookups.
     */
    private int subject;
    /**
     * The row whose praise was last toggled. queryPraise updates whatever row this holds when the
     * response arrives.
     */
    private int mPosition = 0;
    /**
     * Defaults to "WX_LITE". The payment popup's channel buttons overwrite it, and
     * privilegePurchase branches on it.
     */
    private String payChannel = "WX_LITE";
    /**
     * Set by getConfiguration and passed to PayPopuWindow. It stays null until that response has
     * arrived.
     */
    private String mCurrentPrice;

    @Override
    public String getTitles() {
        return getString(R.string.subject_one);
    }

    @Override
    public int getLayoutId() {
        return R.layout.subject_one;
    }

    @Override
    public void setImageForward(ImageView ivForward) {
    }

    @Override
    public void setImageBack(ImageView ivBack) {
    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void initView() {
        // The presenter is created and attached before any query below is issued.
        mPresenter = new SubjectOnePresenter(this);
        mPresenter.attachView(this);
        // Bundle.getInt returns 0 when the "open_subject" key is absent.
        subject = getIntent().getExtras().getInt("open_subject");
        recyclerComment.setNestedScrollingEnabled(false);
        // The VIP tile's background is an AnimationDrawable. It is started here and in onResume,
        // and rewound and stopped in onStop.
        anim = (AnimationDrawable) imageVipBank.getBackground();
        anim.start();
        // A logged-in user whose student record has isQuestionsPrivilege other than 1 is offered
        // the purchase dialog as soon as the screen opens.
        if (AccountManager.login(SubjectOneActivity.this) && AccountManager.getAccountInfo() != null &&AccountManager.getAccountInfo().getStudent().getIsQuestionsPrivilege() != 1) {
            showVipDialog();
        }
        // Brings the back-to-top bar above the scroll content. The scroll listener then hides or
        // shows it on each scroll change.
        linearTop.bringToFront();
        linearTop.setVisibility(View.VISIBLE);

        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 500 px of vertical scroll. For example, scrollY 499 hides the
                // bar and scrollY 500 shows it.
                if (scrollY >= 500) {
                    linearTop.setVisibility(View.VISIBLE);
                } else {
                    linearTop.setVisibility(View.GONE);
                }
            }
        });

        refreshView();

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentsAdapter(SubjectOneActivity.this, arrayList);
        recyclerComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CommentsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CommentsAdapter.ViewName viewName, int position) {
                // Dispatches on the id of the child view that was tapped inside the comment row,
                // not on the row itself.
                switch (view.getId()) {
                    case R.id.text_comment_evaluation:
                        EditDialog dialog = new EditDialog(getContext());
                        dialog.show();
                        // The dialog's send text builds a reply whose parent is the tapped comment
                        // and whose type is "SUBJECT_ONE".
                        dialog.getText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CommentsReq comments = new CommentsReq();
                                comments.setContent(dialog.getEditText().getText().toString());
                                comments.setParentId(arrayList.get(position).getId());
                                comments.setType("SUBJECT_ONE");
                                mPresenter.querySaveComments(comments);
                                dialog.dismiss();
                                // The reply count is raised locally as soon as the reply is sent,
                                // without waiting for querySaveComments. For example, a row
                                // showing 3 replies shows 4 immediately.
                                arrayList.get(position).setReplyCount(arrayList.get(position).getReplyCount() + 1);
                                commentAdapter.notifyItemChanged(position);
                            }
                        });
                        break;
                    case R.id.text_total_replies:
                        //查看全部评论
                        Bundle bundle = new Bundle();
                        // The whole comment record is passed as a Parcelable under
                        // "replay_comment" so the reply screen can show it.
                        bundle.putParcelable("replay_comment", arrayList.get(position));
                        IntentUtil.get().goActivity(getContext(), ReplayCommentActivity.class, bundle);
                        break;
                    default:
                        Log.i("zxl", "11111");
                        break;
                }
            }

            @Override
            public void onItemCheckedChangeClick(View view, CommentsAdapter.ViewName viewName, int position, boolean checked) {
                // The position is stored before the request because queryPraise receives only the
                // response body and needs to know which row to update.
                mPosition = position;
                Log.i("zxl", "onItemCheckedChangeClick :::\u3000" + (AccountManager.getAccountInfo() != null ? AccountManager.getAccountInfo().getId() : null));
                PraiseReq req = new PraiseReq();
                req.setTargetId(arrayList.get(position).getId());
                // Praise is toggled on the comment's id with type "COMMENT". The response, not the
                // checked flag, decides the new state in queryPraise.
                req.setType("COMMENT");
                mPresenter.queryPraise(req);
            }
        });
        // Loads the first page of 10 subject-one comments when the screen opens.
        mPresenter.queryComments(index, 10, null, "SUBJECT_ONE");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null-checked because onResume can run whether or not initView has assigned anim.
        if (anim != null) {
            anim.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Rewinds to frame 0 so that the next start plays from the first frame.
        anim.selectDrawable(0);
        anim.stop();
    }

    private void refreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // After a 1000 ms delay, the next page is requested. For example, index goes from
                // 1 to 2, and queryComments then appends the results.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index += 1;
                        isLoad = true;
                        mPresenter.queryComments(index, 10, null, "SUBJECT_ONE");
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After a 2000 ms delay, paging resets to page 1, so queryComments replaces the
                // whole list.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 1;
                        isLoad = false;
                        mPresenter.queryComments(index, 10, null, "SUBJECT_ONE");
                    }
                }, 2000);
            }
        });
    }

    @OnClick({R.id.linear_chapter, R.id.linear_special_exercises, R.id.linear_sequential_practice, R.id.linear_wrong_questions,
            R.id.linear_collection, R.id.linear_vip_bank, R.id.rel_mock_exam, R.id.float_button_write, R.id.float_button_top})
    public void onViewClicked(View view) {
        // Each practice tile sends "open_subject" and "open_activity" and stores the "mock_exam"
        // preference first. That preference is 1 for mock exam, wrong questions and favourites,
        // and 0 for chapter, special, sequential and the VIP bank.
        switch (view.getId()) {
            case R.id.float_button_write:
                Log.i("zxl", "onViewClicked() -- write");
                Bundle data = new Bundle();
                data.putString("comment_type", "SUBJECT_ONE");
                // Request code 100 is matched in onActivityResult, which reloads the comments
                // after a post.
                IntentUtil.get().goActivityResult(SubjectOneActivity.this, PostCommentActivity.class, 100, data);
                break;
            case R.id.float_button_top:
                Log.i("zxl", "onViewClicked() -- top");
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.linear_chapter:
                Log.i("zxl", "onClick -- 章节练习");
                Bundle bundle = new Bundle();
                bundle.putInt("open_subject", subject);
                bundle.putString("open_activity", "open_chapter");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                IntentUtil.get().goActivity(this, ChapterActivity.class, bundle);
                break;
            case R.id.rel_mock_exam:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("open_subject", subject);
                bundle1.putString("open_activity", "open_mock_exam");
                // The mock exam is the only entry that also puts "mock_exam" into the launch
                // bundle itself.
                bundle1.putInt("mock_exam", 1);
                SharedPreferencesUtils.saveInt(this, "mock_exam", 1);
                IntentUtil.get().goActivity(this, QuestionActivity.class, bundle1);
                break;
            case R.id.linear_special_exercises:
                Log.i("zxl", "onClick -- 专项练习");
                Bundle bundle2 = new Bundle();
                bundle2.putInt("open_subject", subject);
                bundle2.putString("open_activity", "open_special");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                IntentUtil.get().goActivity(this, SpecialActivity.class, bundle2);
                break;
            case R.id.linear_sequential_practice:
                Log.i("zxl", "onClick -- 顺序练习");
                Bundle bundle3 = new Bundle();
                bundle3.putInt("open_subject", subject);
                bundle3.putString("open_activity", "open_sequence");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                IntentUtil.get().goActivity(this, QuestionActivity.class, bundle3);
                break;
            case R.id.linear_wrong_questions:
                Log.i("zxl", "onClick -- 我的错题");
                // When the presenter finds no wrong questions for this subject, the user sees a
                // toast and no screen is opened.
                if (mPresenter.wrongQuestions(subject).size() == 0) {
                    ToastUtil.show(getString(R.string.currently_wrong_questions));
                    return;
                }
                Bundle bundle4 = new Bundle();
                bundle4.putInt("open_subject", subject);
                bundle4.putString("open_activity", "open_wrong_questions");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 1);
                IntentUtil.get().goActivity(this, QuestionActivity.class, bundle4);
                break;
            case R.id.linear_collection:
                Log.i("zxl", "onClick -- 我的收藏");
                // An empty favourites list is handled the same way: a toast, and no screen is
                // opened.
                if (mPresenter.collectionQuestions(subject).size() == 0) {
                    ToastUtil.show(getString(R.string.currently_collection));
                    return;
                }
                Bundle bundle5 = new Bundle();
                bundle5.putInt("open_subject", subject);
                bundle5.putString("open_activity", "open_collection");
                SharedPreferencesUtils.saveInt(this, "mock_exam", 1);
                IntentUtil.get().goActivity(this, QuestionActivity.class, bundle5);
                break;
            case R.id.linear_vip_bank:
                // When login() returns false, this case does nothing further here.
                if (AccountManager.login(getContext())) {
                    // Privilege value 1 opens the VIP question bank. Any other value, or a missing
                    // account or student record, shows the purchase dialog.
                    if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getStudent() != null && AccountManager.getAccountInfo().getStudent().getIsQuestionsPrivilege() == 1) {
                        Bundle bundle6 = new Bundle();
                        bundle6.putInt("open_subject", subject);
                        bundle6.putString("open_activity", "open_vip_bank");
                        SharedPreferencesUtils.saveInt(this, "mock_exam", 0);
                        IntentUtil.get().goActivity(this, QuestionActivity.class, bundle6);
                    } else {
                        showVipDialog();
                    }
                }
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
    public void queryComments(ResponseBody data) {
        // Both the refresh and load-more indicators are finished, whichever gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String s = null;
        try {
            // If reading the body fails, s stays null and the exception is only printed.
            s = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryComments() -- " + s);
        CommentsBean bean = JSONTOBean.getInstance().JSONTOBean(s, CommentsBean.class);
        if (bean.isSuccess() && bean.getData() != null) {
            if (commentAdapter != null) {
                // Page 1 replaces the list. Later pages are appended, and an empty later page
                // marks the end of the data. For example, if page 3 returns 0 records, load-more
                // is disabled and the list is unchanged.
                if (index == 1) {
                    arrayList.clear();
                    arrayList.addAll(bean.getData().getRecords());
                } else {
                    if (bean.getData().getRecords().size() > 0) {
                        arrayList.addAll(bean.getData().getRecords());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The whole list is redrawn because rows may have been cleared, replaced or
                // appended.
                commentAdapter.notifyDataSetChanged();
            }
        } else {
            // On failure, the server's message is shown and the list is left as it was.
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void queryPraise(ResponseBody data) {
        String s = null;
        try {
            s = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("yang", "queryPraise -- " + s);

        // Reads "data" and then its "praiseTime". A non-empty time means the comment is now
        // praised and its count goes up by one; otherwise it is unpraised and the count goes down.
        // For example, collectCount 5 becomes 6 or 4.
        String praise = JsonUtil.getJsonValuesString(s, "data");
        String praiseTime = JsonUtil.getJsonValuesString(praise, "praiseTime");
        if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {
            arrayList.get(mPosition).setIsPraise(1);
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() + 1);
        } else {
            arrayList.get(mPosition).setIsPraise(0);
            arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() - 1);
        }
        commentAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void querySaveComments(ResponseBody data) {
        String s = null;
        try {
            s = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The response is only logged. The visible reply count was already raised when the reply
        // was sent.
        Log.i("zxl", "querySaveComments() -- " + s);
    }

    /**
     * Payment payload taken from the purchase response's data field and handed to the payment
     * utility.
     */
    String payJson = null;
    @Override
    public void privilegePurchase(ResponseBody data) {
        String s = null;
        try {
            s = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "privilegePurchase() -- " + s);
        PayBean bean = (PayBean) JSONTOBean.getInstance().JSONTOBean(s, PayBean.class);
        payJson = bean.getData();
        // If the response has no data, no payment is started.
        if (payJson != null) {
            /**
             * 支付
             */
            if (payChannel.equals("WX_LITE")) {
                WXEntryActivity.paidType = 3;
                PayUtil.getInstance().startWechatPay(getContext(), payJson);
                finish();
                return;
            }

            PayUtil.getInstance().startAdaPay(SubjectOneActivity.this, payJson, "subject_one_bank");
        }
    }

    @Override
    public void getConfiguration(ResponseBody data) {
        String s = null;
        try {
            s = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getConfiguration() -- " + s);
        ConfigurationBean bean = (ConfigurationBean) JSONTOBean.getInstance().JSONTOBean(s, ConfigurationBean.class);
        // The configuration's data string becomes the price that the payment popup shows.
        if (bean.isSuccess() && bean.getData() != null) {
            mCurrentPrice = bean.getData();
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    AnimationDrawable anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }

    public void showVipDialog() {
        // The price fetch for "EXAM_QUESTIONS_MONEY" starts before the dialog appears, so
        // mCurrentPrice is normally set by the time the user taps Buy now.
        mPresenter.getConfiguration("EXAM_QUESTIONS_MONEY");

        final Dialog bottomDialog = new Dialog(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.subject_vip_dialog, null);
        bottomDialog.setContentView(contentView);
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        bottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RoundTextView buyNow = contentView.findViewById(R.id.btn_buy_now);
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the payment popup opens, so the two never
                // overlap.
                bottomDialog.dismiss();

                showPopwindow();

            }
        });
        bottomDialog.show();
    }

    private void showPopwindow() {
        PayPopuWindow payPopuWindow = new PayPopuWindow(SubjectOneActivity.this, new PayPopuWindow.OnItemClickListener() {
            @Override
            public void onAliPayClick() {
                //支付宝
                payChannel = "ALIPAY";
            }

            @Override
            public void onWeChatPayClick() {
                //微信
                payChannel = "WX_LITE";
            }

            @Override
            public void onBuyNowClick() {
                //立即购买
                if (payChannel != null) {
                    // Requests the "EXAM_QUESTIONS" privilege with the currently chosen channel.
                    // The result arrives in privilegePurchase.
                    mPresenter.privilegePurchase("EXAM_QUESTIONS", payChannel);
                } else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }
        }, mCurrentPrice);
        // The popup is shown at the bottom centre of the window that holds the VIP tile.
        payPopuWindow.showAtLocation((View) findViewById(R.id.linear_vip_bank), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // When the popup closes, the background alpha is restored to fully opaque.
        payPopuWindow.setOnDismissListener(() -> payPopuWindow.setBackgroundAlpha(SubjectOneActivity.this, 1f));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when opening
        // PostCommentActivity. After a new comment is posted, the list is reloaded from page 1.
        if (resultCode == RESULT_OK && requestCode == 100) {
            index = 1;
            mPresenter.queryComments(index, 10, null, "SUBJECT_ONE");
        }
    }
}
