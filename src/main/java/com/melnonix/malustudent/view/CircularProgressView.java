/*
 * Draws a circular progress indicator: a full background ring, an arc clockwise from the top for
 * the percent value, a percentage label and optional text at the center, and an optional thumb
 * drawable at the arc's end. The constructor reads styled attributes into five paints. onLayout
 * then fixes the center at the middle of the measured size and builds the arc bounds from the
 * radius attribute, which onDraw needs, so drawing follows layout. Setters change a paint or the
 * progress and invalidate; ChartUtil turns the arc's end angle into the point where the thumb is
 * drawn.
 */
package com.melnonix.malustudent.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.melnonix.malustudent.R;

import java.util.Objects;

public class CircularProgressView extends View {

    private Context mContext;
    private Paint mBackPaint;
    private Paint mProgPaint;
    private Paint mTextPaint;
    private Paint mPercentagePaint;
    private Paint mRoundPaint;
    /**
     * Ring bounds, built in onLayout from the center and mRadius and passed to both drawArc calls.
     */
    private RectF mRectF;
    /**
     * Percentage text size in pixels, used to offset the two labels above and below the center.
     */
    private int mTextSize;
    /**
     * Gradient colors kept so onMeasure can rebuild the shader when the measured width changes.
     */
    private int[] mColorArray;
    private String strText;

    private int backColor;
    private int progColor;
    private int textColor;
    private float textSize;
    private float percentageSize;

    private int mRadius;
    private float backWidth;
    private float progWidth;
    /**
     * Percent value, not clamped; the sweep is mProgress*360/100 in integer arithmetic, so 33
     * gives 118 degrees.
     */
    private int mProgress;
    private float pointRadius;
    private float pointWidth;
    private Drawable mThumb;
    private int mCircleX;
    private int mCircleY;


    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        strText = typedArray.getString(R.styleable.CircularProgressView_text);
        mRadius = (int) typedArray.getDimension(R.styleable.CircularProgressView_radius, 5);
        backWidth = typedArray.getDimension(R.styleable.CircularProgressView_back_width, 5);
        progWidth = typedArray.getDimension(R.styleable.CircularProgressView_prog_width, 10);
        backColor = typedArray.getColor(R.styleable.CircularProgressView_back_color, Color.LTGRAY);
        progColor = typedArray.getColor(R.styleable.CircularProgressView_prog_color, Color.BLUE);
        textColor = typedArray.getColor(R.styleable.CircularProgressView_text_color, Color.BLUE);
        textSize = typedArray.getDimension(R.styleable.CircularProgressView_text_size, 10);
        percentageSize = typedArray.getDimension(R.styleable.CircularProgressView_percentage_size, 10);
        mProgress = typedArray.getInteger(R.styleable.CircularProgressView_progress, 0);

        pointRadius = typedArray.getDimension(R.styleable.CircularProgressView_right_point_radius, 3);
        pointWidth = typedArray.getDimension(R.styleable.CircularProgressView_right_point_width, 2);

        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(backWidth);
        mBackPaint.setColor(backColor);

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(progWidth);
        mProgPaint.setColor(progColor);

        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth((float) ((typedArray.getDimension(14, 10))*0.025));
        mTextPaint.setTextSize(textSize / 2);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mPercentagePaint = new Paint();
        mPercentagePaint.setColor(textColor);
        mPercentagePaint.setAntiAlias(true);
        mPercentagePaint.setStyle(Paint.Style.FILL);
        mPercentagePaint.setStrokeWidth((float) ((typedArray.getDimension(14, 10))*0.025));
        mPercentagePaint.setTextSize(percentageSize / 2);
        mPercentagePaint.setTextAlign(Paint.Align.CENTER);

        mRoundPaint = new Paint();
        mRoundPaint.setColor(progColor);
        mRoundPaint.setAntiAlias(true);
        mRoundPaint.setStyle(Paint.Style.FILL);
        // Read once here, so later changes to the percentage paint's size do not move the labels.
        mTextSize = (int) mPercentagePaint.getTextSize();

        mThumb = typedArray.getDrawable(R.styleable.CircularProgressView_thumb);
        typedArray.recycle();

