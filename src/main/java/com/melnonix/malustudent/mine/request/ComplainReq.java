/*
 * Write-only complaint body whose setters store ids, content, type and student name as given. Ints
 * left unset stay 0 and strings stay null, so a coachId that was never set looks the same as 0.
 */
package com.melnonix.malustudent.mine.request;

/**
 * Body of a complaint.
 */
public class ComplainReq {
    private int coachId;
    private int userId;
    private String content;
    private int schoolId;
    private int type;
    private String studentName;

    public void setCoachId(int coachId) {
        this.coachId = coachId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
