/*
 * Holds one coach listing (text fields, whole-number amounts, int image fields, a float rating,
 * int flags and counters) and lets Android pass it between components as a Parcel. writeToParcel
 * flattens all seventeen fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. In code, build one with the public no-arg
 * constructor and the setters; the Parcel path only rebuilds a copy that was written earlier.
 */
package com.melnonix.malustudent.practice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoachBean implements Parcelable {

    /**
     * Until a setter or the Parcel constructor assigns them, fields hold Java defaults: null for
     * Strings, 0 for the ints and 0.0f for evaluation. No setter checks or limits its value.
     */
    private String nameCoach;
    private String coachInfo;
    private int chineseYuanCoach;
    private String timeCoach;
    private int phoneNumber;
    private int imageCoachPhoto;
    private int imageSchoolPhoto;
    private float evaluation;
    private int certStatus;
    private int couponYuanCoach;
    private String addressInfoCoach;
    private String addressDistanceCoach;
    /**
     * privateCar, freeTrial and ownExaminationRoom are ints, not booleans, so any int a caller
     * sets is kept and parcelled unchanged.
     */
    private int privateCar;
    private int freeTrial;
    private int ownExaminationRoom;
    private int evaluationsNumber;
    private int forwardingNumber;
    public String getNameCoach() {
        return nameCoach;
    }

    public void setNameCoach(String nameCoach) {
        this.nameCoach = nameCoach;
    }

    public String getCoachInfo() {
        return coachInfo;
    }

    public void setCoachInfo(String coachInfo) {
        this.coachInfo = coachInfo;
    }

    public int getChineseYuanCoach() {
        return chineseYuanCoach;
    }

    public void setChineseYuanCoach(int chineseYuanCoach) {
        this.chineseYuanCoach = chineseYuanCoach;
    }

    public String getTimeCoach() {
        return timeCoach;
    }

    public void setTimeCoach(String timeCoach) {
        this.timeCoach = timeCoach;
    }

    public int getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(int phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getImageCoachPhoto() {
        return imageCoachPhoto;
    }

    public void setImageCoachPhoto(int imageCoachPhoto) {
        this.imageCoachPhoto = imageCoachPhoto;
    }

    public int getImageSchoolPhoto() {
        return imageSchoolPhoto;
    }

    public void setImageSchoolPhoto(int imageSchoolPhoto) {
        this.imageSchoolPhoto = imageSchoolPhoto;
    }

    public float getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(float evaluation) {
        this.evaluation = evaluation;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public int getCouponYuanCoach() {
        return couponYuanCoach;
    }

    public void setCouponYuanCoach(int couponYuanCoach) {
        this.couponYuanCoach = couponYuanCoach;
    }

    public String getAddressInfoCoach() {
        return addressInfoCoach;
    }

    public void setAddressInfoCoach(String addressInfoCoach) {
        this.addressInfoCoach = addressInfoCoach;
    }

    public String getAddressDistanceCoach() {
        return addressDistanceCoach;
    }

    public void setAddressDistanceCoach(String addressDistanceCoach) {
        this.addressDistanceCoach = addressDistanceCoach;
    }

    public int getPrivateCar() {
        return privateCar;
    }

    public void setPrivateCar(int privateCar) {
        this.privateCar = privateCar;
    }

    public int getFreeTrial() {
        return freeTrial;
    }

    public void setFreeTrial(int freeTrial) {
        this.freeTrial = freeTrial;
    }

    public int getOwnExaminationRoom() {
        return ownExaminationRoom;
    }

    public void setOwnExaminationRoom(int ownExaminationRoom) {
        this.ownExaminationRoom = ownExaminationRoom;
    }

    public int getEvaluationsNumber() {
        return evaluationsNumber;
    }

    public void setEvaluationsNumber(int evaluationsNumber) {
        this.evaluationsNumber = evaluationsNumber;
    }

    public int getForwardingNumber() {
        return forwardingNumber;
    }

    public void setForwardingNumber(int forwardingNumber) {
        this.forwardingNumber = forwardingNumber;
    }

    /**
     * Reads strictly in the order writeToParcel writes, because a Parcel stores no field names.
     * Swapping two reads of the same type silently mixes values, for example nameCoach and
     * coachInfo. A wrong type shifts every later read. A new field must go at the same position in
     * both methods.
     */
    protected CoachBean(Parcel in) {
        nameCoach = in.readString();
        coachInfo = in.readString();
        chineseYuanCoach = in.readInt();
        timeCoach = in.readString();
        phoneNumber = in.readInt();
        imageCoachPhoto = in.readInt();
        imageSchoolPhoto = in.readInt();
        evaluation = in.readFloat();
        certStatus = in.readInt();
        couponYuanCoach = in.readInt();
        addressInfoCoach = in.readString();
        addressDistanceCoach = in.readString();
        privateCar = in.readInt();
        freeTrial = in.readInt();
        ownExaminationRoom = in.readInt();
        evaluationsNumber = in.readInt();
        forwardingNumber = in.readInt();
    }

    /**
     * Android looks up this public static field, by the exact name CREATOR, to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Creator<CoachBean> CREATOR = new Creator<CoachBean>() {
        @Override
        public CoachBean createFromParcel(Parcel in) {
            return new CoachBean(in);
        }

        @Override
        public CoachBean[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new CoachBean[size];
        }
    };

    /**
     * Leaves every field at its default so it can be filled through the setters.
     */
    public CoachBean() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameCoach);
        dest.writeString(coachInfo);
        dest.writeInt(chineseYuanCoach);
        dest.writeString(timeCoach);
        dest.writeInt(phoneNumber);
        dest.writeInt(imageCoachPhoto);
        dest.writeInt(imageSchoolPhoto);
        dest.writeFloat(evaluation);
        dest.writeInt(certStatus);
        dest.writeInt(couponYuanCoach);
        dest.writeString(addressInfoCoach);
        dest.writeString(addressDistanceCoach);
        dest.writeInt(privateCar);
        dest.writeInt(freeTrial);
        dest.writeInt(ownExaminationRoom);
        dest.writeInt(evaluationsNumber);
        dest.writeInt(forwardingNumber);
    }
}
