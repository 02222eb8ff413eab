/*
 * Saves a bitmap as a new JPEG file on external storage at quality 90. The file's absolute path is
 * kept in static state, which getImgPath returns to later callers.
 */
package com.melnonix.common.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照/选图后的图片保存
 */
public class FileUtil {
    /**
     * Shared by all callers and overwritten by each save; it is null after a failed save, so check
     * it before use.
     */
    private static String imgPath;

    /**
     * 最近一次saveBitmap保存的图片路径
     */
    public static String getImgPath() {
        return imgPath;
    }

    /**
     * 以JPEG保存到外部存储的"马路学车"目录，每次一个新文件
     */
    public static void saveBitmap(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "马路学车");
        dir.mkdirs();
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when it cannot encode; that case also clears the path.
            imgPath = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            imgPath = null;
            e.printStackTrace();
        }
    }
}
