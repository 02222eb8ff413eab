/*
 * Holds the list of coaches one can switch to, each with an id, a separate userId, a name, phone,
 * training subject and avatar; data is null when the reply omits it.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

/**
 * The coaches one can switch to.
 */
public class CoachListBean {
    private boolean success;
    private String message;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id and userId are separate numbers and each reads 0 when absent, so do not use one in
         * place of the other when matching a coach.
         */
        private int id;
        private int userId;
        private String name;
        private String phone;
        private int trainSubject;
        private String avatar;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getTrainSubject() {
            return trainSubject;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
