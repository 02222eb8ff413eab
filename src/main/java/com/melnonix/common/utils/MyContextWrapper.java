/*
 * Builds a Context whose resources use a given Locale. It copies the current Configuration, sets
 * the locale on the copy, creates a configuration context from it and wraps the result.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 以指定语言显示的Context
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        // Working on a copy leaves the original context's configuration untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new MyContextWrapper(context.createConfigurationContext(configuration));
    }
}
