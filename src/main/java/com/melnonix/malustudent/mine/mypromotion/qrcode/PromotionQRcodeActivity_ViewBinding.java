/*
 * Connects PromotionQRcodeActivity to its layout. The constructor finds image_avatar, text_name
 * and image_qr_code in the source view, checks their types and stores them in the activity's
 * fields, and unbind sets those fields back to null. No click listeners are bound here.
 */
package com.melnonix.malustudent.mine.mypromotion.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;

public class PromotionQRcodeActivity_ViewBinding implements Unbinder {
  private PromotionQRcodeActivity target;

  public PromotionQRcodeActivity_ViewBinding(PromotionQRcodeActivity target) {
    // The window's decor view serves as the root for the three lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionQRcodeActivity_ViewBinding(PromotionQRcodeActivity target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", RoundedImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imageQrCode = Utils.findRequiredViewAsType(source, R.id.image_qr_code, "field 'imageQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionQRcodeActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.imageQrCode = null;
  }
}
