/*
 * Connects CoachFragment's view fields to the views of its inflated layout and sends pay-button
 * clicks to onViewClicked. The constructor looks up each required view by id and fails if a view
 * is missing or has the wrong type. unbind later clears those fields and the click listener, so
 * the fragment stops referencing the views. Each instance binds one target and can be unbound
 * once.
 */
package com.melnonix.malustudent.practice.examroom.coach;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class CoachFragment_ViewBinding implements Unbinder {
  private CoachFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btnGotoPayView;

  public CoachFragment_ViewBinding(final CoachFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not a TextView; the quoted text names the field in that error.
    target.textNameCoach = Utils.findRequiredViewAsType(source, R.id.text_name_coach, "field 'textNameCoach'", TextView.class);
    target.textChineseYuanCoach = Utils.findRequiredViewAsType(source, R.id.text_chinese_yuan_coach, "field 'textChineseYuanCoach'", TextView.class);
    target.textTimeCoach = Utils.findRequiredViewAsType(source, R.id.text_time_coach, "field 'textTimeCoach'", TextView.class);
    target.textAddressInfoCoach = Utils.findRequiredViewAsType(source, R.id.text_address_info_coach, "field 'textAddressInfoCoach'", TextView.class);
    target.textAddressDistanceCoach = Utils.findRequiredViewAsType(source, R.id.text_address_distance_coach, "field 'textAddressDistanceCoach'", TextView.class);
    // The button is first found as a plain View, so the same object can receive the listener and
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_goto_pay, "field 'btnGotoPay' and method 'onViewClicked'");
    target.btnGotoPay = Utils.castView(view, R.id.btn_goto_pay, "field 'btnGotoPay'", Button.class);
    btnGotoPayView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoachFragment target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNameCoach = null;
    target.textChineseYuanCoach = null;
    target.textTimeCoach = null;
    target.textAddressInfoCoach = null;
    target.textAddressDistanceCoach = null;
    target.btnGotoPay = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    btnGotoPayView.setOnClickListener(null);
    btnGotoPayView = null;
  }
}
