package com.dorrilix.aik.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.net.api.ApiRetrofit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandinServer;

/**
 * What the account screen tests share: the server stand-in with the stored test user, waiting for
 * answers, and the codes the stand-in sends (read from its output, as a tester reads them).
 */
abstract class AccountScreens {
    static final String PHONE = "13800138000";
    static final String PASSWORD = "123456";

    StandinServer server;
    private PrintStream stdout;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void startServer() throws IOException {
        server = HomeStandin.start();
        stdout = System.out;
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void stopServer() {
        System.setOut(stdout);
        server.stop();
    }

    /**
     * Lets the io thread answer and the main looper deliver (50 ms of its clock a step, so that
     * data binding's frames run), until done holds (10 s at most).
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The code the stand-in sent last to this phone or address, null before any. */
    String sentCode(String to) {
        Matcher m = Pattern.compile("code for " + Pattern.quote(to) + ": (\\d+)").matcher(printed.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs the stored user in as the login screen does and saves the token; returns it. */
    static String logIn() {
        String token = ApiRetrofit.getInstance().getApiService().login(PHONE, "", PASSWORD).blockingFirst().getMsg();
        SharePeferaceUtil.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses the positive button of the dialog shown last; its listener runs from the main looper. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of data, without the paged lists' footer. */
    static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
    }

    /** The row view at this position, after a layout tall enough to hold every row. */
    static View holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String row(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).findViewById(id)).getText().toString();
    }

    static boolean shown(RecyclerView list, int position, int id) {
        return holder(list, position).findViewById(id).getVisibility() == View.VISIBLE;
    }
}
