// Stand-in for YCVideoPlayer's VideoPlayer (this host plays no video): a view that shows the address it was given and its play state as text.
package com.yc.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yc.video.ui.view.BasisVideoController;

public class VideoPlayer extends FrameLayout {
    private final TextView screen;
    private BasisVideoController controller;
    private String url;
    private String state = "idle";

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show();
    }

    /** The control layer goes on top of the picture. */
    public void setController(BasisVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setVideoPlayer(this);
    }

    public void setUrl(String url) {
        this.url = url;
        state = "ready";
        show();
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        state = "playing";
        show();
    }

    public void pause() {
        state = "paused";
        show();
    }

    /** Goes on playing where a pause stopped. */
    public void resume() {
        if ("paused".equals(state)) start();
    }

    /** Stops the video for good; the view shows nothing playing. */
    public void release() {
        state = "idle";
        show();
    }

    public boolean isPlaying() {
        return "playing".equals(state);
    }

    private void show() {
        screen.setText((url == null ? "" : url) + "\n" + state);
    }
}
