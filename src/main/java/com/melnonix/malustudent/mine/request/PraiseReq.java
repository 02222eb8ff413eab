/*
 * Write-only body for a like or unlike; id, targetId and userId stay 0 and type stays null until
 * their setters run.
 */
package com.melnonix.malustudent.mine.request;

/**
 * Body of a like or unlike.
 */
public class PraiseReq {
    private int id;
    private int targetId;
    private int userId;
    private String type;

    public void setId(int id) {
        this.id = id;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
