/*
 * Request body for videos by type, with paging nested in a page object.
 */
package com.melnonix.malustudent.request;

/**
 * Body of the video query by type.
 */
public class GeneralVideoReq {
    /**
     * Stays null until setPage is called, so build a PageBean and set its current and size first.
     */
    private PageBean page;
    private String type;

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class PageBean {
        private int current;
        private int size;

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
