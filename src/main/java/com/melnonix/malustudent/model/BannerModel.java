/*
 * Mutable banner entry: id, name and image, with linkType, linkUrl, linkOriginId and params saying
 * where a tap leads. Every field is a String, including id and linkType, so compare with equals
 * rather than ==, and each starts null until set.
 */
package com.melnonix.malustudent.model;

/**
 * 轮播图
 */
public class BannerModel {
    private String id;
    private String name;
    private String image;
    private String linkType;
    private String linkUrl;
    private String linkOriginId;
    /**
     * params is kept as one raw string; any structure inside it must be parsed by the reader.
     */
    private String params;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkOriginId() {
        return linkOriginId;
    }

    public void setLinkOriginId(String linkOriginId) {
        this.linkOriginId = linkOriginId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
