package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.yc.video.player.VideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.server.StandinServer;

/**
 * The video tutorials from the remote box: each row plays the address the server config lists for it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoShowActivityTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = HomeStandin.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aRowPlaysTheVideoTheConfigListsForIt() throws Exception {
        MainSeletctActivity home = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        HomeStandin.waitFor(() -> App.getVideoUrl() != null);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.go_k3mini).performClick();
        RemoteBoxActivity box = Robolectric.buildActivity(RemoteBoxActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        box.findViewById(R.id.video_show).performClick();
        Intent list = shadowOf(box).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), list.getComponent().getClassName());
        VideoShowActivity videos = Robolectric.buildActivity(VideoShowActivity.class, list).setup().get();
        videos.findViewById(R.id.k3_genie_plus).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://videos.example/c_remote.mp4", play.getStringExtra("url"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        VideoPlayer view = player.findViewById(R.id.video_player);
        HomeStandin.waitFor(view::isPlaying);
        assertTrue(view.isPlaying());
        assertEquals("https://videos.example/c_remote.mp4", view.getUrl());
    }

    @Test
    public void withoutTheConfigItAsksForARestart() {
        App.setConfigList(Collections.emptyList());
        VideoShowActivity videos = Robolectric.buildActivity(VideoShowActivity.class).setup().get();
        videos.findViewById(R.id.vip).performClick();
        assertNull(shadowOf(videos).getNextStartedActivity());
        assertEquals("重启应用，重新获取数据", ShadowToast.getTextOfLatestToast());
    }
}
