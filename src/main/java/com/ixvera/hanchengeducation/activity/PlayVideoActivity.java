/*
 * Plays a single video full screen from a URL passed in the intent. The platform MediaController
 * gives play, pause and seek, and playback is requested as soon as the activity is created.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;

import butterknife.BindView;

/**
 * 全屏播放视频
 */
public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;

    public static void start(Context context, String videoUrl, String id) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is attached before the URI is set, so the touch controls are ready when
        // the video is prepared.
        videoView.setMediaController(new MediaController(this));
        // videoUrl must be present, because Uri.parse throws on a null string.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        // VideoView accepts start before preparation and begins playback once the stream is ready.
        videoView.start();
    }
}
