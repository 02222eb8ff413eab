// Stand-in for RongCloud's RongOperationPermissionUtils: whether camera and microphone may be used now.
package io.rong.imkit.utils;

import android.content.Context;

public class RongOperationPermissionUtils {

    /** Media is busy only during an IM voice/video call, and this stand-in has no calls. */
    public static boolean isMediaOperationPermit(Context context) {
        return true;
    }
}
