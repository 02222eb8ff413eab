/*
 * Draws weekday labels in equal cells across the padded width, each label centred in its cell. The
 * constructor reads the first-day-of-week attribute and sets the paint's centre alignment and
 * colour. onDraw uses that value to start the row at days[0] or days[1].
 */
package com.melnonix.common.custom.can;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.necer.R;

/**
 * 周视图
 */

public class MyWeekBar extends AppCompatTextView {


    private TextPaint textPaint;
    private int type;

    public String[] days = new String[]{"日", "一", "二", "三", "四", "五", "六"};


    public MyWeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        //读取NCalendar样式中下标23的属性，默认300
        type = typedArray.getInt(R.styleable.NCalendar_firstDayOfWeek, 300);
        typedArray.recycle();
        textPaint = getPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#22272E"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int width = getMeasuredWidth() - paddingRight - paddingLeft;
        int height = getMeasuredHeight() - paddingTop - paddingBottom;


        //按比例划分每个格子
        for (int i = 0; i < days.length; i++) {
            // Multiplying before dividing spreads the rounding evenly: a width of 100 with seven
            // labels puts the cell edges at 0, 14, 28, 42, 57, 71, 85 and 100, each shifted right
            // by paddingLeft.
            Rect rect = new Rect(i * width / days.length + paddingLeft, paddingTop, (i + 1) * width / days.length + paddingLeft, height + paddingTop);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // top is negative and bottom positive: with top -40, bottom 10 and a cell centre of
            // 50, the baseline is 50 + 20 - 5 = 65, which centres the font box in the cell.
            int centerY = (int) (rect.centerY() - top / 2 - bottom / 2);
            // For 301, cell i shows days[i + 1] and the last cell wraps to days[0]; any other
            // value, including the default 300, keeps the array order.
            if (type == 301)
                canvas.drawText(days[i + 1 > days.length - 1 ? 0 : i + 1], rect.centerX(), centerY, textPaint);
            else
                canvas.drawText(days[i], rect.centerX(), centerY, textPaint);


        }


    }


}
