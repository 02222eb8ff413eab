/*
 * Binds the WebView and title TextView of a DuoLunWebViewActivity to its mWebView and tvTitle
 * fields and sends back-button clicks to onViewClicked(). unbind() reverses this and throws
 * IllegalStateException if repeated.
 */
package com.melnonix.malustudent.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class DuoLunWebViewActivity_ViewBinding implements Unbinder {
  private DuoLunWebViewActivity target;

  private View ivBackClickedView;

  public DuoLunWebViewActivity_ViewBinding(DuoLunWebViewActivity target) {
    // Must run after setContentView, because the ids are looked up under the window's decor view
    // and a missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  public DuoLunWebViewActivity_ViewBinding(final DuoLunWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DuoLunWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvTitle = null;

    // Detaching the listener drops the anonymous class that holds target, so the back button no
    // longer refers to the activity.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
  }
}
