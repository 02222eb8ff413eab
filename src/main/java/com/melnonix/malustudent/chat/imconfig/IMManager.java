/*
 * Lazily created singleton that sets up the RongIM kit at app start and feeds user and group data
 * to it. init must run first, because it stores the application context that later lookups use. It
 * configures push, the kit, the custom conversation row, extension modules and read-receipt types,
 * then reconnects with a saved token if there is one. User and group info providers are registered
 * only after that connection succeeds; they fetch data asynchronously from the app's API and push
 * the results into the kit's caches. Callers can also refresh cached names and avatars directly.
 */
package com.melnonix.malustudent.chat.imconfig;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.CommonApiUtils;
import com.melnonix.malustudent.model.GroupBean;
import com.melnonix.malustudent.model.UserBean;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;

public class IMManager{
    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully constructed
     * instance.
     */
    private static volatile IMManager instance;
    private Context context;
    private UserInfo userInfo;
    private Group group;

    private IMManager() {

    }

    /**
     * The check outside the lock avoids locking after the first creation, and the check inside it
     * stops two threads that both saw null from each creating an instance.
     */
    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化融云IM
     */
    public void init(Context context) {
        // The application context is kept rather than the caller's context, so the singleton does
        // not hold on to an Activity; the raw context is still passed to the kit setup below.
        this.context = context.getApplicationContext();
        initPush();//融云推送服务
        initRongIM(context);//初始化融云IM
        initMessageAndTemplate();
        initExtensionModules(context);
        initReadReceiptConversation();//设置哪些类型的会话需要发送已读回执

        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

        // Reconnects only when a token was saved earlier; with no token, neither info provider is
        // registered during init.
        if (!TextUtils.isEmpty(PrefsUtil.getRongYunToken(context))) {
            connectIM(PrefsUtil.getRongYunToken(context), false, new ResultCallback<String>() {
                @Override
                public void onSuccess(String userId) {
                    // Providers are registered only on a successful connect; a failed connect only
                    // logs the code and leaves them unset.
                    initInfoProvider();
                    initGroupInfoProvider();
                }

                @Override
                public void onFail(int errorcode) {
                    Log.d("imdebug", "onFail==" + errorcode);
                }
            });
        }

        // These listeners are set whether or not a connection was attempted above.
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
        RongIM.getInstance().setConversationClickListener(new MyConversationClickListener());
    }


    /**
     * 推送初始化
     */
    private void initPush() {
        // An empty builder gives the library's default push configuration.
        PushConfig config = new PushConfig.Builder().build();
        RongPushClient.setPushConfig(config);
    }

    /**
     * * 初始化融云
     */
    private void initRongIM(Context context) {
        RongIM.init(context, "YOUR_RONG_CLOUD_APP_KEY", true);
    }

