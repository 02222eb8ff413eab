/*
 * Renders text as a QR code bitmap of the requested pixel size with ZXing, and can draw a logo in
 * the centre. The encoder returns a BitMatrix already sized to width by height. Each cell of it is
 * copied into an ARGB bitmap as black or white, and an encoding error returns null.
 */
package com.melnonix.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码（zxing）
 */
public class EncodingUtils {

    /**
     * @param content 二维码内容
     * @param width   宽（像素）
     * @param height  高（像素）
     * @param logo    画在中间的图标，可为null
     * @return 二维码图片，失败时为null
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 有图标时提高容错，图标挡住的部分仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // A quiet zone of one module leaves more of the bitmap for the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major layout: pixel (x, y) goes to index y*width + x, which matches the
                // stride passed to setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // 图标占二维码宽度的1/5，居中
            float scale = width / 5f / logo.getWidth();
            Canvas canvas = new Canvas(bitmap);
            // The canvas is scaled about the bitmap centre and the logo is then drawn centred at
            // its own size, so it stays centred after scaling. For example, width 500 and a 200 px
            // logo give scale 0.5, so the logo appears 100 px wide.
            canvas.scale(scale, scale, width / 2f, height / 2f);
            canvas.drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
