/*
 * Request body for exam routes: nested paging, the subject, the exam place id and optional
 * coordinates.
 */
package com.melnonix.malustudent.practice.request;

/**
 * Body of the exam route list.
 */
public class ExamRouteReq {
    private PageBean page;
    private int subject;
    private int examPlaceId;
    /**
     * A boxed Double, unlike the int fields, so a coordinate can be left null instead of
     * defaulting to 0.
     */
    private Double latitude;
    private Double longitude;

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setExamPlaceId(int examPlaceId) {
        this.examPlaceId = examPlaceId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Nested rather than flat, so current and size sit inside a page object in the body.
     */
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
