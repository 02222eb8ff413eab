/*
 * Connects NewExamActivity's layout to its fields and its single click handler. The constructor
 * fills 20 view fields on the activity and attaches a listener to 7 views, each of which forwards
 * to onViewClicked. That method therefore has to tell the clicks apart by view id. unbind clears
 * the same 20 fields and the same 7 listeners, and refuses to run twice.
 */
package com.melnonix.malustudent.activity.study.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class NewExamActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings are
   * already released.
   */
  private NewExamActivity target;

  /**
   * The views kept in these fields are the ones that received a listener, so unbind can remove
   * each listener later.
   */
  private View viewIvRight;

  private View viewIvFault;

  private View viewTvLastTopic;

  private View viewTvNextTopic;

  private View viewTvSubmit;

  private View viewIvImage;

  private View viewIvFinish;

  public NewExamActivity_ViewBinding(NewExamActivity target) {
    // Uses the window's decor view as the search root, so this only works after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  public NewExamActivity_ViewBinding(final NewExamActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click listener is looked up once with findRequiredView
    // and then cast with castView. The one lookup then serves both bindings, and the cast fails
    // with the quoted field name if the layout holds a different type.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // Each clickable view gets its own debouncing listener, and all of them call the same
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fault, "field 'ivFault' and method 'onViewClicked'");
    target.ivFault = Utils.castView(view, R.id.iv_fault, "field 'ivFault'", ImageView.class);
    viewIvFault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field are looked up and type-checked in one findRequiredViewAsType
    // call. It throws if the id is missing or the view is not of the given class.
    target.llPanduan = Utils.findRequiredViewAsType(source, R.id.ll_panduan, "field 'llPanduan'", LinearLayout.class);
    target.rvLie = Utils.findRequiredViewAsType(source, R.id.rv_lie, "field 'rvLie'", RecyclerView.class);
    target.rvHang = Utils.findRequiredViewAsType(source, R.id.rv_hang, "field 'rvHang'", RecyclerView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    // view is looked up without a type check because its field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSelAnswer = Utils.findRequiredViewAsType(source, R.id.tv_sel_answer, "field 'tvSelAnswer'", TextView.class);
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_topic, "field 'tvLastTopic' and method 'onViewClicked'");
    target.tvLastTopic = Utils.castView(view, R.id.tv_last_topic, "field 'tvLastTopic'", TextView.class);
    viewTvLastTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_topic, "field 'tvNextTopic' and method 'onViewClicked'");
    target.tvNextTopic = Utils.castView(view, R.id.tv_next_topic, "field 'tvNextTopic'", TextView.class);
    viewTvNextTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewIvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    target.rvSeeOption = Utils.findRequiredViewAsType(source, R.id.rv_see_option, "field 'rvSeeOption'", RecyclerView.class);
    // iv_finish has a click binding but no field on the activity, so it is kept only in
    // viewIvFinish.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    viewIvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the member, so the fields can still be cleared
    // after this.target is null.
    NewExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be released with the layout even if the activity
    // object lives on.
    target.ivRight = null;
    target.ivFault = null;
    target.llPanduan = null;
    target.rvLie = null;
    target.rvHang = null;
    target.rvCard = null;
    target.view = null;
    target.tvSubject = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvSelAnswer = null;
    target.tvTrueAnswer = null;
    target.tvTip = null;
    target.tvTips = null;
    target.tvLastTopic = null;
    target.tvNextTopic = null;
    target.tvSubmit = null;
    target.ivImage = null;
    target.rvOptions = null;
    target.rvSeeOption = null;

    // Each stored view has its listener removed and is then dropped, matching the 7 listeners
    // attached in the constructor.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvFault.setOnClickListener(null);
    viewIvFault = null;
    viewTvLastTopic.setOnClickListener(null);
    viewTvLastTopic = null;
    viewTvNextTopic.setOnClickListener(null);
    viewTvNextTopic = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewIvFinish.setOnClickListener(null);
    viewIvFinish = null;
  }
}
