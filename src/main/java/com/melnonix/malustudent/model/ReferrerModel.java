package com.melnonix.malustudent.model;

/**
 * 推荐人
 */
public class ReferrerModel {
}
