/*
 * Butter Knife view binding for ContractPreviewActivity. The constructor finds the progress bar,
 * PDF pager, root layout and confirm button in the given view tree, stores them in the activity's
 * fields and wires the button to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener, and may run only once.
 */
package com.melnonix.malustudent.signup.process.contract;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class ContractPreviewActivity_ViewBinding implements Unbinder {
  private ContractPreviewActivity target;

  /**
   * Kept only so unbind can detach the click listener from the confirm button.
   */
  private View view7f090593;

  @UiThread
  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target) {
    // Binds against the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPreviewActivity_ViewBinding(final ContractPreviewActivity target, View source) {
    this.target = target;

    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    View view;
    // A single lookup serves both the field and the click handler, so the same view gets the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.text_determine, "field 'textDetermine' and method 'onViewClicked'");
    target.textDetermine = Utils.castView(view, R.id.text_determine, "field 'textDetermine'", RoundTextView.class);
    view7f090593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPreviewActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbBar = null;
    target.pdfViewPager = null;
    target.remotePdfRoot = null;
    target.textDetermine = null;

    view7f090593.setOnClickListener(null);
    view7f090593 = null;
  }
}
