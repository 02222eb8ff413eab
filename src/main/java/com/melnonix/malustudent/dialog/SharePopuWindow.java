/*
 * Bottom share panel with two share targets and two controls that only close it. Construction
 * sizes it to the full width and a quarter of the display height, and dims the host activity at
 * once. The share buttons call the listener when it is not null, and every button then dismisses
 * the panel.
 */
package com.melnonix.malustudent.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.coachui.adapter.CouponAdapter;

/**
 * 分享弹框
 */
public class SharePopuWindow extends PopupWindow {
    private View contentView;

    private OnItemClickListener listener;

    public CouponAdapter adapter;

    public SharePopuWindow(Activity context, final OnItemClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.share_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Point point = new Point();
        context.getWindowManager().getDefaultDisplay().getSize(point);
        // Integer division: a display 1920 pixels tall gives 480, and 1921 also gives 480. getSize
        // reports the app's display area, which can leave out system bars.
        setHeight(1 * point.y / 4);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.bottom_anim);
        // The activity stays at half opacity from this point until setBackgroundAlpha(context, 1f)
        // is called.
        setBackgroundAlpha(context, 0.5f);
        contentView.findViewById(R.id.text_weixin).setOnClickListener(v -> {
            if (listener != null) {
                listener.onWeiXinClick();
            }
            dismiss();
        });

        contentView.findViewById(R.id.text_quan).setOnClickListener(v -> {
            if (listener != null) {
                listener.onQuanClick();
            }
            dismiss();
        });


        // Complete and close dismiss the panel without calling the listener.
        contentView.findViewById(R.id.text_complete).setOnClickListener(v -> {
            dismiss();
        });
        contentView.findViewById(R.id.image_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 设置Activity窗口的透明度，alpha为1时取消背景变暗
     *
     * @param context
     * @param alpha
     */
    public void setBackgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        // Only exactly 1f clears the dim flag. Any other value adds it and sets the whole activity
        // window to that opacity.
        if (alpha == 1f) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        context.getWindow().setAttributes(lp);
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position, boolean flg);

        void onWeiXinClick();

        void onQuanClick();
    }
}
