/*
 * Reply after a comment is saved: a success flag and, in DataBean, the saved comment's content.
 */
package com.melnonix.malustudent.comment.bean;

/**
 * The saved comment.
 */
public class SaveCommentBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
