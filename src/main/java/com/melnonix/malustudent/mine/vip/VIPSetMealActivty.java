/*
 * Shows the VIP package screen and drives its purchase. initView asks the presenter for two
 * configuration values, and getConfiguration sends each reply, by its int tag, either to the
 * package image or to the price label. Tapping the buy button opens a PayPopuWindow whose
 * callbacks set payChannel and, on buy-now, ask the presenter for a purchase order.
 * privilegePurchase then parses that order and hands its data to WeChat pay or to the AdaPay path,
 * depending on payChannel. The fields payChannel and mCurrentPrice are shared between these
 * callbacks, so the popup gets whatever price has arrived by the time it is opened.
 */
package com.melnonix.malustudent.mine.vip;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.BaseMvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.ConfigurationBean;
import com.melnonix.malustudent.pay.PayPopuWindow;
import com.melnonix.malustudent.pay.PayUtil;
import com.melnonix.malustudent.practice.bean.PayBean;
import com.melnonix.malustudent.wxapi.WXEntryActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

public class VIPSetMealActivty extends BaseMvpActivity<VIPSetMealPresenter> implements VIPSetMealContract.View {
    private static final String TAG = "zxl/"+VIPSetMealActivty.class.getSimpleName();
    @BindView(R.id.image_setmeal_info)
    ImageView imageSetmealInfo;
    @BindView(R.id.text_setmeal_title)
    TextView textSetmealTitle;
    @BindView(R.id.text_current_price)
    TextView textCurrentPrice;
    @BindView(R.id.text_buy)
    RoundTextView textBuy;
    /**
     * Defaults to WeChat, so buying without touching either channel button pays by WeChat; each
     * popup writes this one field, so the last choice carries over to later popups.
     */
    private String payChannel = "WX_LITE";
    /**
     * Null until the VIP_FEE reply has been handled; showPopwindow passes whatever it holds at
     * that moment.
     */
    private String mCurrentPrice;
    @BindView(R.id.image_return)
    ImageView imageReturn;

    @Override
    public int getLayoutId() {
        return R.layout.vip_activity;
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
        Log.i("zxl",e.toString());
    }

    @Override
    public void initView() {
        // The presenter is created and attached before the two requests, because its callbacks
        // report back through the attached view.
        mPresenter = new VIPSetMealPresenter();
        mPresenter.attachView(this);

        // Tag 1 marks the fee reply and tag 0 the image reply; both calls run asynchronously, so
        // their replies may be handled in either order.
        mPresenter.getConfiguration("VIP_FEE",1);
        mPresenter.getConfiguration("VIP_COMBO_IMAGE",0);

        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }


    @Override
    public void privilegePurchase(ResponseBody responseBody) {
        String jsonStr = null;
        try {
            jsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "privilegePurchase() -- "+jsonStr);
        PayBean payBean = JSONTOBean.getInstance().JSONTOBean(jsonStr, PayBean.class);
        // The order is used only when the reply is a success and its data is non-null; otherwise
        // the server's message is shown as a toast.
        if (payBean.isSuccess() && payBean.getData()!=null) {
            payJson = payBean.getData();
            if (payJson != null) {
                if (payChannel.equals("WX_LITE")) {
                    // The WeChat branch writes 2 into the static WXEntryActivity.paidType before
                    // starting payment and then closes this screen; the AdaPay branch keeps the
                    // screen open and passes the tag "vipsetmeal".
                    WXEntryActivity.paidType = 2;
                    PayUtil.getInstance().startWechatPay(getContext(), payJson);
                    finish();
                } else {
                    PayUtil.getInstance().startAdaPay(VIPSetMealActivty.this,payJson,"vipsetmeal");
                }
            }

        } else {
            ToastUtil.show(payBean.getMessage());
        }
    }

    @Override
    public void getConfiguration(ResponseBody responseBody,int x) {
        String jsonStr = null;
        try {
            jsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getConfiguration() -- "+jsonStr);
        ConfigurationBean configurationBean = JSONTOBean.getInstance().JSONTOBean(jsonStr, ConfigurationBean.class);
        // A reply with null data changes nothing on screen. For tag 0 the data is an image URL
        // loaded into the image view by Glide; for tag 1 it is the price, so data "199" fills the
        // current_price format string with "199".
        if(configurationBean.getData()!=null) {
            if(x==0){
                String imageUrl = configurationBean.getData();
                Glide.with(getContext()).load(imageUrl).into(imageSetmealInfo);
            }else if(x==1){
                mCurrentPrice = configurationBean.getData()+"";
                textCurrentPrice.setText(String.format(getString(R.string.current_price),mCurrentPrice));
            }
        }
    }



    @OnClick(R.id.text_buy)
    public void onViewClicked() {
        showPopwindow();
    }

    private void showPopwindow() {

        // A new popup is built on every tap and receives the current mCurrentPrice. Its channel
        // buttons only change payChannel; only buy-now sends the purchase request, with product
        // code PLATFORM_VIP_FEE.
        PayPopuWindow mPopWindow = new PayPopuWindow(VIPSetMealActivty.this, new PayPopuWindow.OnItemClickListener() {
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
                if(payChannel!=null){
                    mPresenter.privilegePurchase("PLATFORM_VIP_FEE",payChannel);
                }else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }

            }
        },mCurrentPrice);
        mPopWindow.showAtLocation((View) findViewById(R.id.text_buy),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // When the popup is dismissed, the background alpha is set back to 1f.
        mPopWindow.setOnDismissListener(() -> mPopWindow.setBackgroundAlpha(this,1f));

    }

    String payJson = null;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches the @BindView fields and the text_buy click handler through the generated
        // VIPSetMealActivty_ViewBinding.
        ButterKnife.bind(this);
    }
}
