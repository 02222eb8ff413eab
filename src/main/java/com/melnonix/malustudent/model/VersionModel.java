/*
 * Holds one version record: a version string, a url and remark text, each with a plain getter and
 * setter.
 */
package com.melnonix.malustudent.model;

/**
 * 版本
 */
public class VersionModel {
    /**
     * A String, so comparing versions needs parsing, since string order puts "1.10" before "1.9".
     */
    private String version;
    private String url;
    private String remark;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
