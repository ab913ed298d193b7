/*
 * Immutable title, cover URL and video URL of one video; Serializable so it can be passed as an
 * Intent extra to the player.
 */
package com.gardetix.gjfootballs.model;

import java.io.Serializable;

public class VideoModel implements Serializable {
    private String title;
    private String imgurl;
    private String videourl;

    public VideoModel(String title, String imgurl, String videourl) {
        this.title = title;
        this.imgurl = imgurl;
        this.videourl = videourl;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }
}
