/*
 * Connects a SiteAdapter.ViewHolder's image and four text fields to the views with matching ids in
 * a row layout, and clears those fields on unbind. ButterKnife.bind in the holder finds this class
 * through the holder's class name.
 */
package com.melnonix.malustudent.signup.shoolui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SiteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SiteAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType fails at bind time if any of the five ids is missing from
   * class_site_item or has the wrong view type.
   */
  public SiteAdapter$ViewHolder_ViewBinding(SiteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageSchool = Utils.findRequiredViewAsType(source, R.id.image_school, "field 'imageSchool'", ImageView.class);
    target.textSiteName = Utils.findRequiredViewAsType(source, R.id.text_site_name, "field 'textSiteName'", TextView.class);
    target.textSubiect = Utils.findRequiredViewAsType(source, R.id.text_subiect, "field 'textSubiect'", TextView.class);
    target.textSiteInfo = Utils.findRequiredViewAsType(source, R.id.text_site_info, "field 'textSiteInfo'", TextView.class);
    target.textSiteDistance = Utils.findRequiredViewAsType(source, R.id.text_site_distance, "field 'textSiteDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    SiteAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSchool = null;
    target.textSiteName = null;
    target.textSubiect = null;
    target.textSiteInfo = null;
    target.textSiteDistance = null;
  }
}
