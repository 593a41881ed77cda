package com.dorrilix.aik.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandinServer;

/**
 * The server stand-in for the home screen's tests, and a bounded wait on the main looper.
 */
public final class HomeStandin {
    private HomeStandin() {
    }

    /**
     * Starts the stand-in and points the app at it. ApiRetrofit reads the address once per JVM, so a
     * later start takes the port of the address already set.
     */
    public static StandinServer start() throws IOException {
        String set = System.getProperty("aik.base.url");
        StandinServer server = StandinServer.start(set == null ? 0 : URI.create(set).getPort(), new File("stubs/server/data"));
        System.setProperty("aik.base.url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /**
     * Runs the main looper until done holds, for at most about ten seconds; its clock moves with the
     * wait, so that delayed messages run too.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Starts the home screen as the launcher does, taps the entry with this id and returns the
     * intent of the screen that it opens.
     */
    public static Intent fromHome(int entry) {
        MainSeletctActivity home = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        try {
            settle(); // the start-up's answers and dialogs come first
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // what the home screen's start-up opened
        }
        home.findViewById(entry).performClick();
        return app.getNextStartedActivity();
    }

    /** Runs the main looper for about a second, so that answers still on their way arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
