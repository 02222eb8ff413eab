/*
 * Loads network images into ImageViews with Glide, and each variant uses one image as both the
 * placeholder and the error image. The variants differ in shape: a circle crop for avatars, plain
 * loading for the large header and the default image, and a centre crop with rounded corners. The
 * corner radius is given in dp and converted to pixels via DeviceUtil.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melnonix.malustudent.R;

/**
 * 网络图片加载（Glide），加载中和失败时显示默认图
 */
public class ImageUtils {

    /**
     * 圆形头像
     */
    public static void setHeaderImage(Context context, ImageView imageView, String url) {
        // The same icon serves while loading and on error, so an empty or failing url still shows
        // an avatar.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.icon_header).error(R.mipmap.icon_header))
                .into(imageView);
    }

    /**
     * 大图头像（教练详情）
     */
    public static void setLongHeaderImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.details_head_default).error(R.mipmap.details_head_default))
                .into(imageView);
    }

    public static void setImageUrlDefaultPlaceholder(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.default_image).error(R.mipmap.default_image))
                .into(imageView);
    }

    /**
     * @param radius 圆角（dp）
     */
    public static void setImageUrlDefaultPlaceholder(Context context, ImageView imageView, String url, int radius) {
        // Delegates with the default image as both placeholder and error image.
        setImgUrl(context, imageView, url, R.mipmap.default_image, radius);
    }

    /**
     * @param placeholder 默认图
     * @param radius      圆角（dp）
     */
    public static void setImgUrl(Context context, ImageView imageView, String url, int placeholder, int radius) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(DeviceUtil.dip2px(context, radius))))
                .into(imageView);
    }
}
