package top.lanreno.zymk.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrilix.aik.net.AikeService;
import com.dorrilix.aik.ui.HomeStandin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowDialog;

import standin.server.StandinServer;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

/**
 * The server stand-in for the older generation's account tests: start (fresh data, same port for the
 * whole JVM, as the Retrofit client keeps its address), the codes it prints, and a bounded wait.
 */
final class ZymkStandin {
    static final String PHONE = "13800138000", PASSWORD = "123456";
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private ZymkStandin() {
    }

    static StandinServer start() throws IOException {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        StandinServer server = HomeStandin.start();
        return server;
    }

    static AikeService api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    /** The last code the stand-in sent to this phone, or null. */
    static String code(String phone) {
        String out;
        synchronized (printed) {
            out = printed.toString();
        }
        Matcher m = Pattern.compile(Pattern.quote("[stand-in] code for " + phone + ": ") + "(\\d+)").matcher(out);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs the stored user in through the app's client and saves token and user as the login screen does. */
    static String logIn(Context context) {
        String token = api().login(PHONE, "", PASSWORD).blockingFirst().getMsg();
        SharePeferaceUtil.saveToken(context, token);
        SharePeferaceUtil.saveUser(context, api().getUserInfomation(token).blockingFirst().getData().getUser());
        return token;
    }

    /** Runs the main looper until done holds, for at most about ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a dialog on screen shows exactly this text. */
    static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static final class Tee extends PrintStream {
        Tee(OutputStream out) {
            super(out, true);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            super.write(b, off, len);
            synchronized (printed) {
                printed.write(b, off, len);
            }
        }
    }
}
