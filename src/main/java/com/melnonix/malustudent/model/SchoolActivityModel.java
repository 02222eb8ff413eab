package com.melnonix.malustudent.model;

/**
 * 学校活动实体类
 */

public class SchoolActivityModel {
}
