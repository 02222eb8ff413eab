/*
 * Holds the three filter values for a coach package query: campus and coach ids as nullable
 * Integers and the driving type as a String. It has no logic beyond getters and setters, so unset
 * fields stay null.
 */
package com.melnonix.malustudent.signup.request;

/*
 * 教练套餐类
 * */
public class CoachSetMealReq {

    /**
     * 校区ID
     */
    private Integer campusId;
    /**
     * 教练ID
     */
    private Integer coachId;
    /**
     * 准驾类型
     */
    private String quasiDrivingType;

    public Integer getCampusId() {
        return campusId;
    }

    public void setCampusId(Integer campusId) {
        this.campusId = campusId;
    }

    public Integer getCoachId() {
        return coachId;
    }

    public void setCoachId(Integer coachId) {
        this.coachId = coachId;
    }

    public String getQuasiDrivingType() {
        return quasiDrivingType;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }
}