        // Centering the bounds on (0,0) lets onDraw place the thumb by translating the canvas to
        // the arc end; a 24x24 drawable gets bounds -12,-12,12,12.
        if (mThumb != null) {
            int thumbHalfheight = mThumb.getIntrinsicHeight() / 2;
            int thumbHalfWidth = mThumb.getIntrinsicWidth() / 2;
            mThumb.setBounds(-thumbHalfWidth, -thumbHalfheight, thumbHalfWidth,
                    thumbHalfheight);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mCircleX = getMeasuredWidth() / 2;
        mCircleY = getMeasuredHeight() / 2;
        // The ring uses the radius attribute, not the measured size, so it only fits when mRadius
        // plus half the stroke is within half the view's smaller side.
        mRectF = new RectF(mCircleX - mRadius, mCircleY - mRadius, mCircleX + mRadius, mCircleY + mRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int min = Math.min(contentWidth, contentHeight);
        float strokeWidth = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth());
        int radius = (int) (min - strokeWidth);

        int cStartX = getPaddingLeft() + (contentWidth - radius) / 2;
        int cStartY = getPaddingTop() + (contentHeight - radius) / 2;

        // With two or more colors the gradient is rebuilt here because its length is the measured
        // width, which is 0 before the first measure.
        if (mColorArray != null && mColorArray.length > 1) {
            mProgPaint.setShader(new LinearGradient(0F, 0F, 0F, this.getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawArc angles are degrees clockwise from the 3 o'clock direction, so start 270 is the
        // top; 50% sweeps 180 degrees and ends at the bottom.
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        canvas.drawArc(mRectF, 270, (mProgress*360)/100, false, mProgPaint);
        Log.i("zxl", "onDraw -- " + mTextSize);

        if (strText != null || Objects.equals(strText, "")) {
            // y is the text baseline: the optional text sits one text size below center and the
            // percentage half a size above it, stacking the two lines.
            canvas.drawText(strText, mCircleX, mCircleY + mTextSize, mTextPaint);
        }

        canvas.drawText(mProgress + "%", mCircleX, mCircleY - mTextSize / 2, mPercentagePaint);

        // Example: progress 25 gives 90 degrees, and (270 + 90) % 360 = 0, so the thumb lands at
        // (cx + r, cy), the ring's right end.
        PointF point = ChartUtil.calcArcEndPointXY(mCircleX, mCircleY, mRadius, (mProgress*360)/100, 270);

        if (mThumb != null) {
            // save and restore undo the translate so nothing drawn afterwards is shifted.
            canvas.save();
            canvas.translate(point.x, point.y);
            mThumb.draw(canvas);
            canvas.restore();
        }

    }
    /**
     * 获取进度
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置进度并刷新界面
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        this.invalidate();
    }

    /**
     * 以动画方式设置进度，animTime 不大于 0 时直接设置
     */
    public void setProgress(int progress, long animTime) {
        if (animTime <= 0){
            setProgress(progress);
        } else {
            // Animates from the current value, writing mProgress and redrawing each frame.
            ValueAnimator animator = ValueAnimator.ofInt(this.mProgress, progress);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (Integer)animation.getAnimatedValue();
                    invalidate();
                }
            });
            // OvershootInterpolator runs past the target before settling back, so frames can show
            // values beyond progress, such as above 100 when animating to 100.
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(animTime);
            animator.start();
        }
    }

    /**
     * 设置背景条宽度
     */
    public void setBackWidth(int width) {
        this.mBackPaint.setStrokeWidth(width);
        this.invalidate();
    }

    /**
     * 设置背景条的颜色
     */
    public void setBackColor(@ColorRes int colorRes) {
        // Takes a color resource id, not a color value, and resolves it through the context.
        this.mBackPaint.setColor(ContextCompat.getColor(this.getContext(), colorRes));
        this.invalidate();
    }

    /**
     * 设置进度条条宽度
     */
    public void setProgWidth(int width) {
        this.mProgPaint.setStrokeWidth(width);
        this.invalidate();
    }

