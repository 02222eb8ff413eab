/*
 * Describes one entry with an id, a name and a list of coach entries, each a nested CoachBean with
 * its own id, name and avatar. getCoach returns the stored list itself, so callers walk it to
 * reach each coach's fields.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 团购活动
 */
public class GroupPurchaseListModel {
    private String id;
    private String name;
    /**
     * Null until setCoach runs, so code that iterates it must handle null as well as an empty
     * list.
     */
    private List<CoachBean> coach;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CoachBean> getCoach() {
        return coach;
    }

    public void setCoach(List<CoachBean> coach) {
        this.coach = coach;
    }

    public static class CoachBean {
        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
