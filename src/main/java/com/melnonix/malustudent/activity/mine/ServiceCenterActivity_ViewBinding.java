/*
 * Connects ServiceCenterActivity's fields and click handler to its layout. The constructor puts
 * the title TextView and the WebView into the activity's fields and attaches a debouncing click
 * listener to six views, all forwarding to onViewClicked. Each clickable view is kept in its own
 * field so that unbind can detach its listener later. unbind clears the activity's fields and
 * every listener and works only once; a second call throws IllegalStateException.
 */
package com.melnonix.malustudent.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  private View view7f0901b8;

  private View view7f090273;

  private View view7f0902af;

  private View view7f0902a0;

  private View view7f090288;

  private View view7f0906a2;

  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    // This form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901b8 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kfdh, "method 'onViewClicked'");
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxkf, "method 'onViewClicked'");
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tsjy, "method 'onViewClicked'");
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qtfw, "method 'onViewClicked'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qtwt, "method 'onViewClicked'");
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webview = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
  }
}
