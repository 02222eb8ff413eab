// Stand-in for RongCloud's RongExtension: the chat input bar of one conversation (an input box);
// plugins start activities and ask permissions through it.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {

    private final EditText inputEditText;
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    public RongExtension(Context context, Conversation.ConversationType conversationType, String targetId) {
        super(context);
        this.conversationType = conversationType;
        this.targetId = targetId;
        inputEditText = new EditText(context);
        addView(inputEditText);
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Burn-after-reading mode is not offered, so it is never on. */
    public boolean isFireStatus() {
        return false;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        ActivityCompat.requestPermissions((Activity) getContext(), permissions, requestCode);
    }

    /**
     * Ignores the plugin: the result reaches the host activity's onActivityResult with the raw
     * code, whereas RongCloud's RongExtension tags the code with the plugin and passes the result
     * to it.
     */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        ((Activity) getContext()).startActivityForResult(intent, requestCode);
    }

    public void showRequestPermissionFailedAlter(String content) {
        Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
    }
}
