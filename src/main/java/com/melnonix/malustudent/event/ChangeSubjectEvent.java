/*
 * Carries one public int and nothing else.
 */
package com.melnonix.malustudent.event;

/**
 * 切换科目：pos 学习页的页码
 */
public class ChangeSubjectEvent {
    public int pos;

    public ChangeSubjectEvent(int pos) {
        this.pos = pos;
    }
}
