/*
 * A ButterKnife Unbinder for ScoreInquiryActivity. The four subject tabs are both bound fields and
 * click targets, so each is found once, cast to TextView, stored on the activity and kept here for
 * its listener. The title, grade and exam-time views are bound as fields only, and the back view
 * gets a click listener only. Every click listener is debounced and forwards to onViewClicked,
 * which decides by view id. unbind nulls the activity's fields and removes the listeners, and a
 * second call throws.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ScoreInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a repeated unbind detectable.
   */
  private ScoreInquiryActivity target;
  /**
   * These views carry click listeners, so they are kept for unbind to detach.
   */
  private View ivBackView;
  private View tvSubject1View;
  private View tvSubject2View;
  private View tvSubject3View;
  private View tvSubject4View;

  public ScoreInquiryActivity_ViewBinding(ScoreInquiryActivity target) {
    // Relies on the content view already being set, since the lookup searches the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreInquiryActivity_ViewBinding(final ScoreInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.tv_subject1, "field 'tvSubject1' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a TextView.
    target.tvSubject1 = Utils.castView(view, R.id.tv_subject1, "field 'tvSubject1'", TextView.class);
    tvSubject1View = view;
    // Debounced, so a rapid double tap on a tab does not send two grade requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject2, "field 'tvSubject2' and method 'onViewClicked'");
    target.tvSubject2 = Utils.castView(view, R.id.tv_subject2, "field 'tvSubject2'", TextView.class);
    tvSubject2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject3, "field 'tvSubject3' and method 'onViewClicked'");
    target.tvSubject3 = Utils.castView(view, R.id.tv_subject3, "field 'tvSubject3'", TextView.class);
    tvSubject3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject4, "field 'tvSubject4' and method 'onViewClicked'");
    target.tvSubject4 = Utils.castView(view, R.id.tv_subject4, "field 'tvSubject4'", TextView.class);
    tvSubject4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in a single step because they take no click
    // listener.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    // The back view has no matching field, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreInquiryActivity target = this.target;
    // Throws on a repeated unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubject1 = null;
    target.tvSubject2 = null;
    target.tvSubject3 = null;
    target.tvSubject4 = null;
    target.tvGrade = null;
    target.tvExamTime = null;

    // Each listener is removed before its reference is dropped, so no view keeps pointing at the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubject1View.setOnClickListener(null);
    tvSubject1View = null;
    tvSubject2View.setOnClickListener(null);
    tvSubject2View = null;
    tvSubject3View.setOnClickListener(null);
    tvSubject3View = null;
    tvSubject4View.setOnClickListener(null);
    tvSubject4View = null;
  }
}
