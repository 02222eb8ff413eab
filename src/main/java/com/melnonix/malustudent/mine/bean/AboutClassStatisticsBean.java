/*
 * Holds a subject's used and total class hours as ints that read 0 when absent, so a share such as
 * used over total needs a check for a zero total.
 */
package com.melnonix.malustudent.mine.bean;

/**
 * Class hours used and booked for a subject.
 */
public class AboutClassStatisticsBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int usedClassHour;
        private int totalClassHour;

        public int getUsedClassHour() {
            return usedClassHour;
        }

        public int getTotalClassHour() {
            return totalClassHour;
        }
    }
}
