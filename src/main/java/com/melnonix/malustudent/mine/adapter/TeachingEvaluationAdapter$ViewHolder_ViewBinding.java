/*
 * Connects a TeachingEvaluationAdapter row holder to its single text view. The constructor finds
 * text_reward in the row view and stores it on the holder, and unbind clears it. A missing view
 * makes the required lookup fail, and a second unbind throws.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class TeachingEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {

  private TeachingEvaluationAdapter.ViewHolder target;

  @UiThread
  public TeachingEvaluationAdapter$ViewHolder_ViewBinding(
      TeachingEvaluationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textReward = Utils.findRequiredViewAsType(source, R.id.text_reward, "field 'textReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingEvaluationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textReward = null;
  }
}
