/*
 * Holds one page of training log entries: a success flag, a message, and records that each carry a
 * coach name, an int status and three times.
 */
package com.melnonix.malustudent.log.bean;

import java.util.List;

/**
 * One page of training log entries.
 */
public class LogBean {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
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
            private String coachName;
            /**
             * The status is a raw int, and nothing here maps it to names or checks its range.
             */
            private int status;
            /**
             * All three times are Strings, so any comparison or formatting is left to the caller
             * and depends on their text.
             */
            private String actualStartTime;
            private String actualEndTime;
            private String appointmentTime;

            public String getCoachName() {
                return coachName;
            }

            public int getStatus() {
                return status;
            }

            public String getActualStartTime() {
                return actualStartTime;
            }

            public String getActualEndTime() {
                return actualEndTime;
            }

            public String getAppointmentTime() {
                return appointmentTime;
            }
        }
    }
}
