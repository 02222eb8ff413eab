/*
 * Holds one video entry: an int video value and a display name, plus three int counters, all read
 * and written through plain getters and setters. Each field starts at zero or null. Nothing here
 * checks or derives a value, so callers own any validation.
 */
package com.melnonix.malustudent.subject.two.bean;

public class VideoBean {

    private int video;

    private String videoName;

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }


    /**
     * These three counters share no logic with the video fields above or with each other, and each
     * is set on its own.
     */
    private int boxCommentEyes;

    private int boxCommentLike;

    private int boxCommentbEvaluation;

    public int getBoxCommentEyes() {
        return boxCommentEyes;
    }

    public void setBoxCommentEyes(int boxCommentEyes) {
        this.boxCommentEyes = boxCommentEyes;
    }

    public int getBoxCommentLike() {
        return boxCommentLike;
    }

    public void setBoxCommentLike(int boxCommentLike) {
        this.boxCommentLike = boxCommentLike;
    }

    public int getBoxCommentbEvaluation() {
        return boxCommentbEvaluation;
    }

    public void setBoxCommentbEvaluation(int boxCommentbEvaluation) {
        this.boxCommentbEvaluation = boxCommentbEvaluation;
    }
}
