/*
 * ImageView that takes the full offered width and sets its height from the drawable's aspect
 * ratio, falling back to normal measuring when no drawable is set.
 */
package com.melnonix.malustudent.lt.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // height follows the drawable's aspect ratio for the given width
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 301 with a 600x400 drawable gives 301*400/600 = 200.67, rounded up to
            // 201.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


}
