package com.melnonix.malustudent.request;

/**
 * Body of an exam room's videos.
 */
public class ExamRoomVideoReq {
}
