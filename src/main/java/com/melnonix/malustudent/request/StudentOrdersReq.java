/*
 * Request body to order road practice, naming the coach id and the road practice id; both default
 * to 0 if unset.
 */
package com.melnonix.malustudent.request;

/**
 * Body of a road practice order.
 */
public class StudentOrdersReq {
    private int coachId;
    private int roadPracticeId;

    public void setCoachId(int coachId) {
        this.coachId = coachId;
    }

    public void setRoadPracticeId(int roadPracticeId) {
        this.roadPracticeId = roadPracticeId;
    }
}
