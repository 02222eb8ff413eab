/*
 * Response wrapper for coach course invitations: a success flag, a message and a list of DataBean
 * entries that InvitationConfirmActivity copies into its adapter list. Each entry carries the
 * invitation id, which is sent back when accepting or declining, along with the subject, class
 * type, coach, date and time text.
 */
package com.melnonix.malustudent.subject.bean;

import java.util.List;

/**
 * A coach's course invitation.
 */
public class InvitationBean {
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
        private int id;
        private int subject;
        private String classTypeName;
        private String coachName;
        private String date;
        private String time;
        /**
         * Boxed Integer, so unlike the int fields it can hold null when no status is set.
         */
        private Integer appointmentStatus;

        public int getId() {
            return id;
        }

        public int getSubject() {
            return subject;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public Integer getAppointmentStatus() {
            return appointmentStatus;
        }
    }
}
