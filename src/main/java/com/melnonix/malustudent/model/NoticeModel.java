/*
 * Wraps one page of messages in a records list. Each nested RecordsBean holds an id, content,
 * title, send time and an int read flag, all stored and returned unchanged.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 消息（分页）
 */
public class NoticeModel {
    /**
     * Null until setRecords is called; the getter returns that list itself.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String id;
        private String content;
        private String title;
        private String sendTime;
        /**
         * isRead is an int that reads 0 when never set, so an unset message looks the same as one
         * whose flag was set to 0.
         */
        private int isRead;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
