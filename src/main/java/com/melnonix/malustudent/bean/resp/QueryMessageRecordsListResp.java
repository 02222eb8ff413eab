/*
 * One message record in a list: id, title, content and a read flag. isRead is a boxed Integer, so
 * it can be null, and unboxing a null throws.
 */
package com.melnonix.malustudent.bean.resp;

import java.io.Serializable;

/**
 * One message in a group of messages.
 */
public class QueryMessageRecordsListResp implements Serializable {
    private int id;
    private String title;
    private String content;
    private Integer isRead;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getIsRead() {
        return isRead;
    }
}
