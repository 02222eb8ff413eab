/*
 * Connects the activity's view fields to views found by id and sends clicks on the buy, top and
 * write views to onViewClicked. Every lookup is required: a missing id or a view of the wrong
 * class throws, and the message names the field. The clicked views are kept so that unbind can
 * remove their listeners after it clears the fields.
 */
package com.melnonix.malustudent.practice.examroom.detailspage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.video.widget.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamRoomDetailsPageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private ExamRoomDetailsPageActivity target;

  /**
   * Kept only so unbind can detach the click listeners it installed.
   */
  private View btnBuyNowView;
  private View floatButtonTopView;
  private View floatButtonWriteView;

  public ExamRoomDetailsPageActivity_ViewBinding(ExamRoomDetailsPageActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRoomDetailsPageActivity_ViewBinding(final ExamRoomDetailsPageActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if jz_video is absent or is not a MyJzvdStd.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.textChineseYuanEp = Utils.findRequiredViewAsType(source, R.id.text_chinese_yuan_ep, "field 'textChineseYuanEp'", TextView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.linearCommentArea = Utils.findRequiredViewAsType(source, R.id.linear_comment_area, "field 'linearCommentArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
    btnBuyNowView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it. A fast
    // double tap on buy therefore opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    floatButtonTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    floatButtonWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ExamRoomDetailsPageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
    target.textName = null;
    target.textInfo = null;
    target.textChineseYuanEp = null;
    target.recyclerComment = null;
    target.linearCommentArea = null;
    target.btnBuyNow = null;
    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.linearTop = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;

    // The listeners capture target, so detaching them stops a late click from reaching the
    // released activity.
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;
    floatButtonTopView.setOnClickListener(null);
    floatButtonTopView = null;
    floatButtonWriteView.setOnClickListener(null);
    floatButtonWriteView = null;
  }
}
