/*
 * Wraps one response page of exam route records. Each record pairs an id and a video id with video
 * details, price, duration, purchase and praise markers, and counters. The outer bean holds a
 * success flag, a message and the data object whose list holds the records. Records are
 * Parcelable: writeToParcel and the Parcel constructor handle all thirteen fields in one fixed
 * order, and CREATOR rebuilds them. Within a record only isPraise and praiseCount have setters, so
 * those two can change in place while every other field keeps its value.
 */
package com.melnonix.malustudent.practice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of exam routes, each with its video.
 */
public class ExamRoomDetailsBean {
    /**
     * No code here assigns these fields, so they stay false and null unless set from outside these
     * methods.
     */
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
            /**
             * id and videoId are separate ints, and nothing here ties one to the other.
             */
            private int id;
            private int videoId;
            private String name;
            private String coverUrl;
            private String url;
            private String videoDescription;
            /**
             * Price and duration are doubles that read as 0.0 when unset, carried through the
             * parcel with writeDouble and readDouble.
             */
            private double videoPrice;
            private double duration;
            /**
             * isBuy and isPraise are ints rather than booleans and read as 0 when unset.
             */
            private int isBuy;
            private int isPraise;
            private int praiseCount;
            private int viewCount;
            private int commentCount;

            public int getId() {
                return id;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getName() {
                return name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getVideoDescription() {
                return videoDescription;
            }

            public double getVideoPrice() {
                return videoPrice;
            }

            public double getDuration() {
                return duration;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public int getIsPraise() {
                return isPraise;
            }

            /**
             * Changing isPraise does not adjust praiseCount. A record at isPraise 0 and
             * praiseCount 4 keeps a count of 4 after setIsPraise(1) until setPraiseCount is
             * called.
             */
            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            /**
             * Reads in the order writeToParcel writes: two ints, four strings, two doubles, then
             * five ints. A field added or moved in only one of the two methods shifts every later
             * value.
             */
            protected RecordsBean(Parcel in) {
                this.id = in.readInt();
                this.videoId = in.readInt();
                this.name = in.readString();
                this.coverUrl = in.readString();
                this.url = in.readString();
                this.videoDescription = in.readString();
                this.videoPrice = in.readDouble();
                this.duration = in.readDouble();
                this.isBuy = in.readInt();
                this.isPraise = in.readInt();
                this.praiseCount = in.readInt();
                this.viewCount = in.readInt();
                this.commentCount = in.readInt();
            }

            @Override
            public int describeContents() {
                // 0 because the record holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.videoId);
                dest.writeString(this.name);
                dest.writeString(this.coverUrl);
                dest.writeString(this.url);
                dest.writeString(this.videoDescription);
                dest.writeDouble(this.videoPrice);
                dest.writeDouble(this.duration);
                dest.writeInt(this.isBuy);
                dest.writeInt(this.isPraise);
                dest.writeInt(this.praiseCount);
                dest.writeInt(this.viewCount);
                dest.writeInt(this.commentCount);
            }

            /**
             * Android requires this public static CREATOR field. createFromParcel hands off to the
             * Parcel constructor, and newArray returns an array of nulls of the given size.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel source) {
                    return new RecordsBean(source);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    return new RecordsBean[size];
                }
            };
        }
    }
}
