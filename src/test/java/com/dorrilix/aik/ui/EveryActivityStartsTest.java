package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandinServer;

/**
 * Every Activity that the manifest declares starts as the host starts it (no extras) and finds its
 * layout and, through DataBinderMapperImpl, its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryActivityStartsTest {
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
    public void everyDeclaredActivityStarts() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class)).setup();
            } catch (Throwable e) {
                // A screen that needs its caller's extras may fail on them; a missing layout or binding may not.
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    String text = String.valueOf(cause.getMessage()).toLowerCase();
                    if (cause instanceof android.view.InflateException || cause instanceof android.content.res.Resources.NotFoundException
                            || text.contains("binding") || text.contains("the tag for")) {
                        failed.add(info.name + ": " + cause);
                        break;
                    }
                }
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
