/*
 * Holds the text of a single coach notice.
 */
package com.melnonix.malustudent.model;

/**
 * 教练公告
 */
public class CoachNoticeModel {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
