/*
 * Subclasses the library's circular image view with only the layout-inflation constructor, so it
 * is declared in XML.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
