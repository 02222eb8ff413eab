/*
 * Response wrapper for one page of basic-operation videos: a success flag, a message and a data
 * object holding the records list. Each RecordsBean carries the video's id, title, description,
 * cover and play URLs, and its view, praise and comment counts. Only the praise count and the
 * praise flag have setters, so only those two can be changed on a record in place after parsing.
 */
package com.melnonix.malustudent.subject.two.bean;

import java.util.List;

/**
 * One page of basic operation videos.
 */
public class BasicOperationBean {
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
            private int id;
            private String title;
            private String description;
            private String coverUrl;
            private String url;
            private int viewCount;
            private int praiseCount;
            private int commentCount;
            /**
             * The praise state is a primitive int here, unlike the boxed isPraise in
             * ShortVideoBean, so it cannot be null and reads as 0 when never set.
             */
            private int isPraise;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getUrl() {
                return url;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }
        }
    }
}
