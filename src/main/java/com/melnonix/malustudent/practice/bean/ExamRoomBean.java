/*
 * Wraps one response page of exam places: a success flag, a message and a data object holding the
 * record list. Each record is Parcelable. writeToParcel and the Parcel constructor handle the same
 * five fields in the same order, and CREATOR rebuilds records from a Parcel. No class here has a
 * setter, so fields get values only from the Parcel constructor or from outside these methods.
 */
package com.melnonix.malustudent.practice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of exam rooms (exam places).
 */
public class ExamRoomBean {
    /**
     * Nothing in this class assigns these three fields, so they stay false and null unless set
     * from outside these methods.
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

        /**
         * Parcelable lets a record be placed in an Intent or Bundle and rebuilt on the other side.
         */
        public static class RecordsBean implements Parcelable {
            private int id;
            private String name;
            private String introduction;
            private String showImage;
            private String videoUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getShowImage() {
                return showImage;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            /**
             * Reads in exactly the order writeToParcel writes: int id, then name, introduction,
             * showImage and videoUrl. A new field must be added at the same position in both
             * methods, or later values are read from the wrong slots.
             */
            protected RecordsBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.introduction = in.readString();
                this.showImage = in.readString();
                this.videoUrl = in.readString();
            }

            @Override
            public int describeContents() {
                // 0 because the record holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeString(this.introduction);
                dest.writeString(this.showImage);
                dest.writeString(this.videoUrl);
            }

            /**
             * Android requires this public static CREATOR field to rebuild records; newArray
             * returns an array of the given size filled with nulls.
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
