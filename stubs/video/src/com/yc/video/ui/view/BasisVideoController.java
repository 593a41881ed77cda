// Stand-in for YCVideoPlayer's BasisVideoController: the control layer laid over a VideoPlayer; a tap pauses a playing video and resumes a paused one.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.yc.video.player.VideoPlayer;

public class BasisVideoController extends FrameLayout {
    private VideoPlayer player;

    public BasisVideoController(Context context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    public void setVideoPlayer(VideoPlayer player) {
        this.player = player;
    }
}
