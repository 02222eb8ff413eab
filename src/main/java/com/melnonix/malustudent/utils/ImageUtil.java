/*
 * Writes a bitmap into the shared Pictures directory, then asks the media scanner to index the
 * file so it appears in the gallery.
 */
package com.melnonix.malustudent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存到相册
 */
public class ImageUtil {

    /**
     * 按扩展名存为png或jpg，放在系统图片目录并通知相册；失败返回false
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored. If the directory cannot be made, the FileOutputStream below
        // throws an IOException and the method returns false.
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any name not ending in ".png", such as "a.jpg" or "a", is saved as JPEG. Quality 100
            // matters only for JPEG, since PNG is lossless.
            bitmap.compress(fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Runs only after try-with-resources has closed the stream, so the scanner sees the
        // complete file.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return true;
    }
}
