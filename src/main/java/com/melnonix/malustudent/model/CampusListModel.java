/*
 * Describes a campus with id, name, address, distance, coordinates and image, all as strings, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the seven fields
 * in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR builds
 * instances and arrays from a parcel.
 */
package com.melnonix.malustudent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校区
 */
public class CampusListModel implements Parcelable {
    private String id;
    private String name;
    private String address;
    private String distance;
    private String latitude;
    private String longitude;
    private String showImage;

    /**
     * Declared explicitly because declaring the Parcel constructor removes the implicit
     * no-argument one.
     */
    public CampusListModel() {
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives it back as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.distance);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.showImage);
    }

    protected CampusListModel(Parcel in) {
        // Reads must follow the write order exactly; swapping two lines here would silently swap
        // those fields, for example name and address.
        this.id = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.distance = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.showImage = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly this.
     */
    public static final Creator<CampusListModel> CREATOR = new Creator<CampusListModel>() {
        @Override
        public CampusListModel createFromParcel(Parcel source) {
            return new CampusListModel(source);
        }

        @Override
        public CampusListModel[] newArray(int size) {
            return new CampusListModel[size];
        }
    };
}
