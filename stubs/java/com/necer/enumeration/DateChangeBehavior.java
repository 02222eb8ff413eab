// Stand-in for NCalendar (not served): what changed the calendar (a tap, a swipe, or a method call).
package com.necer.enumeration;

public enum DateChangeBehavior {
    CLICK,
    PAGE,
    API
}
