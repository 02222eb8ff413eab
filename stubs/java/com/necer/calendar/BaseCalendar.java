// Stand-in for NCalendar (not served): a month calendar view. A tap checks a day (or toggles it in
// MULTIPLE mode), a horizontal swipe or toLastPager()/toNextPager() changes the month, and each day is
// drawn by a CalendarPainter (InnerPainter unless one is set). Styled by the NCalendar attributes.
package com.necer.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.R;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, whose BaseCalendar pages months in a ViewPager, this is a single View that
 * redraws the new month at once, with no sliding page.
 */
public class BaseCalendar extends View {

    private final float rowHeight;
    private final boolean showOtherMonthDays;
    private final boolean allMonthSixLine;
    private final LocalDate startDate;
    private final LocalDate endDate;
    private final boolean mondayFirst;
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private CheckModel checkModel;
    private CalendarPainter painter;
    private OnCalendarMultipleChangedListener listener;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private final List<LocalDate> checkedDates = new ArrayList<>();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        rowHeight = a.getDimension(R.styleable.NCalendar_dayRowHeight, 48 * getResources().getDisplayMetrics().density);
        showOtherMonthDays = a.getBoolean(R.styleable.NCalendar_showOtherMonthDays, true);
        allMonthSixLine = a.getBoolean(R.styleable.NCalendar_allMonthSixLine, false);
        String start = a.getString(R.styleable.NCalendar_startDate);
        String end = a.getString(R.styleable.NCalendar_endDate);
        startDate = LocalDate.parse(start == null ? "1901-02-01" : start);
        endDate = LocalDate.parse(end == null ? "2099-12-31" : end);
        checkModel = a.getInt(R.styleable.NCalendar_checkMode, 0) == 1 ? CheckModel.MULTIPLE : CheckModel.SINGLE;
        linePaint.setColor(a.getColor(R.styleable.NCalendar_gridLineColor, 0));
        setBackgroundColor(a.getColor(R.styleable.NCalendar_calendarBackground, 0));
        mondayFirst = a.getInt(R.styleable.NCalendar_firstDayOfWeek, 300) == 301;
        a.recycle();
        painter = new InnerPainter(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onDayTapped(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                changeMonth(velocityX < 0 ? 1 : -1, DateChangeBehavior.PAGE);
                return true;
            }
        });
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        this.listener = listener;
    }

    /** Replaces the checked dates; each string is a yyyy-MM-dd date. Call notifyCalendar() to redraw. */
    public void setCheckedDates(List<String> dates) {
        checkedDates.clear();
        for (String date : dates) {
            checkedDates.add(LocalDate.parse(date));
        }
        Collections.sort(checkedDates);
    }

    public void notifyCalendar() {
        invalidate();
    }

    public void toLastPager() {
        changeMonth(-1, DateChangeBehavior.API);
    }

    public void toNextPager() {
        changeMonth(1, DateChangeBehavior.API);
    }

    private void changeMonth(int months, DateChangeBehavior behavior) {
        month = month.plusMonths(months);
        requestLayout();
        invalidate();
        dispatchChange(behavior);
    }

    private void dispatchChange(DateChangeBehavior behavior) {
        if (listener == null) {
            return;
        }
        List<LocalDate> inPage = new ArrayList<>();
        for (LocalDate date : checkedDates) {
            if (date.getYear() == month.getYear() && date.getMonthOfYear() == month.getMonthOfYear()) {
                inPage.add(date);
            }
        }
        listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), inPage, new ArrayList<>(checkedDates), behavior);
    }

    // Days of the previous month before the 1st in the first row.
    private int offset() {
        int dow = month.getDayOfWeek(); // 1 = Monday ... 7 = Sunday
        return mondayFirst ? dow - 1 : dow % 7;
    }

    private LocalDate gridStart() {
        return month.minusDays(offset());
    }

    private int rows() {
        return allMonthSixLine ? 6 : (offset() + month.dayOfMonth().getMaximumValue() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rows() * rowHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rows();
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float cellH = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows;
        LocalDate date = gridStart();
        RectF rect = new RectF();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < 7; c++, date = date.plusDays(1)) {
                boolean inMonth = date.getMonthOfYear() == month.getMonthOfYear();
                if (!inMonth && !showOtherMonthDays) {
                    continue;
                }
                rect.set(getPaddingLeft() + c * cellW, getPaddingTop() + r * cellH,
                        getPaddingLeft() + (c + 1) * cellW, getPaddingTop() + (r + 1) * cellH);
                // One onDrawDay call serves every kind of day here, told apart by flags, whereas
                // the library's CalendarPainter has separate methods for today, days of the shown
                // month, days of other months and disabled days.
                painter.onDrawDay(canvas, rect, date, inMonth, isEnabled(date), checkedDates);
            }
            if (linePaint.getColor() != 0 && r > 0) {
                float y = getPaddingTop() + r * cellH;
                canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
            }
        }
    }

    private boolean isEnabled(LocalDate date) {
        return !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void onDayTapped(float x, float y) {
        int c = (int) ((x - getPaddingLeft()) / ((getWidth() - getPaddingLeft() - getPaddingRight()) / 7f));
        int r = (int) ((y - getPaddingTop()) / ((getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows()));
        if (c < 0 || c > 6 || r < 0 || r >= rows()) {
            return;
        }
        LocalDate date = gridStart().plusDays(r * 7 + c);
        boolean inMonth = date.getMonthOfYear() == month.getMonthOfYear();
        if (!isEnabled(date) || (!inMonth && !showOtherMonthDays)) {
            return;
        }
        // A tapped day of the previous or next month is checked while the shown month stays,
        // whereas in the library such a tap also turns the page to that month.
        if (checkModel == CheckModel.MULTIPLE) {
            if (!checkedDates.remove(date)) {
                checkedDates.add(date);
                Collections.sort(checkedDates);
            }
        } else {
            checkedDates.clear();
            checkedDates.add(date);
        }
        invalidate();
        dispatchChange(DateChangeBehavior.CLICK);
    }
}
