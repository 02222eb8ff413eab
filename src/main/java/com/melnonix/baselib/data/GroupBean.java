/*
 * Read-only holder of a group name and its member list; each member has only a name and an avatar,
 * and nothing here sets either field.
 */
package com.melnonix.baselib.data;

import java.util.List;

/**
 * An IM group with its members.
 */
public class GroupBean {
    private String name;
    private List<MembersBean> members;

    public String getName() {
        return name;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public static class MembersBean {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
