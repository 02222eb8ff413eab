/*
 * Builds a payment sheet from the payment_details_dialog layout and anchors it to the bottom of
 * the screen. The Builder collects a title, an amount message, a confirm-button label and three
 * click listeners. create() then inflates the layout, binds each listener to its view, and returns
 * the dialog without showing it. The two payment rows share one pair of check images, so tapping
 * either row marks its own image with draw_draw and the other with draw_del before its listener
 * runs. All setters must be called before create(), because create() reads the builder fields only
 * once.
 */
package com.melnonix.malustudent.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnonix.malustudent.R;

public class PayDialog extends Dialog {

    private String title;
    private String content;
    private String positiveName;
    private Context mContext;

    public PayDialog(Context context) {
        super(context);
    }

    public PayDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private String title;
        private String message;
        private String positiveButtonText;//确认按钮

        private DialogInterface.OnClickListener positiveButtonClickListener;//确认按钮
        private DialogInterface.OnClickListener aliPayClickListener;//支付宝按钮
        private DialogInterface.OnClickListener weChatPayClickListener;//微信按钮

        /**
         * Holds the dialog made by the latest create() call. The click lambdas read this field,
         * not a local, so if create() is called again, listeners attached to an earlier dialog
         * receive the newer instance.
         */
        PayDialog dialog;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // getText returns a CharSequence, so the cast needs an unstyled string resource;
            // styled text comes back as a different CharSequence type and the cast throws
            // ClassCastException. The same applies to the other int overloads.
            this.message = (String) mContext.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) mContext.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Text and listener are stored as a pair; a listener given here only takes effect if the
         * text is non-null when create() runs.
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) mContext.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        //设置支付宝选择框的点击事件
        public Builder setAliPayButton(DialogInterface.OnClickListener listener) {
            aliPayClickListener = listener;
            return this;
        }

        /**
         * Listener for the rel_weixin row; create() calls it with which = 1, so a single listener
         * object can tell this row apart from the rel_zhifubao row, which passes 2.
         */
        public Builder setWeChatPawyButton(DialogInterface.OnClickListener listener) {
            weChatPayClickListener = listener;
            return this;
        }

        /**
         * 创建自定义dialog
         *
         * @return dialog
         */
        public PayDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog
            dialog = new PayDialog(mContext, R.style.BottomDialog);
            View view = inflater.inflate(R.layout.payment_details_dialog, null);

            ImageView image_off = view.findViewById(R.id.image_off);
            TextView text_payment = view.findViewById(R.id.text_payment);
            TextView text_amount = view.findViewById(R.id.text_amount);
            RelativeLayout rel_weixin = view.findViewById(R.id.rel_weixin);
            RelativeLayout rel_zhifubao = view.findViewById(R.id.rel_zhifubao);
            ImageView image_weixin = view.findViewById(R.id.image_weixin);
            ImageView image_zhifubao = view.findViewById(R.id.image_zhifubao);
            Button btn_buy_now = view.findViewById(R.id.btn_buy_now);

            // Attaches the inflated view at full width and content height, before the texts and
            // listeners are filled in.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置支付项目
            text_payment.setText(title);

            // 设置立即购按钮
            if (positiveButtonText != null) {
                btn_buy_now.setText(positiveButtonText);
                // A label without a listener leaves the button visible but inert; when a listener
                // exists, a tap reports DialogInterface.BUTTON_POSITIVE as which.
                if (positiveButtonClickListener != null) {
                    btn_buy_now.setOnClickListener(v -> positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
                }
            } else {
                // With no label the button is removed from layout, so a listener passed together
                // with null text is never attached.
                btn_buy_now.setVisibility(View.GONE);
            }
            //点击去除
            image_off.setOnClickListener(v -> dialog.dismiss());

            // 设置支付金额
            if (message != null) {
                // With a null message, text_amount keeps whatever the layout itself defines.
                text_amount.setText(message);
            }
            // 初始化微信选择框
            if (weChatPayClickListener != null) {
                // Wired only when a listener was set; otherwise tapping the row does nothing and
                // neither check image changes.
                rel_weixin.setOnClickListener(v -> {
                    image_weixin.setImageResource(R.drawable.draw_draw);
                    image_zhifubao.setImageResource(R.drawable.draw_del);
                    weChatPayClickListener.onClick(dialog, 1);
                });
            }

            // 初始化支付宝选择框
            if (aliPayClickListener != null) {
                rel_zhifubao.setOnClickListener(v -> {
                    image_weixin.setImageResource(R.drawable.draw_del);
                    image_zhifubao.setImageResource(R.drawable.draw_draw);
                    aliPayClickListener.onClick(dialog, 2);
                });
            }

            // 将view添加到dialog中
            dialog.setContentView(view);
            // Window gravity and animations are set after setContentView, on the window of this
            // dialog instance.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            // The dialog is not shown here; the caller has to call show().
            return dialog;
        }
    }
}
