/*
 * Names cache files for a video cache from their URL. A URL whose last dot lies past index 18
 * keeps its tail from 18 characters before that dot, and any other URL becomes the MD5 of the
 * whole URL plus the extension found by getExtension.
 */
package com.melnonix.malustudent.community.widget;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int lastIndexOf = url.lastIndexOf('.');
        // If the last dot is at index 30, the name is url.substring(12): the 18 characters before
        // the dot, then the dot and the rest.
        if (url.length() > 18 && lastIndexOf > 18) {
            return url.substring(lastIndexOf - 18);
        } else {
            String name = ProxyCacheUtils.computeMD5(url);
            return !TextUtils.isEmpty(extension) ? name + '.' + extension : name;
        }
    }

    // Extension after the last dot of the final path segment, at most MAX_EXTENSION_LENGTH chars
    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // A dot must follow the last slash and leave at most 4 characters after it: "/v.mp4" gives
        // "mp4", while "/v.mpeg4" gives "".
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            return url.substring(dotIndex + 1, url.length());
        }
        return "";
    }
}
