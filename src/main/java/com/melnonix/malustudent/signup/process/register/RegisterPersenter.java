/*
 * Presenter for the register form, built with a context and its own RegisterModel;
 * RegisterFragment creates one in initView and attaches itself as the view.
 */
package com.melnonix.malustudent.signup.process.register;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.malustudent.signup.bean.RegisterInfoBean;

public class RegisterPersenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private RegisterContract.Model model;
    private Context mContext;

    public RegisterPersenter(Context mContext) {
        this.mContext = mContext;
        // One model per presenter instance, created here and not injected.
        model = new RegisterModel();
    }
    @Override
    public RegisterInfoBean myInfo() {
        return null;
    }
}
