/*
 * Profile change body with nickname, character tag and avatar, filled one field at a time through
 * setters; it has no getters.
 */
package com.melnonix.malustudent.bean.req;

/**
 * Body of the profile change.
 */
public class ModifyUserProfileReq {
    private String nickName;
    private String characterTag;
    private String avatar;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCharacterTag(String characterTag) {
        this.characterTag = characterTag;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
