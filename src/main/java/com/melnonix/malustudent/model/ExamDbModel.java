/*
 * Describes one question bank version: a version number, a download address and a publish time,
 * all as strings.
 */
package com.melnonix.malustudent.model;

/**
 * 题库版本
 */
public class ExamDbModel {
    /**
     * The version number is text, so comparing versions as strings can misorder them. For example,
     * "10" sorts before "9" unless the caller parses them as numbers.
     */
    private String no;
    private String url;
    private String publishTime;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
