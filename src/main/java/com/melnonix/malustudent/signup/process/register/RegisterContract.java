/*
 * Declares the View, Presenter and Model interfaces that RegisterFragment, RegisterPersenter and
 * RegisterModel implement for the register step.
 */
package com.melnonix.malustudent.signup.process.register;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.signup.bean.RegisterInfoBean;

public class RegisterContract {
    interface View extends BaseView {
        void reLoad();
    }

    interface Presenter {
        RegisterInfoBean myInfo();
    }

    interface Model {
        RegisterInfoBean myInfo(Context mContext);
    }
}
