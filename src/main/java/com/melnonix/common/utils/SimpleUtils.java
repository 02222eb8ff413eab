/*
 * Captures a view as a bitmap, or saves a bitmap as PNG in a subfolder of the public Pictures
 * directory. After saving, it asks the media scanner to index the file and shows a toast with the
 * outcome.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把界面上的图保存到相册
 */
public class SimpleUtils {

    /**
     * 把View当前的样子画成图片
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Uses the view's laid-out size, so it must be called after layout; a width or height of 0
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 以PNG保存到相册目录（Pictures/马路学车），name为空时用时间作文件名
     */
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "马路学车");
        dir.mkdirs();
        // A null or empty name falls back to the current millisecond time, and an existing file of
        // the same name is overwritten.
        File file = new File(dir, (TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value does not affect lossless PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            MyToast.showToast(context, "保存失败");
            return;
        }
        // 通知相册刷新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Reached only when the stream opened and closed without an IOException.
        MyToast.showToast(context, "图片已保存到相册");
    }
}
