/*
 * Settings-change event with two public ints; what model means depends on type.
 */
package com.melnonix.malustudent.event;

/**
 * 做题设置改变：type 0答题/背题模式 1夜间模式 2字号，model 新的值
 */
public class PracticeModelEvent {
    public int type;
    public int model;

    public PracticeModelEvent(int type, int model) {
        this.type = type;
        this.model = model;
    }
}
