/*
 * Connects ComplaintActivity's annotated fields to the views in its layout and sends clicks on the
 * submit button, instructions text and coach row to onViewClicked. Each lookup fails with a
 * message naming the field when the id is missing or the view has another type. The three
 * clickable views are kept in the view fields so unbind can detach their listeners. unbind clears
 * everything and throws IllegalStateException on a second call.
 */
package com.melnonix.malustudent.mine.customer.complaint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View view2131296428;

  private View view2131297466;

  private View view2131297669;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Without a separate root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when this id is absent or of another
    // type.
    target.editDetailedDescription = Utils.findRequiredViewAsType(source, R.id.edit_detailed_description, "field 'editDetailedDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_application, "field 'btnSubmitApplication' and method 'onViewClicked'");
    target.btnSubmitApplication = Utils.castView(view, R.id.btn_submit_application, "field 'btnSubmitApplication'", Button.class);
    // Kept so unbind can remove the submit button's listener.
    view2131296428 = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_complaints_instructions, "field 'textComplaintsInstructions' and method 'onViewClicked'");
    target.textComplaintsInstructions = Utils.castView(view, R.id.text_complaints_instructions, "field 'textComplaintsInstructions'", TextView.class);
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and group get no listener here; ComplaintActivity sets the group's
    // checked-change listener itself in initView.
    target.radioSchool = Utils.findRequiredViewAsType(source, R.id.radio_school, "field 'radioSchool'", RadioButton.class);
    target.radioCoach = Utils.findRequiredViewAsType(source, R.id.radio_coach, "field 'radioCoach'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_coach, "field 'rlCoach' and method 'onViewClicked'");
    target.rlCoach = Utils.castView(view, R.id.rl_coach, "field 'rlCoach'", RelativeLayout.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCoach has no listener; selCoach writes the picked coach's name into it.
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // Guards against a second unbind; target is nulled next, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDetailedDescription = null;
    target.btnSubmitApplication = null;
    target.textComplaintsInstructions = null;
    target.radioSchool = null;
    target.radioCoach = null;
    target.radioGroup = null;
    target.rlCoach = null;
    target.tvCoach = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
  }
}
