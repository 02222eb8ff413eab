/*
 * Pages through the user's orders in a pull-to-refresh list and starts a payment or a phone call
 * from a row. The fragment creates and attaches its presenter, which sends the requests and hands
 * raw response bodies back to queryOrderList and queryPayOrder here. One request object, the page
 * index and the isLoad flag are shared by the first load, load-more and refresh, and isLoad
 * decides whether a reply replaces or extends the list. Paying runs from the popup to the
 * presenter's queryPayOrder and then to queryPayOrder here, which launches WeChat or AdaPay with
 * the returned data depending on payChannel.
 */
package com.melnonix.malustudent.mine.myorder.all;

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

public class AllFragment extends BaseMvpFragment<AllOrderPresenter> implements AllOrderContract.View{

    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.linear_no_order)
    LinearLayout linearNoOrder;
    @BindView(R.id.refresh_order)
    SmartRefreshLayout refreshOrder;

    MyOrderAdapter adapter;
    /**
     * The same list object is given to the adapter; it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    List<MyOrderBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * When false, the next list reply replaces the rows; when true, it is appended. It starts
     * false, is set by load-more and is cleared only by refresh.
     */
    private boolean isLoad;
    /**
     * Number of the last page of five rows that the list holds.
     */
    private int index;
    /**
     * Payment channel that is read when the pay reply arrives; it keeps the last choice made in
     * any popup.
     */
    private String payChannel = "WX_LITE"; //支付默认支付类型
    String payJson = null;

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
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
    protected int getLayoutId() {
        return R.layout.myorder_layout;
    }

    @Override
    protected void initView(View root) {
        mPresenter = new AllOrderPresenter();
        mPresenter.attachView(this);

        // This one request object is captured by the listener below and mutated for every later
        // page.
        MyOrderReq req = new MyOrderReq();
        req.setCurrent(1);
        req.setSize(5);
        mPresenter.queryOrderList(req, null);
        index = 1;

        refreshOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves on to the next page of five. After the first load, index 1 becomes 2 and
                // page 2 is requested; after a refresh, index 2 becomes 3, which fetches rows 11
                // to 15.
                index++;
                isLoad = true;
                req.setCurrent(index);
                req.setSize(5);
                mPresenter.queryOrderList(req, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 with 10 rows; with isLoad false the reply replaces the
                // list. Those 10 rows cover the first two pages of 5, so load-more goes on from there.
                isLoad = false;
                index = 2;
                req.setCurrent(1);
                req.setSize(10);
                mPresenter.queryOrderList(req, null);
            }
        });
        recyclerSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyOrderAdapter(getActivity(), list);
        recyclerSort.setAdapter(adapter);
        // Only the pay and call callbacks do anything; the other row events are ignored.
        adapter.setOnItemClickListener(new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyOrderAdapter.ViewName viewName, int position) {

            }

            @Override
            public void onDoneCompletedClick(View view, MyOrderAdapter.ViewName viewName, int position) {

            }

            @Override
            public void onCompletedClick(View view, String money, String orderId) {
                showPopwindow(money, orderId);
            }

            @Override
            public void onCallPhoneClick(View view, MyOrderAdapter.ViewName viewName, String phone) {
                Log.i("zxl", "phone ==  "+phone);
                showPhone(phone);
            }


            @Override
            public void onItemLongClick(View view) {

            }
        });
    }

    //------------------ mvp -----------------------------
    @Override
    public void queryOrderList(ResponseBody responseBody) {
        // One handler serves both gestures, so both indicators are stopped whichever one triggered
        // the request.
        refreshOrder.finishLoadMore();
        refreshOrder.finishRefresh();

        String json = null;
        try {
            // A response body can be read only once; if reading fails, nothing else on screen
            // changes.
            json= new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryOrderList() -- "+json);
        MyOrderBean bean = JSONTOBean.getInstance().JSONTOBean(json, MyOrderBean.class);
        if (bean.isSuccess() && bean.getData() != null && bean.getData().getRecords() != null) {
            // An empty page still counts as success, so the list stays visible; on load-more an
            // empty page also turns off further loading.
            if (isLoad) {
                list.addAll(bean.getData().getRecords());
                if (bean.getData().getRecords().size() == 0) {
                    refreshOrder.finishLoadMoreWithNoMoreData();
                }
            } else {
                list.clear();
                list.addAll(bean.getData().getRecords());
            }
            adapter.notifyDataSetChanged();
            recyclerSort.setVisibility(View.VISIBLE);
            linearNoOrder.setVisibility(View.GONE);
        } else {
            recyclerSort.setVisibility(View.GONE);
            // An unsuccessful reply or missing data hides the list, shows the empty-order view and
            // shows the server's message.
            linearNoOrder.setVisibility(View.VISIBLE);
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void queryPayOrder(ResponseBody responseBody) {
        String json = null;
        try {
            json= new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryPayOrder() -- "+json);
        PayBean payBean = (PayBean) JSONTOBean.getInstance().JSONTOBean(json, PayBean.class);
        // data holds the payment parameters as a string that is handed unchanged to PayUtil; a
        // null value starts no payment.
        payJson = payBean.getData();
        if (payJson != null) {
            //微信
            if (payChannel.equals("WX_LITE")) {
                WXEntryActivity.paidType = 7;
                PayUtil.getInstance().startWechatPay(getContext(), payJson);
            } else { //支付宝
                PayUtil.getInstance().startAdaPay(getActivity(), payJson, "myorder");
            }
        }
    }

    // 底部弹窗拨打电话
    private void showPhone(String phone) {
        // A new bottom dialog is built on each call; its confirm button dials the number and then
        // dismisses the dialog.
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);
        RoundTextView phoneText = (RoundTextView) contentView.findViewById(R.id.text_number);
        RoundTextView determineCall = (RoundTextView) contentView.findViewById(R.id.text_determine_call);

        bottomDialog.show();

        phoneText.setText(phone);
        determineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });

    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended exactly as given, so Uri.parse receives any spaces or symbols it
        // contains. ACTION_DIAL only opens the dialer, so no call permission is needed.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    private void showPopwindow(String money, String orderNo) {
        // money is passed into the popup, and orderNo is captured for the buy callback.
        PayPopuWindow popuWindow = new PayPopuWindow(getActivity(), new PayPopuWindow.OnItemClickListener() {
            @Override
            public void onAliPayClick() {
                payChannel = "ALIPAY"; //支付宝支付
            }

            @Override
            public void onWeChatPayClick() {
                payChannel = "WX_LITE"; //微信支付
            }

            @Override
            public void onBuyNowClick() {
                if (payChannel != null) {
                    // The channel is read again in queryPayOrder when the reply arrives, so that
                    // handler decides the payment route.
                    mPresenter.queryPayOrder(orderNo, payChannel);
                } else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }
        }, money);
        // linearNoOrder serves only as the anchor view for the window; the popup sits at the
        // bottom centre.
        popuWindow.showAtLocation(linearNoOrder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //添加弹窗消失事件
        popuWindow.setOnDismissListener(() -> {
            // Restores full window opacity when the popup closes.
            popuWindow.setBackgroundAlpha(getActivity(), 1f);
        });
    }
}
