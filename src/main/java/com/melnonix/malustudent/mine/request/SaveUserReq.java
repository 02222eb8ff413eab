package com.melnonix.malustudent.mine.request;

/**
 * Body of the user save call.
 */
public class SaveUserReq {
}
