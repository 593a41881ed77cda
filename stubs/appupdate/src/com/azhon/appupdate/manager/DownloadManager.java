// Stand-in for AppUpdate's DownloadManager: downloads an apk into the app's files folder on a background thread and reports start, progress, end or error to the listener on the main thread.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkUrl;
    private String apkName;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    /** The notification icon; the stand-in shows no notification. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** With the system property aik.base.url set, the address's scheme and host are replaced by it. */
    static String resolve(String url) {
        String base = System.getProperty("aik.base.url");
        if (base == null || base.isEmpty()) return url;
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? -1 : url.indexOf('/', scheme + 3);
        return base.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    public void download() {
        final String address = resolve(apkUrl);
        final File apk = new File(context.getFilesDir(), apkName);
        final OnDownloadListenerAdapter listener = configuration.getOnDownloadListener();
        post(listener, l -> l.start());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + address);
                }
                final int max = connection.getContentLength();
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(apk);
                byte[] buffer = new byte[8192];
                int read;
                int total = 0;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    final int progress = total;
                    post(listener, l -> l.downloading(max, progress));
                }
                out.close();
                in.close();
                connection.disconnect();
                post(listener, l -> l.done(apk));
            } catch (final Exception e) {
                post(listener, l -> l.error(e));
            }
        }, "apk-download").start();
    }

    private interface Step {
        void to(OnDownloadListenerAdapter listener);
    }

    private void post(final OnDownloadListenerAdapter listener, final Step step) {
        if (listener == null) return;
        main.post(() -> step.to(listener));
    }

    /** Builds a DownloadManager from the options of one download. */
    public static class Builder {
        private final DownloadManager manager;
        private final UpdateConfiguration configuration = new UpdateConfiguration();

        public Builder(Activity activity) {
            manager = new DownloadManager(activity);
            manager.configuration = configuration;
        }

        public Builder apkUrl(String apkUrl) {
            manager.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            manager.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            manager.smallIcon = smallIcon;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            configuration.setForcedUpgrade(forcedUpgrade);
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            configuration.setJumpInstallPage(jumpInstallPage);
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            configuration.setShowNotification(showNotification);
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            configuration.setOnDownloadListener(listener);
            return this;
        }

        public DownloadManager build() {
            return manager;
        }
    }
}
