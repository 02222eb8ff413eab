/*
 * Pretty-prints a JSON string with a four-space indent and writes it to the debug log inside a
 * box, headed by the given header line.
 */
package com.melnonix.common.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以缩进格式把JSON打到日志里
 */
public class LogJsonUtil {

    public static void printJson(String tag, String json, String header) {
        String message;
        try {
            // A leading "[" selects the array parser and anything else the object parser; text
            // that fails to parse is logged unchanged.
            if (json.startsWith("[")) {
                message = new JSONArray(json).toString(4);
            } else {
                message = new JSONObject(json).toString(4);
            }
        } catch (JSONException e) {
            message = json;
        }
        Log.d(tag, "╔═══════════════════════════════════════════════");
        Log.d(tag, "║ " + header);
        // Each line gets its own Log.d call with the border prefix, keeping the box aligned.
        for (String line : message.split("\n")) {
            Log.d(tag, "║ " + line);
        }
        Log.d(tag, "╚═══════════════════════════════════════════════");
    }
}
