/*
 * Event carrying one selected appointment time slot as a public CourseBean field.
 */
package com.melnonix.malustudent.event;

import com.melnonix.malustudent.model.AppointmentCourseTwoBean;

/**
 * 选中一个可预约的时段
 */
public class AppointmentCourseEvent {
    public AppointmentCourseTwoBean.CourseBean courseBean;

    public AppointmentCourseEvent(AppointmentCourseTwoBean.CourseBean courseBean) {
        this.courseBean = courseBean;
    }
}
