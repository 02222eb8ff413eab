/*
 * Wraps two APIManager lookups for the chat screens: one user's profile and one group's info, each
 * passed to a listener given at construction. Each constructor sets only one of the two listeners
 * and leaves the other null. So an instance built for user lookups never delivers group results,
 * and the null checks drop them without notice. Both Failure callbacks are empty, so callers get
 * no signal when a request fails and must not wait on their listener.
 */
package com.melnonix.malustudent.chat.utils;

import android.content.Context;

import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.GroupBean;
import com.melnonix.malustudent.model.UserBean;

import org.json.JSONObject;

/**
 * 基础api使用
 */
public class CommonApiUtils {

    /**
     * Passed unchanged into every APIManager request made by this instance.
     */
    private Context context;
    private UserInfoListener userInfoListener;
    private GroupInfoListener groupInfoListener;

    public CommonApiUtils(Context context, UserInfoListener userInfoListener) {
        this.context = context;
        this.userInfoListener = userInfoListener;
    }

    public CommonApiUtils(Context context, GroupInfoListener groupInfoListener) {
        this.context = context;
        this.groupInfoListener = groupInfoListener;
    }

    /**
     * 获取个人用户信息
     */
    public void getUserInfo(String personal_id) {
        // The user endpoint already returns a typed UserBean, which goes to the listener as it is.
        APIManager.getInstance().getUserInfoSimple(context, personal_id,
                new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean result) {
                        if (userInfoListener != null) {
                            userInfoListener.onUserInfoListener(result);
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject user_info) {

                    }
                });
    }

    /**
     * 获取群信息
     */
    public void getGroupUserInfo(String groupId) {
        APIManager.getInstance().getGroupUserInfo(context,
                groupId,
                new APIManager.APIManagerInterface.common_object<String>() {
                    @Override
                    public void Success(Context context, String result) {
                        // The group endpoint returns a raw string, which GsonUtils turns into a
                        // GroupBean before the listener sees it.
                        GroupBean groupBean = GsonUtils.getBean(result, GroupBean.class);
                        if (groupInfoListener != null) {
                            groupInfoListener.onGroupInfoListener(groupBean);
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject user_info) {
                    }
                });
    }

    /**
     * Implemented by screens that show a user's profile, and set through the matching constructor.
     */
    public interface UserInfoListener {
        void onUserInfoListener(UserBean userBean);
    }

    /**
     * Implemented by screens that show group details, and set through the matching constructor.
     */
    public interface GroupInfoListener {
        void onGroupInfoListener(GroupBean groupBean);
    }
}
