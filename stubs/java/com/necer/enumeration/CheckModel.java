// Stand-in for NCalendar (not served): whether a tap checks one day or toggles many.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE,
    MULTIPLE
}
