// Stand-in for RongCloud's RongContext: the kit's application context, made by RongIM.init.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imlib.model.MessageContent;

public class RongContext extends ContextWrapper {

    private static RongContext instance;

    RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        instance = new RongContext(context);
    }

    /** Null until RongIM.init has run. */
    public static RongContext getInstance() {
        return instance;
    }

    /** The ProviderTag annotation of the message content class, or null. */
    public ProviderTag getMessageProviderTag(Class<? extends MessageContent> type) {
        return type.getAnnotation(ProviderTag.class);
    }
}
