package com.melnonix.malustudent.mine.request;

/**
 * Body of the exam record query.
 */
public class ExamRecordReq {
}
