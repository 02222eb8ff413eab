package com.melnonix.malustudent.model;

/**
 * 下一节课
 */
public class NextCourseModel {
}
