/*
 * Re-exposes another package's ring progress view under this package, with only the constructor
 * used when inflating from XML.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆环进度
 */
public class CircularProgressView extends com.melnonix.malustudent.view.CircularProgressView {

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
