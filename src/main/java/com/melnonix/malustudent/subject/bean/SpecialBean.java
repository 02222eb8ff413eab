package com.melnonix.malustudent.subject.bean;

/**
 * Special practice data (not loaded).
 */
public class SpecialBean {
}
