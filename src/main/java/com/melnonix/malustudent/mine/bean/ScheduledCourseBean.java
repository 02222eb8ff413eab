/*
 * Holds the courses one can book for a subject; each DataBean has an id, time text, subject,
 * licence type and status codes. Only the student show status and the state flag can be changed
 * after loading, through their setters.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

/**
 * Courses one can book for a subject.
 */
public class ScheduledCourseBean {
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
        private String time;
        /**
         * subject is an Integer and may be null; unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer subject;
        private String drivingLicenseType;
        private int studentShowStatus;
        private int status;
        /**
         * state reads false until the reply or setState sets it.
         */
        private boolean state;

        public int getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public Integer getSubject() {
            return subject;
        }

        public String getDrivingLicenseType() {
            return drivingLicenseType;
        }

        public int getStudentShowStatus() {
            return studentShowStatus;
        }

        public void setStudentShowStatus(int studentShowStatus) {
            this.studentShowStatus = studentShowStatus;
        }

        public int getStatus() {
            return status;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }
}
