/*
 * Binds the views of SubjectFourActivity's layout to the activity's fields, and sends clicks on
 * nine of those views to its one onViewClicked handler; unbind undoes both. The constructor finds
 * each view by id under a root view and casts it to the field's type. For each clickable view it
 * also keeps a private reference so the listener can be removed later. unbind may run only once
 * after construction: it clears the activity's fields first, then detaches every listener it set.
 */
package com.melnonix.malustudent.subject.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectFourActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private SubjectFourActivity target;

  /**
   * This field and the eight below each hold one clickable view whose listener this binding
   * installed. They are kept only so unbind can remove that listener without looking the view up
   * again.
   */
  private View view7f090168;

  private View view7f090169;

  private View view7f09023b;

  private View view7f090237;

  private View view7f090236;

  private View view7f090229;

  private View view7f090485;

  private View view7f09022b;

  private View view7f09023e;

  /**
   * Searches from the window's decor view, so every bound id must already exist in the activity's
   * content view when this runs, which is normally after setContentView.
   */
  public SubjectFourActivity_ViewBinding(SubjectFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The first id that is missing or of the wrong type stops binding
   * with an exception, and every later field stays unset.
   */
  public SubjectFourActivity_ViewBinding(final SubjectFourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source, with
    // the field and method description in the message. castView then checks that the view has the
    // expected type.
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    view7f090168 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches the activity once. All clickable views call the same
    // onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here up to the next clickable one are only assigned to fields. They get no
    // listener, so no private reference is kept for them.
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    // Bound as a plain View, so no type check is made for this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imageVipBank = Utils.findRequiredViewAsType(source, R.id.image_vip_bank, "field 'imageVipBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_vip_bank, "field 'linearVipBank' and method 'onViewClicked'");
    target.linearVipBank = Utils.castView(view, R.id.linear_vip_bank, "field 'linearVipBank'", LinearLayout.class);
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_special_exercises, "field 'linearSpecialExercises' and method 'onViewClicked'");
    target.linearSpecialExercises = Utils.castView(view, R.id.linear_special_exercises, "field 'linearSpecialExercises'", LinearLayout.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sequential_practice, "field 'linearSequentialPractice' and method 'onViewClicked'");
    target.linearSequentialPractice = Utils.castView(view, R.id.linear_sequential_practice, "field 'linearSequentialPractice'", LinearLayout.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_chapter, "field 'linearChapter' and method 'onViewClicked'");
    target.linearChapter = Utils.castView(view, R.id.linear_chapter, "field 'linearChapter'", LinearLayout.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_mock_exam, "field 'relMockExam' and method 'onViewClicked'");
    target.relMockExam = Utils.castView(view, R.id.rel_mock_exam, "field 'relMockExam'", RelativeLayout.class);
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_collection, "field 'linearCollection' and method 'onViewClicked'");
    target.linearCollection = Utils.castView(view, R.id.linear_collection, "field 'linearCollection'", LinearLayout.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wrong_questions, "field 'linearWrongQuestions' and method 'onViewClicked'");
    target.linearWrongQuestions = Utils.castView(view, R.id.linear_wrong_questions, "field 'linearWrongQuestions'", LinearLayout.class);
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four bindings only set fields, so unbind clears them on the activity and has no
    // listener to remove.
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.linearCommentArea = Utils.findRequiredViewAsType(source, R.id.linear_comment_area, "field 'linearCommentArea'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubjectFourActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above still holds if a later step throws.
    this.target = null;

    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.linearTop = null;
    target.view = null;
    target.imageVipBank = null;
    target.linearVipBank = null;
    target.linearSpecialExercises = null;
    target.linearSequentialPractice = null;
    target.linearChapter = null;
    target.relMockExam = null;
    target.linearCollection = null;
    target.linearWrongQuestions = null;
    target.recyclerComment = null;
    target.linearCommentArea = null;
    target.nestedScrollView = null;
    target.refreshLayout = null;

    // Removing each listener drops the listener's captured reference to the activity, so these
    // views no longer keep it reachable after unbinding.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
  }
}
