/*
 * Acts as the coach screen's presenter; BasePresenter binds it to a CoachContract.View, and it
 * implements the contract's getData.
 */
package com.melnonix.malustudent.practice.examroom.coach;

import com.melnonix.baselib.basemvp.BasePresenter;

public class CoachPresent extends BasePresenter<CoachContract.View> implements CoachContract.Presenter {

    @Override
    public void getData() {

    }
}
