package com.melnonix.malustudent.mine.request;

/**
 * Body of the user info change.
 */
public class ChangeUserInfoReq {
}
