/*
 * Carries the full profile of one coach: contact details, school, location, star level, student
 * count, quality ratings and tags. It implements Parcelable so it can be passed between Android
 * components. Fields are filled through the setters. writeToParcel then writes them in a fixed
 * order, and the protected Parcel constructor reads them back in that same order when CREATOR
 * rebuilds the object. The two sequences must stay aligned field for field. Inserting, removing or
 * reordering a field on one side only would shift every later value, so a string could land in the
 * wrong field or be read as an int.
 */
package com.melnonix.malustudent.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 教练详情
 */
public class CoachDetailModel implements Parcelable {
    private String name;
    private String avatar;
    private String phone;
    private String schoolId;
    private String schoolName;
    private String showImage;
    private String coachUserId;
    private String address;
    /**
     * Distance and coordinates are stored as text, so any map or distance calculation must parse
     * them first and handle null.
     */
    private String campusDistance;
    private String latitude;
    private String longitude;
    /**
     * The only int field. It is written with writeInt and read with readInt at the twelfth
     * position, between longitude and studentNum.
     */
    private int starLevel;
    private String studentNum;
    private String carClean;
    private String serviceQuality;
    private String trainQuality;
    /**
     * Null unless set; the tags round-trip through the parcel as a string list.
     */
    private List<String> coachTag;

    /**
     * The no-argument constructor lets callers build an empty instance and fill it through the
     * setters; the Parcel constructor is used only for unparceling.
     */
    public CoachDetailModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getCoachUserId() {
        return coachUserId;
    }

    public void setCoachUserId(String coachUserId) {
        this.coachUserId = coachUserId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCampusDistance() {
        return campusDistance;
    }

    public void setCampusDistance(String campusDistance) {
        this.campusDistance = campusDistance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public String getCarClean() {
        return carClean;
    }

    public void setCarClean(String carClean) {
        this.carClean = carClean;
    }

    public String getServiceQuality() {
        return serviceQuality;
    }

    public void setServiceQuality(String serviceQuality) {
        this.serviceQuality = serviceQuality;
    }

    public String getTrainQuality() {
        return trainQuality;
    }

    public void setTrainQuality(String trainQuality) {
        this.trainQuality = trainQuality;
    }

    public List<String> getCoachTag() {
        return coachTag;
    }

    public void setCoachTag(List<String> coachTag) {
        this.coachTag = coachTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
        dest.writeString(this.schoolId);
        dest.writeString(this.schoolName);
        dest.writeString(this.showImage);
        dest.writeString(this.coachUserId);
        dest.writeString(this.address);
        dest.writeString(this.campusDistance);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // Primitive write: if this changes to a string write, readInt on the reading side must
        // change to match.
        dest.writeInt(this.starLevel);
        dest.writeString(this.studentNum);
        dest.writeString(this.carClean);
        dest.writeString(this.serviceQuality);
        dest.writeString(this.trainQuality);
        // Paired with createStringArrayList in the constructor, which rebuilds the tags as a new
        // ArrayList.
        dest.writeStringList(this.coachTag);
    }

    /**
     * Protected so that only CREATOR and subclasses rebuild from a parcel. Each read consumes the
     * next value, so the order here defines which field gets which value.
     */
    protected CoachDetailModel(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readString();
        this.phone = in.readString();
        this.schoolId = in.readString();
        this.schoolName = in.readString();
        this.showImage = in.readString();
        this.coachUserId = in.readString();
        this.address = in.readString();
        this.campusDistance = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.starLevel = in.readInt();
        this.studentNum = in.readString();
        this.carClean = in.readString();
        this.serviceQuality = in.readString();
        this.trainQuality = in.readString();
        this.coachTag = in.createStringArrayList();
    }

    /**
     * Android looks this field up by the exact name CREATOR to unparcel the class, so it must stay
     * public, static and final with this name.
     */
    public static final Creator<CoachDetailModel> CREATOR = new Creator<CoachDetailModel>() {
        @Override
        public CoachDetailModel createFromParcel(Parcel source) {
            return new CoachDetailModel(source);
        }

        @Override
        public CoachDetailModel[] newArray(int size) {
            return new CoachDetailModel[size];
        }
    };
}
