/*
 * Holds video share settings: an image value and a text. Both fields are reference types, so each
 * stays null until its setter is called.
 */
package com.ex.videosdk.domain.dto;

public class BCVideoSdkConfig {

    private Integer mVideoShareImg;

    private String mVideoShareText;

    public Integer getVideoShareImg() {
        return mVideoShareImg;
    }

    public String getVideoShareText() {
        return mVideoShareText;
    }

    public void setVideoShareImg(Integer videoShareImg) {
        this.mVideoShareImg = videoShareImg;
    }

    public void setVideoShareText(String videoShareText) {
        this.mVideoShareText = videoShareText;
    }
}
