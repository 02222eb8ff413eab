/*
 * Request body for a comment: text, type, target id, parent id and pictures, set through setters
 * only.
 */
package com.melnonix.malustudent.request;

/**
 * Body of a comment or a comment query.
 */
public class CommentsReq {
    private String content;
    private String type;
    private int targetId;
    /**
     * An int, so it reads 0 when never set, not null.
     */
    private int parentId;
    private String pictures;

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
}
