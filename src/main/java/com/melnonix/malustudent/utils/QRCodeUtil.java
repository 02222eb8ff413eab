/*
 * Renders text as a QR code bitmap with zxing. A background image can show through the light
 * modules, and a logo can be painted over the centre. The encoder's module matrix is sampled pixel
 * by pixel into an ARGB_8888 bitmap, and the logo is then drawn on top with a Canvas.
 */
package com.melnonix.malustudent.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码（zxing）
 */
public class QRCodeUtil {

    /**
     * @param content         内容
     * @param width           宽（像素）
     * @param height          高（像素）
     * @param characterSet    字符集，为空时用zxing默认
     * @param errorCorrection 容错级别 L/M/Q/H，为空时用zxing默认
     * @param margin          白边（模块数），为空时用zxing默认
     * @param colorBlack      黑色块颜色
     * @param colorWhite      白色块颜色
     * @param logo            中间的图标，可为null
     * @param logoPercent     图标宽度占二维码宽度的比例
     * @param background      白色块处显示的背景图，可为null
     * @return 二维码图片，失败时为null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                           String errorCorrection, String margin, int colorBlack, int colorWhite,
                                           Bitmap logo, float logoPercent, Bitmap background) {
        // A hint is added only for a non-empty string, so null or "" leaves zxing's own default
        // for that setting.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            // QRCodeWriter renders the matrix at no less than the requested width and height, so
            // matrix.get(x, y) is in range for every pixel read below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The background is stretched to exactly width by height, without filtering, so each
        // getPixel(x, y) lines up one-to-one with a code pixel.
        Bitmap bg = background == null ? null : Bitmap.createScaledBitmap(background, width, height, false);
        // Row-major buffer: pixel (x, y) sits at y * width + x; for example, x = 3, y = 2 in a
        // 200-wide code is index 403.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = colorBlack;
                } else {
                    pixels[y * width + x] = bg == null ? colorWhite : bg.getPixel(x, y);
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo keeps its aspect ratio. With width 400 and logoPercent 0.2 it is 80 px
            // wide, so a 100 by 50 logo becomes 80 by 40, placed at left 160 and top (height - 40)
            // / 2.
            float logoWidth = width * logoPercent;
            float logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
            float left = (width - logoWidth) / 2;
            float top = (height - logoHeight) / 2;
            // A null source rect draws the whole logo scaled into the destination rect, over the
            // modules beneath it.
            new Canvas(bitmap).drawBitmap(logo, null, new RectF(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
