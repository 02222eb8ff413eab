/*
 * Provides the Model side of the register contract, created by each RegisterPersenter.
 */
package com.melnonix.malustudent.signup.process.register;

import android.content.Context;

import com.melnonix.malustudent.signup.bean.RegisterInfoBean;

public class RegisterModel implements RegisterContract.Model {
    @Override
    public RegisterInfoBean myInfo(Context mContext) {
        return null;
    }
}
