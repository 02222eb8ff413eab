/*
 * Carries the data for one school detail page: identity and display fields, a star rating, several
 * status markers, three phone numbers, a tag list and a list of media entries. Every field has a
 * getter and setter that store and return values as given, with no validation. The nested
 * ImageVideoDTOBean describes one media entry, told apart by an int type, and is reached through
 * the imageVideoDTO list.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 驾校详情
 */
public class SchoolDetailsModel {
    private String id;
    private String name;
    private String showImage;
    /**
     * A float, so fractional ratings such as 4.5 survive; unset, it reads as 0.0f.
     */
    private float starLevel;
    /**
     * These three markers are ints that read as 0 when unset. isCoupon and the two fields after it
     * are Strings that read as null when unset, so each check must use the matching type.
     */
    private int isIdentify;
    private int isAuthorization;
    private int isBusinessLicenseIdentify;
    /**
     * String-typed markers; compare their text rather than treating them as booleans.
     */
    private String isCoupon;
    private String isPromotions;
    private String isDepositActivity;
    /**
     * Two registration numbers and a service number are stored independently; nothing here picks
     * one or falls back to another when one is empty.
     */
    private String registrationPhone;
    private String anotherRegistrationPhone;
    private String servicePhone;
    /**
     * The tag elements are ColorLabelModel objects. Both lists are null until set and are returned
     * by reference, so changes made through a getter affect this model.
     */
    private List<ColorLabelModel> schoolTagList;
    private List<ImageVideoDTOBean> imageVideoDTO;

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

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public int getIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(int isIdentify) {
        this.isIdentify = isIdentify;
    }

    public int getIsAuthorization() {
        return isAuthorization;
    }

    public void setIsAuthorization(int isAuthorization) {
        this.isAuthorization = isAuthorization;
    }

    public int getIsBusinessLicenseIdentify() {
        return isBusinessLicenseIdentify;
    }

    public void setIsBusinessLicenseIdentify(int isBusinessLicenseIdentify) {
        this.isBusinessLicenseIdentify = isBusinessLicenseIdentify;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    public String getIsPromotions() {
        return isPromotions;
    }

    public void setIsPromotions(String isPromotions) {
        this.isPromotions = isPromotions;
    }

    public String getIsDepositActivity() {
        return isDepositActivity;
    }

    public void setIsDepositActivity(String isDepositActivity) {
        this.isDepositActivity = isDepositActivity;
    }

    public String getRegistrationPhone() {
        return registrationPhone;
    }

    public void setRegistrationPhone(String registrationPhone) {
        this.registrationPhone = registrationPhone;
    }

    public String getAnotherRegistrationPhone() {
        return anotherRegistrationPhone;
    }

    public void setAnotherRegistrationPhone(String anotherRegistrationPhone) {
        this.anotherRegistrationPhone = anotherRegistrationPhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public List<ColorLabelModel> getSchoolTagList() {
        return schoolTagList;
    }

    public void setSchoolTagList(List<ColorLabelModel> schoolTagList) {
        this.schoolTagList = schoolTagList;
    }

    public List<ImageVideoDTOBean> getImageVideoDTO() {
        return imageVideoDTO;
    }

    public void setImageVideoDTO(List<ImageVideoDTOBean> imageVideoDTO) {
        this.imageVideoDTO = imageVideoDTO;
    }

    /**
     * One media entry. Its int type is not interpreted here, and coverUrl is kept alongside
     * imageVideoUrl whatever the type.
     */
    public static class ImageVideoDTOBean {
        private int type;
        private String imageVideoUrl;
        private String coverUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImageVideoUrl() {
            return imageVideoUrl;
        }

        public void setImageVideoUrl(String imageVideoUrl) {
            this.imageVideoUrl = imageVideoUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
