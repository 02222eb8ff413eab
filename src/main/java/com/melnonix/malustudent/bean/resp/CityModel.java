package com.melnonix.malustudent.bean.resp;

import java.io.Serializable;

/**
 * A city with its code and index letter.
 */
public class CityModel implements Serializable {
    private String name;
    private String code;
    private String indexTag;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getIndexTag() {
        return indexTag;
    }
}
