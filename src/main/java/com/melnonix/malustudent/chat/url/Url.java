/*
 * Constants for the chat server API: relative endpoint paths for file upload, single-user lookup,
 * group info, leaving a group and renaming a group, plus an absolute default group avatar address.
 */
package com.melnonix.malustudent.chat.url;

public class Url {

    public static final String OSS_UPLOAD = "app/v1/sys/oss/upload";//上传图片地址拼接

    //默认群头像
    public static final String GROUP_IMG = "https://static.example/default_group.jpg";

    public static final String userQuery = "app/v1/sys/user/query";//查询单条用户
    public static final String groupInfo = "app/v1/im/group/info";//根据群id 查询指定群的信息
    public static final String groupQuitSelf = "app/v1/im/group/quit/self";//退出群组
    public static final String groupUpdateName = "app/v1/im/group/update";//修改群组名称

}
