/*
 * Holds a student's id, name, default enrolment and two privilege flags. PrefsUtil.setUser fills
 * it with a Gson copy of another student object, then overwrites isQuestionsPrivilege.
 * isPlatformUsePrivilege can be set but has no getter here.
 */
package com.melnonix.baselib.data;

/**
 * The student record inside UserBean.
 */
public class StudentBean {
    private int id;
    private String name;
    private int defaultEnrollId;
    private int isQuestionsPrivilege;
    private int isPlatformUsePrivilege;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDefaultEnrollId() {
        return defaultEnrollId;
    }

    public int getIsQuestionsPrivilege() {
        return isQuestionsPrivilege;
    }

    public void setIsQuestionsPrivilege(int isQuestionsPrivilege) {
        this.isQuestionsPrivilege = isQuestionsPrivilege;
    }

    public void setIsPlatformUsePrivilege(int isPlatformUsePrivilege) {
        this.isPlatformUsePrivilege = isPlatformUsePrivilege;
    }
}
