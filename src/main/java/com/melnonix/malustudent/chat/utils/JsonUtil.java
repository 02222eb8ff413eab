/*
 * Reads one typed value by key from a JSON object string, parsing the whole string again on every
 * call. Each getter catches any exception, such as malformed or null input, a missing key or a
 * value that cannot be converted. It then returns a default: null, 0, false or 0.0. A returned 0
 * or false therefore cannot be told apart from a stored 0 or false.
 */
package com.melnonix.malustudent.chat.utils;

import org.json.JSONObject;

/**
 * json 解析
 */
public class JsonUtil {
    /**
     * 查询Json中的String;
     */
    public static String getJsonValuesString(String contence, String key) {
        try {
            JSONObject Data = new JSONObject(contence);
            // org.json converts non-string values here, so a stored number 5 comes back as "5".
            String result = Data.getString(key);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 查询Json中的int;
     */
    public static int getJsonValuesInt(String contence, String key) {
        try {
            JSONObject Data = new JSONObject(contence);
            // Numeric strings and decimals are converted, so "3" gives 3 and 3.9 gives 3 after
            // truncation.
            int result = Data.getInt(key);
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 查询Json中的boolean;
     */
    public static boolean getJsonValuesBoolean(String contence, String key) {
        try {
            JSONObject Data = new JSONObject(contence);
            // Also accepts the strings "true" and "false", ignoring case, and anything else falls
            // back to false.
            boolean result = Data.getBoolean(key);
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 查询Json中的double;
     */
    public static double getJsonValuesDouble(String contence, String key) {
        try {
            JSONObject Data = new JSONObject(contence);
            double result = Data.getDouble(key);
            return result;
        } catch (Exception e) {
            return 0.0;
        }
    }
}
