// Stand-in for NCalendar (not served): BaseCalendar's default painter, styled by the NCalendar
// attributes (day number, a filled circle behind checked days).
package com.necer.painter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.necer.R;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.List;

/**
 * Draws only the day number and a circle behind checked days, unlike the library's InnerPainter,
 * which can also draw lunar dates, holidays and marker points.
 */
public class InnerPainter implements CalendarPainter {

    private final int todayTextColor, todayCheckedTextColor, todayCheckedBackground;
    private final int defaultTextColor, defaultCheckedTextColor, defaultCheckedBackground;
    private final int otherMonthTextColor, weekendTextColor, disabledTextColor;
    private final float checkedRadius;
    private final int otherMonthAlpha, disabledAlpha;
    private final boolean highlightToday;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerPainter(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        todayTextColor = a.getColor(R.styleable.NCalendar_todayTextColor, Color.parseColor("#3d7cff"));
        todayCheckedTextColor = a.getColor(R.styleable.NCalendar_todayCheckedTextColor, Color.WHITE);
        todayCheckedBackground = a.getColor(R.styleable.NCalendar_todayCheckedBackground, Color.parseColor("#3d7cff"));
        defaultTextColor = a.getColor(R.styleable.NCalendar_defaultTextColor, Color.parseColor("#22272E"));
        defaultCheckedTextColor = a.getColor(R.styleable.NCalendar_defaultCheckedTextColor, Color.WHITE);
        defaultCheckedBackground = a.getColor(R.styleable.NCalendar_defaultCheckedBackground, Color.parseColor("#3d7cff"));
        otherMonthTextColor = a.getColor(R.styleable.NCalendar_otherMonthTextColor, Color.GRAY);
        weekendTextColor = a.getColor(R.styleable.NCalendar_weekendTextColor, defaultTextColor);
        disabledTextColor = a.getColor(R.styleable.NCalendar_disabledTextColor, Color.LTGRAY);
        checkedRadius = a.getDimension(R.styleable.NCalendar_checkedRadius, 16 * density);
        textPaint.setTextSize(a.getDimension(R.styleable.NCalendar_dayTextSize, 15 * density));
        textPaint.setTypeface(a.getBoolean(R.styleable.NCalendar_dayTextBold, false) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        otherMonthAlpha = a.getInt(R.styleable.NCalendar_otherMonthAlpha, 128);
        disabledAlpha = a.getInt(R.styleable.NCalendar_disabledAlpha, 80);
        highlightToday = a.getBoolean(R.styleable.NCalendar_highlightToday, true);
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean enabled, List<LocalDate> checkedDates) {
        boolean today = date.equals(LocalDate.now());
        boolean checked = checkedDates.contains(date);
        int alpha = !enabled ? disabledAlpha : !inMonth ? otherMonthAlpha : 255;
        int color;
        if (checked) {
            circlePaint.setColor(today ? todayCheckedBackground : defaultCheckedBackground);
            circlePaint.setAlpha(alpha);
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(checkedRadius, Math.min(rect.width(), rect.height()) / 2), circlePaint);
            color = today ? todayCheckedTextColor : defaultCheckedTextColor;
        } else if (!enabled) {
            color = disabledTextColor;
        } else if (!inMonth) {
            color = otherMonthTextColor;
        } else if (today && highlightToday) {
            color = todayTextColor;
        } else if (date.getDayOfWeek() >= DateTimeConstants.SATURDAY) {
            color = weekendTextColor;
        } else {
            color = defaultTextColor;
        }
        textPaint.setColor(color);
        textPaint.setAlpha(alpha);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() - (fm.top + fm.bottom) / 2, textPaint);
    }
}
