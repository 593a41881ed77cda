/*
 * Downloads OTA firmware files into the app's external "aike_ota" folder. The entry points build a
 * list of source names from a key bean, the key's extra info list, or the live-data bin URLs, and
 * pass it to starDownload. starDownload drops names that would resolve outside that folder,
 * deletes any old copies, and queues the files to download one after another through
 * FileDownloader. A static counter tracks finished tasks so a success toast can be shown once the
 * batch completes. down fetches one file through a different utility and posts its result toasts
 * to the main thread.
 */
package com.dorrilix.aik.ble;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KzBean;
import com.dorrilix.aik.bean.QnDetailBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.DownloadUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class K3miniDownFile {
    /**
     * Splits the comma-separated source URLs and firmware numbers into parallel lists. The voice
     * source pair is appended only when both of its fields are non-empty. isLoding is false, so a
     * success toast follows the last completed task.
     */
    public static void downRemoteOtaFile(Activity activity,
                                         KeyBean keyBean,
                                         DownLoadFinish downLoadFinish) {
        String[] firmWareNo = keyBean.getFirmwareNo().split(",");
        String[] sourceUrl = keyBean.getSourceUrl().split(",");
        List sourceList = Arrays.asList(sourceUrl);
        List firmWareNoList = Arrays.asList(firmWareNo);
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; without the
        // copy, the add below would throw UnsupportedOperationException.
        ArrayList sourceArray = new ArrayList(sourceList);
        ArrayList firmwareNoArray = new ArrayList(firmWareNoList);

        if (!TextUtils.isEmpty(keyBean.getYsSource()) &&
                !TextUtils.isEmpty(keyBean.getYsSourceNo())){
            sourceArray.add(keyBean.getYsSource());
            firmwareNoArray.add(keyBean.getYsSourceNo());
        }
        starDownload(sourceArray,
                firmwareNoArray,
                activity,
                false);
    }

    /**
     * Takes its URLs from the live data's current value, which must be non-null. The firmware list
     * stays empty.
     */
    public static void downRemoteOtaFile(Activity activity,
                                         MutableLiveData<QnDetailBean> beanMutableLiveData) {

        String[] sourceUrl = beanMutableLiveData.getValue().getBinUrl().split(",");
        List sourceList = Arrays.asList(sourceUrl);
        ArrayList sourceArray = new ArrayList(sourceList);
        ArrayList firmwareNoArray = new ArrayList();
        starDownload(sourceArray,
                firmwareNoArray,
                activity,
                false);
    }

    /**
     * Builds the same lists as the KeyBean downRemoteOtaFile, but passes isLoding true, so no
     * success toast is shown.
     */
    public static void noVoiceDown(Activity activity,
                                   KeyBean keyBean){
        String[] firmWareNo = keyBean.getFirmwareNo().split(",");
        String[] sourceUrl = keyBean.getSourceUrl().split(",");
        List sourceList = Arrays.asList(sourceUrl);
        List firmWareNoList = Arrays.asList(firmWareNo);
        ArrayList sourceArray = new ArrayList(sourceList);
        ArrayList firmwareNoArray = new ArrayList(firmWareNoList);

        if (!TextUtils.isEmpty(keyBean.getYsSource()) &&
                !TextUtils.isEmpty(keyBean.getYsSourceNo())){
            sourceArray.add(keyBean.getYsSource());
            firmwareNoArray.add(keyBean.getYsSourceNo());
        }
        starDownload(sourceArray,
                firmwareNoArray,
                activity,
                true);
    }

    public static void downKzInfo(Activity activity,
                                  KeyBean keyBean){
        ArrayList<String> sourceArray = new ArrayList<>();
        ArrayList<String> firmwareNoArray = new ArrayList<>();
        List<KzBean> kzBeanList = keyBean.getKzInfoList();
        // The list must hold more than one entry. A list with exactly one entry queues nothing.
        if (kzBeanList != null &&
                kzBeanList.size() > 1){
            for (KzBean kzBean : kzBeanList){
                String filePath = activity.getExternalFilesDir("")
                        .getAbsolutePath() + "/aike_ota/";
                String fileName = kzBean.getSourceUrl();
                File file =
                        new File(filePath + fileName);
                // Only files not already in the folder are queued, so entries already downloaded
                // are skipped.
                if (!file.exists()){
                    sourceArray.add(fileName);
                    firmwareNoArray.add(kzBean.getFirmwareNo());
                }
            }
        }
        // When nothing is queued, starDownload is not called and the shared counter is left
        // untouched.
        if (sourceArray.size() > 0){
            starDownload(sourceArray,
                    firmwareNoArray,
                    activity,
                    true);

        }


    }

    /**
     * sourceArray holds names relative to aike_ota. When isLoding is true, the completion toast is
     * not shown.
     */
    public static void starDownload(List<String> sourceArray,
                                    List<String> firmwareNoArray,
                                    Context context,
                                    boolean isLoding){
        List<String> names = new ArrayList<>();
        for (String name : sourceArray) {
            File otaDir = new File(context.getApplicationContext()
                    .getExternalFilesDir("")
                    .getAbsolutePath() + "/aike_ota/");
            // The check is by canonical path. For example, "a.bin" is kept and "../x.bin" is
            // dropped.
            if (isInsideDir(otaDir, name)) {
                names.add(name);
            }
        }
        sourceArray = names;
        // The total counts only the names that passed the filter, so dropped names never hold back
        // the completion toast.
        int totalCount = sourceArray.size();
        // The counter is static, so it is shared with any other batch; starting a batch resets it
        // to zero.
        currentCount = 0;
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // currentCount starts at 0 with each batch. error() leaves the counter unchanged.
                currentCount++;
                // With three tasks, the third completion makes currentCount equal 3, which
                // triggers the toast unless isLoding is true. If every name was filtered out, no
                // task completes and no toast appears.
                if (currentCount >= totalCount
                        && !isLoding){
                    T.s(context.getResources().getString(R.string.download_success));
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });

        List tasks = new ArrayList<>();
        for (int i = 0 ; i < sourceArray.size() ; i++){

            String path = context.getApplicationContext()
                    .getExternalFilesDir("")
                    .getAbsolutePath() + "/aike_ota/" +
                    sourceArray.get(i);
            File file = new File(path);
            // Any old file at the target path is deleted first, so the new download writes a fresh
            // file.
            if (file.exists()){
                file.delete();
            }
            String downUrl = sourceArray.get(i);
            // Only names without an "http" prefix get the fixed download prefix. The saved path
            // still uses the raw name.
            if (!downUrl.startsWith("http")){
                downUrl = "https://key.keytool.example/prod-api/work_file/file/file_download?objectName=" + sourceArray.get(i);
            }
            // The tag is the 1-based position in the batch.
            BaseDownloadTask baseDownloadTask =
                    FileDownloader.getImpl().create(ApiRetrofit.url(downUrl))
                            .setTag(i+1)
                            .setPath(context.getApplicationContext().
                                    getExternalFilesDir("")
                                    .getAbsolutePath() + "/aike_ota/" +
                                    sourceArray.get(i));
            tasks.add(baseDownloadTask);
            if (sourceArray.get(i).startsWith("http")){
                Logger.d(sourceArray.get(i));
            }else {
                Logger.d("https://key.keytool.example/prod-api/work_file/file/file_download?objectName=" + sourceArray.get(i));
            }
        }
        //串行任务
        queueSet.disableCallbackProgressTimes();
        // Each task is retried once. The tasks are set to run one after another, and start begins
        // the queue only after all settings are applied.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(tasks);
        queueSet.start();
    }

    public interface DownLoadFinish{
        void downFinishStart(KeyBean keyBean);
    }

    /**
     * Counts the completed tasks of the current starDownload batch; it is reset at each batch
     * start.
     */
    static int currentCount = 0;

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator stops a sibling such
     * as "aike_ota2" from matching the "aike_ota" prefix. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return new File(dir, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads one name into aike_ota through DownloadUtil. i only appears in the success toast
     * text.
     */
    public static void down(String downUrl,
                            String fireMwareNo,
                            Context context,
                            int i){
        File otaDir = new File(context.getExternalFilesDir("")
                .getAbsolutePath() + "/aike_ota/");
        // A name that resolves outside the folder ends the call silently, with no toast.
        if (!isInsideDir(otaDir, downUrl)) {
            return;
        }
        String path = context.getExternalFilesDir("")
                .getAbsolutePath() + "/aike_ota/" +
                downUrl;
        File file = new File(path);
        if (file.exists()){
            file.delete();
        }
        // The fixed prefix is always added here, even to names that already start with "http". The
        // file name passed on is the firmware number plus ".bin".
        DownloadUtil.get()
                .download("https://key.keytool.example/prod-api/work_file/file/file_download?objectName=" + downUrl,
                        context.getExternalFilesDir("")
                                .getAbsolutePath() + "/aike_ota/" +
                                downUrl,
                        fireMwareNo + ".bin",
                        new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                // The toast is shown from the main thread, so this callback thread
                                // is let go.
                                // The message text is notice_1, then the caller's index i, then
                                // notice_2, then the success text.
                                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,context.getString(R.string.down_ota_notice_1) +
                                        i + context.getString(R.string.down_ota_notice_2)
                                                + context.getResources().getString(R.string.download_success),
                                        Toast.LENGTH_LONG)
                                        .show());
                            }
                            @Override
                            public void onDownloading(int progress) {

                            }
                            // Failures post a single failure toast to the main thread. The failed
                            // file is not retried.
                            @Override
                            public void onDownloadFailed(Exception e) {
                                //下载失败
                                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                                        context.getResources().getString(R.string.download_failed),
                                        Toast.LENGTH_LONG)
                                        .show());
                            }
                        });
    }
}
