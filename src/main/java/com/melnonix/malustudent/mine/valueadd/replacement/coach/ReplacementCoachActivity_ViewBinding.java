/*
 * Connects ReplacementCoachActivity to its layout. The constructor finds each required view and
 * fills the activity's fields. It gives the submit button and the two selectable rows listeners
 * that forward to onViewClicked, and unbind clears all of it. Views without a click handler are
 * looked up and cast in one step. Clickable views are found first, so the same view can also be
 * kept for unbinding.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.coach;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ReplacementCoachActivity_ViewBinding implements Unbinder {
  private ReplacementCoachActivity target;

  private View submitClickView;
  private View coachClickView;
  private View subjectClickView;

  public ReplacementCoachActivity_ViewBinding(ReplacementCoachActivity target) {
    // Searching the decor view requires the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacementCoachActivity_ViewBinding(ReplacementCoachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.editDetailedDescription = Utils.findRequiredViewAsType(source, R.id.edit_detailed_description, "field 'editDetailedDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_application, "field 'btnSubmitApplication' and method 'onViewClicked'");
    target.btnSubmitApplication = Utils.castView(view, R.id.btn_submit_application, "field 'btnSubmitApplication'", Button.class);
    submitClickView = view;
    // Debounced so rapid repeat taps are dropped before they reach onViewClicked, which keeps a
    // quick double tap from sending the application twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_replacement_coach, "field 'relReplacementCoach' and method 'onViewClicked'");
    target.relReplacementCoach = Utils.castView(view, R.id.rel_replacement_coach, "field 'relReplacementCoach'", RelativeLayout.class);
    coachClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These text views have no listeners, so unlike the clickable views they are not kept in
    // fields of this class.
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.chooseCoachTv = Utils.findRequiredViewAsType(source, R.id.choose_coach_tv, "field 'chooseCoachTv'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_select_subject, "field 'relSelectSubject' and method 'onViewClicked'");
    target.relSelectSubject = Utils.castView(view, R.id.rel_select_subject, "field 'relSelectSubject'", RelativeLayout.class);
    subjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the view is bound here; the activity sets its layout manager and adapter later in
    // initView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplacementCoachActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDetailedDescription = null;
    target.btnSubmitApplication = null;
    target.relReplacementCoach = null;
    target.textCoachName = null;
    target.chooseCoachTv = null;
    target.textSubject = null;
    target.relSelectSubject = null;
    target.recyclerView = null;

    // Only the three clickable views had listeners, so only they need detaching.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    coachClickView.setOnClickListener(null);
    coachClickView = null;
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
  }
}
