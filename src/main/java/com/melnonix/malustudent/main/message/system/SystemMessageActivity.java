/*
 * Lists the user's system messages page by page. Each server record is a group with a send time
 * and a nested list of messages, and tapping a message opens MessageDetailsActivity with its title
 * and content; unread messages are first reported as read. initView builds the adapter over
 * arrayList before the first request, so the response callback has a list and an adapter to fill,
 * and then installs the refresh and load-more listener. The page counter current is shared by that
 * listener and the request callbacks: it is reset or advanced before each request and stepped back
 * when a request fails.
 */
package com.melnonix.malustudent.main.message.system;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.CustomBaseAdapter;
import com.melnonix.malustudent.bean.BaseResponse3;
import com.melnonix.malustudent.bean.resp.Page;
import com.melnonix.malustudent.bean.resp.QueryMessageRecordsListResp;
import com.melnonix.malustudent.bean.resp.QueryMessageRecordsResp;
import com.melnonix.malustudent.bean.resp.QueryMessageResp;
import com.melnonix.malustudent.http.ApiService;
import com.melnonix.malustudent.http.OnSuccessAndFaultListener;
import com.melnonix.malustudent.http.OnSuccessAndFaultListener2;
import com.melnonix.malustudent.main.message.details.MessageDetailsActivity;
import com.melnonix.malustudent.request.MessageReq;
import com.melnonix.malustudent.utils.StringUtils;
import com.melnonix.malustudent.view.MyListView;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * (系统)消息
 */
public class SystemMessageActivity extends Base2MvpActivity<SystemMessagePresenter> implements SystemMessageContract.View{


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * These views come from the custom action bar layout and are found in initActionbar rather
     * than bound.
     */
    private TextView mTitle, textSetting;
    private ImageView mImageBack;

    private BaseQuickAdapter<QueryMessageRecordsResp, BaseViewHolder> adapter;
    /**
     * The adapter keeps this exact list, so rows change only by mutating it and calling
     * notifyDataSetChanged; assigning a new list after adapter() would leave the adapter showing
     * the old one.
     */
    List<QueryMessageRecordsResp> arrayList = new ArrayList<>();

    @BindView(R.id.text_no)
    TextView textNo;
    @BindView(R.id.nomessage)
    ImageView nomessage;

