/*
 * Supplies the picture selector library with Glide-based image loading through its ImageEngine
 * interface, as one lazily created shared instance. Plain, folder-cover, grid and GIF loads go
 * straight into an ImageView, and thumbnails are decoded at fixed override sizes. Preview loads
 * decode to a Bitmap first, so loadPreview can measure it. Images that MediaUtils.isLongImg flags
 * go to the subsampling view and the rest to the ordinary ImageView, and the optional callback is
 * told when loading starts and ends.
 */
package com.melnonix.common.utils.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.melnonix.malustudent.R;

/**
 * PictureSelector的图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Returns the same engine on every call; the private constructor makes this the only way to
     * obtain one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Both preview overloads share loadPreview, and this one passes the callback so the caller
        // can show and hide a loading indicator.
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Passes no callback, so loadPreview skips every loading notification.
        loadPreview(context, url, imageView, longImageView, null);
    }

    /**
     * 预览：长图交给longImageView分块显示，其他的显示在imageView
     */
    private void loadPreview(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap gives the decoded pixel size needed to choose the display view. The target is
        // bound to imageView, so Glide ties the request to that view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // super keeps the target's default placeholder handling before the indicator is
                // shown.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The indicator is hidden on failure too, so it does not stay visible.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // The indicator is hidden before the null check, so even a null resource ends the
                // loading state.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views is visible afterwards, so the view left over from a
                // previous image is hidden.
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    // setImageBitmap is used directly because setResource is overridden and the
                    // default handling no longer runs.
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180 by 180 and given 8 px corners; RoundedCorners takes
        // pixels here, while ImageUtils converts dp first.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .apply(new RequestOptions().placeholder(R.mipmap.default_image)
                        .transform(new CenterCrop(), new RoundedCorners(8)))
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are decoded at 200 by 200 and centre-cropped; only a placeholder is set,
        // with no separate error image.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .apply(new RequestOptions().placeholder(R.mipmap.default_image))
                .into(imageView);
    }
}
