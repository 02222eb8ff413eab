/*
 * Request body naming a school, a licence type and a campus; schoolId and campusId stay 0 when
 * their setters are not called.
 */
package com.melnonix.baselib.request;

/**
 * Body of the class-type query of a school.
 */
public class SetMealReq {
    private int schoolId;
    private String quasiDrivingType;
    private int campusId;

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }

    public void setCampusId(int campusId) {
        this.campusId = campusId;
    }
}
