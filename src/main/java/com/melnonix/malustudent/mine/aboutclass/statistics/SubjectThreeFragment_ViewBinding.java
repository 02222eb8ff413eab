/*
 * Connects the progress ring, the image and the four text views of the shared subject layout to
 * the subject-three fragment's fields, and later clears them.
 */
package com.melnonix.malustudent.mine.aboutclass.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.view.CircularProgressView;

public class SubjectThreeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private SubjectThreeFragment target;

  @UiThread
  public SubjectThreeFragment_ViewBinding(SubjectThreeFragment target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing or its view has a different type, naming the quoted
    // field in the message.
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", CircularProgressView.class);
    target.textStatistics = Utils.findRequiredViewAsType(source, R.id.text_statistics, "field 'textStatistics'", TextView.class);
    target.imageSta = Utils.findRequiredViewAsType(source, R.id.image_sta, "field 'imageSta'", ImageView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.textAboutLessons = Utils.findRequiredViewAsType(source, R.id.text_about_lessons, "field 'textAboutLessons'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectThreeFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree.
    target.progressCircular = null;
    target.textStatistics = null;
    target.imageSta = null;
    target.textSubject = null;
    target.textTotal = null;
    target.textAboutLessons = null;
  }
}
