/*
 * Plain holder for one chapter row of the practice list, with getters and setters for the id and
 * name under their underscore field names.
 */
package com.melnonix.malustudent.subject.bean;

/**
 * A chapter row of the chapter practice list.
 */
public class ExerciseBean {
    private int chapter_id;
    private String chapter_name;

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }
}
