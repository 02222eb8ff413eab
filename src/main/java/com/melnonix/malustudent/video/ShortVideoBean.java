/*
 * Response wrapper for one page of short videos. Each record is Parcelable, so it can be written
 * into a Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order and with matching methods, or every later value shifts. The
 * praise flag and praise count have setters, so they can be changed on a record in place.
 */
package com.melnonix.malustudent.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of short videos.
 */
public class ShortVideoBean {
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

        public static class RecordsBean implements Parcelable {
            private int id;
            private String url;
            private String title;
            private String description;
            private String coverUrl;
            private String uploaderNickName;
            /**
             * Boxed, so the praise state can be null; for that reason it goes through writeValue
             * and readValue rather than writeInt.
             */
            private Integer isPraise;
            private int praiseCount;
            private int commentCount;
            private int viewCount;

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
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

            public String getUploaderNickName() {
                return uploaderNickName;
            }

            public Integer getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(Integer isPraise) {
                this.isPraise = isPraise;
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

            public int getViewCount() {
                return viewCount;
            }

            /**
             * Reads in the order writeToParcel writes: id, the five strings, isPraise, then the
             * three counts.
             */
            protected RecordsBean(Parcel in) {
                this.id = in.readInt();
                this.url = in.readString();
                this.title = in.readString();
                this.description = in.readString();
                this.coverUrl = in.readString();
                this.uploaderNickName = in.readString();
                // readValue reads the type tag that writeValue stored, so a null written there
                // comes back as null.
                this.isPraise = (Integer) in.readValue(Integer.class.getClassLoader());
                this.praiseCount = in.readInt();
                this.commentCount = in.readInt();
                this.viewCount = in.readInt();
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so no content flags are reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.url);
                dest.writeString(this.title);
                dest.writeString(this.description);
                dest.writeString(this.coverUrl);
                dest.writeString(this.uploaderNickName);
                // writeValue records a type tag and accepts null, which writeInt cannot do for an
                // Integer.
                dest.writeValue(this.isPraise);
                dest.writeInt(this.praiseCount);
                dest.writeInt(this.commentCount);
                dest.writeInt(this.viewCount);
            }

            /**
             * Required by Parcelable: the framework looks up this static field by name to rebuild
             * single records and arrays of them.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel source) {
                    return new RecordsBean(source);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    // Slots start as null and are filled by the caller.
                    return new RecordsBean[size];
                }
            };
        }
    }
}
