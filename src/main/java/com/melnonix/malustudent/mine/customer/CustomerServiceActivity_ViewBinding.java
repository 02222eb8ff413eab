/*
 * Connects CustomerServiceActivity's annotated fields to views in the layout and sends clicks on
 * the three rows to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. It keeps the clickable rows in the view fields so unbind can later detach their
 * listeners. unbind clears the activity's fields and the listeners and can run only once; a second
 * call throws IllegalStateException.
 */
package com.melnonix.malustudent.mine.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View view2131297406;

  private View view2131297417;

  private View view2131297398;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // With only an activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field when the id is missing from the layout or
    // the view has another type.
    target.textHotline = Utils.findRequiredViewAsType(source, R.id.text_hotline, "field 'textHotline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_hotline, "field 'relHotline' and method 'onViewClicked'");
    target.relHotline = Utils.castView(view, R.id.rel_hotline, "field 'relHotline'", RelativeLayout.class);
    // The row is kept so unbind can remove its listener.
    view2131297406 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeats.
    // They then reach onViewClicked with the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textOnlineConsultation = Utils.findRequiredViewAsType(source, R.id.text_online_consultation, "field 'textOnlineConsultation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_online_consultation, "field 'relOnlineConsultation' and method 'onViewClicked'");
    target.relOnlineConsultation = Utils.castView(view, R.id.rel_online_consultation, "field 'relOnlineConsultation'", RelativeLayout.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textComplaints = Utils.findRequiredViewAsType(source, R.id.text_complaints, "field 'textComplaints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_complaints, "field 'relComplaints' and method 'onViewClicked'");
    target.relComplaints = Utils.castView(view, R.id.rel_complaints, "field 'relComplaints'", RelativeLayout.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHotline = null;
    target.relHotline = null;
    target.textOnlineConsultation = null;
    target.relOnlineConsultation = null;
    target.textComplaints = null;
    target.relComplaints = null;

    // Listeners are removed so the rows no longer hold references to the activity.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
  }
}
