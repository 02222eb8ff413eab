/*
 * Holds a student's course records in two levels. The outer model wraps a single
 * TrainCourseDTOBean, which keeps a total alongside one list of RecordsBean entries. Every
 * accessor stores and returns values as given, so getTrainCourseDTO().getRecords() fails with
 * NullPointerException if the outer level was never set, and yields null if only the list was
 * never set.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 学员上课记录
 */
public class StudentCourseModel {
    /**
     * Null until set, so callers must check it before reaching the records.
     */
    private TrainCourseDTOBean trainCourseDTO;

    public TrainCourseDTOBean getTrainCourseDTO() {
        return trainCourseDTO;
    }

    public void setTrainCourseDTO(TrainCourseDTOBean trainCourseDTO) {
        this.trainCourseDTO = trainCourseDTO;
    }

    public static class TrainCourseDTOBean {
        /**
         * records holds only the entries in this object, while total is a separate int. Nothing
         * here ties the two, so records.size() and total can differ, for example 10 entries
         * against a total of 35.
         */
        private List<RecordsBean> records;
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One course record. Date, time and the actual start, end and duration are unparsed
         * strings, so actualDuration is not computed here from actualStartTime and actualEndTime.
         */
        public static class RecordsBean {
            private String id;
            private String date;
            private String time;
            /**
             * Two separate int statuses, both 0 when unset; their values are not interpreted in
             * this class.
             */
            private int status;
            private int appointmentStatus;
            private String actualStartTime;
            private String actualEndTime;
            private String actualDuration;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAppointmentStatus() {
                return appointmentStatus;
            }

            public void setAppointmentStatus(int appointmentStatus) {
                this.appointmentStatus = appointmentStatus;
            }

            public String getActualStartTime() {
                return actualStartTime;
            }

            public void setActualStartTime(String actualStartTime) {
                this.actualStartTime = actualStartTime;
            }

            public String getActualEndTime() {
                return actualEndTime;
            }

            public void setActualEndTime(String actualEndTime) {
                this.actualEndTime = actualEndTime;
            }

            public String getActualDuration() {
                return actualDuration;
            }

            public void setActualDuration(String actualDuration) {
                this.actualDuration = actualDuration;
            }
        }
    }
}
