/*
 * Paging body with the current page and the page size, boxed so either can stay null when unset.
 */
package com.melnonix.malustudent.bean.resp;

/**
 * Paging body.
 */
public class Page {
    private Integer current;
    private Integer size;

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
