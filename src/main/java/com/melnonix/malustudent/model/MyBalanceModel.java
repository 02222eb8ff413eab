/*
 * Carries balance figures and flags as Strings and can cross Android component boundaries as a
 * Parcelable. writeToParcel writes the five fields in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.melnonix.malustudent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的余额Model
 *
 */

public class MyBalanceModel implements Parcelable {

    private String freezingMoney;
    private String isPlatformPartnerCommander;
    private String money;
    private String withdrawLimit;

    private String isBindBankCard;

    public String getIsBindBankCard() {
        return isBindBankCard;
    }

    public void setIsBindBankCard(String isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setWithdrawLimit(String withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }

    public String getFreezingMoney() {
        return freezingMoney;
    }

    public void setFreezingMoney(String freezingMoney) {
        this.freezingMoney = freezingMoney;
    }

    public String getIsPlatformPartnerCommander() {
        return isPlatformPartnerCommander;
    }

    public void setIsPlatformPartnerCommander(String isPlatformPartnerCommander) {
        this.isPlatformPartnerCommander = isPlatformPartnerCommander;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Declared because defining the Parcel constructor removes the implicit no-argument one; every
     * field then starts as null.
     */
    public MyBalanceModel() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay identical to the reads in the Parcel constructor; swapping two
        // lines would put, for example, money into freezingMoney on the receiving side.
        dest.writeString(this.freezingMoney);
        dest.writeString(this.isPlatformPartnerCommander);
        dest.writeString(this.money);
        dest.writeString(this.withdrawLimit);
        dest.writeString(this.isBindBankCard);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    protected MyBalanceModel(Parcel in) {
        this.freezingMoney = in.readString();
        this.isPlatformPartnerCommander = in.readString();
        this.money = in.readString();
        this.withdrawLimit = in.readString();
        this.isBindBankCard = in.readString();
    }

    public static final Creator<MyBalanceModel> CREATOR = new Creator<MyBalanceModel>() {
        @Override
        public MyBalanceModel createFromParcel(Parcel source) {
            return new MyBalanceModel(source);
        }

        @Override
        public MyBalanceModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, for the platform to
            // fill.
            return new MyBalanceModel[size];
        }
    };
}
