package com.melnonix.common;

import android.view.View;
import android.view.animation.ScaleAnimation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The backend's address and the date helpers the screens share.
 */
public class Global {
    /** The backend, ending with "/": the setting malustudent.host, by default the server on this machine. */
    public static String HeaderHOST = System.getProperty("malustudent.host", "http://127.0.0.1:18089/");

    public static String getHostUrl() {
        return HeaderHOST;
    }

    /** A short press animation. */
    public static void amotView(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, view.getWidth() / 2f, view.getHeight() / 2f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        view.startAnimation(animation);
    }

    /** Reformats a "yyyy-MM-dd HH:mm:ss" date with the given pattern; returns it unchanged if it does not parse. */
    public static String removeTime(String dateTime, String pattern) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException | NullPointerException e) {
            return dateTime;
        }
    }

    /** Formats milliseconds given as text with the pattern. */
    public static String stampToTime(String millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }

    /** The milliseconds, as text, of a "yyyy-MM-dd HH:mm:ss" date. */
    public static String Date2TimeStamp(String dateTime) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime).getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    /** A duration as mm:ss. */
    public static String longFromTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
