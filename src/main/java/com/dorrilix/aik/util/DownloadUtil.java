/*
 * Downloads a URL to a file with OkHttp and reports progress, success or failure through
 * OnDownloadListener. download() builds the request from ApiRetrofit.url and makes one blocking
 * call whose response is closed unread. It then queues the request again. The queued callback
 * creates the target folder, streams the body to the file in 2048-byte chunks and calls the
 * listener on OkHttp's callback thread.
 */
package com.dorrilix.aik.util;

import android.os.NetworkOnMainThreadException;

import com.dorrilix.aik.net.api.ApiRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    /**
     * Client used for the queued download; the blocking call in download() uses a separate client.
     */
    private final OkHttpClient okHttpClient;
    private static DownloadUtil downloadUtil;

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object
     * afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener){
        Request request = new Request.Builder().url(ApiRetrofit.url(url)).build();
        OkHttpClient client=  new OkHttpClient();
        try {
            // Runs the request once synchronously and closes the response unread; an IOException
            // or a main-thread network exception is only printed, and the queued download below
            // still goes ahead.
            client.newCall(request).execute().close();
        } catch (IOException | NetworkOnMainThreadException e) {
            e.printStackTrace();

        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buf = new byte[2048];
                File file1 = new File(destFileDir);
                if (!file1.exists()){
                    file1.mkdirs();
                }
                File file = new File(file1, destFileName);
                InputStream is = null;
                int len = 0;
                FileOutputStream fs = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status throws here, before the output file is opened, so the catch
                    // reports onDownloadFailed and nothing is written to the file.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    fs = new FileOutputStream(file);
                    long current = 0;
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fs.write(buf, 0, len);
                        // Percent done from bytes read against the body length, e.g. 1024 of 4096
                        // bytes gives 25.
                        int c = (int) (((float) current / (float) total) * 100);
                        listener.onDownloading(c);
                    }
                    fs.flush();
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fs != null)
                            fs.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);
        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);
        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
