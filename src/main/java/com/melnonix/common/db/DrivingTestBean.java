/*
 * Holds one exam question with its answer state (selected answer, right or wrong, collected, error
 * and favourite times) and carries it between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. Any field added, removed or moved must therefore change in both places, or values shift
 * into the wrong fields. The getters and setters hold no logic.
 */
package com.melnonix.common.db;

import android.os.Parcel;
import android.os.Parcelable;

public class DrivingTestBean implements Parcelable {
    private String title; //问题题干
    private byte[] image; //问题配图
    private String answer; //正确答案
    private int type;//题型
    private String analysis; //答案解析
    private int catelog;//题目分类
    private String tag;//题目标签
    private int km;//科目
    private String catArr;//题目多分类
    private int id;//题目id
    private String explanation;//选项内容
    /**
     * A new object starts at 1 here; the Parcel constructor then overwrites it with whatever value
     * was written.
     */
    private int isRight = 1;//是否正确
    private int isCollect;//是否收藏
    private int isdo;
    private String errortime;//错题时间
    private String favtime;//收藏时间
    private int isPic;//是否图片选项
    /**
     * Starts empty rather than null for new objects; setAnswer_sel and unparcelling can still make
     * it null.
     */
    private String answer_sel = "";
    private int isAnswer = 1;//答案是否显示

    public DrivingTestBean() {

    }

    /**
     * Each read must match writeToParcel in position and type: strings by readString, ints by
     * readInt, and the image by createByteArray.
     */
    protected DrivingTestBean(Parcel in) {
        title = in.readString();
        // A null image written with writeByteArray comes back as null here.
        image = in.createByteArray();
        answer = in.readString();
        type = in.readInt();
        analysis = in.readString();
        catelog = in.readInt();
        tag = in.readString();
        km = in.readInt();
        catArr = in.readString();
        id = in.readInt();
        explanation = in.readString();
        isRight = in.readInt();
        isCollect = in.readInt();
        isdo = in.readInt();
        errortime = in.readString();
        favtime = in.readString();
        isPic = in.readInt();
        answer_sel = in.readString();
        isAnswer = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild single objects and
     * arrays of them.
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

    public int getIsPic() {
        return isPic;
    }

    public void setIsPic(int isPic) {
        this.isPic = isPic;
    }

    public byte[] getImage() {
        return image;
    }

    /**
     * Stores the caller's array reference as it is, and getImage returns that same reference, so
     * changes to the bytes are shared.
     */
    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getErrortime() {
        return errortime;
    }

    public void setErrortime(String errortime) {
        this.errortime = errortime;
    }

    public String getFavtime() {
        return favtime;
    }

    public void setFavtime(String favtime) {
        this.favtime = favtime;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getAnswer_sel() {
        return answer_sel;
    }

    public void setAnswer_sel(String answer_sel) {
        this.answer_sel = answer_sel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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


    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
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

    public int getIsdo() {
        return isdo;
    }

    public void setIsdo(int isdo) {
        this.isdo = isdo;
    }

    @Override
    public String toString() {
        // Covers only part of the fields: explanation, isdo, both times, isPic, answer_sel and
        // isAnswer are left out. image prints as the array's identity string, not its bytes.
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
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is what the Parcel constructor reads back; isAnswer, written last, must
        // also be read last.
        dest.writeString(title);
        dest.writeByteArray(image);
        dest.writeString(answer);
        dest.writeInt(type);
        dest.writeString(analysis);
        dest.writeInt(catelog);
        dest.writeString(tag);
        dest.writeInt(km);
        dest.writeString(catArr);
        dest.writeInt(id);
        dest.writeString(explanation);
        dest.writeInt(isRight);
        dest.writeInt(isCollect);
        dest.writeInt(isdo);
        dest.writeString(errortime);
        dest.writeString(favtime);
        dest.writeInt(isPic);
        dest.writeString(answer_sel);
        dest.writeInt(isAnswer);
    }
}
