/*
 * Shows a paged list of orders requested with status 1, with pull-to-refresh and load-more, and
 * starts payment for an order from a bottom popup. initView attaches the presenter and sends the
 * first request. The presenter calls back into queryOrderList or queryPayOrder with the raw
 * response body, which this class parses into beans. The refresh listener and the response handler
 * share one MyOrderReq, the page counter index and the isLoad flag, so each response is appended
 * to the list or replaces it according to the last gesture. The payment channel picked in the
 * popup is kept in a field and decides which payment utility receives the server's data.
 */
package com.melnonix.malustudent.mine.myorder.unpaid;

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

public class UnpaidFragment extends BaseMvpFragment<UnpaidOrderPresenter> implements UnpaidOrderContract.View {

    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;

    @BindView(R.id.linear_no_order)
    LinearLayout linearNoOrder;

    @BindView(R.id.refresh_order)
    SmartRefreshLayout refreshOrder;

    /**
     * The same list instance is handed to the adapter. queryOrderList changes it in place and then
     * calls notifyDataSetChanged.
     */
    List<MyOrderBean.DataBean.RecordsBean> list = new ArrayList<>();

    MyOrderAdapter adapter;

    /**
     * Number of the last page requested, in pages of 5 items. Load-more increments it before
     * sending.
     */
    private int index;

    /**
     * True when the pending request came from load-more, so its records are appended instead of
     * replacing the list.
     */
    private boolean isLoad;

    /**
     * Selected payment channel. It starts as WeChat and keeps the last choice across popups,
     * because showPopwindow does not reset it.
     */
    private String payChannel = "WX_LITE";

    /**
     * Payment data string from the last pay response, passed as it is to the payment utility.
     */
    String payJson =null;

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Only logs the error. The presenter hides the loading dialog itself after calling this.
     */
    @Override
    public void onError(Throwable e) {
        //网络出现问题！
        Log.i("zxl", e.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.myorder_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the first query, because its callbacks call back
        // into this view.
        mPresenter=new UnpaidOrderPresenter();
        mPresenter.attachView(this);


        // The listener below captures this one request object and changes it for each later page,
        // so the initial, refresh and load-more requests all reuse it.
        MyOrderReq req = new MyOrderReq();
        req.setCurrent(1);
        req.setSize(5);
        mPresenter.queryOrderList(req,1);
        index=1;

        refreshOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first load index is 1, so the first load-more asks for page 2
                // of size 5, records 6 to 10. After a refresh index is 2, so the next load-more
                // asks for page 3, records 11 to 15.
                index = index + 1;
                isLoad = true;
                req.setCurrent(index);
                req.setSize(5);
                mPresenter.queryOrderList(req,1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoad = false;
                // index must point at the last page already covered, so that the next load-more
                // continues at page 3.
                index = 2;
                req.setCurrent(1);
                // Refresh asks for page 1 with size 10 (two pages of 5), and the result replaces the list.
                req.setSize(10);
                mPresenter.queryOrderList(req,1);
            }
        });


        // Retrofit delivers callbacks on the main thread after initView returns, so the adapter is
        // in place before the first response is handled.
        recyclerSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        /**
         * 创建adapter
         */
        adapter = new MyOrderAdapter(getActivity(), list);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyOrderAdapter.ViewName name, int position) {

            }

            @Override
            public void onItemLongClick(View view) {

            }

            @Override
            public void onCallPhoneClick(View view, MyOrderAdapter.ViewName name, String phone) {
                Log.i("zxl","phone ==  "+phone);
                // Opens a confirmation dialog instead of dialing straight away.
                showPhone(phone);
            }

            @Override
            public void onDoneCompletedClick(View view, MyOrderAdapter.ViewName name, int positon) {

            }

            @Override
            public void onCompletedClick(View view, String money,String orderNo) {
                // money is passed to the popup for display, and orderNo is captured for the pay
                // request sent on Buy Now.
                showPopwindow(money,orderNo);
            }
        });

    }

    @Override
    public void queryOrderList(ResponseBody body) {
        // Both indicators are finished before parsing, whichever gesture started the request, so
        // an unreadable body still stops them.
        refreshOrder.finishLoadMore();
        refreshOrder.finishRefresh();
        String json= null;
        try {
            // The body can be read only once. On an IOException the method returns and the list
            // stays unchanged.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl","queryOrderList() -- "+json);
        MyOrderBean myOrderBean = JSONTOBean.getInstance().JSONTOBean(json, MyOrderBean.class);
        // On success with data the list is shown even when it has no records. The empty-order view
        // appears only when the response is not successful or carries no data, and the server
        // message is then shown as a toast.
        if (myOrderBean.isSuccess() && myOrderBean.getData() != null) {

            if (isLoad) {
                list.addAll(myOrderBean.getData().getRecords());
                // An empty page after load-more marks the end, so the footer stops offering more.
                if (myOrderBean.getData().getRecords().size()== 0){
                    refreshOrder.finishLoadMoreWithNoMoreData();
                }
            } else {
                // The initial load and refresh both replace the list, because isLoad is false for
                // both.
                list.clear();
                list.addAll(myOrderBean.getData().getRecords());
            }
            adapter.notifyDataSetChanged();
            recyclerSort.setVisibility(View.VISIBLE);
            linearNoOrder.setVisibility(View.GONE);
        } else {
            recyclerSort.setVisibility(View.GONE);
            linearNoOrder.setVisibility(View.VISIBLE);
            ToastUtil.show(myOrderBean.getMessage());
        }
    }

    @Override
    public void queryPayOrder(ResponseBody body) {
        String json= null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl","queryPayOrder() -- "+json);
        PayBean payBean = (PayBean) JSONTOBean.getInstance().JSONTOBean(json, PayBean.class);
        payJson = payBean.getData();

        // Without data nothing happens and no payment screen opens.
        if (payJson != null) {
            // WX_LITE goes to the WeChat payment. Any other channel, here ALIPAY, goes to the
            // AdaPay flow with the tag myorder.
            if (payChannel.equals("WX_LITE")) {
                WXEntryActivity.paidType=7;
                PayUtil.getInstance().startWechatPay(getContext(), payJson);
            } else {
                PayUtil.getInstance().startAdaPay(getActivity(), payJson,"myorder");
            }

        }
    }

    private void showPhone(String phone) {
        // A new dialog is built on each tap, and its content is inflated without a parent. The
        // dialog is shown before its number text is set.
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);

        RoundTextView text_number = contentView.findViewById(R.id.text_number);
        RoundTextView text_determine_call = contentView.findViewById(R.id.text_determine_call);
        bottomDialog.show();
        text_number.setText(phone);
        // Confirming dials the number and then dismisses the dialog. Closing the dialog without
        // confirming does nothing.
        text_determine_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });
    }

    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    private void showPopwindow(String money, String orderNo) {
        // A new popup is created for each order. Its callbacks only change payChannel until Buy
        // Now sends the pay request for the captured orderNo.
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
                    mPresenter.queryPayOrder(orderNo, payChannel);
                } else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }
        }, money);
        // The empty-order view only supplies the window token. With BOTTOM gravity the popup sits
        // at the bottom of the window wherever that view is.
        payPopuWindow.showAtLocation(linearNoOrder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // When the popup closes, the activity background alpha is set back to 1.0.
        payPopuWindow.setOnDismissListener(() -> payPopuWindow.setBackgroundAlpha(getActivity(), 1.0f));

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
