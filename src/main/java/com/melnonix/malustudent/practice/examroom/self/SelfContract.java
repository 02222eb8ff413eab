/*
 * Declares a getData contract for the view, model and presenter of the self screen; every
 * implementation leaves it empty.
 */
package com.melnonix.malustudent.practice.examroom.self;

import com.melnonix.baselib.basemvp.BaseView;

public class SelfContract {
    interface View extends BaseView {
        void getData();
    }

    interface Model {
        void getData();
    }

    interface Presenter {
        void getData();
    }
}