    /**
     * 设置用户信息提供者,内部存在内存缓存，如果内存中没有缓存，则通过该方法获取
     */
    public void initInfoProvider() {
        if (RongIM.getInstance() != null) {
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                @Override
                public UserInfo getUserInfo(final String id) {
                    Log.d("imdebug", "id====" + id);
                    return findUserInfoById(id);
                }

            }, false);
        }
    }

    /**
     * 初始化群组信息提供者 user群组id
     */
    public void initGroupInfoProvider() {
        if (RongIM.getInstance() != null) {
            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                @Override
                public Group getGroupInfo(String groupId) {
                    return findGroupInfoById(groupId);
                }
            }, false);
        }
    }

    /**
     * Each lookup overwrites the shared userInfo field. This method returns null, and the result
     * reaches the kit through refreshUserInfoCache when the request completes.
     */
    private UserInfo findUserInfoById(String id) {
        new CommonApiUtils(context, new CommonApiUtils.UserInfoListener() {
            @Override
            public void onUserInfoListener(UserBean infoBean) {
                //将获取到的信息摄入融云提供的UserInfo类中，设置给融云IMKit，这样就可以在聊天界面中使用
                if (infoBean != null) {
                    // A missing name falls back to a fixed default user name, and a missing avatar
                    // to Uri.parse of an empty string, so the portrait URI is never null here.
                    userInfo = new UserInfo(id,
                            CheckIsNotUtils.checkIsNotNull(infoBean.getName()) ? infoBean.getName() : "马路学车用户",
                            Uri.parse(CheckIsNotUtils.checkIsNotNull(infoBean.getAvatar()) ? infoBean.getAvatar() : ""));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);//将用户信息缓存在融云中

                    RongIM.getInstance().setMessageAttachedUserInfo(true);//消息提供者根据需求设置是否添加用户信息和群组信息（默认为不添加）
                }
            }
        }).getUserInfo(id);
        return null;
    }

    /**
     * Same asynchronous pattern as the user lookup: returns null at once and refreshes the kit's
     * group cache when the response arrives. The group id is taken from the response, not from the
     * argument, and a missing name becomes an empty string.
     */
    private Group findGroupInfoById(String groupId) {
        new CommonApiUtils(context, new CommonApiUtils.GroupInfoListener() {
            @Override
            public void onGroupInfoListener(final GroupBean infoBean) {
                //将获取到的信息摄入融云提供的Info类中，设置给融云IMKit，这样就可以在聊天界面中使用
                if (infoBean != null) {
                    group = new Group(infoBean.getId(),
                            CheckIsNotUtils.checkIsNotNull(infoBean.getName()) ? infoBean.getName() : "",
                            Uri.parse(CheckIsNotUtils.checkIsNotNull(infoBean.getAvatar()) ? infoBean.getAvatar() : ""));
                    RongIM.getInstance().refreshGroupInfoCache(group);//将群组信息缓存在融云中
                }
            }
        }).getGroupUserInfo(groupId);
        return null;
    }

    /**
     * 刷新用户信息(刷新自己的头像和名字)
     *
     * @param id
     * @param name
     * @param avatar
     */
    public void updateUserInfoCache(String id, String name, String avatar) {
        // Uri.parse throws on a null avatar, so callers must pass a non-null string.
        UserInfo userInfo = new UserInfo(id, name, Uri.parse(avatar));
        RongIM.getInstance().refreshUserInfoCache(userInfo);//将用户信息缓存在融云中
        RongIM.getInstance().setMessageAttachedUserInfo(true);//消息提供者根据需求设置是否添加用户信息和群组信息（默认为不添加）
    }

    /**
     * 刷新群组成员信息(刷新自己在群组中的成员名称)
     *
     * @param groupId
     * @param userId
     */
    public void updateGroupMemberInfoCache(String groupId, String userId, String newNickName) {
        GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, userId);
        // Writes only when no member entry is cached or the nickname differs, so repeated calls
        // with the same name skip the cache refresh.
        if (groupUserInfo == null || !groupUserInfo.getNickname().equals(newNickName)) {
            GroupUserInfo info = new GroupUserInfo(groupId, userId, newNickName);
            RongIM.getInstance().refreshGroupUserInfoCache(info);//将群组成员信息缓存在融云中
        }
    }

    /**
     * 修改扩展模块
     */
    private void initExtensionModules(Context context) {
        // Removes the first DefaultExtensionModule found, if any, then registers the app's emoji
        // and image modules in its place.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }

            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }

        RongExtensionManager.getInstance().registerExtensionModule(new IMEmotionExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new ImageExtensionModule());
    }

    /**
     * 设置那些会话类型需要发送已读回执：
     */
    private void initReadReceiptConversation() {
        // Read receipts are turned on for private, group and encrypted conversations; the array
        // size must match the three entries filled in.
        Conversation.ConversationType[] types = new Conversation.ConversationType[3];
        types[0] = Conversation.ConversationType.PRIVATE;
        types[1] = Conversation.ConversationType.GROUP;
        types[2] = Conversation.ConversationType.ENCRYPTED;
        RongIM.getInstance().setReadReceiptConversationTypeList(types);
    }

    /**
     * 连接IM  @param token token @param callback 回调
     */
    public void connectIM(final String token, boolean getTokenOnIncorrect, final ResultCallback<String> callback) {
        // Outcomes map to the callback: success passes the user id, a rejected token reports -4, a
        // redirect starts a new connect with the same token and callback, and any other error
        // reports its code value. A null callback is allowed and then receives nothing.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                if (callback != null) {
                    callback.onFail(-4);
                }
            }

            @Override
            public void onSuccess(String userId) {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("imdebug", "connect error - code:" + errorCode.getValue() + ", msg:" + errorCode.getMessage());
                if (errorCode == RongIMClient.ErrorCode.RC_CONN_REDIRECTED) {
                    connectIM(token, getTokenOnIncorrect, callback);
                } else if (callback != null) {
                    callback.onFail(errorCode.getValue());
                }
            }
        });
    }

    private void initMessageAndTemplate() {
        // Registers the custom row so private conversations in the list are drawn by
        // CustomPrivateConversationProvider, matched through the conversation type in its
        // annotation.
        RongIM.getInstance().registerConversationTemplate(new CustomPrivateConversationProvider());
    }

}
