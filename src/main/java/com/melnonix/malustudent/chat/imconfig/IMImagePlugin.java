/*
 * Keeps the kit's image-send plugin behavior but swaps its toolbar icon for an app selector
 * drawable and its title for a fixed label.
 */
package com.melnonix.malustudent.chat.imconfig;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melnonix.malustudent.R;

import io.rong.imkit.plugin.ImagePlugin;

public class IMImagePlugin extends ImagePlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.selector_img_bg);
    }

    @Override
    public String obtainTitle(Context context) {
        return "发送图片";
    }
}
