package com.melnonix.baselib.util;

/**
 * A point of a drawn stroke.
 */
public class TimedPoint {
    public float x;
    public float y;
}
