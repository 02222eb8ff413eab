/*
 * Plain data holder that pairs a class id with its search name, read and written only through the
 * getters and setters below.
 */
package com.melnonix.malustudent.home.bean;

public class PreferredClassBean {
    private int classId; //课程id
    private String searchName; //课程名称

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
