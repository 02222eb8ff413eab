/*
 * Binds GroupInfoActivity's six annotated view fields to views under a root view, and routes
 * clicks on four views to onViewClicked, which picks the action by view id. The four are the
 * return image, the view-all text, the delete-and-exit text and the group-name row. The group-name
 * row has no field and is looked up only for its listener. unbind clears the fields, detaches
 * every listener and throws if it is called a second time.
 */
package com.melnonix.malustudent.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  /**
   * Each of these four view fields holds a clickable view only so that unbind can detach its
   * listener later.
   */
  private View imageReturnView;

  private View tvLookAllView;

  private View llDelExitView;

  private View llGroupNameView;

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textInfo and rv are bound without a listener, since onViewClicked is not tied to them.
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'onViewClicked'");
    target.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    tvLookAllView = view;
    // Like every other listener here, this sends the click to the shared onViewClicked, which
    // chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_del_exit, "field 'llDelExit' and method 'onViewClicked'");
    // castView fails if the view in the layout is not a TextView.
    target.llDelExit = Utils.castView(view, R.id.ll_del_exit, "field 'llDelExit'", TextView.class);
    llDelExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.ll_group_name, "method 'onViewClicked'");
    llGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing a binding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textInfo = null;
    target.rv = null;
    target.tvLookAll = null;
    target.tvGroupName = null;
    target.llDelExit = null;

    // Removing each listener stops later clicks from reaching the activity once it is unbound.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    tvLookAllView.setOnClickListener(null);
    tvLookAllView = null;
    llDelExitView.setOnClickListener(null);
    llDelExitView = null;
    llGroupNameView.setOnClickListener(null);
    llGroupNameView = null;
  }
}