    /**
     * current is the 1-based page number sent to the server, with size rows per page; after two
     * load-mores from a fresh start, current is 3 and the third page of 10 is requested.
     */
    private Integer current = 1;
    private Integer size = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields to views in its content view.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.system_message_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.system_message);
    }

    @Override
    public void setImageBack(ImageView mImage) {

    }

    @Override
    public void setImageForward(ImageView mForword) {

    }

    @Override
    public void setActionBarColor(View actionBarView) {
        // Called from initActionbar with the custom title view, painting it white to match the
        // status bar set in initView.
        actionBarView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void queryMessage(ResponseBody body) {

    }

    @Override
    public void initView() {
        mPresenter = new SystemMessagePresenter();
        mPresenter.attachView(this);

        getWindow().setStatusBarColor(Color.WHITE);

        // The light-status-bar flag makes the status bar icons dark so they stay visible on the
        // white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // adapter() must run before initMessage, because the request callback clears and fills
        // arrayList and notifies the adapter.
        adapter();

        initMessage();

        refreshView();
    }

    private void adapter() {
        arrayList = new ArrayList<>();
        adapter = new BaseQuickAdapter<QueryMessageRecordsResp, BaseViewHolder>(R.layout.system_message_item2, arrayList) {

            // Binds one group: its send time goes to roundText and its messages to the nested
            // list, which is hidden when that list is null or empty.
            @Override
            protected void convert(BaseViewHolder helper, QueryMessageRecordsResp item) {
                helper.setText(R.id.roundText, item.getSendTime());
                MyListView sysem_message_list = (MyListView) helper.getView(R.id.sysem_message_list);
                if (item.getList() != null && item.getList().size() > 0) {
                    // A new adapter over the group's own list is set on every bind, so recycled
                    // rows never show another group's messages.
                    sysem_message_list.setAdapter(new CustomBaseAdapter<QueryMessageRecordsListResp>(item.getList(), R.layout.sysem_message_list_item) {
                        @Override
                        public void bindView(ViewHolder holder, final QueryMessageRecordsListResp obj) {

                            LinearLayout ll_top = (LinearLayout) holder.getView(R.id.ll_top);
                            TextView text_title = (TextView) holder.getView(R.id.text_title);
                            TextView text_info = (TextView) holder.getView(R.id.text_info);

                            text_title.setText(StringUtils.avoidNull(obj.getTitle()));
                            text_info.setText(StringUtils.avoidNull(obj.getContent()));
                            // Taps are taken on each message's ll_top container, not through list
                            // item selection.
                            ll_top.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (StringUtils.IntegerConversionInt(obj.getIsRead())==0) {//未读：先标记为已读再打开详情
                                        request(""+obj.getId(),StringUtils.avoidNull(obj.getTitle()),StringUtils.avoidNull(obj.getContent()));
                                    } else {
                                        // Read messages skip the server call and open the details
                                        // screen at once. They pass -1 as the id together with the
                                        // title and content, and that screen displays the content
                                        // directly when it is non-empty.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("open_activity", -1);
                                        bundle.putString("title", StringUtils.avoidNull(obj.getTitle()));
                                        bundle.putString("content", StringUtils.avoidNull(obj.getContent()));
                                        IntentUtil.get().goActivity(SystemMessageActivity.this, MessageDetailsActivity.class, bundle);
                                    }

                                }
                            });
                        }
                    });
                    // The nested list itself is made non-clickable, non-focusable and disabled;
                    // message taps come through the ll_top listeners.
                    sysem_message_list.setClickable(false);
                    sysem_message_list.setFocusable(false);
                    sysem_message_list.setEnabled(false);
                    sysem_message_list.setVisibility(View.VISIBLE);
                } else {
                    sysem_message_list.setVisibility(View.GONE);
                }

            }
        };

        recyclerMessage.setLayoutManager(new LinearLayoutManager(this));
        recyclerMessage.addItemDecoration(new SpacesItemDecoration(15));
        recyclerMessage.setAdapter(adapter);

    }

    private void refreshView() {
        // Both gestures share one listener: refresh restarts at page 1 and load-more asks for the
        // next page, each through initMessage.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and onError steps it back, so a failed
                // load-more from page 2 to page 3 leaves current at 2.
                current += 1;
                initMessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1; the rows are replaced when the first page arrives, so it is
                // not appended after stale rows.
                current = 1;
                initMessage();
            }
        });

    }

    private void initMessage() {
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);

        // The call is kept in requests, a collection of the base activity, alongside this screen's
        // other calls.
        requests.add(ApiService.getInstance().getQueryMessage(this, page, new OnSuccessAndFaultListener<QueryMessageResp>() {
            @Override
            public void onSuccess(QueryMessageResp result) {
                // Both indicators are finished whichever gesture started the request, since the
                // callback does not know which one it was.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null result or a null record list changes no rows but still reaches the
                // empty-state check below.
                if (result != null && result.getRecords() != null) {
                    if (current == 1) {
                        arrayList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // An empty page shows a short toast and puts the layout into its no-more-data
                    // state; current is not stepped back, so after an empty page 3 it stays at 3.
                    if (result.getRecords().size() > 0) {
                        arrayList.addAll(result.getRecords());

                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getBaseContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty-state image and text depend on all rows held, not just this page: an
                // empty page 3 after two full pages still shows the list.
                if (arrayList.size() > 0) {
                    recyclerMessage.setVisibility(View.VISIBLE);
                    textNo.setVisibility(View.GONE);
                    nomessage.setVisibility(View.GONE);
                } else {
                    recyclerMessage.setVisibility(View.GONE);
                    textNo.setVisibility(View.VISIBLE);
                    nomessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String err) {

                // Errors stop both spinners but keep the rows already loaded. A failed load-more
                // steps the page number back so the same page is requested again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The guard keeps current at 1 or above, so after a failed refresh or first load
                // the next request still asks for page 1.
                if (current > 1) {
                    current -= 1;
                }

                ToastUtil.show(err);
            }
        }));

    }

    /**
     * Marks message sNum as read on the server, then opens the details screen whether that call
     * succeeds or fails, so a failed mark-read never blocks reading. The row's own isRead value is
     * not changed here, so the row stays unread until the list is reloaded.
     */
    private void request(String sNum,String title,String content){
        requests.add(ApiService.getInstance().getMessageIsRead(this, sNum, new OnSuccessAndFaultListener2<BaseResponse3>() {
            @Override
            public void onSuccess(String result) {
                Bundle bundle=new Bundle();
                bundle.putInt("open_activity", -1);
                bundle.putString("title", title);
                bundle.putString("content", content);
                IntentUtil.get().goActivity(SystemMessageActivity.this, MessageDetailsActivity.class, bundle);
            }

            @Override
            public void onError(String error) {
                Bundle bundle=new Bundle();
                bundle.putInt("open_activity", -1);
                bundle.putString("title", title);
                bundle.putString("content", content);
                IntentUtil.get().goActivity(SystemMessageActivity.this, MessageDetailsActivity.class, bundle);
            }
        }));
    }

    /**
     * The listener in refresh() sets this to true after a load-more and to false after a refresh.
     */
    private boolean isLoading = false;
    /**
     * Sends page current with 10 rows to the presenter instead of calling ApiService directly.
     */
    private void initData() {
        MessageReq messageReq = new MessageReq();
        messageReq.setSize(10);
        messageReq.setCurrent(current);
        mPresenter.queryMessage(messageReq);

    }

    /**
     * Installs a refresh and load-more listener that resets or advances current and pages through
     * initData instead of initMessage.
     */
    private void refresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoading = true;
                current += 1;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoading = false;
                current = 1;
                initData();
            }
        });


    }
    /**
     * Replaces the default action bar content with title_white_layout: the title comes from
     * getTitles, the settings text is hidden and the back image closes the screen.
     * getSupportActionBar must return a bar, so the theme has to provide one.
     */
    @Override
    public void initActionbar() {
        LayoutInflater inflater = getLayoutInflater();
        View viewGroup = inflater.inflate(R.layout.title_white_layout, null);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(viewGroup, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        mTitle = (TextView) viewGroup.findViewById(R.id.text_info);
        mImageBack = (ImageView) viewGroup.findViewById(R.id.image_return);
        textSetting = (TextView) viewGroup.findViewById(R.id.text_setting);
        textSetting.setVisibility(View.GONE);


        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(getTitles());
        mTitle.setTextColor(getColor(R.color.text_color_2f2f));
        setActionBarColor(viewGroup);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemMessageActivity.this.finish();
            }
        });
    }

    /**
     * The presenter's loading callbacks map onto the base activity's dialog.
     */
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Presenter errors are only logged, and the user sees nothing.
     */
    @Override
    public void onError(Throwable e) {
        Log.i("zxl", e.toString());
    }
}
