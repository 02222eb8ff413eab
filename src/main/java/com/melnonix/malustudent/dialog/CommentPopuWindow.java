/*
 * Shows a half-screen bottom popup that lists replies to a comment and offers a text box for
 * writing a new one. The constructor inflates comment_layout, sizes the popup from the display
 * height and dims the host activity. It then fills the list and the count header from the given
 * beans. Tapping the confirm control hands the typed text to the listener and closes the popup.
 * The list is set once at construction; the public adapter field gives callers access to it
 * afterwards.
 */
package com.melnonix.malustudent.dialog;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.adapter.ReplyCommentAdapter;
import com.melnonix.malustudent.comment.bean.ReplyCommentsBean;
import com.melnonix.malustudent.view.SpacesItemDecoration;

import java.util.List;

public class CommentPopuWindow extends PopupWindow {

    private View contentView;
    private OnItemClickListener listener;

    /**
     * Stays null when the popup is built with an empty list, so callers must check it before using
     * it.
     */
    public ReplyCommentAdapter adapter;

    /**
     * commentBeans must not be null, because size() is called on it straight away.
     */
    public CommentPopuWindow(Activity activity, OnItemClickListener listener, List<ReplyCommentsBean.DataBean> commentBeans) {
        this.listener = listener;

        LayoutInflater inflater =
                (LayoutInflater) activity
                        .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.comment_layout, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        Display d = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        // Multiplying before dividing keeps integer precision. A 1920-pixel-tall display gives
        // 1920 * 1 / 2 = 960 pixels.
        setHeight(size.y * 1 / 2); //设置布局窗口的高度为手机屏幕高度的1/2

        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.bottom_anim);
        setBackgroundAlpha(activity, 0.5f);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_comment);
        NestedScrollView nestedScrollView = contentView.findViewById(R.id.nestedScrollView);
        TextView textCommentCount = contentView.findViewById(R.id.text_comment_count);
        EditText editComment = contentView.findViewById(R.id.edit_comment);

        Log.i("zxl", "CouponPopuWindow -- " + commentBeans.size());
        // An empty list hides the scrolling area and shows a count of 0. Otherwise the count is
        // the list size; for example, 3 beans put "3" into the comment_count format.
        if (commentBeans.size() > 0) {
            nestedScrollView.setVisibility(View.VISIBLE);
            textCommentCount.setText(String.format(activity.getString(R.string.comment_count), String.valueOf(commentBeans.size())));
        } else {
            nestedScrollView.setVisibility(View.GONE);
            textCommentCount.setText(String.format(activity.getString(R.string.comment_count), String.valueOf(0)));
        }

        // Nested scrolling is turned off so that the surrounding NestedScrollView drives scrolling
        // rather than the list itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));

        if (commentBeans.size() > 0) {
            adapter = new ReplyCommentAdapter(activity, commentBeans);
            recyclerView.setAdapter(adapter);
        }

        contentView.findViewById(R.id.text_determine).setOnClickListener(v -> {
            if (listener != null) {
                // Passes the text as typed, which may be empty. The popup closes whether or not a
                // listener is set.
                listener.onDetermineClick(editComment.getText().toString());
            }
            dismiss();
        });
    }


    /**
     * Changes the host activity window's alpha and dim flag. An exact 1 removes the dim; any other
     * value, such as the 0.5 used above, adds it.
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

    /**
     * Only forwards to PopupWindow and adds no behaviour of its own.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    public interface OnItemClickListener {
        void onDetermineClick(String commentStr);

        void OnItemClick(View view, int position, boolean isSelected);
    }


}
