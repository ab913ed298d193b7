package com.gardetix.gjfootballs.domain;

/**
 * Plain holder for one video's metadata; fields are public and not validated.
 */
public class VideoEntity {

    public int duration;// 播放时长

    public int size;// 文件大小

    public int ID;

    public String title;// 视频标题

    public String filePath;// 文件路径
}
