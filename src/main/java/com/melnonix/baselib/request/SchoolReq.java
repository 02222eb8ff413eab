/*
 * Request body for a school search by city, position, sort order and keyword, with paging in a
 * nested PageBean.
 */
package com.melnonix.baselib.request;

/**
 * Body of the school list query.
 */
public class SchoolReq {
    private String cityCode;
    /**
     * latitude and longitude are boxed Doubles, so they stay null when not set, while orderBy
     * stays 0.
     */
    private Double latitude;
    private Double longitude;
    private int orderBy;
    private String keyword;
    private PageBean page;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * PageBean holds the current page and the page size, both 0 until set.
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
