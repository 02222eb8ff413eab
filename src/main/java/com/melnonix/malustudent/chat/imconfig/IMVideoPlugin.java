/*
 * Adds a short-video button to the chat input panel. A tap checks media and runtime permissions,
 * starts the SDK's sight recorder for a result, and turns the returned file into a sight message
 * sent to the current conversation. onClick copies the conversation type, target id and
 * burn-after-reading flag from the extension into fields, and onActivityResult later reads them,
 * so onClick must run first. When permissions are missing, the request goes through the extension,
 * and onRequestPermissionResult resumes the flow.
 */
package com.melnonix.malustudent.chat.imconfig;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melnonix.malustudent.R;

import io.rong.common.FileUtils;
import io.rong.common.rlog.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;
import io.rong.sight.SightPlugin;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;

public class IMVideoPlugin extends SightPlugin {
    private static final String TAG = "SightPlugin";
    /**
     * Request code used both when the recorder is launched and when its result is filtered in
     * onActivityResult, so the two must stay equal.
     */
    private static final int REQUEST_SIGHT = 104;
    protected String targetId;
    protected Conversation.ConversationType conversationType;
    protected Context context;

    private boolean isDestruct;

    @Override
    public Drawable obtainDrawable(Context context) {
        // startSightRecord builds the video directory from this cached context, so it relies on
        // the panel having obtained the icon first.
        this.context = context;
        return ContextCompat.getDrawable(context, R.drawable.selector_img_bg);
    }

    @Override
    public String obtainTitle(Context context) {
        return "小视频";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {

        // Stops without any feedback when the SDK reports that media operations are not allowed
        // right now.
        if (!RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            return;
        }

        final String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        this.conversationType = extension.getConversationType();
        this.targetId = extension.getTargetId();
        // Captured at click time, so a recording is sent with the burn flag that was in effect
        // when the button was tapped.
        this.isDestruct = extension.isFireStatus();
        boolean checkPermission = PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions);
        if (!checkPermission) {
            // The result comes back to onRequestPermissionResult of this plugin, because the
            // plugin is passed as the receiver.
            extension.requestPermissionForPluginResult(permissions, 255, this);
        } else {
            this.startSightRecord(currentFragment, extension);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled recordings and results for any other request code are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SIGHT) {

            if (data == null) {
                return;
            }
            final String sightPath = data.getStringExtra("recordSightUrl");
            final File file = new File(sightPath);
            // If the recorded file is gone, nothing is sent and no error is shown.
            if (!file.exists()) {
                return;
            }
            // Defaults to 0 when the recorder returns no duration extra.
            int duration = data.getIntExtra("recordSightTime", 0);
            SightMessage sightMessage = SightMessage.obtain(Uri.fromFile(file), duration);

            // In burn-after-reading mode the message is given a destruct time, and a burn
            // placeholder is used as its push content below.
            if (isDestruct) {
                sightMessage.setDestructTime(10L);
            }

            Message message = Message.obtain(this.targetId, this.conversationType, sightMessage);

            // No push data and no send callback are given, so upload progress and send failures
            // are not reported back to this plugin.
            RongIM.getInstance().sendMediaMessage(message, isDestruct ? RongContext.getInstance().getString(R.string.rc_message_content_burn) : null, (String) null, (IRongCallback.ISendMediaMessageCallback) null);

        }
    }

    private void startSightRecord(Fragment currentFragment, RongExtension extension) {
        if (currentFragment.getActivity() != null) {
            // Stays null when write permission is denied, and then the recorder uses its own
            // location.
            File sightDirFile = null;
            // Without write permission no directory extra is passed to the recorder.
            if (ContextCompat.checkSelfPermission(currentFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                sightDirFile = new File(FileUtils.getMediaDownloadDir(context, "video"));
                // mkdirs also returns false when the directory already exists, and in that case
                // the error line is still logged.
                if (!sightDirFile.mkdirs()) {
                    RLog.e(TAG, "Created folders UnSuccessfully");
                }
            }

            Intent intent = new Intent(currentFragment.getActivity(), SightRecordActivity.class);
            if (sightDirFile != null) {
                intent.putExtra("recordSightDir", sightDirFile.getAbsolutePath());
            }
            // Caps the recording length that the recorder allows.
            intent.putExtra("maxRecordDuration", 10);

            extension.startActivityForPluginResult(intent, REQUEST_SIGHT, this);
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment currentFragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Checks the requested permissions again instead of reading grantResults, and starts
        // recording only if all of them are now held.
        boolean checkResult = PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions);
        if (checkResult) {
            this.startSightRecord(currentFragment, extension);
        } else if (currentFragment.getActivity() != null) {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(currentFragment.getActivity(), permissions, grantResults));
        }

        // Always reports the permission result as handled.
        return true;
    }

}
