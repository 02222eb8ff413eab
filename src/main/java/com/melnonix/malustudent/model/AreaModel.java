/*
 * Mutable county entry with a code and a name; sel marks it as chosen when it serves as a filter
 * option and reads false until set.
 */
package com.melnonix.malustudent.model;

/**
 * 区县（也用作筛选选项）
 */
public class AreaModel {
    private String code;
    private String name;
    private boolean sel;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
