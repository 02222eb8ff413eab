/*
 * Appends query parameters to a URL string in the map's iteration order; an empty map returns the
 * url unchanged.
 */
package com.melnonix.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 字符串处理
 */
public class StringUtils {

    /**
     * 把参数拼在url后面：url + "k1=v1&k2=v2"，值按UTF-8编码
     */
    public static String getUrlPath(String url, Map<?, ?> params) {
        // The url is used as given, so the caller supplies any "?"; "a?" with {k="v w"} gives
        // "a?k=v+w".
        StringBuilder sb = new StringBuilder(url);
        boolean first = true;
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (!first) {
                sb.append("&");
            }
            first = false;
            try {
                // Only values are encoded. Keys are appended raw, and a null value becomes the
                // text "null".
                sb.append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.toString();
    }
}
