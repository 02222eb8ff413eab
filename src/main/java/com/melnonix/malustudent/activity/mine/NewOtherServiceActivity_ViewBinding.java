/*
 * Wires NewOtherServiceActivity to its layout: the constructor finds 23 views for the activity's
 * fields and attaches a debounced click listener to 14 views. All 14 listeners forward the clicked
 * view to the single onViewClicked(View), so the activity tells them apart by id. Each clickable
 * view is also kept in a private field here, because unbind needs it to detach the listener. The
 * constructor must run after the layout is in source, or the required lookups throw.
 */
package com.melnonix.malustudent.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

/**
 * Binds the other-services form.
 */
public class NewOtherServiceActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind uses that to detect a repeated call.
   */
  private NewOtherServiceActivity target;

  /**
   * Holds the view found for tv_right so unbind can remove its click listener; the other private
   * View fields below play the same part for their ids.
   */
  private View tvRightView;

  /**
   * iv_back has no activity field, so this is the only reference to it that the binding keeps.
   */
  private View ivBackView;

  private View tvGhjzView;

  private View tvGhjlView;

  private View tvBltxView;

  private View tvLicenseTypeView;

  private View tvClassTypeView;

  private View tvSchoolAreaView;

  private View tvSchoolView;

  private View tvSelLicenseTypeView;

  private View tvSelMealTypeView;

  private View tvTeacherNameTwoView;

  private View tvTeacherNameThreeView;

  private View tvSelTeacherView;

  public NewOtherServiceActivity_ViewBinding(NewOtherServiceActivity target) {
    // Uses the window's decor view as the root, so every view of the activity's inflated layout is
    // reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  public NewOtherServiceActivity_ViewBinding(final NewOtherServiceActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description names both, so a
    // missing tv_right gives an error mentioning the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView throws when the found view is not a TextView.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; passing it on lets onViewClicked branch on its id.
        target.onViewClicked(p0);
      }
    });
    // This is a plain View lookup, with no cast and no listener.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_ghjl, "field 'tvGhjl' and method 'onViewClicked'");
    target.tvGhjl = Utils.castView(view, R.id.tv_ghjl, "field 'tvGhjl'", TextView.class);
    tvGhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ghjz, "field 'tvGhjz' and method 'onViewClicked'");
    target.tvGhjz = Utils.castView(view, R.id.tv_ghjz, "field 'tvGhjz'", TextView.class);
    tvGhjzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bltx, "field 'tvBltx' and method 'onViewClicked'");
    target.tvBltx = Utils.castView(view, R.id.tv_bltx, "field 'tvBltx'", TextView.class);
    tvBltxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three layouts and three edit fields are only looked up and get no listeners, so unbind
    // just nulls them.
    target.llJzlx = Utils.findRequiredViewAsType(source, R.id.ll_jzlx, "field 'llJzlx'", LinearLayout.class);
    target.llGhjl = Utils.findRequiredViewAsType(source, R.id.ll_ghjl, "field 'llGhjl'", LinearLayout.class);
    target.llBltx = Utils.findRequiredViewAsType(source, R.id.ll_bltx, "field 'llBltx'", LinearLayout.class);
    target.etLicenseContent = Utils.findRequiredViewAsType(source, R.id.et_license_content, "field 'etLicenseContent'", EditText.class);
    target.etTeacherContent = Utils.findRequiredViewAsType(source, R.id.et_teacher_content, "field 'etTeacherContent'", EditText.class);
    target.etExitContent = Utils.findRequiredViewAsType(source, R.id.et_exit_content, "field 'etExitContent'", EditText.class);
    // Binding order has no effect, since each lookup stands on its own; this view is bound out of
    // declaration order without consequence.
    view = Utils.findRequiredView(source, R.id.tv_school_area, "field 'tvSchoolArea' and method 'onViewClicked'");
    target.tvSchoolArea = Utils.castView(view, R.id.tv_school_area, "field 'tvSchoolArea'", TextView.class);
    tvSchoolAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_license_type, "field 'tvLicenseType' and method 'onViewClicked'");
    target.tvLicenseType = Utils.castView(view, R.id.tv_license_type, "field 'tvLicenseType'", TextView.class);
    tvLicenseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType' and method 'onViewClicked'");
    target.tvClassType = Utils.castView(view, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    tvClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_meal_type, "field 'tvSelMealType' and method 'onViewClicked'");
    target.tvSelMealType = Utils.castView(view, R.id.tv_sel_meal_type, "field 'tvSelMealType'", TextView.class);
    tvSelMealTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_license_type, "field 'tvSelLicenseType' and method 'onViewClicked'");
    target.tvSelLicenseType = Utils.castView(view, R.id.tv_sel_license_type, "field 'tvSelLicenseType'", TextView.class);
    tvSelLicenseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_kme, tv_kms and tv_ghjl_hint are display-only: they get typed lookups with no click
    // routing.
    target.tvKme = Utils.findRequiredViewAsType(source, R.id.tv_kme, "field 'tvKme'", TextView.class);
    target.tvKms = Utils.findRequiredViewAsType(source, R.id.tv_kms, "field 'tvKms'", TextView.class);
    target.tvGhjlHint = Utils.findRequiredViewAsType(source, R.id.tv_ghjl_hint, "field 'tvGhjlHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher_name_two, "field 'tvTeacherNameTwo' and method 'onViewClicked'");
    target.tvTeacherNameTwo = Utils.castView(view, R.id.tv_teacher_name_two, "field 'tvTeacherNameTwo'", TextView.class);
    tvTeacherNameTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_name_three, "field 'tvTeacherNameThree' and method 'onViewClicked'");
    target.tvTeacherNameThree = Utils.castView(view, R.id.tv_teacher_name_three, "field 'tvTeacherNameThree'", TextView.class);
    tvTeacherNameThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_teacher, "field 'tvSelTeacher' and method 'onViewClicked'");
    target.tvSelTeacher = Utils.castView(view, R.id.tv_sel_teacher, "field 'tvSelTeacher'", TextView.class);
    tvSelTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click is bound for iv_back, so the description string names just the method.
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
    NewOtherServiceActivity target = this.target;
    // A second unbind is thrown out here, because the first one sets target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 fields set in the constructor are nulled, so the activity keeps no view references
    // after unbinding.
    target.tvRight = null;
    target.view = null;
    target.tvGhjl = null;
    target.tvGhjz = null;
    target.tvBltx = null;
    target.llJzlx = null;
    target.llGhjl = null;
    target.llBltx = null;
    target.etLicenseContent = null;
    target.etTeacherContent = null;
    target.etExitContent = null;
    target.tvSchoolArea = null;
    target.tvLicenseType = null;
    target.tvClassType = null;
    target.tvSelMealType = null;
    target.tvSelLicenseType = null;
    target.tvKme = null;
    target.tvKms = null;
    target.tvGhjlHint = null;
    target.tvTeacherNameTwo = null;
    target.tvTeacherNameThree = null;
    target.tvSelTeacher = null;
    target.tvSchool = null;

    // Each of the 14 kept views gets a null listener before its field is dropped; the order
    // differs from binding order, but every view is covered.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGhjzView.setOnClickListener(null);
    tvGhjzView = null;
    tvGhjlView.setOnClickListener(null);
    tvGhjlView = null;
    tvBltxView.setOnClickListener(null);
    tvBltxView = null;
    tvLicenseTypeView.setOnClickListener(null);
    tvLicenseTypeView = null;
    tvClassTypeView.setOnClickListener(null);
    tvClassTypeView = null;
    tvSchoolAreaView.setOnClickListener(null);
    tvSchoolAreaView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvSelLicenseTypeView.setOnClickListener(null);
    tvSelLicenseTypeView = null;
    tvSelMealTypeView.setOnClickListener(null);
    tvSelMealTypeView = null;
    tvTeacherNameTwoView.setOnClickListener(null);
    tvTeacherNameTwoView = null;
    tvTeacherNameThreeView.setOnClickListener(null);
    tvTeacherNameThreeView = null;
    tvSelTeacherView.setOnClickListener(null);
    tvSelTeacherView = null;
  }
}
