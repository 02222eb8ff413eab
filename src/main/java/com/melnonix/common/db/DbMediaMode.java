/*
 * Plain bean holding one media record: a string id, the raw image bytes and a string flag for the
 * media kind.
 */
package com.melnonix.common.db;

/**
 * A row of exam_media: the picture or GIF of a question.
 */
public class DbMediaMode {
    private String id;
    private byte[] content;
    private String is_pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show up here.
     */
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public String getIs_pic() {
        return is_pic;
    }

    public void setIs_pic(String is_pic) {
        this.is_pic = is_pic;
    }
}
