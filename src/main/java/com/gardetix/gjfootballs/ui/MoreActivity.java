/*
 * Shows every entry of the shared DemoApplication.videoList in a two-column, vertically scrolling
 * grid and opens the player screen for the tapped item. Other screens enter through start().
 * onCreate inflates the layout and then wires the RecyclerView in initUI.
 */
package com.gardetix.gjfootballs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gardetix.gjfootballs.DemoApplication;
import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.adapter.FootballAdapter04;
import com.gardetix.gjfootballs.model.VideoModel;

//所有视频列表页
public class MoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        initUI();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MoreActivity.class);
        context.startActivity(intent);
    }

    private void initUI() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.more_recyclerview);
        // A span count of 2 puts two items in each row.
        GridLayoutManager lm = new GridLayoutManager(this, 2);
        lm.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(lm);
        // The click handler indexes DemoApplication.videoList by the adapter position, so it
        // assumes the adapter shows that list in the same order.
        FootballAdapter04 adapter = new FootballAdapter04(this, DemoApplication.videoList, new FootballAdapter04.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                VideoModel videoModel = DemoApplication.videoList.get(position);
                MyVideoActivity.start(MoreActivity.this, videoModel);

            }
        });
        mRecyclerView.setAdapter(adapter);
    }
}
