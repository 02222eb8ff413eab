/*
 * Full-width bottom sheet of photo actions: take picture, choose from album, save picture and
 * cancel. Building it dims the host activity's window at once, before the popup is shown. The
 * first three buttons call the listener when it is not null, and every button then dismisses the
 * sheet.
 */
package com.melnonix.malustudent.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.coachui.adapter.CouponAdapter;

/**
 * 头像选择弹框
 */
public class PersonalPopuWindow extends PopupWindow {
    private View contentView;

    private OnItemClickListener listener;

    public CouponAdapter adapter;

    public PersonalPopuWindow(Activity context, final OnItemClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.personal_photo_dialog, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.bottom_anim);
        // The dimming takes effect at construction, so the activity stays at half opacity until
        // setBackgroundAlpha(context, 1f) is called.
        setBackgroundAlpha(context, 0.5f);
        contentView.findViewById(R.id.btn_take_pictures).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTakePictures();
            }
            dismiss();
        });

        contentView.findViewById(R.id.btn_choose_phone_album).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChoosePhoneAlbum();
            }
            dismiss();
        });

        contentView.findViewById(R.id.btn_save_picture).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSavePicture();
            }
            dismiss();
        });

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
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
        // alpha applies to the activity's entire window. Only exactly 1f clears the dim flag, so a
        // value such as 0.99f still dims.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        context.getWindow().setAttributes(lp);
    }

    /**
     * Passes the listener straight to PopupWindow without changing it.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    public interface OnItemClickListener {
        void onTakePictures();

        void onChoosePhoneAlbum();

        void onSavePicture();
    }
}
