/*
 * Encodes a string as a QR code bitmap, can stamp a logo in its centre, and writes the result as a
 * PNG to one fixed cache file. Each call overwrites the previous image.
 */
package com.melnonix.malustudent.promotion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melnonix.baselib.basepacket.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片，保存到 USER_SCAN_CODE_FILE
 */
public class QRCodeTool {

    /**
     * Built when the class first loads, from the application's cache directory, so
     * BaseApplication.mContext must already be set by then.
     */
    public static final String USER_SCAN_CODE_FILE =
            new File(BaseApplication.mContext.getCacheDir(), "user_scan_code.png").getAbsolutePath();

    /**
     * logo 不为空时画在二维码中间（边长为二维码的 1/5）
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Puts a quiet zone of one module around the code, narrower than the encoder's
            // default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major buffer: pixel (x, y) sits at y * width + x, which matches setPixels with a
            // stride of width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo is scaled to a fifth of each side and centred, so on a 500 by 500 code
                // it becomes 100 by 100, drawn at (200, 200).
                Bitmap small = Bitmap.createScaledBitmap(logo, width / 5, height / 5, true);
                new Canvas(bitmap).drawBitmap(small, (width - small.getWidth()) / 2f, (height - small.getHeight()) / 2f, null);
            }
            FileOutputStream out = new FileOutputStream(USER_SCAN_CODE_FILE);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return ok;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
