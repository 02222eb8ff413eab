// Stand-in for RongCloud's SightMessage: a short recorded video (file Uri and length in seconds).
package io.rong.message;

import android.net.Uri;

import io.rong.imkit.model.ProviderTag;
import io.rong.imlib.model.MessageContent;

@ProviderTag(showWarning = true)
public class SightMessage extends MessageContent {

    private Uri localPath;
    private int duration;
    private long destructTime;

    public static SightMessage obtain(Uri localPath, int duration) {
        SightMessage message = new SightMessage();
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }
}
