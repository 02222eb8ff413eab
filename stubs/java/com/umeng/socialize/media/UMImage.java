// Stand-in for Umeng's UMImage: an image by URL, used as a share thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
