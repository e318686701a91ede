/*
 * Plays a video from a URL with the system media controls. The cover image from the "pic" extra
 * stays visible until the player is prepared and is then hidden.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.utils.GlideUtils;

import butterknife.BindView;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    public static void start(Activity context, String url, String pic) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("pic", pic);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlideUtils.loadImage(context, getIntent().getStringExtra("pic"), ivCover);
        videoView.setMediaController(new MediaController(this));
        // Hiding the cover only once prepared means the user sees the image instead of a blank
        // view while the video loads.
        videoView.setOnPreparedListener(mp -> ivCover.setVisibility(View.GONE));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // Called right after setting the URI; VideoView starts playback once preparation
        // completes.
        videoView.start();
    }
}
