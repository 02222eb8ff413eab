/*
 * A TextureView that, once given a width:height ratio, measures itself to the largest size of that
 * ratio fitting in the space its parent offers. With either ratio term zero it takes the whole
 * offered size.
 */
package com.melnonix.malustudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    /**
     * Ratio terms; while either is 0, onMeasure passes the offered size through unchanged.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;


    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Zero is accepted and switches ratio fitting off; requestLayout makes onMeasure run again
     * with the new ratio.
     */
    public void setAspectRatio(int width, int height) {
        if(width >= 0 && height >= 0) {
            this.mRatioWidth = width;
            this.mRatioHeight = height;
            this.requestLayout();
        } else {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if(0 != this.mRatioWidth && 0 != this.mRatioHeight) {
            // Example with ratio 4:3 offered 1080x1920: 1920*4/3 = 2560 exceeds 1080, so the width
            // stays 1080 and the height becomes 1080*3/4 = 810; integer division truncates.
            if(width < height * this.mRatioWidth / this.mRatioHeight) {
                this.setMeasuredDimension(width, width * this.mRatioHeight / this.mRatioWidth);
            } else {
                this.setMeasuredDimension(height * this.mRatioWidth / this.mRatioHeight, height);
            }
        } else {
            this.setMeasuredDimension(width, height);
        }
    }
}
