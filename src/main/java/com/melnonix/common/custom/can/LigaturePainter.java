/*
 * Calendar day painter. Each checked day gets a filled circle with white text, plus a rectangle
 * that bridges to a checked neighbour on either side, unless the cell sits at that edge of the
 * row. Unchecked days are grey when disabled or outside the month, blue for today, and dark
 * otherwise.
 */
package com.melnonix.common.custom.can;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * 连线日历样式：选中的日期画成圆，同一行里相邻的选中日期连成一条
 */
public class LigaturePainter implements CalendarPainter {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public LigaturePainter(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // A 16dp radius, for example 48 px at density 3.
        radius = 16 * density;
        textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setColor(Color.parseColor("#3D7CFF"));
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean enabled, List<LocalDate> checkedDates) {
        boolean checked = checkedDates.contains(date);
        int textColor;
        if (checked) {
            // The circle shrinks to fit small cells; for example, a 48 px radius in a 40x40 cell
            // becomes 20 px.
            float r = Math.min(radius, Math.min(rect.width(), rect.height()) / 2);
            canvas.drawCircle(rect.centerX(), rect.centerY(), r, bgPaint);
            // 行首没有左边、行尾没有右边的同行日期
            boolean firstColumn = rect.left < rect.width() / 2;
            boolean lastColumn = rect.right > canvas.getWidth() - rect.width() / 2;
            if (!firstColumn && checkedDates.contains(date.minusDays(1))) {
                // Fills from the cell's left edge to its centre at the circle's height, so it
                // joins the previous day's right half.
                canvas.drawRect(rect.left, rect.centerY() - r, rect.centerX(), rect.centerY() + r, bgPaint);
            }
            if (!lastColumn && checkedDates.contains(date.plusDays(1))) {
                canvas.drawRect(rect.centerX(), rect.centerY() - r, rect.right, rect.centerY() + r, bgPaint);
            }
            textColor = Color.WHITE;
        } else if (!enabled || !inMonth) {
            textColor = Color.parseColor("#C0C4CC");
        } else if (date.equals(LocalDate.now())) {
            textColor = Color.parseColor("#3D7CFF");
        } else {
            textColor = Color.parseColor("#22272E");
        }
        textPaint.setColor(textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Uses the font metrics to centre the day number vertically on the cell centre.
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() - (fm.top + fm.bottom) / 2, textPaint);
    }
}
