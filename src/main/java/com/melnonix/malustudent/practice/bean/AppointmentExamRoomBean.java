/*
 * Wraps one response page: a success flag and a data object whose list holds booking records with
 * place, time, subject, licence type, address, distance and a confirmation status. Apart from
 * setConfirmStatus, every method is a getter, so confirmStatus is the only value these methods can
 * change.
 */
package com.melnonix.malustudent.practice.bean;

import java.util.List;

/**
 * One page of the user's exam room bookings.
 */
public class AppointmentExamRoomBean {
    /**
     * No method or constructor here assigns success or data, so they stay false and null unless
     * they are set from outside these methods.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            private String showImage;
            private String examPlaceName;
            private String name;
            private String startTime;
            private int subject;
            private String drivingLicenseType;
            private String address;
            /**
             * A String, so sorting by distance needs parsing first.
             */
            private String distance;
            /**
             * An int that reads as 0 when unset. setConfirmStatus is the only setter in the
             * record, so this value alone can change in place.
             */
            private int confirmStatus;

            public int getId() {
                return id;
            }

            public String getShowImage() {
                return showImage;
            }

            public String getExamPlaceName() {
                return examPlaceName;
            }

            public String getName() {
                return name;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getSubject() {
                return subject;
            }

            public String getDrivingLicenseType() {
                return drivingLicenseType;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }
        }
    }
}
