/*
 * Downloads images from a URL and saves bitmaps to the gallery; the file write and gallery scan
 * are left to ImageUtil.
 */
package com.melnonix.malustudent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 网络图片下载和保存到相册
 */
public class BitmapUtil {

    public interface SaveGalleryListener {
        void saveComplete();
    }

    /** 保存为jpg（以当前时间命名），保存成功后回调 */
    public static void saveImageToGallery(Context context, Bitmap bitmap, SaveGalleryListener listener) {
        // The listener runs only when the bitmap is non-null and the save succeeded. The name is
        // the current millisecond count plus ".jpg", so ImageUtil writes a JPEG.
        if (bitmap != null && ImageUtil.saveImageToGallery(context, bitmap, System.currentTimeMillis() + ".jpg")) {
            listener.saveComplete();
        }
    }

    /** 下载图片，须在子线程调用；失败返回null */
    public static Bitmap returnBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream also returns null when the bytes are not a decodable image, so callers
            // get null for that as well as for an IOException.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
