/*
 * The lt.custom ResizableImageView under this package's name, adding nothing; its constructor
 * forwards the context and XML attributes unchanged.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 高度按图片比例随宽度变化的ImageView
 */
public class ResizableImageView extends com.melnonix.malustudent.lt.custom.ResizableImageView {

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
