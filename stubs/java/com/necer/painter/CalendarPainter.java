// Stand-in for NCalendar (not served): draws one day cell of BaseCalendar.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

public interface CalendarPainter {

    /**
     * inMonth is false for days of the previous or next month shown to fill the grid; enabled is
     * false outside the calendar's start and end dates; checkedDates holds every checked date, sorted.
     */
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean enabled, List<LocalDate> checkedDates);
}
