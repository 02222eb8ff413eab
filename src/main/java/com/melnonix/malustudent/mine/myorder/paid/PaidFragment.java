/*
 * Shows the user's paid orders in a paged, pull-to-refresh list and lets the user call a phone
 * number, confirm completion of an order's first content item, or pay for an order. initView
 * attaches a PaidOrderPresenter, requests page 1, and wires up the refresh, load-more and row
 * callbacks. The presenter answers asynchronously through queryOrderList, queryPayOrder and
 * doneRoadPractice, which parse the raw body and update the shared list and adapter. The list, the
 * page index and the isLoad flag are shared between the listeners and these callbacks, so isLoad
 * must be set before each request for its reply to be merged correctly.
 */
package com.melnonix.malustudent.mine.myorder.paid;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.mine.adapter.MyOrderAdapter;
import com.melnonix.malustudent.mine.myorder.bean.MyOrderBean;
import com.melnonix.malustudent.pay.PayPopuWindow;
import com.melnonix.malustudent.pay.PayUtil;
import com.melnonix.malustudent.practice.bean.PayBean;
import com.melnonix.malustudent.request.MyOrderReq;
import com.melnonix.malustudent.wxapi.WXEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PaidFragment extends BaseMvpFragment<PaidOrderPresenter> implements PaidOrderContract.View {

    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.linear_no_order)
    LinearLayout linearNoOrder;
    @BindView(R.id.refresh_order)
    SmartRefreshLayout refreshOrder;

    MyOrderAdapter adapter;

    /**
     * True while the pending list request is a load-more, so its reply is appended. False for the
     * first load and for refresh, so the reply replaces the list; the default false covers the
     * request made in initView.
     */
    private boolean isLoad;

    /**
     * Page number last requested, starting at 1. Load-more raises it before requesting, and
     * onError lowers it again if that load-more failed.
     */
    private int index;

    /**
     * Backing data for the adapter, which is built on this same instance, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    List<MyOrderBean.DataBean.RecordsBean> list = new ArrayList<>();

    /**
     * Row whose completion was last requested.
     * It is static, so all instances of this fragment share it.
     */
    private static int mPosition;

    /**
     * Row object whose completion was last requested. doneRoadPractice reads it when the reply arrives.
     */
    private MyOrderBean.DataBean.RecordsBean mDoneRow;

    /**
     * Channel sent with the payment request. Because it starts as WX_LITE, buying without picking
     * a method uses WeChat, and as a field the last choice carries over to later popups.
     */
    private String payChannel = "WX_LITE";

    /**
     * Data string from the last payment reply, handed to the pay SDK call.
     */
    String payJson = null;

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
        Log.i("zxl", e.toString());
        // A failed load-more rolls the page back: index 3 failing becomes 2, so the next load-more
        // asks for page 3 again instead of skipping it. Both finish calls follow, so the spinner
        // stops whichever gesture was active.
        if (refreshOrder.isLoading()) {
            index--;
        }
        refreshOrder.finishLoadMore();
        refreshOrder.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.myorder_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the first request, because its callbacks call back
        // into this view.
        mPresenter = new PaidOrderPresenter();
        mPresenter.attachView(this);

        // This one request object is captured by both listeners and changed for every page, always
        // with 10 rows and order type 2.
        MyOrderReq req = new MyOrderReq();
        req.setCurrent(1);
        req.setSize(10);
        mPresenter.queryOrderList(req, 2);

        index = 1;
        refreshOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                index++;
                isLoad = true;
                req.setCurrent(index);
                req.setSize(10);
                mPresenter.queryOrderList(req, 2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoad = false;
                // Refresh restarts at page 1; queryOrderList then clears the list because isLoad
                // is false.
                index = 1;
                req.setCurrent(1);
                req.setSize(10);
                mPresenter.queryOrderList(req, 2);
            }
        });

        recyclerSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyOrderAdapter(getActivity(), list);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyOrderAdapter.ViewName viewName, int position) {

            }

            @Override
            public void onCallPhoneClick(View view, MyOrderAdapter.ViewName viewName, String phone) {
                Log.i("zxl", "phone ==  " + phone);
                showPhone(phone);
            }

            @Override
            public void onItemLongClick(View view) {

            }

            @Override
            public void onDoneCompletedClick(View view, MyOrderAdapter.ViewName viewName, int position) {
                mPosition = position;
                mDoneRow = list.get(position);
                // The completion request is sent only for rows with at least one content item,
                // using the first item's target id; the row is recorded either way.
                if (list.get(position).getContents() != null && list.get(position).getContents().size() > 0) {
                    mPresenter.doneRoadPractice(list.get(position).getContents().get(0).getTargetId());
                }
            }

            @Override
            public void onCompletedClick(View view, String realPayAmount, String no) {
                showPopwindow(realPayAmount, no);
            }

        });

    }

    @Override
    public void queryOrderList(ResponseBody t) {
        // The spinners are stopped before parsing, so they end even if reading the body fails.
        refreshOrder.finishLoadMore();
        refreshOrder.finishRefresh();

        String json = null;
        try {
            // bytes() reads the whole body into memory, and the String uses the platform default
            // charset. If reading fails, the method returns and leaves the list unchanged.
            json = new String(t.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        MyOrderBean myOrderBean = JSONTOBean.getInstance().JSONTOBean(json, MyOrderBean.class);
        if (myOrderBean.isSuccess() && myOrderBean.getData() != null) {
            // Load-more appends the page. An empty page marks the end and disables further
            // load-more; with 30 rows at 10 per page, page 4 is the empty one.
            if (isLoad) {
                list.addAll(myOrderBean.getData().getRecords());
                if (myOrderBean.getData().getRecords().size() == 0) {
                    refreshOrder.finishLoadMoreWithNoMoreData();
                }
            } else {
                // The first load and refresh replace the whole list.
                list.clear();
                list.addAll(myOrderBean.getData().getRecords());
            }

            Log.e("zxl", "queryOrderList: " + list.size());
            adapter.notifyDataSetChanged();
            recyclerSort.setVisibility(View.VISIBLE);
            linearNoOrder.setVisibility(View.GONE);
        } else {
            // An unsuccessful reply or missing data hides the list and shows the empty-order view
            // with the server message, even on a load-more when rows are already shown.
            recyclerSort.setVisibility(View.GONE);
            linearNoOrder.setVisibility(View.VISIBLE);
            ToastUtil.show(myOrderBean.getMessage());
        }
    }

    @Override
    public void queryPayOrder(ResponseBody t) {
        String json = null;
        try {
            json = new String(t.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Log.i("zxl", "queryPayOrder() -- " + json);
        PayBean resultBean = (PayBean) JSONTOBean.getInstance().JSONTOBean(json, PayBean.class);
        // The data field is passed to the payment SDK as is. A null value starts nothing and shows
        // no message.
        payJson = resultBean.getData();
        if (payJson != null) {
            if (payChannel.equals("WX_LITE")) {
                WXEntryActivity.paidType = 7;
                PayUtil.getInstance().startWechatPay(getContext(), payJson);
            } else {
                PayUtil.getInstance().startAdaPay(getActivity(), payJson, "myorder");
            }
        }
    }

    @Override
    public void doneRoadPractice(ResponseBody t) {
        String json = null;
        try {
            json = new String(t.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Log.i("zxl", "doneRoadPractice() -- " + json);
        // Only the top-level success flag is read. On success, the stored row's first content item
        // is marked complete locally and the list is redrawn, with no reload from the server.
        boolean success = JsonUtil.getJsonValuesBoolean(json, "success");
        if (success) {
            if (mDoneRow != null && mDoneRow.getContents().size() > 0) {
                mDoneRow.getContents().get(0).setIsComplete(1);
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show("确认完成失败");
        }
    }

    private void showPhone(String phone) {

        // 底部对话框
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);
        RoundTextView textNumber = contentView.findViewById(R.id.text_number);
        RoundTextView textDetermineCall = contentView.findViewById(R.id.text_determine_call);
        bottomDialog.show();
        textNumber.setText(phone);

        textDetermineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });
    }

    // 打电话，拨号
    public void callPhone(String phone) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    private void showPopwindow(String realPayAmount, String no) {
        // The Alipay and WeChat buttons only set payChannel. The order number is sent only when
        // buy-now is tapped.
        PayPopuWindow payPopuWindow = new PayPopuWindow(getActivity(), new PayPopuWindow.OnItemClickListener() {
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
                    mPresenter.queryPayOrder(no, payChannel);
                } else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }

        }, realPayAmount);
        // The anchor view supplies the window token; the position comes from the gravity, at the
        // bottom centre.
        payPopuWindow.showAtLocation(linearNoOrder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // On dismiss, the activity's background alpha is set back to 1.0, fully opaque.
        payPopuWindow.setOnDismissListener(() -> payPopuWindow.setBackgroundAlpha(getActivity(), 1.0f));

    }
}
