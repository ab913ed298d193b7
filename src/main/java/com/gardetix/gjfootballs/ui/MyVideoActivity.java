/*
 * Plays one short video described by a VideoModel that travels in the launching Intent. start()
 * puts the model under VIDEO_MODEL, and initIntent reads it back into videoUrl and picUrl. The
 * screen shows the model's cover image over the video. Tapping the play image starts playback and
 * hides the cover and the play image, while tapping the pause area pauses and shows both again. A
 * MediaController supplies the standard playback controls, and a completion listener shows a toast
 * when the video ends.
 */
package com.gardetix.gjfootballs.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.model.VideoModel;
import com.gardetix.gjfootballs.utils.FullVideoView;
import com.gardetix.gjfootballs.utils.ImageLoader;

//播放视频页
public class MyVideoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * start() and initIntent both use this constant, so the key stays the same on both sides.
     */
    public static final String VIDEO_MODEL = "videoURL";
    private FullVideoView mVideoView;
    private ImageView videoPic, playVideo;
    private VideoModel videoModel;
    private String videoUrl, picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        // This must run before initUI, because initUI loads picUrl and videoUrl, which are set
        // here.
        initIntent();
        initToobar();
        initUI();
    }

    private void initToobar() {
        TextView contentTV = (TextView) findViewById(R.id.tool_bar_title);
        contentTV.setText("足球精彩短视频");
    }

    private void initIntent() {
        // Expects the VideoModel that start() puts under VIDEO_MODEL.
        videoModel = (VideoModel) getIntent().getSerializableExtra(VIDEO_MODEL);
        videoUrl = videoModel.getVideourl();
        picUrl = videoModel.getImgurl();

    }

    /**
     * initIntent reads the extra back with getSerializableExtra, so the model is passed as a
     * Serializable.
     */
    public static void start(Context context, VideoModel videomodel) {
        Intent intent = new Intent(context, MyVideoActivity.class);
        intent.putExtra(VIDEO_MODEL, videomodel);
        context.startActivity(intent);
    }

    private void initUI() {
        findViewById(R.id.pasue_relative).setOnClickListener(this);
        playVideo = (ImageView) findViewById(R.id.img_playvideo);
        playVideo.setOnClickListener(this);
        videoPic = (ImageView) findViewById(R.id.img_videobg);
        mVideoView = (FullVideoView) findViewById(R.id.videoView);
        // The cover stays visible until play is tapped. Through the three-argument LoaderNet, a
        // failed load shows the launcher icon.
        ImageLoader.LoaderNet(this, picUrl, videoPic);

        //创建一个控制器
        MediaController mediaController = new MediaController(this);
        //设置VideoView与Controller进行关联
        mVideoView.setMediaController(mediaController);
        //跟播放视频结束时的监听器
        mVideoView.setOnCompletionListener(new MyPlayerOnCompletionListener());
        //设置播放路径
        mVideoView.setVideoURI(Uri.parse(videoUrl));

    }

    @Override
    public void onClick(View v) {
        // Setting the URI in initUI does not start playback; the video only starts here when the
        // play image is tapped.
        switch (v.getId()) {
            case R.id.pasue_relative:
                mVideoView.pause();
                playVideo.setVisibility(View.VISIBLE);
                videoPic.setVisibility(View.VISIBLE);
                break;
            // This is the last case, so falling out of the switch needs no break.
            case R.id.img_playvideo:
                mVideoView.start();
                playVideo.setVisibility(View.GONE);
                videoPic.setVisibility(View.GONE);
        }

    }


    //视频播放完毕后会回调这个接口
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {
        /**
         * This only shows a toast; the cover and the play image stay hidden after the video ends.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            Toast.makeText(MyVideoActivity.this, "当前视频播放已结束", Toast.LENGTH_SHORT).show();
        }
    }
}
