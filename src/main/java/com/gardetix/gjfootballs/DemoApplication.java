/*
 * Reads the banner and video string arrays from resources once, in onCreate, and publishes them
 * through static lists that other screens read. The lists start empty, so code that reads them
 * before onCreate runs sees no items.
 */
package com.gardetix.gjfootballs;

import android.app.Application;
import android.content.res.Resources;

import com.gardetix.gjfootballs.model.VideoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the banner's images and titles and the video list, read once at start from res/values.
 */
public class DemoApplication extends Application {
    public static List<String> images = new ArrayList<>();
    public static List<String> titles = new ArrayList<>();
    public static List<VideoModel> videoList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Resources res = getResources();
        images = Arrays.asList(res.getStringArray(R.array.banner_images));
        titles = Arrays.asList(res.getStringArray(R.array.banner_titles));
        String[] videoTitles = res.getStringArray(R.array.video_titles);
        String[] videoImgs = res.getStringArray(R.array.video_imgurls);
        String[] videoUrls = res.getStringArray(R.array.video_urls);
        List<VideoModel> videos = new ArrayList<>();
        // Walks video_titles by index, so video_imgurls and video_urls must have at least as many
        // entries; the i-th entry of each array forms one VideoModel.
        for (int i = 0; i < videoTitles.length; i++) {
            videos.add(new VideoModel(videoTitles[i], videoImgs[i], videoUrls[i]));
        }
        videoList = videos;
    }
}
