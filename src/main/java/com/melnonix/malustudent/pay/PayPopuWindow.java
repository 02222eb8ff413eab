/*
 * Shows the payment_details_dialog layout as a full-width popup with a choice between two payment
 * rows and a buy button. Taps are reported through OnItemClickListener rather than DialogInterface
 * listeners. The constructor does all the setup: it sizes and styles the popup, dims the host
 * activity to alpha 0.5, fills in the amount and wires four click targets. The caller still has to
 * show the popup. Row taps toggle the shared check images, the buy button calls back and then
 * dismisses, and image_off dismisses with no callback.
 */
package com.melnonix.malustudent.pay;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnonix.malustudent.R;

public class PayPopuWindow extends PopupWindow {

    private View contentView;
    private OnItemClickListener listener;

    public PayPopuWindow(Activity activity, OnItemClickListener listener, String message) {

        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.payment_details_dialog, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Together with the background drawable set below, these let a touch outside the popup
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The octal literal evaluates to 0, so the popup background is fully transparent and only
        // the layout's own drawing is visible.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.bottom_anim);

        // The activity is dimmed at construction, before the popup is shown; calling
        // setBackgroundAlpha with 1 is what undoes it, because that value also clears
        // FLAG_DIM_BEHIND.
        setBackgroundAlpha(activity, 0.5f);

        ImageView image_weixin = contentView.findViewById(R.id.image_weixin);//微信checkbox
        ImageView image_zhifubao = contentView.findViewById(R.id.image_zhifubao);//支付宝checkbox
        TextView text_amount = contentView.findViewById(R.id.text_amount);//价格

        // message is inserted into the chinese_yuan_string template with String.format; for
        // example, "99" replaces the template's placeholder with 99.
        text_amount.setText(String.format(activity.getString(R.string.chinese_yuan_string),message));

        contentView.findViewById(R.id.rel_weixin).setOnClickListener(v -> {
            // With a null listener a row tap neither moves the check mark nor calls back.
            if (listener != null) {
                image_weixin.setImageResource(R.drawable.draw_draw);
                image_zhifubao.setImageResource(R.drawable.draw_del);
                listener.onWeChatPayClick();
            }
        });

        contentView.findViewById(R.id.rel_zhifubao).setOnClickListener(view -> {
            if (listener != null) {
                image_weixin.setImageResource(R.drawable.draw_del);
                image_zhifubao.setImageResource(R.drawable.draw_draw);
                listener.onAliPayClick();
            }
        });

        // The callback, if any, runs first, and the popup is dismissed afterwards whether or not a
        // listener exists.
        contentView.findViewById(R.id.btn_buy_now).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBuyNowClick();
            }
            dismiss();
        });

        contentView.findViewById(R.id.image_off).setOnClickListener(v -> dismiss());

    }

    /**
     * 设置背景灰色
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // This is an exact float comparison: only 1.0f clears the dim flag, and any other value,
        // such as 0.5f, adds it.
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Changes to lp reach the window only when they are passed back through setAttributes.
        context.getWindow().setAttributes(lp);
    }

    /**
     * 设置dismiss回调事件
     *
     * @param onDismissListener 监听
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        //设置基类dismiss回调事件,当dismiss后会回调该监听
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * Each payment-row callback fires on every tap, including repeated taps on the row already
     * chosen.
     */
    public interface OnItemClickListener {
        void onBuyNowClick();

        void onWeChatPayClick();

        void onAliPayClick();
    }

}
