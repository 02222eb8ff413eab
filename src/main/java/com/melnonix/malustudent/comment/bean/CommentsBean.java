/*
 * Reply holding one page of comments: a success flag, a message, and a DataBean that wraps the
 * records list. Each RecordsBean is Parcelable, so one comment can be passed to another component.
 * Its reply count, collect count and praise flag have setters, so a shown record can be changed in
 * place.
 */
package com.melnonix.malustudent.comment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of comments.
 */
public class CommentsBean {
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
        /**
         * Stays null when the JSON has no records field.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Parcelable {
            private int id;
            private int targetId;
            private String avatar;
            private String nickName;
            private String content;
            private String pictures;
            private int replyCount;
            private String commentTime;
            private int viewCount;
            private int collectCount;
            private int isPraise;

            public int getId() {
                return id;
            }

            public int getTargetId() {
                return targetId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public String getPictures() {
                return pictures;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them. Ints and strings
             * alternate, so moving one line in either method shifts every later field and misreads
             * it.
             */
            protected RecordsBean(Parcel in) {
                this.id = in.readInt();
                this.targetId = in.readInt();
                this.avatar = in.readString();
                this.nickName = in.readString();
                this.content = in.readString();
                this.pictures = in.readString();
                // The parcel carries the current field values, so counts changed through the
                // setters travel with the record.
                this.replyCount = in.readInt();
                this.commentTime = in.readString();
                this.viewCount = in.readInt();
                this.collectCount = in.readInt();
                this.isPraise = in.readInt();
            }

            @Override
            public int describeContents() {
                // The parcel holds no file descriptors, so this returns 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must match the Parcel constructor field for field. A new field has to
                // be added at the same spot in both methods.
                dest.writeInt(this.id);
                dest.writeInt(this.targetId);
                dest.writeString(this.avatar);
                dest.writeString(this.nickName);
                dest.writeString(this.content);
                dest.writeString(this.pictures);
                dest.writeInt(this.replyCount);
                dest.writeString(this.commentTime);
                dest.writeInt(this.viewCount);
                dest.writeInt(this.collectCount);
                dest.writeInt(this.isPraise);
            }

            /**
             * Android finds this field by name to rebuild a RecordsBean from a Parcel, so it must
             * stay public, static, final and named CREATOR.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel source) {
                    return new RecordsBean(source);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    // Builds the array for parcelled RecordsBean arrays; every entry starts as
                    // null.
                    return new RecordsBean[size];
                }
            };
        }
    }
}
