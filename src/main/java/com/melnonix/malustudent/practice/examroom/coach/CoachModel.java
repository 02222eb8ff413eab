/*
 * Provides the coach contract's Model implementation; its getData takes no arguments and returns
 * nothing.
 */
package com.melnonix.malustudent.practice.examroom.coach;

public class CoachModel implements CoachContract.Model {

    @Override
    public void getData() {

    }
}