    /**
     * 设置进度条的颜色
     */
    public void setProgColor(@ColorRes int colorRes) {
        this.mProgPaint.setColor(ContextCompat.getColor(this.getContext(), colorRes));
        // Clears any gradient shader so the solid color shows.
        this.mProgPaint.setShader(null);
        this.invalidate();
    }

    /**
     * 设置进度条渐变色的颜色
     */
    public void setProgColor(@ColorRes int startColor, @ColorRes int endColor) {
        this.mColorArray = new int[]{ContextCompat.getColor(this.getContext(), startColor), ContextCompat.getColor(this.getContext(), endColor)};
        // The gradient runs vertically from y = 0 to y = measured width, mirrored beyond that
        // range.
        this.mProgPaint.setShader(new LinearGradient(0F, 0F, 0F, this.getMeasuredWidth(), this.mColorArray, null, Shader.TileMode.MIRROR));
        this.invalidate();
    }

    /**
     * 设置进度条渐变色的颜色
     */
    public void setProgColor(@ColorRes int[] colorRes) {
        // Null or fewer than two ids leave the paint and colors unchanged.
        if (colorRes != null && colorRes.length >= 2) {
            this.mColorArray = new int[colorRes.length];

            for(int i = 0; i < colorRes.length; ++i) {
                this.mColorArray[i] = ContextCompat.getColor(this.getContext(), colorRes[i]);
            }

            this.mProgPaint.setShader(new LinearGradient(0F, 0F, 0F, this.getMeasuredWidth(), this.mColorArray, null, Shader.TileMode.MIRROR));
            this.invalidate();
        }
    }

    /**
     * Angle-to-point helpers in screen coordinates, where y grows downward, so angles advance
     * clockwise from the positive x axis like drawArc's.
     */
    public static class ChartUtil {

        /**
         * Each quadrant uses a reference angle, and the exact multiples of 90 are set directly;
         * together they give (cirX + r cos a, cirY + r sin a). Example: 135 degrees uses 45 and
         * gives (cx - 0.707r, cy + 0.707r), below-left of center.
         */
        public static PointF calcArcEndPointXY(float cirX, float cirY, float radius, float cirAngle) {
            float posX = 0.0F;
            float posY = 0.0F;
            float arcAngle = (float) (Math.PI * cirAngle / 180.0F);
            if (cirAngle < 90.0F) {
                posX = cirX + (float) Math.cos(arcAngle) * radius;
                posY = cirY + (float) Math.sin(arcAngle) * radius;
            } else if (cirAngle == 90.0F) {
                posX = cirX;
                posY = cirY + radius;
            } else if (cirAngle > 90.0F && cirAngle < 180.0F) {
                arcAngle = (float) (Math.PI * (180.0F - cirAngle) / 180.0F);
                posX = cirX - (float) Math.cos(arcAngle) * radius;
                posY = cirY + (float) Math.sin(arcAngle) * radius;
            } else if (cirAngle == 180.0F) {
                posX = cirX - radius;
                posY = cirY;
            } else if (cirAngle > 180.0F && cirAngle < 270.0F) {
                arcAngle = (float) (Math.PI * (cirAngle - 180.0F) / 180.0F);
                posX = cirX - (float) Math.cos(arcAngle) * radius;
                posY = cirY - (float) Math.sin(arcAngle) * radius;
            } else if (cirAngle == 270.0F) {
                posX = cirX;
                posY = cirY - radius;
            } else {
                // Reached for angles above 270, including 360 and beyond; negative angles take the
                // first branch instead.
                arcAngle = (float) (Math.PI * (360.0F - cirAngle) / 180.0F);
                posX = cirX + (float) Math.cos(arcAngle) * radius;
                posY = cirY - (float) Math.sin(arcAngle) * radius;
            }
            return new PointF(posX, posY);
        }

        public static PointF calcArcEndPointXY(float cirX, float cirY, float radius, float cirAngle, float arcStartAngle) {
            // The sweep is offset by the arc's start and wrapped with %, so start 270 plus a
            // 180-degree sweep gives 90, the bottom point.
            float startAngle = (arcStartAngle + cirAngle) % 360.0F;
            return calcArcEndPointXY(cirX, cirY, radius, startAngle);
        }
    }
}
