/*
 * Connects UploadFragment to its inflated layout: the constructor looks up each required view by
 * id, casts it into the matching fragment field, and attaches a debouncing click listener that
 * forwards to onViewClicked for the next button and the five photo frames. The clickable views are
 * kept in fields so unbind can detach their listeners; unbind then clears every bound field and
 * may run only once.
 */
package com.melnonix.malustudent.signup.process.upload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class UploadFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards.
   */
  private UploadFragment target;

  /**
   * Each clickable view is held only so unbind can remove the listener set on it.
   */
  private View viewBtnNextStep;

  private View viewFraIdFront;

  private View viewFraIdBack;

  private View viewFraPersonal;

  private View viewFraStudentFront;

  private View viewFraStudentBack;

  public UploadFragment_ViewBinding(final UploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.textPromptInformation = Utils.findRequiredViewAsType(source, R.id.text_prompt_information, "field 'textPromptInformation'", TextView.class);
    target.imageIdFront = Utils.findRequiredViewAsType(source, R.id.image_id_front, "field 'imageIdFront'", ImageView.class);
    target.linearFront = Utils.findRequiredViewAsType(source, R.id.linear_front, "field 'linearFront'", LinearLayout.class);
    target.imageIdRear = Utils.findRequiredViewAsType(source, R.id.image_id_rear, "field 'imageIdRear'", ImageView.class);
    target.linearRear = Utils.findRequiredViewAsType(source, R.id.linear_rear, "field 'linearRear'", LinearLayout.class);
    target.imagePersonalPhoto = Utils.findRequiredViewAsType(source, R.id.image_personal_photo, "field 'imagePersonalPhoto'", ImageView.class);
    // The next button is looked up once and used both for the btnNextStep field and for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    viewBtnNextStep = view;
    // Taps are debounced, then passed to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearPersonal = Utils.findRequiredViewAsType(source, R.id.linear_personal, "field 'linearPersonal'", LinearLayout.class);
    target.imageStudentFront = Utils.findRequiredViewAsType(source, R.id.image_student_front, "field 'imageStudentFront'", ImageView.class);
    target.linearStudentFront = Utils.findRequiredViewAsType(source, R.id.linear_student_front, "field 'linearStudentFront'", LinearLayout.class);
    target.linearStudentBack = Utils.findRequiredViewAsType(source, R.id.linear_student_back, "field 'linearStudentBack'", LinearLayout.class);
    target.imageStudentBack = Utils.findRequiredViewAsType(source, R.id.image_student_back, "field 'imageStudentBack'", ImageView.class);
    // The photo frames have no fields of their own; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.fra_id_front, "method 'onViewClicked'");
    viewFraIdFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_id_back, "method 'onViewClicked'");
    viewFraIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_personal, "method 'onViewClicked'");
    viewFraPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_student_front, "method 'onViewClicked'");
    viewFraStudentFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_student_back, "method 'onViewClicked'");
    viewFraStudentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPromptInformation = null;
    target.imageIdFront = null;
    target.linearFront = null;
    target.imageIdRear = null;
    target.linearRear = null;
    target.imagePersonalPhoto = null;
    target.btnNextStep = null;
    target.linearPersonal = null;
    target.imageStudentFront = null;
    target.linearStudentFront = null;
    target.linearStudentBack = null;
    target.imageStudentBack = null;

    // Listeners are removed so these views no longer reference the fragment.
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewFraIdFront.setOnClickListener(null);
    viewFraIdFront = null;
    viewFraIdBack.setOnClickListener(null);
    viewFraIdBack = null;
    viewFraPersonal.setOnClickListener(null);
    viewFraPersonal = null;
    viewFraStudentFront.setOnClickListener(null);
    viewFraStudentFront = null;
    viewFraStudentBack.setOnClickListener(null);
    viewFraStudentBack = null;
  }
}
