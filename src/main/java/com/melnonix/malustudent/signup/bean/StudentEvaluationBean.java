/*
 * One page of student reviews. Each record carries the reviewer's avatar and name, the text, the
 * creation time, a star level and three quality scores, inside a records list and a
 * success/message/data envelope.
 */
package com.melnonix.malustudent.signup.bean;

import java.util.List;

/**
 * One page of student reviews.
 */
public class StudentEvaluationBean {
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
            private String avatar;
            private String name;
            private String content;
            /**
             * The creation time is kept as the raw string; nothing here parses or formats it.
             */
            private String createTime;
            private int starLevel;
            /**
             * The three scores are ints here, while CoachDetailsBean holds the same-named scores
             * as doubles, so a review's scores are whole numbers.
             */
            private int serviceQuality;
            private int trainQuality;
            private int carClean;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getStarLevel() {
                return starLevel;
            }

            public int getServiceQuality() {
                return serviceQuality;
            }

            public int getTrainQuality() {
                return trainQuality;
            }

            public int getCarClean() {
                return carClean;
            }
        }
    }
}
