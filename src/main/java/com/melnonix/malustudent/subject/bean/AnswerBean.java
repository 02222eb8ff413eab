/*
 * Holds one answer choice as two strings, an option and its option text, with plain accessors and
 * no checks.
 */
package com.melnonix.malustudent.subject.bean;

public class AnswerBean {
    private String options;
    private String optionsInfo;

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getOptionsInfo() {
        return optionsInfo;
    }

    public void setOptionsInfo(String optionsInfo) {
        this.optionsInfo = optionsInfo;
    }
}
