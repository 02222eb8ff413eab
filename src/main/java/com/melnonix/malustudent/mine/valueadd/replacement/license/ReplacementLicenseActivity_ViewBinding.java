/*
 * Binds the six annotated views of ReplacementLicenseActivity from a root view and routes clicks
 * on the submit button and textModel to its onViewClicked. The constructor looks up each view by
 * id, failing if one is missing or of the wrong type, and keeps the two clickable views so unbind
 * can detach their listeners. unbind clears every bound field and listener and may run only once.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.license;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ReplacementLicenseActivity_ViewBinding implements Unbinder {
  private ReplacementLicenseActivity target;

  private View view7f0900ac;

  private View view7f0905c5;

  public ReplacementLicenseActivity_ViewBinding(ReplacementLicenseActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacementLicenseActivity_ViewBinding(final ReplacementLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.textChangeTo = Utils.findRequiredViewAsType(source, R.id.text_change_to, "field 'textChangeTo'", TextView.class);
    target.editDetailedDescription = Utils.findRequiredViewAsType(source, R.id.edit_detailed_description, "field 'editDetailedDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_application, "field 'btnSubmitApplication' and method 'onViewClicked'");
    target.btnSubmitApplication = Utils.castView(view, R.id.btn_submit_application, "field 'btnSubmitApplication'", Button.class);
    view7f0900ac = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_model, "field 'textModel' and method 'onViewClicked'");
    target.textModel = Utils.castView(view, R.id.text_model, "field 'textModel'", TextView.class);
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textCarMpdel = Utils.findRequiredViewAsType(source, R.id.text_car_mpdel, "field 'textCarMpdel'", TextView.class);
    target.textInstructions = Utils.findRequiredViewAsType(source, R.id.text_instructions, "field 'textInstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplacementLicenseActivity target = this.target;
    // A second unbind finds target already cleared and throws, since the fields and views have
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textChangeTo = null;
    target.editDetailedDescription = null;
    target.btnSubmitApplication = null;
    target.textModel = null;
    target.textCarMpdel = null;
    target.textInstructions = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
  }
}
