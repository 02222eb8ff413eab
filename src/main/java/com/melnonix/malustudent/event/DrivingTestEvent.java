/*
 * Event carrying two question lists for practice, both public and stored by reference. Either one
 * is null if the sender passes null.
 */
package com.melnonix.malustudent.event;

import com.melnonix.common.db.DrivingTestBean;

import java.util.List;

/**
 * 练习题目（粘性事件）：errorTestBeans 要做的/做错的题，allTestBeans 全部题目
 */
public class DrivingTestEvent {
    public List<DrivingTestBean> errorTestBeans;
    public List<DrivingTestBean> allTestBeans;

    public DrivingTestEvent(List<DrivingTestBean> errorTestBeans, List<DrivingTestBean> allTestBeans) {
        this.errorTestBeans = errorTestBeans;
        this.allTestBeans = allTestBeans;
    }
}
