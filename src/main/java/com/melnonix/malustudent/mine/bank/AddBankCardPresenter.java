/*
 * Presenter for the add-bank-card screen. It keeps the Context it is given and creates its own
 * AddBankCardModel, but has no methods that use either.
 */
package com.melnonix.malustudent.mine.bank;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;

public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {
    private AddBankCardContract.Model model;
    private Context mContext;

    public AddBankCardPresenter(Context mContext) {
        this.mContext = mContext;
        this.model = new AddBankCardModel();
    }
}
