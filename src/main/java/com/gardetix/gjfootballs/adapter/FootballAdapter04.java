/*
 * Same adapter as FootballAdapter03 under its own type; its listener interface only extends
 * FootballAdapter03's, so such a listener works with both.
 */
package com.gardetix.gjfootballs.adapter;

import android.content.Context;

import com.gardetix.gjfootballs.model.VideoModel;

import java.util.List;

//全部视频两列网格，每项与首页横向列表相同
public class FootballAdapter04 extends FootballAdapter03 {

    public FootballAdapter04(Context context, List<VideoModel> data, MyItemClickListener listener) {
        super(context, data, listener);
    }

    public interface MyItemClickListener extends FootballAdapter03.MyItemClickListener {
    }
}
