package com.melnonix.malustudent.city.event;

/**
 * EventBus message: a type code and its text (a city name or code, or a state).
 */
public class onEvent {
    private int type;
    private String count;

    public onEvent(int type, String count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public String getCount() {
        return count;
    }
}
