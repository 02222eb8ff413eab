/*
 * Draws a round shutter-style button from XML attributes: a filled disc inside a stroked ring,
 * with optional label text at the center, and reports touches to a listener. The constructor reads
 * every styled attribute into three paints once, and onDraw only uses them, centering the circles
 * at half the view's width on both axes. Down or move events whose x lies right of a threshold
 * derived from the text stroke width notify the listener and redraw.
 */
package com.melnonix.malustudent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melnonix.malustudent.R;

public class CameraShutterView extends View {
    private Paint mPaint;
    private Paint mCirclePaint;
    private Paint mTextPaint;
    /**
     * Ring stroke width, also subtracted from mRadius to get the disc radius.
     */
    private int mIntervalWidth;
    private int mRadius;
    private Context mContext;
    /**
     * From cv_textSize; used as the label paint's stroke width and, doubled, in the touch
     * threshold.
     */
    private int textWidth;
    private OnItemSelectListener listener;
    private String strText;

    /**
     * Called on every qualifying down or move event, so one drag can fire it many times.
     */
    public interface OnItemSelectListener {
        void onItemSelect(CameraShutterView selectView);
    }

    public CameraShutterView(Context context) {
        this(context, null);
    }

    public CameraShutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraShutterView);
        mRadius = (int) typedArray.getDimension(R.styleable.CameraShutterView_cv_radius, 5);
        mIntervalWidth = (int) typedArray.getDimension(R.styleable.CameraShutterView_cv_intervalWidth, 5);
        strText = typedArray.getString(R.styleable.CameraShutterView_cv_Text);
        textWidth = (int) typedArray.getDimension(R.styleable.CameraShutterView_cv_textSize, 10);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(typedArray.getColor(R.styleable.CameraShutterView_cv_intervalColor, Color.BLUE));

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(typedArray.getColor(R.styleable.CameraShutterView_cv_color, Color.BLUE));

        mTextPaint = new Paint();
        mTextPaint.setColor(typedArray.getColor(R.styleable.CameraShutterView_cv_text_color, Color.BLUE));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(textWidth);
        // The label size is half the cv_text_size dimension, so the default 10 gives 5.
        mTextPaint.setTextSize(typedArray.getDimension(R.styleable.CameraShutterView_cv_text_size, 10) / 2);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        //圆心位于 (宽度/2, 宽度/2)
        int mWidth = getWidth() / 2;
        //绘制圆圈，指定好圆心坐标和半径
        mPaint.setStrokeWidth(2);
        // The ring stroke is centered on mRadius, so with radius 50 and interval 10 the disc ends
        // at 40, the ring spans 45 to 55, and a 5-pixel gap shows between them.
        canvas.drawCircle(mWidth, mWidth, mRadius - mIntervalWidth, mCirclePaint);
        mPaint.setStrokeWidth(mIntervalWidth);
        canvas.drawCircle(mWidth, mWidth, mRadius, mPaint);
        if (strText != null) {
            // drawText's y is the baseline, so the label sits just above the center point, not
            // vertically centered on it.
            canvas.drawText(strText, mWidth, mWidth, mTextPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only x is tested: for a 200-pixel-wide view and textWidth 10, touches with x
                // above 80 select, at any height.
                if (dx > ((getWidth() / 2) - (textWidth*2))) {
                    if (listener != null) {
                        listener.onItemSelect(this);
                    }
                    invalidate();
                    return true;
                }
                return super.onTouchEvent(event);
            // Every ACTION_UP is consumed, wherever it lands, and only triggers a redraw.
            case MotionEvent.ACTION_UP:
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
