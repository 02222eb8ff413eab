package com.melnonix.malustudent.mine.request;

/**
 * Body of the liked-videos query (no filter).
 */
public class MyPraiseReq {
}
