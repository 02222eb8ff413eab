package com.melnonix.malustudent.video.view;

/**
 * A video entry of the home screen (its list is never filled).
 */
public class VideoBean {
}
