/*
 * Carries the coach currently assigned to one of the student's subjects: identity, contact, score,
 * teaching years, student count, status and evaluation codes, planning flags, an expected training
 * date and the subject link. It implements Parcelable so it can be handed between Android
 * components. writeToParcel writes the fields in one fixed order, and the protected constructor
 * reads them back in that same order through CREATOR. The two sequences must change together, or
 * every later field would receive the wrong value.
 */
package com.melnonix.malustudent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前科目的教练
 */
public class CurrentCoachModel implements Parcelable {
    private String coachId;
    private String userId;
    private String name;
    private String avatar;
    private String phone;
    private String score;
    private String teachingAge;
    private String studentNum;
    /**
     * Status and the evaluation flag are the only ints. Both default to 0 when unset and travel as
     * ints in the parcel.
     */
    private int status;
    private int isEvaluate;
    /**
     * The planning flags are text, unlike the int evaluation flag, so they are compared as strings
     * rather than numbers.
     */
    private String isNeedPlan;
    private String isPlaned;
    private String expectTrainDate;
    /**
     * Links this coach to the student's subject record; it is the last value written to and read
     * from the parcel.
     */
    private String studentSubjectId;

    /**
     * The empty constructor lets callers build and fill an instance through the setters outside of
     * unparceling.
     */
    public CurrentCoachModel() {
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTeachingAge() {
        return teachingAge;
    }

    public void setTeachingAge(String teachingAge) {
        this.teachingAge = teachingAge;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getIsNeedPlan() {
        return isNeedPlan;
    }

    public void setIsNeedPlan(String isNeedPlan) {
        this.isNeedPlan = isNeedPlan;
    }

    public String getIsPlaned() {
        return isPlaned;
    }

    public void setIsPlaned(String isPlaned) {
        this.isPlaned = isPlaned;
    }

    public String getExpectTrainDate() {
        return expectTrainDate;
    }

    public void setExpectTrainDate(String expectTrainDate) {
        this.expectTrainDate = expectTrainDate;
    }

    public String getStudentSubjectId() {
        return studentSubjectId;
    }

    public void setStudentSubjectId(String studentSubjectId) {
        this.studentSubjectId = studentSubjectId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coachId);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
        dest.writeString(this.score);
        dest.writeString(this.teachingAge);
        dest.writeString(this.studentNum);
        // Written with writeInt, so the matching reads must stay readInt at the ninth and tenth
        // positions.
        dest.writeInt(this.status);
        dest.writeInt(this.isEvaluate);
        dest.writeString(this.isNeedPlan);
        dest.writeString(this.isPlaned);
        dest.writeString(this.expectTrainDate);
        dest.writeString(this.studentSubjectId);
    }

    /**
     * Protected so that rebuilding from a parcel goes through CREATOR. Each read takes the next
     * value in order, so this order alone decides which field receives which value.
     */
    protected CurrentCoachModel(Parcel in) {
        this.coachId = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.phone = in.readString();
        this.score = in.readString();
        this.teachingAge = in.readString();
        this.studentNum = in.readString();
        this.status = in.readInt();
        this.isEvaluate = in.readInt();
        this.isNeedPlan = in.readString();
        this.isPlaned = in.readString();
        this.expectTrainDate = in.readString();
        this.studentSubjectId = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR when unparceling, so its name and its public
     * static final modifiers must not change.
     */
    public static final Creator<CurrentCoachModel> CREATOR = new Creator<CurrentCoachModel>() {
        @Override
        public CurrentCoachModel createFromParcel(Parcel source) {
            return new CurrentCoachModel(source);
        }

        @Override
        public CurrentCoachModel[] newArray(int size) {
            return new CurrentCoachModel[size];
        }
    };
}
