/*
 * Mutable city entry with a code, a name and an index tag; it is Serializable, and because every
 * field is a String, an instance can be written whole, for example into an Intent extra.
 */
package com.melnonix.malustudent.model;

import java.io.Serializable;

/**
 * 城市
 */
public class CityModel implements Serializable {
    private String code;
    private String name;
    private String indexTag;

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

    public String getIndexTag() {
        return indexTag;
    }

    public void setIndexTag(String indexTag) {
        this.indexTag = indexTag;
    }
}
