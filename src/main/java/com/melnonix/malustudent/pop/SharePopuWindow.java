/*
 * Shows a share sheet across the full width, with two share targets plus complete and close
 * buttons. Every one of the four buttons dismisses the popup. The two share targets first call
 * onWeiXinClick or onQuanClick, and only if a listener was given. Building the popup dims the host
 * activity, and nothing here undims it, so the caller must call setBackgroundAlpha(activity, 1),
 * for example from the dismiss listener.
 */
package com.melnonix.malustudent.pop;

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

public class SharePopuWindow extends PopupWindow {
    private View contentView;
    private OnItemClickListener listener;

    @Override
    public void setHeight(int height) {
        // The height argument is ignored, so the sheet is always as tall as its content.
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setWidth(int width) {
        // The width argument is ignored, so the sheet always spans its parent.
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public SharePopuWindow(Activity activity, OnItemClickListener listener) {
        this.listener=listener;
        // 获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 把需要的布局视图赋给本地变量
        contentView = inflater.inflate(R.layout.share_layout, null);

        setContentView(contentView);
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        // 设置可获取焦点
        setFocusable(true);
        //设置点击外部关闭
        setOutsideTouchable(true) ;
        //刷新状态
        update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.popWindowAnimation);
        // The dimming happens when the popup is built, not when it is shown.
        setBackgroundAlpha(activity, 0.5f);

        // The null check lets callers pass no listener and still get a sheet that closes.
        contentView.findViewById(R.id.text_weixin).setOnClickListener((v) -> {
            if (listener != null) {
                listener.onWeiXinClick();
            }
            dismiss();
        });

        contentView.findViewById(R.id.text_quan).setOnClickListener((v) -> {
            if (listener != null) {
                listener.onQuanClick();
            }
            dismiss();
        });


        // Complete and close only dismiss and tell the listener nothing.
        contentView.findViewById(R.id.text_complete).setOnClickListener((v) -> {

            dismiss();
        });

        contentView.findViewById(R.id.image_close).setOnClickListener((v) -> {

            dismiss();
        });

    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        //不是完全透明
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public interface OnItemClickListener {
        /**
         * No code in this class calls OnItemClick.
         */
        void OnItemClick(View view, int position, boolean isChecked);

        void onWeiXinClick();

        void onQuanClick();
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }


}
