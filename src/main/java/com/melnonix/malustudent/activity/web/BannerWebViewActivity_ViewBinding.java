/*
 * Binds the title TextView and WebView of a BannerWebViewActivity and sends back-button clicks to
 * its onViewClicked(). unbind() nulls both fields and removes the listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.melnonix.malustudent.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class BannerWebViewActivity_ViewBinding implements Unbinder {
  private BannerWebViewActivity target;

  private View ivBackClickedView;

  public BannerWebViewActivity_ViewBinding(BannerWebViewActivity target) {
    // A decor-view lookup requires the content view to be set first; otherwise the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public BannerWebViewActivity_ViewBinding(final BannerWebViewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickedView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posted after an
    // accepted click has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BannerWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webview = null;

    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
  }
}
