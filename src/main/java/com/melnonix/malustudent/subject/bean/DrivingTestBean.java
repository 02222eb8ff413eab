/*
 * Carries one question record and can be written to and rebuilt from an Android Parcel, so it can
 * be passed in Intents or Bundles. The record holds a title, image, answer, type, analysis,
 * catelog, tag, km, catArr, id, and isRight and isCollect flags. writeToParcel writes all twelve
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. The
 * accessors only get and set fields with no checks.
 */
package com.melnonix.malustudent.subject.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DrivingTestBean implements Parcelable {

    private String title;
    private String image;
    private String answer;
    private int type;
    private String analysis;
    private int catelog;
    private String tag;
    private int km;
    private String catArr;
    private int id;
    private int isRight;
    private int isCollect;

    /**
     * Reads must mirror writeToParcel field for field, in both type and order. A Parcel stores no
     * field names, so a swapped or skipped read shifts every later value. For example, reading
     * type before answer would take answer's string data as an int.
     */
    protected DrivingTestBean(Parcel in) {
        title = in.readString();
        image = in.readString();
        answer = in.readString();
        type = in.readInt();
        analysis = in.readString();
        catelog = in.readInt();
        tag = in.readString();
        km = in.readInt();
        catArr = in.readString();
        id = in.readInt();
        isRight = in.readInt();
        isCollect = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray only
     * allocates an array whose slots start as null.
     */
    public static final Creator<DrivingTestBean> CREATOR = new Creator<DrivingTestBean>() {
        @Override
        public DrivingTestBean createFromParcel(Parcel in) {
            return new DrivingTestBean(in);
        }

        @Override
        public DrivingTestBean[] newArray(int size) {
            return new DrivingTestBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getCatelog() {
        return catelog;
    }

    public void setCatelog(int catelog) {
        this.catelog = catelog;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getKm() {
        return km;
    }

    public void setKm(int km) {
        this.km = km;
    }

    public String getCatArr() {
        return catArr;
    }

    public void setCatArr(String catArr) {
        this.catArr = catArr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public String toString() {
        // Lists every field; catArr is printed without quotes, unlike the other strings.
        return "DrivingTestBean{" +
                "title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", answer='" + answer + '\'' +
                ", type=" + type +
                ", analysis='" + analysis + '\'' +
                ", catelog=" + catelog +
                ", tag='" + tag + '\'' +
                ", km=" + km +
                ", catArr=" + catArr +
                ", id=" + id +
                ", isRight=" + isRight +
                ", isCollect=" + isCollect +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(image);
        parcel.writeString(answer);
        parcel.writeInt(type);
        parcel.writeString(analysis);
        parcel.writeInt(catelog);
        parcel.writeString(tag);
        parcel.writeInt(km);
        parcel.writeString(catArr);
        parcel.writeInt(id);
        parcel.writeInt(isRight);
        parcel.writeInt(isCollect);
    }

    /**
     * Leaves every string null and every int 0, so an instance can be built up through the
     * setters.
     */
    public  DrivingTestBean(){

    }
}
