/*
 * Groups the three MVP interfaces for the coach screen, and each one declares a single no-argument
 * getData method.
 */
package com.melnonix.malustudent.practice.examroom.coach;

import com.melnonix.baselib.basemvp.BaseView;

public class CoachContract {

    interface View extends BaseView{

       void getData();
    }

    interface Presenter {
    void getData();

    }

    interface Model {
        void getData();
    }
}
