package com.melnonix.malustudent.mine.bean;

/**
 * One page of the videos the user liked.
 */
public class MyPraiseBean {

    public static class DataBean {

        public static class RecordsBean {
        }
    }
}
