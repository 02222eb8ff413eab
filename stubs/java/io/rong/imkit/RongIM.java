// Stand-in for RongCloud's RongIM (no IM service, no chat screens): connects the user named by the token,
// keeps messages, user and group info in memory while the app runs, and reports to the app's listeners and providers.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    private static final String TAG = "RongIM";
    private static RongIM instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;

    private String currentUserId;
    private boolean connected;
    /** Messages per conversation ("TYPE/targetId"), oldest first. */
    private final Map<String, List<Message>> messages = new HashMap<>();

    public static synchronized RongIM getInstance() {
        if (instance == null) {
            instance = new RongIM();
        }
        return instance;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        if (RongContext.getInstance() != null) {
            return;
        }
        RongContext.init(context.getApplicationContext());
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        RongExtensionManager.getInstance().init(appKey);
        EventBus.getDefault().register(getInstance());
    }

    /**
     * The app's server issues the token as "userId" or "userId:anything"; an empty token is
     * rejected. Callbacks arrive on the main thread.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        final RongIM im = getInstance();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                    return;
                }
                int end = token.indexOf(':');
                im.currentUserId = end < 0 ? token : token.substring(0, end);
                im.connected = true;
                notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                    module.onConnect(token);
                }
                callback.onSuccess(im.currentUserId);
            }
        });
    }

    private static void notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    /** Nothing is received without an IM service, so the listener is kept but never called. */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /** There is no conversation list to click, so the listener is not used. */
    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, isCacheGroupInfo);
    }

    // Options of the chat screens, which this stand-in does not have: accepted and ignored.
    public void enableNewComingMessageIcon(boolean state) {
    }

    public void enableUnreadMessageIcon(boolean state) {
    }

    public void setConversationClickListener(ConversationClickListener listener) {
    }

    public void setMessageAttachedUserInfo(boolean state) {
    }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().setGroupUserInfo(groupUserInfo);
    }

    /** Null until connected, and after logout. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Keeps the message in its conversation: SENT when connected, else FAILED. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(connected ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        conversation(message.getConversationType(), message.getTargetId()).add(message);
    }

    /**
     * No chat screen is opened; the conversation is kept so messages can be added to it, and the
     * other party's info is asked of the cache (and so of the app's provider) as a chat title would.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        conversation(type, targetId);
        if (type == Conversation.ConversationType.PRIVATE) {
            RongUserInfoManager.getInstance().getUserInfo(targetId);
        }
        Log.i(TAG, "startConversation " + type + "/" + targetId + " " + title);
    }

    private List<Message> conversation(Conversation.ConversationType type, String targetId) {
        String key = type + "/" + targetId;
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        return list;
    }

    /** Drops a conversation and its messages (posted on io.rong.eventbus.EventBus). */
    public void onEvent(Event.ConversationRemoveEvent event) {
        messages.remove(event.getType() + "/" + event.getTargetId());
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                module.onDisconnect();
            }
            notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
    }

    public void logout() {
        disconnect();
        currentUserId = null;
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /** Conversation-list callbacks; this stand-in has no conversation list, so none are made. */
    public interface ConversationListBehaviorListener {
    }

    /** Chat-screen callbacks; this stand-in has no chat screen, so none are made. */
    public interface ConversationClickListener {
    }
}
