/*
 * Holds one page of road practice offers as a success flag, a message and a data object whose
 * records list carries the offers. Each RecordsBean is Parcelable, so a single offer can be passed
 * between Android components in a Bundle or Intent. The parcel constructor and writeToParcel must
 * read and write the same fields in the same order.
 */
package com.melnonix.malustudent.practice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of road practice offers.
 */
public class RoadBean {
    /**
     * None of these fields has a setter, so the class only exposes what the reply carried.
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
        /**
         * Stays null if nothing fills it, so an empty page and a missing list are separate cases
         * for callers.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Parcelable {
            private int id;
            private int schoolId;
            private String showImage;
            private String origin;
            private String destination;
            /**
             * Written with writeDouble and read with readDouble, so the exact value survives a
             * parcel round trip.
             */
            private double price;
            private int soldNum;
            private int commentNum;
            private String schoolName;
            private String coachName;
            private String coachPhone;
            private String pathway;
            private String name;
            private String purchaseNotes;

            public int getId() {
                return id;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public String getShowImage() {
                return showImage;
            }

            public String getOrigin() {
                return origin;
            }

            public String getDestination() {
                return destination;
            }

            public double getPrice() {
                return price;
            }

            public int getSoldNum() {
                return soldNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getCoachName() {
                return coachName;
            }

            public String getCoachPhone() {
                return coachPhone;
            }

            public String getPathway() {
                return pathway;
            }

            public String getName() {
                return name;
            }

            public String getPurchaseNotes() {
                return purchaseNotes;
            }

            /**
             * Rebuilds an offer by reading the fields in exactly the order writeToParcel wrote
             * them: two ints, three strings, a double, two ints, then six strings. Reordering or
             * adding a field on one side only shifts every later read and garbles the values.
             */
            protected RecordsBean(Parcel in) {
                this.id = in.readInt();
                this.schoolId = in.readInt();
                this.showImage = in.readString();
                this.origin = in.readString();
                this.destination = in.readString();
                this.price = in.readDouble();
                this.soldNum = in.readInt();
                this.commentNum = in.readInt();
                this.schoolName = in.readString();
                this.coachName = in.readString();
                this.coachPhone = in.readString();
                this.pathway = in.readString();
                this.name = in.readString();
                this.purchaseNotes = in.readString();
            }

            @Override
            public int describeContents() {
                // Zero means the parcel holds no file descriptors; every field is a primitive or a
                // string.
                return 0;
            }

            /**
             * Writes the fields in the fixed order the parcel constructor reads them. The flags
             * are ignored, since no field is itself Parcelable.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.schoolId);
                dest.writeString(this.showImage);
                dest.writeString(this.origin);
                dest.writeString(this.destination);
                dest.writeDouble(this.price);
                dest.writeInt(this.soldNum);
                dest.writeInt(this.commentNum);
                dest.writeString(this.schoolName);
                dest.writeString(this.coachName);
                dest.writeString(this.coachPhone);
                dest.writeString(this.pathway);
                dest.writeString(this.name);
                dest.writeString(this.purchaseNotes);
            }

            /**
             * Required by Parcelable: the platform finds this field by name to rebuild offers and
             * arrays of offers, so it must stay public static final and be named CREATOR.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel source) {
                    return new RecordsBean(source);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, which the platform then
                    // fills.
                    return new RecordsBean[size];
                }
            };
        }
    }
}
