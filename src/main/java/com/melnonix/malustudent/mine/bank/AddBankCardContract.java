/*
 * Groups the View, Model and Presenter interfaces for the add-bank-card screen; only View declares
 * a method.
 */
package com.melnonix.malustudent.mine.bank;

import com.melnonix.baselib.basemvp.BaseView;

public class AddBankCardContract {
    interface View extends BaseView {
        void reLoad();
    }
    interface Model {

    }

    interface Presenter {

    }
}
