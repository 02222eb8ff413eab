/*
 * Connects the details screen's fields to the views in its layout and routes the floating button's
 * clicks to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. unbind later nulls every field and detaches the listener. The constructor must
 * therefore run first, and unbind may run only once.
 */
package com.melnonix.malustudent.home.preferred.classs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.view.DragFloatActionButton;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  private ClassDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f090124;

  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    // Without an explicit root view, every lookup runs against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textSchool = Utils.findRequiredViewAsType(source, R.id.text_school, "field 'textSchool'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textIntroductionInfo = Utils.findRequiredViewAsType(source, R.id.text_introduction_info, "field 'textIntroductionInfo'", TextView.class);
    target.textClassHours = Utils.findRequiredViewAsType(source, R.id.text_class_hours, "field 'textClassHours'", TextView.class);
    target.textAge = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'textAge'", TextView.class);
    target.textTrainingTime = Utils.findRequiredViewAsType(source, R.id.text_training_time, "field 'textTrainingTime'", TextView.class);
    target.textDriverLicenseType = Utils.findRequiredViewAsType(source, R.id.text_driver_license_type, "field 'textDriverLicenseType'", TextView.class);
    target.textSpecialService = Utils.findRequiredViewAsType(source, R.id.text_special_service, "field 'textSpecialService'", TextView.class);
    target.imagePosterDetails = Utils.findRequiredViewAsType(source, R.id.image_poster_details, "field 'imagePosterDetails'", ImageView.class);
    // The float button is looked up once as a plain View, so the same instance serves both the
    // field cast and the listener.
    view = Utils.findRequiredView(source, R.id.drag_float, "field 'dragFloat' and method 'onViewClicked'");
    target.dragFloat = Utils.castView(view, R.id.drag_float, "field 'dragFloat'", DragFloatActionButton.class);
    view7f090124 = view;
    // ButterKnife's debouncing listener drops rapid repeated taps instead of calling onViewClicked
    // for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClassDetailsActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textSchool = null;
    target.textPrice = null;
    target.textIntroductionInfo = null;
    target.textClassHours = null;
    target.textAge = null;
    target.textTrainingTime = null;
    target.textDriverLicenseType = null;
    target.textSpecialService = null;
    target.imagePosterDetails = null;
    target.dragFloat = null;

    view7f090124.setOnClickListener(null);
    view7f090124 = null;
  }
}
