package com.melnonix.malustudent.request;

/**
 * Body of the all-videos query.
 */
public class AllVideosReq {
}
