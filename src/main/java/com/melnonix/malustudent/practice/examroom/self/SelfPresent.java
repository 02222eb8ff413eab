/*
 * Presenter for the self screen whose only method, getData, does nothing.
 */
package com.melnonix.malustudent.practice.examroom.self;

import com.melnonix.baselib.basemvp.BasePresenter;

public class SelfPresent extends BasePresenter<SelfContract.View> implements SelfContract.Presenter {
    @Override
    public void getData() {

    }

}
