/*
 * Runs a remote data update screen in two stages. First it steps through the brand entries in the
 * application's stored update result. It asks RemoteUpdateActivityViewModel to load one brand and
 * its model ids at a time, and turns the number of finished entries into a progress percentage.
 * When there are no entries, a countdown timer drives the bar to 100 instead. After the last
 * entry, the keys gathered by the view model are checked for OTA files, which are downloaded one
 * after another into the app's external files folder. Progress and notice text pass through the
 * view model's LiveData into the bound layout, and a finish dialog closes the screen.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.UpdateRemoteAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.BrandUpdateBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.util.CheckDataUtil;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.viewmodel.RemoteUpdateActivityViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.RemoteUpdateActivityLayoutBinding;

public class RemoteUpdateActivity extends BaseActivity {
    RemoteUpdateActivityLayoutBinding binding;
    RemoteUpdateActivityViewModel viewModel;
    private List<BrandUpdateBean> list;
    /**
     * Position of the brand entry being loaded. It is static, so every instance of this screen
     * shares it, and onCreate resets it to 0 so each launch starts from the first entry.
     */
    private static int index = 0;
    boolean isRunning = true;
    UpdateRemoteAdapter remoteAdapter;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, RemoteUpdateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = 0;
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        binding = DataBindingUtil.setContentView(this, R.layout.remote_update_activity_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(RemoteUpdateActivityViewModel.class);
        binding.setViewmodel(viewModel);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Aria.download(this).register();
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        //下载列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.upgradeTypeRecycle.setLayoutManager(linearLayoutManager);

        remoteAdapter = new UpdateRemoteAdapter(this);
        binding.upgradeTypeRecycle.setAdapter(remoteAdapter);

    }


    private void initData() {
        RemoteUpdateResult remoteUpdateResult = App.AppInstant().getRemoteUpdateResult();
        if (remoteUpdateResult != null && remoteUpdateResult.getData() != null) {
            list = remoteUpdateResult.getData();
        } else {
            list = new ArrayList<>();
        }

        viewModel.car_num_total.postValue(CheckDataUtil.getCarNumbers()+"");
        viewModel.cobd_num_total.postValue(SharePeferaceUtil.getUpdateCount(this)+"");

        viewModel.notice.setValue(
                getResources().getString(R.string.remote_data_update_notice_status_p));
        viewModel.notice.setValue(getString(R.string.remote_update_remote_data_notice));
        // Each degree value is copied into the progress bar, so the brand loop, the timer and the
        // download listener only need to set degree.
        viewModel.getDegree().observe(this, integer -> {
            binding.progree.setProgress(integer);
        });

        // The check runs before adding, so the adapter can pass 30 items: 28 items plus a batch of
        // 5 gives 33. The next emission then removes the observer, and no more rows are added.
        viewModel.recycleList.observe(this, list -> {
            if (remoteAdapter.getItemCount() < 30) {
                remoteAdapter.addData(list);
            } else {
                viewModel.recycleList.removeObservers(this);
            }
        });

        if (list.size() > 0) {
            // Only the first entry is requested here. Each value the observed LiveData delivers
            // counts as one finished entry, and the observer requests the next one, so entries
            // load one at a time in list order.
            viewModel.loadData(this, list.get(index).getBrandId(), list.get(index).getModelIds()
            ).observe(this, s -> {
                index++;
                int progress;
                if (index < list.size()) {
                    // Integer percent of entries finished. With 4 entries, the first three results
                    // give 25, 50 and 75, and the last result takes the else branch and sets
                    // exactly 100.
                    progress = (index * 100) / list.size();
                } else {
                    progress = 100;
                }
                viewModel.degree.setValue(progress);
                if (index < list.size()) {
                    viewModel.loadData(this, list.get(index).getBrandId(), list.get(index).getModelIds());
                } else {
                    checkOta(viewModel.listMutableLiveData.getValue());
                    App.AppInstant().setRemoteUpdateResult(null);
                }
            });
        } else {
            //没有品牌数据时,按 OBD 数量计时推进进度到100%
            int obdCount = SharePeferaceUtil.getUpdateCount(this);
            // Runs for obdCount seconds and ticks once a second. onTick receives the milliseconds
            // left, and (total - left) / (obdCount * 10) is the elapsed share in percent: with 5
            // seconds and 3000 ms left, 2000 / 50 = 40. onFinish sets 100 because the last tick
            // need not reach it.
            new CountDownTimer(obdCount * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    viewModel.degree.postValue((int) ((obdCount * 1000 - l) / (obdCount * 10)));
                }

                @Override
                public void onFinish() {
                    viewModel.degree.postValue(100);
                }
            }.start();
        }
    }

    /**
     * Asks SharePeferaceUtil for the OTA file references the given keys need. References are
     * de-duplicated in first-seen order, and each name is cut from the last slash on, slash
     * included. With nothing to fetch, the screen goes straight to the done notice and the finish
     * dialog.
     */
    private void checkOta(List<KeyBean> keybeanlist) {
        List<String> ota = SharePeferaceUtil.checkOta(getApplicationContext(), keybeanlist);
        if (ota != null && ota.size() > 0) {
            List<String> url = new ArrayList<>();
            for (int i = 0; i < ota.size(); i++) {
                if (!url.contains(ota.get(i))) {
                    url.add(ota.get(i));
                }
            }
            List<String> names = new ArrayList<>();
            for (String item : url) {
                int index = item.lastIndexOf("/");
                names.add(item.substring(index, item.length()));
            }
            if (url.size() > 0 && names.size() > 0 && url.size() == names.size()) {
                startDDD(url, names);
            } else {
                viewModel.notice.postValue(getString(R.string.remote_update_ok_notice_title));
                showFinishDialog();
            }
        } else {
            viewModel.notice.postValue(getString(R.string.remote_update_ok_notice_title));
            showFinishDialog();
        }
    }


    private void showFinishDialog() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.update_finish_notice))
                .setPositiveButton(getString(R.string.comfirm_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }

    /**
     * Both counters are read by queueTarget. totalCount is replaced by the real number of queued
     * tasks before the queue starts, so each percentage is taken against the queue size.
     */
    private int totalCount = 1;
    private int completCount = 0;

    /**
     * Builds one FileDownloader task per reference. Each file is saved under the aike_ota folder
     * in the app's external files directory, with the reference itself as the relative path.
     * References whose resolved path would leave that folder are skipped, and tasks are tagged
     * with their 1-based list position.
     */
    private void startDDD(List<String> url, List<String> names) {
        // 创建队列组件
        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
        final List<BaseDownloadTask> tasks = new ArrayList<>();
        String otaDir = getApplicationContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/";
        for (int i = 0; i < url.size(); i++) {
            String path = otaDir + url.get(i);
            if (!isInsideFolder(new File(otaDir), path)) {
                continue;
            }
            // A reference starting with http is used as given. Any other reference becomes the
            // objectName query parameter of the work file download endpoint, and either form goes
            // through ApiRetrofit.url.
            String urls = ApiRetrofit.url(url.get(i).startsWith("http") ? url.get(i) : "https://keys.example/prod-api/work_file/file/file_download?objectName=" +
                    url.get(i));
            tasks.add(FileDownloader.getImpl().create(urls)
                    .setTag(i + 1)
                    .setPath(path));
        }
        totalCount = tasks.size();
        // When every reference was skipped, no listener callback will arrive, so the done state is
        // shown here.
        if (tasks.isEmpty()) {
            viewModel.notice.postValue(getString(R.string.remote_update_ok_notice_title));
            showFinishDialog();
            return;
        }
        // 避免在 main 线程调用繁重的方法, 导致 UI 卡顿
        queueSet.disableCallbackProgressTimes();
        // 所有任务在下载失败的时候都自动重试1次
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(tasks);
        queueSet.start();
        Logger.d("statr====================");

    }

    /**
     * Both paths are resolved canonically, so '..' segments are applied before comparing. The
     * target must start with the folder path plus a separator, so the folder itself and a sibling
     * such as aike_ota2 do not count. Any resolution error counts as outside.
     */
    private static boolean isInsideFolder(File folder, String path) {
        try {
            String base = folder.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * One listener is shared by every queued task. Only completed and error act, and both count
     * the task as finished.
     */
    final FileDownloadListener queueTarget = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            completCount++;
            // With 3 tasks, the completions give 33, 66 and then 100, and 100 opens the finish
            // dialog in setDialogText.
            int percent = completCount * 100 / totalCount;
            setDialogText(getString(R.string.down_ota_notice), percent);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // A failed task still counts as done, so the percentage can reach 100 and the finish
            // dialog appears.
            completCount++;
            int percent = completCount * 100 / totalCount;
            setDialogText(getString(R.string.down_ota_notice), percent);
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }

    };

    private void setDialogText(String status, int percent) {
        viewModel.degree.setValue(percent);
        viewModel.notice.setValue(status);
        if (percent >= 100) {
            showFinishDialog();
        }
    }
}
