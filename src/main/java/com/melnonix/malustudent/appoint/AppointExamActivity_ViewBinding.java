/*
 * Binds the activity's webView field to the WebView with id webView in a given view tree, and
 * clears it on unbind. The one-argument constructor searches the window's decor view. Unbind may
 * run only once; a second call throws.
 */
package com.melnonix.malustudent.appoint;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class AppointExamActivity_ViewBinding implements Unbinder {
  private AppointExamActivity target;

  public AppointExamActivity_ViewBinding(AppointExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointExamActivity_ViewBinding(AppointExamActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AppointExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
