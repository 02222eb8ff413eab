/*
 * Holds two lists of chapter entries, kemu_1 and kemu_4, where each entry carries a chapter id, a
 * count and a name. The lists stay null until set. Getters return the stored list itself, so a
 * caller's changes show in this object. The two nested classes share the same fields and accessors
 * but are separate types, so a list of one cannot be assigned to the other.
 */
package com.melnonix.malustudent.subject.bean;

import java.util.List;

public class ChapterBean {

    private List<Kemu1Bean> kemu_1;
    private List<Kemu4Bean> kemu_4;

    public List<Kemu1Bean> getKemu_1() {
        return kemu_1;
    }

    public void setKemu_1(List<Kemu1Bean> kemu_1) {
        this.kemu_1 = kemu_1;
    }

    public List<Kemu4Bean> getKemu_4() {
        return kemu_4;
    }

    public void setKemu_4(List<Kemu4Bean> kemu_4) {
        this.kemu_4 = kemu_4;
    }

    public static class Kemu4Bean {

        /**
         * Unset ints stay 0 and the name stays null.
         */
        private int chapter_id;
        private int chapter_count;
        private String chapter_name;

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public int getChapter_count() {
            return chapter_count;
        }

        public void setChapter_count(int chapter_count) {
            this.chapter_count = chapter_count;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }
    }


    /**
     * Same shape as Kemu4Bean, but a separate class: a field added or renamed in one is not
     * reflected in the other.
     */
    public static class Kemu1Bean{

        private int chapter_id;
        private int chapter_count;
        private String chapter_name;

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public int getChapter_count() {
            return chapter_count;
        }

        public void setChapter_count(int chapter_count) {
            this.chapter_count = chapter_count;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }
    }
}
