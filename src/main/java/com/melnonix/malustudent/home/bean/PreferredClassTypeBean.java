/*
 * Holds a response of class types, each with a name and a list of combos, and only the combo type
 * can be written to a Parcel. writeToParcel writes its sixteen fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the entry point Android uses
 * to rebuild one combo, or an array of them, from a Parcel.
 */
package com.melnonix.malustudent.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Class types, each with its packages (combos).
 */
public class PreferredClassTypeBean {
    private boolean success;
    private String message;
    /**
     * Neither the outer list nor its DataBean entries are Parcelable, so only a single combo can
     * go into a Parcel.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<CombosBean> combos;

        public String getName() {
            return name;
        }

        public List<CombosBean> getCombos() {
            return combos;
        }

        /**
         * There are no setters, and the constructor is protected. Outside this package and its
         * subclasses, instances can only be built through CREATOR.
         */
        public static class CombosBean implements Parcelable {
            private int id;
            private String name;
            private String posterUrl;
            /**
             * A BigDecimal keeps decimal amounts exact, but Parcel has no direct method for it,
             * hence the Serializable round trip below.
             */
            private BigDecimal price;
            private int schoolId;
            private String schoolName;
            private int classTypeId;
            private String introduction;
            private int subjectTwoCourseNum;
            private int subjectThreeCourseNum;
            /**
             * The age bounds are two plain ints, and nothing here checks that minAge is at most
             * maxAge.
             */
            private int minAge;
            private int maxAge;
            private String trainTimeSection;
            private String drivingLicenseType;
            private String service;
            private int isNeedStudentCard;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPosterUrl() {
                return posterUrl;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public int getClassTypeId() {
                return classTypeId;
            }

            public String getIntroduction() {
                return introduction;
            }

            public int getSubjectTwoCourseNum() {
                return subjectTwoCourseNum;
            }

            public int getSubjectThreeCourseNum() {
                return subjectThreeCourseNum;
            }

            public int getMinAge() {
                return minAge;
            }

            public int getMaxAge() {
                return maxAge;
            }

            public String getTrainTimeSection() {
                return trainTimeSection;
            }

            public String getDrivingLicenseType() {
                return drivingLicenseType;
            }

            public String getService() {
                return service;
            }

            public int getIsNeedStudentCard() {
                return isNeedStudentCard;
            }

            /**
             * Reads must mirror writeToParcel one for one, because a Parcel carries no field
             * names. If name were moved before posterUrl in only one method, the name text would
             * land in posterUrl and every later field would shift.
             */
            protected CombosBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.posterUrl = in.readString();
                // readSerializable returns a Serializable, so this cast depends on writeToParcel
                // having put a BigDecimal at this exact position.
                this.price = (BigDecimal) in.readSerializable();
                this.schoolId = in.readInt();
                this.schoolName = in.readString();
                this.classTypeId = in.readInt();
                this.introduction = in.readString();
                this.subjectTwoCourseNum = in.readInt();
                this.subjectThreeCourseNum = in.readInt();
                this.minAge = in.readInt();
                this.maxAge = in.readInt();
                this.trainTimeSection = in.readString();
                this.drivingLicenseType = in.readString();
                this.service = in.readString();
                this.isNeedStudentCard = in.readInt();
            }

            @Override
            public int describeContents() {
                // This returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here is the contract for the constructor above, so both must change
                // together.
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeString(this.posterUrl);
                // This goes through Java serialization, which costs more than the int and String
                // writes around it.
                dest.writeSerializable(this.price);
                dest.writeInt(this.schoolId);
                dest.writeString(this.schoolName);
                dest.writeInt(this.classTypeId);
                dest.writeString(this.introduction);
                dest.writeInt(this.subjectTwoCourseNum);
                dest.writeInt(this.subjectThreeCourseNum);
                dest.writeInt(this.minAge);
                dest.writeInt(this.maxAge);
                dest.writeString(this.trainTimeSection);
                dest.writeString(this.drivingLicenseType);
                dest.writeString(this.service);
                dest.writeInt(this.isNeedStudentCard);
            }

            /**
             * Android looks this field up by the exact name CREATOR, and without it a Parcel
             * holding a combo cannot be read back.
             */
            public static final Creator<CombosBean> CREATOR = new Creator<CombosBean>() {
                @Override
                public CombosBean createFromParcel(Parcel source) {
                    return new CombosBean(source);
                }

                @Override
                public CombosBean[] newArray(int size) {
                    // This only allocates an array of nulls, and createFromParcel fills its slots.
                    return new CombosBean[size];
                }
            };
        }
    }
}
