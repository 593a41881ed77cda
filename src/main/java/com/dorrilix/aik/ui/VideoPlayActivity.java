/*
 * Plays a single video from the URL passed in the "url" extra. The player follows the activity
 * lifecycle: it resumes in onResume, pauses in onPause, and is released in onDestroy. playVideo
 * attaches a controller and the URL first, then starts playback 300 ms later through the player
 * view's postDelayed.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.yc.video.ui.view.BasisVideoController;

import top.lanreno.zymk.databinding.VideoPlayLayoutBinding;

public class VideoPlayActivity extends BaseActivity {

    VideoPlayLayoutBinding binding;


    /**
     * The URL is stored under the "url" key, which onCreate reads back.
     */
    public static void startActivity(Activity activity, String url){
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.video_play_layout);
        binding.setLifecycleOwner(this);

        String  url = getIntent().getStringExtra("url");
        playVideo(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes and pauses together with the activity, so a hidden screen does not keep
        // playing.
        binding.videoPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources when the activity is destroyed; the player is not used
        // after this.
        binding.videoPlayer.release();
    }

    private void playVideo(String url){
        BasisVideoController controller = new BasisVideoController(this);//控制层
        binding.videoPlayer.setController(controller);//设置给播放器
        binding.videoPlayer.setUrl(url);
        // Start runs 300 ms after the controller and URL are set, on the view's main-thread queue.
        binding.videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoPlayer.start();
            }
        },300);
    }
}
