// Stand-in for RongCloud's FileUtils: where received and recorded media of a type are stored.
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static String getMediaDownloadDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        return (dir != null ? dir : new File(context.getFilesDir(), type)).getAbsolutePath();
    }
}
