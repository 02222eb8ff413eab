/*
 * Turns a video URL into a file name for the video cache library. When the URL's last dot lies
 * past index 18, the name is the URL's tail starting 18 characters before that dot. Otherwise it
 * is the MD5 of the URL, plus the extension when one is found.
 */
package com.melnonix.malustudent.video.widget;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int lastIndex = url.lastIndexOf('.');
        // Example: a 40-character URL with its last dot at 35 gives start 17, so the name is the
        // 23-character tail: 18 characters, the dot and 4 after it.
        if (url.length() > 18 && lastIndex > 18) {
            int start = lastIndex - 18;
            return url.substring(start);
        }
        String fileName = ProxyCacheUtils.computeMD5(url);
        if (!TextUtils.isEmpty(extension)) {
            fileName += "." + extension;
        }
        return fileName;
    }

    private String getExtension(String url) {
        String extension;
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // dotIndex + 6 > length means at most four characters follow the dot, and the dot must
        // come after the last slash, so "/a.mp4" yields "mp4" but "/v.1/clip" yields "".
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            extension = url.substring(dotIndex + 1, url.length());
        } else {
            extension = "";
        }
        return extension;
    }
}
