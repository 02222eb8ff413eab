/*
 * Shows a list of comments in a popup half the screen tall, with a comment count and an input box.
 * The constructor inflates the layout, dims the host activity, binds an adapter to mList and
 * copies the given comments into it. Pressing Enter in the input box passes the text to
 * listener.onDetermineClick. A like toggle on a row calls listener.onPraiseClick. The caller then
 * calls setLike(position) to flip the local like state and count. Nothing in this class undims the
 * activity, so the caller must call setBackgroundAlpha(activity, 1) itself, for example from the
 * dismiss listener.
 */
package com.melnonix.malustudent.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.common.utils.SpacesItemDecoration;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.VideoCommentAdapter;
import com.melnonix.malustudent.model.CommentsBean;

import java.util.ArrayList;
import java.util.List;

public class CommentPopuWindow extends PopupWindow {
    private View contentView;
    private final RecyclerView recyclerComment;
    private final Activity mActivity;
    public VideoCommentAdapter adapter;
    /**
     * This is the same list instance the adapter holds, so edits followed by notifyDataSetChanged
     * appear on screen.
     */
    List<CommentsBean.RecordsBean> mList=new ArrayList<>();
    private OnItemClickListener listener;
    public CommentPopuWindow(Activity activity, OnItemClickListener listener, List<CommentsBean.RecordsBean> content) {
        this.listener=listener;
        // 获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 把需要的布局视图赋给本地变量
        contentView = inflater.inflate(R.layout.comment_layout, null);
        mActivity=activity;

        setContentView(contentView);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        // Half of the display height in pixels, for example 1920 gives 960.
        setHeight(point.y*1/2);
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
        // The activity is dimmed when the popup is built, not when it is shown.
        setBackgroundAlpha(activity, 0.5f);
        recyclerComment = (RecyclerView) contentView.findViewById(R.id.recycler_comment);
        TextView commentCount = (TextView) contentView.findViewById(R.id.text_comment_count);
        EditText editComment = (EditText) contentView.findViewById(R.id.edit_comment);
        // Must run after recyclerComment is assigned and before mList is filled, since the fill
        // ends with adapter.notifyDataSetChanged().
        initAdapter();
        mList.clear();
        mList.addAll(content);
        adapter.notifyDataSetChanged();
        // Both branches print content.size(), so an empty list shows a count of 0.
        if (content.size()>0){
            commentCount.setText(String.format(activity.getString(R.string.comment_count),String.valueOf(content.size())));
        }else {
            commentCount.setText(String.format(activity.getString(R.string.comment_count),String.valueOf(0)));
        }
        editComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of an Enter press counts, so one press sends the text
                // once, not twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER&&event.getAction() == KeyEvent.ACTION_DOWN){
                    // The input box is not cleared here, and returning false lets the EditText
                    // still handle the key.
                    listener.onDetermineClick(editComment.getText().toString());
                }
                return false;
            }
        });

        // Only like toggles are forwarded; a plain row click does nothing.
        adapter.setOnItemClickListener(new VideoCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, VideoCommentAdapter.ViewName viewName, int position) {

            }

            @Override
            public void onItemCheckedChangeClick(View view, VideoCommentAdapter.ViewName viewName, int position, boolean isChecked) {
                Log.e("TAG", "onItemClick: 点赞" );
                // The position is the adapter position, which matches an index in mList because
                // the adapter was built on that list.
                listener.onPraiseClick(position);
            }
        });
    }

    void initAdapter() {
        recyclerComment.setNestedScrollingEnabled(false);
        recyclerComment.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerComment.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new VideoCommentAdapter(mActivity,mList);
        recyclerComment.setAdapter(adapter);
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
         * No code in this class calls this method; only onDetermineClick and onPraiseClick are
         * called.
         */
        void OnItemClick(View view, int position, boolean isChecked);

        void    onDetermineClick(String content);

        void onPraiseClick(int position);
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    public void setLike(int position) {
        // A null isPraise counts as liked, so it becomes 0. For example, isPraise 1 with count 5
        // becomes 0 and 4, and isPraise 0 with count 5 becomes 1 and 6. An out-of-range position
        // throws.
        if (mList.get(position).getIsPraise()==null||mList.get(position).getIsPraise()==1){
            mList.get(position).setIsPraise( 0);
            mList.get(position).setCollectCount(mList.get(position).getCollectCount()-1);
        }else {
            mList.get(position).setIsPraise( 1);
            mList.get(position).setCollectCount(mList.get(position).getCollectCount()+1);
        }
        adapter.notifyDataSetChanged();

    }

}
