/*
 * Builds a full-width bottom popup from bottom_layout with three actions that are reported through
 * OnItemClickListener. The constructor does all of the setup. It inflates and sizes the content,
 * makes the popup focusable and dismissible by an outside touch, and applies the bottom_anim
 * animation. It also dims the host activity right away, before the popup is shown, and then wires
 * the three buttons. Only the cancel action closes the popup itself; the save and code actions
 * only notify the listener.
 */
package com.melnonix.malustudent.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class BottomPopuWindow extends PopupWindow {

    private View contentView;
    private OnItemClickListener listener;
    private Activity activity;


    public BottomPopuWindow(Activity activity, OnItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
        LayoutInflater inflater =
                (LayoutInflater) activity
                        .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.bottom_layout, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A fully transparent background means only the inflated layout is visible. A non-null
        // background is also what lets outside touches and the back key dismiss a PopupWindow on
        // older Android versions.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.bottom_anim);
        setBackgroundAlpha(activity, 0.5f);

        RoundTextView textSave = contentView.findViewById(R.id.text_save);
        RoundTextView textCode = contentView.findViewById(R.id.text_code);
        RoundTextView textCancel = contentView.findViewById(R.id.text_cancel);
        // The listener may be null and each handler checks for that, so with no listener the save
        // and code taps do nothing.
        contentView.findViewById(R.id.text_save).setOnClickListener(v -> {
            if (listener != null) {
                listener.OnSaveClick();
            }

        });

        contentView.findViewById(R.id.text_code).setOnClickListener(v -> {
            if (listener != null) {
                listener.OnCodeClick();
            }
        });

        contentView.findViewById(R.id.text_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.OnCancelClick();
            }
            dismiss();
        });

    }


    /**
     * Sets the alpha of the activity's own window, not the popup's, so 0.5 makes the whole screen
     * behind the popup half transparent. Only exactly 1 clears FLAG_DIM_BEHIND; any other value,
     * such as 0.99, keeps it. The attributes must be written back with setAttributes for the
     * change to apply.
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }


    public interface OnItemClickListener {
        void OnSaveClick();

        void OnCodeClick();

        void OnCancelClick();
    }

}
