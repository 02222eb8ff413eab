// Stand-in for DKPlayer's IjkPlayer factory (not served): the ijk engine is not rebuilt; VideoView
// always plays through android.widget.VideoView (MediaPlayer).
package com.dueeeke.videoplayer.ijk;

public class IjkPlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
