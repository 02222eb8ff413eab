package com.melnonix.malustudent.request;

/**
 * Body of the exam site videos.
 */
public class TestSiteVideoReq {
}
