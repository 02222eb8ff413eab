/*
 * Implements the self screen model with an empty getData and no state.
 */
package com.melnonix.malustudent.practice.examroom.self;

public class SelfModel implements SelfContract.Model {
    @Override
    public void getData() {

    }
}
