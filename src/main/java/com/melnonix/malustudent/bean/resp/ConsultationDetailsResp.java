/*
 * Read-only message details: title, image and content. It is Serializable, so it can be put into
 * an Intent or a Bundle as one object.
 */
package com.melnonix.malustudent.bean.resp;

import java.io.Serializable;

/**
 * A message's details.
 */
public class ConsultationDetailsResp implements Serializable {
    private String title;
    private String image;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
