/*
 * Binds AllCommentActivity's summary text views, rating bar, label container, comment list and
 * refresh layout to the layout by id. It routes the back button to the activity's onViewClicked(),
 * which takes no view. unbind() nulls those fields and detaches the back listener. It may run only
 * once, because a second call finds target null and throws.
 */
package com.melnonix.malustudent.activity.home;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.commonadapter.viewgroup.widget.FlowViewGroup;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  private View view2131296361;

  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    // Searches the whole window's decor view, so each required id must exist there or binding
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", RatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvFwxj = Utils.findRequiredViewAsType(source, R.id.tv_fwxj, "field 'tvFwxj'", TextView.class);
    target.tvJxlj = Utils.findRequiredViewAsType(source, R.id.tv_jxlj, "field 'tvJxlj'", TextView.class);
    target.tvCkxj = Utils.findRequiredViewAsType(source, R.id.tv_ckxj, "field 'tvCkxj'", TextView.class);
    target.fgLabel = Utils.findRequiredViewAsType(source, R.id.fg_label, "field 'fgLabel'", FlowViewGroup.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296361 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // on back does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.seekBar = null;
    target.tvGrade = null;
    target.tvFwxj = null;
    target.tvJxlj = null;
    target.tvCkxj = null;
    target.fgLabel = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvName = null;

    // The listener is cleared before the reference is dropped, so the back view stops calling into
    // the released activity.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
