/*
 * Drop-down menu of four actions shown under an anchor view. Each entry passes its tap to the
 * listener given to the constructor, if that listener is not null, and then closes the popup.
 * showPopupWindow opens and closes the menu from the same anchor.
 */
package com.melnonix.malustudent.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melnonix.malustudent.R;

public class MorePopWindow extends PopupWindow {
    private View contentView;

    private OnPopWindowItemClickListener listener;

    public MorePopWindow(Activity context, final OnPopWindowItemClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_add_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable popup with a fully transparent background closes on a tap
        // outside its content. The transparent drawable also leaves the layout's own background
        // visible.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pop_add);

        contentView.findViewById(R.id.text_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap still closes the menu.
                if (listener != null) {
                    listener.onForwardClick();
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.text_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessageClick();
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.text_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSignInClick();
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.text_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScanClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Toggles the menu: a call while it is showing closes it, so one anchor button can both open
     * and close it. The menu opens directly below the anchor with no offset.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public interface OnPopWindowItemClickListener {
        void onForwardClick();

        void onMessageClick();

        void onSignInClick();

        void onScanClick();
    }
}
