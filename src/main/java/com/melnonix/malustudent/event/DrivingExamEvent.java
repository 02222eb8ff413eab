/*
 * Event wrapping the exam question list; the list reference is stored as passed, with no copy
 * made.
 */
package com.melnonix.malustudent.event;

import com.melnonix.common.db.DrivingTestBean;

import java.util.List;

/**
 * 考试题目（粘性事件）
 */
public class DrivingExamEvent {
    public List<DrivingTestBean> allExamBeans;

    public DrivingExamEvent(List<DrivingTestBean> allExamBeans) {
        this.allExamBeans = allExamBeans;
    }
}
