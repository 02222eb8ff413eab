/*
 * Connects CommentCoachActivity's view fields to its layout and routes clicks on the submit text,
 * the anonymity toggle and the back icon to the activity's onViewClicked(View). Every click passes
 * the tapped view, so the activity tells the three apart by id. The constructor stores each
 * looked-up view on the target and keeps the three clickable views here, and unbind clears the
 * fields and removes those listeners. Unbinding twice throws IllegalStateException.
 */
package com.melnonix.malustudent.activity.study;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class CommentCoachActivity_ViewBinding implements Unbinder {
  private CommentCoachActivity target;

  /**
   * Holds the submit text view so unbind can detach its listener.
   */
  private View view2131297974;

  /**
   * Holds the anonymity toggle view so unbind can detach its listener.
   */
  private View view2131297680;

  /**
   * Holds the back icon, which is only a click target and not a field on the activity.
   */
  private View view2131296696;

  public CommentCoachActivity_ViewBinding(CommentCoachActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommentCoachActivity_ViewBinding(final CommentCoachActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Butterknife throws with this description if the id is missing, naming both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivCoachHeader = Utils.findRequiredViewAsType(source, R.id.iv_coach_header, "field 'ivCoachHeader'", ImageView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", RatingBar.class);
    target.tvCoachScore = Utils.findRequiredViewAsType(source, R.id.tv_coach_score, "field 'tvCoachScore'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_anonymity, "field 'tvAnonymity' and method 'onViewClicked'");
    target.tvAnonymity = Utils.castView(view, R.id.tv_anonymity, "field 'tvAnonymity'", TextView.class);
    view2131297680 = view;
    // Butterknife's debouncing listener drops a further click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBarServe = Utils.findRequiredViewAsType(source, R.id.seekBar_serve, "field 'seekBarServe'", RatingBar.class);
    target.tvCoachServeScore = Utils.findRequiredViewAsType(source, R.id.tv_coach_serve_score, "field 'tvCoachServeScore'", TextView.class);
    target.seekBarTeacher = Utils.findRequiredViewAsType(source, R.id.seekBar_teacher, "field 'seekBarTeacher'", RatingBar.class);
    target.tvCoachTeacherScore = Utils.findRequiredViewAsType(source, R.id.tv_coach_teacher_score, "field 'tvCoachTeacherScore'", TextView.class);
    target.seekBarCar = Utils.findRequiredViewAsType(source, R.id.seekBar_car, "field 'seekBarCar'", RatingBar.class);
    target.tvCoachCarScore = Utils.findRequiredViewAsType(source, R.id.tv_coach_car_score, "field 'tvCoachCarScore'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRecyclerView'", RecyclerView.class);
    target.seekBarSchool = Utils.findRequiredViewAsType(source, R.id.seekBar_school, "field 'seekBarSchool'", RatingBar.class);
    target.tvSchoolScore = Utils.findRequiredViewAsType(source, R.id.tv_school_score, "field 'tvSchoolScore'", TextView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    // Bound only for its click, so nothing is stored on the activity for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentCoachActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivCoachHeader = null;
    target.tvCoachName = null;
    target.seekBar = null;
    target.tvCoachScore = null;
    target.etContent = null;
    target.tvAnonymity = null;
    target.seekBarServe = null;
    target.tvCoachServeScore = null;
    target.seekBarTeacher = null;
    target.tvCoachTeacherScore = null;
    target.seekBarCar = null;
    target.tvCoachCarScore = null;
    target.mRecyclerView = null;
    target.seekBarSchool = null;
    target.tvSchoolScore = null;
    target.llSchool = null;

    // Detaches all three listeners so the views no longer reach the activity through the anonymous
    // handlers.
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
