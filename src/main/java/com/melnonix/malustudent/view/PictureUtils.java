/*
 * Static helpers that open the picture library's camera or image gallery from an Activity, each
 * drawing with the Glide engine. All three return through the same request code,
 * PictureConfig.CHOOSE_REQUEST, so the caller's onActivityResult cannot tell them apart by that
 * code alone.
 */
package com.melnonix.malustudent.view;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.common.utils.pictureselector.GlideEngine;

import java.util.List;

/**
 * 拍照和选图（PictureSelector），结果在onActivityResult的PictureConfig.CHOOSE_REQUEST中返回
 */
public class PictureUtils {

    /**
     * Goes straight to the camera. The two gallery helpers below instead show the gallery, and
     * isCamera(true) adds a shooting entry inside it.
     */
    public static void takePictures(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void chooseSinglePic(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * @param maxSelectNum 最多选几张
     * @param selectList   已选的图片，再次打开时保持选中
     */
    public static void chooseMultiplePic(Activity activity, int maxSelectNum, List<LocalMedia> selectList) {
        // Besides the multiple-selection mode, this helper differs from chooseSinglePic by passing
        // a limit and the earlier choices through to the gallery.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .selectionData(selectList)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
