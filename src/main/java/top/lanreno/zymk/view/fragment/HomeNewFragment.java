/*
 * Hosts the home screen: category tiles open a type list, a search goes through the presenter, and
 * a popup menu offers device connection, a QR dialog and settings. On first run it copies a
 * bundled zip from assets to app storage on a worker thread, unpacks it, and reports the outcome
 * through a Handler to the loading dialog. It also starts app and OTA version checks, downloading
 * a newer OTA binary or offering an APK upgrade dialog. When remote data changes arrive, it
 * fetches each brand's type list one presenter call at a time, with each callback starting the
 * next fetch and a shared index driving the progress bar.
 */
package top.lanreno.zymk.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.orhanobut.logger.Logger;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.greenrobot.eventbus.EventBus;

import top.lanreno.wzm_sdk.utils.StatusBarUtil;
import top.lanreno.zymk.R;
import com.dorrilix.aik.App;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.BrandUpdateBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.ChenkBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.UpdateResult;
import com.dorrilix.aik.util.CommonUtil;
import com.dorrilix.aik.util.DownloadUtil;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.fragment.BaseFragment;
import top.lanreno.zymk.contract.HomeNewContract;
import top.lanreno.zymk.model.net.utils.CheckDataUtil;
import top.lanreno.zymk.presenter.HomeNewPresenter;
import top.lanreno.zymk.view.activity.CarTypeActivity;
import top.lanreno.zymk.view.activity.SettingActivity;
import com.dorrilix.aik.ui.BleConnectActivity;
import top.lanreno.zymk.view.pup.HintPopupWindow;
import com.dorrilix.aik.view.NumberProgressBar;

/**
 * Acts as the view side of HomeNewContract: the presenter built in initPresenter receives this
 * instance and reports results through the show and error methods below.
 */
public class HomeNewFragment extends BaseFragment<HomeNewContract.IPresenter> implements HomeNewContract.IView {


    @BindView(R.id.houzhuang)
    View houzhuang;
    @BindView(R.id.qiche)
    View qiche;
    /**
     * Loading dialog created in initData; the Handler checks it for null because messages are only
     * expected once it exists.
     */
    LoadingDialog ld;
    @BindView(R.id.diandongche)
    View diandong;
    @BindView(R.id.motuoche)
    View motuoche;
    @BindView(R.id.chekumen)
    View chekumen;
    @BindView(R.id.img_search)
    View img_search;
    @BindView(R.id.v_top)
    View v_top;
    @BindView(R.id.lllm)
    View lllm;
    /**
     * Assigned only when the upgrade dialog is built in showdialog; listenerAdapter writes
     * download progress into it.
     */
    private NumberProgressBar numberProgressBar111;
    /**
     * Built at the end of initView from paired label and listener lists; the lllm click shows it
     * anchored to the tapped view.
     */
    private HintPopupWindow hintPopupWindow;


    @Override
    protected int getLayoutId() {
        return R.layout.person_yaokong_fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomeNewPresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();

    }

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus when the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.fitsStatusBarView(v_top);
        initViews();
        // Registers this fragment with Aria's download manager so its download callbacks can reach
        // it.
        Aria.download(this).register();
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.goSearch();
            }
        });
        lllm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintPopupWindow.showPopupWindow(v);
            }
        });
        // Every category tile opens CarTypeActivity the same way, differing only in the "code"
        // extra (barn, dd, mt, hz, car) and the display "title" extra.
        chekumen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarTypeActivity.class);
                intent.putExtra("code", "barn");
                intent.putExtra("title", "车库");
                startActivity(intent);
            }
        });

        diandong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarTypeActivity.class);
                intent.putExtra("code", "dd");
                intent.putExtra("title", "电动车");
                startActivity(intent);
            }
        });
        motuoche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarTypeActivity.class);
                intent.putExtra("code", "mt");
                intent.putExtra("title", "摩托车");
                startActivity(intent);
            }
        });
        houzhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarTypeActivity.class);
                intent.putExtra("code", "hz");
                intent.putExtra("title", "后装");
                startActivity(intent);
            }
        });
        qiche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarTypeActivity.class);
                intent.putExtra("code", "car");
                intent.putExtra("title", "汽车");
                startActivity(intent);
            }
        });

        // Menu labels in display order; HintPopupWindow pairs each label with the listener at the
        // same index.
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(getActivity().getResources().getString(R.string.ble_connect));
        stringList.add(getActivity().getResources().getString(R.string.code_center));
        stringList.add(getActivity().getResources().getString(R.string.person_center));

        ArrayList<View.OnClickListener> listener = new ArrayList<>();
        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BleConnectActivity.class);
                startActivity(intent);
            }
        };
        View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        };
        View.OnClickListener onClickListener3 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQR_code();
            }
        };
        // Listeners are added 1, 3, 2, so code_center maps to the QR dialog and person_center to
        // SettingActivity; reorder both lists together or the labels and actions will mismatch.
        listener.add(onClickListener1);
        listener.add(onClickListener3);
        listener.add(onClickListener2);

        hintPopupWindow = new HintPopupWindow(getActivity(), stringList, listener);
    }

    /**
     * Shows qr_layout in a dialog with no buttons, relying on the builder's default cancelable
     * behaviour to close it.
     */
    private void showQR_code() {
        View qr_code = LayoutInflater.from(getContext()).inflate(R.layout.qr_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(qr_code)
                .create();
        alertDialog.show();
    }


    /**
     * Runs copyFile on a raw thread; since it cannot touch views, the outcome returns as Handler
     * message 1 or 3.
     */
    private void unzipOta() {
        new Thread(networkTask).start();
    }

    @Override
    protected void initData() {
        super.initData();
        ld = new LoadingDialog(getActivity());
        try {
            // An empty stored OTA flag means the bundled zip has not been unpacked yet; copyFile
            // saves the flag only after a successful unzip, so a failed attempt runs again on the
            // next launch.
            if (TextUtils.isEmpty(SharePeferaceUtil.getFirstOta(getContext()))) {
                ld.setLoadingText("程序初始化，请稍后").show();
                unzipOta();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (ld != null) {
                ld.setFailedText("初始化失败")
                        .loadFailed();
            }
        }
        // Both version checks run on every initData call, whether or not the first-run unzip was
        // started.
        mPresenter.checkUpgrade();
        mPresenter.checkOtaVersin();
        // Remote data is checked only when getFirstInstall returns true; a stored time of 0 (never
        // saved) is replaced by a fixed fallback epoch-millisecond value before formatting as
        // "yyyy-MM-dd HH:mm:ss" in the device locale.
        if (SharePeferaceUtil.getFirstInstall(getContext())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            long lastRemoteUpdateTime = SharePeferaceUtil.getLastRemoteUpdateTime(getContext());
            String lastUpdateTime = sdf.format(lastRemoteUpdateTime == 0 ? 1646893364000L : lastRemoteUpdateTime);
            mPresenter.checkRemoteDateUpdate(lastUpdateTime, "");
        }
    }

    @Override
    public void showOtaCheck(UpdateResult updateResult) {
        // Handles an OTA response only when its code is "1" and it carries a version name.
        if (updateResult.getCode().equals("1")) {
            if (!TextUtils.isEmpty(updateResult.getData().getVersionName())) {
                Logger.d(updateResult.getData().getVersionName() + "=======");
                // Normalises the version by stripping v, V, spaces and dots, e.g. "V1.2.3" becomes
                // "123", compared as an integer with the stored local version; any other non-digit
                // left behind makes parseInt throw.
                String s = updateResult.getData().getVersionName().replaceAll("v", "").replaceAll("V", "")
                        .replaceAll(" ", "").replaceAll("\\.", "").trim();
                String localVersion = SharePeferaceUtil.getLocalVersion(getContext());
                Logger.d(s + "===" + localVersion + "====");
                String url = "https://files.example/prod-api/work_file/file/file_download?objectName=" + updateResult.getData().getFileUrl();
                // Downloads only when the remote number is strictly greater, e.g. 123 against 122.
                if (Integer.parseInt(s) > Integer.parseInt(localVersion)) {
                    downLoadOta(url, s);
                }
            }


        }
    }

    /**
     * Runs downFile on a new thread so the network download stays off the calling thread.
     */
    private void downLoadOta(String url, String s) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downFile(url, s);
            }
        }).start();
    }

    private void downFile(String url, String s) {
        // The OTA binary always lands at the same fixed path; an existing copy is deleted first so
        // the download writes a fresh file.
        File file = new File(getContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/(app)AIK-3.bin");
        //判断文件是否存在，如果存在就删除重新下载
        if (file.exists()) {
            file.delete();
        }
        DownloadUtil.get().download(url, getContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/", "(app)AIK-3.bin", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The local version is advanced only on success, so a failed download leaves the
                // old number and the next check retries.
                SharePeferaceUtil.setsetLocalVersion(getContext(), s);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {

            }
        });
    }

    @Override
    public void showUpgrade(UpdateResult updateResult) {
        // Offers the APK upgrade only for code "1" and a non-empty versionCode strictly greater
        // than CommonUtil.getLocalVersion().
        if (updateResult.getCode().equals("1")) {
            String versionCode = updateResult.getData().getVersionCode();
            if (!TextUtils.isEmpty(versionCode)) {
                // 主apk新版本
                if (Integer.parseInt(versionCode) > CommonUtil.getLocalVersion()) {
                    String url = "https://files.example/prod-api/work_file/file/file_download?objectName=" + updateResult.getData().getFileUrl();
                    String versioncontent = updateResult.getData().getVersionContent();
                    String versionName = updateResult.getData().getVersionName();
                    showdialog(url, versioncontent, versionName, updateResult.getData().isForce());

                }
            }
        }
    }

    /**
     * aBoolean marks a forced upgrade: it hides the cancel button, relabels the confirm button,
     * makes the dialog non-cancelable and sets forced mode on the download configuration.
     */
    private void showdialog(String url, String versioncontent, String versionName, boolean aBoolean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom, null);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        tvTitle.setText("版本更新" + versionName);
        TextView content = inflate.findViewById(R.id.tvContent);
        content.setText(versioncontent);
        numberProgressBar111 = inflate.findViewById(R.id.numberbar);
        View btnCancel = inflate.findViewById(R.id.btnCancel);
        TextView btnConfirm = inflate.findViewById(R.id.btnConfirm);
        if (aBoolean) {
            btnCancel.setVisibility(View.GONE);
            btnConfirm.setText("强制升级");
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnConfirm.setText("升级");
        }
        AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity()).setCancelable(!aBoolean)
                .setView(inflate)
                .create();
        /**
         取消更新
         */
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog1 != null && alertDialog1.isShowing()) {
                    alertDialog1.dismiss();
                }
            }
        });
        /**
         立即更新
         */
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the APK download to DownloadManager with a fixed file name, a
                // notification, a jump to the install page when done, and listenerAdapter for
                // progress.
                UpdateConfiguration configuration = new UpdateConfiguration();
                configuration
                        .setJumpInstallPage(true)
                        .setOnDownloadListener(listenerAdapter)
                        .setForcedUpgrade(aBoolean)
                        .setShowNotification(true);
                DownloadManager manager = DownloadManager.getInstance(getActivity());
                Logger.d(url);
                manager
                        .setApkName("aike_release.apk")
                        .setApkUrl(url)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setConfiguration(configuration)
                        .download();
            }
        });
        alertDialog1.show();
    }


    /**
     * Computes progress in doubles so the ratio is not truncated before scaling, e.g. progress
     * 512000 of max 2048000 gives 25 on a bar fixed at max 100.
     */
    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        /**
         * 下载中
         *
         * @param max      总大小
         * @param progress 当前进度
         */
        @Override
        public void downloading(int max, int progress) {
            numberProgressBar111.setMax(100);
            double current = (double) progress;
            double total = (double) max;
            numberProgressBar111.setProgress((int) (current / total * 100));

        }
    };

    @Override
    public void showUpgradeError() {
        // On an upgrade check error, asks the presenter to run checkServiceChange.
        mPresenter.checkServiceChange();

    }

    @Override
    public void showCheck(ChenkBean bean) {

    }

    @Override
    public void showCheckRemoteSuccess(RemoteUpdateResult remoteUpdateResult) {
        // Accepts the result only for code "1" with a non-empty data list; it is stored on the App
        // instance and kept as the brand list, and the dialog appears only when
        // CheckDataUtil.checkIsRemoteUpdate returns false.
        if (!TextUtils.isEmpty(remoteUpdateResult.getCode()) && remoteUpdateResult.getCode().equals("1")
                && remoteUpdateResult.getData() != null && remoteUpdateResult.getData().size() > 0) {
            App.AppInstant().setRemoteUpdateResult(remoteUpdateResult);
            brandUpdateBeanList = remoteUpdateResult.getData();
            if (!CheckDataUtil.checkIsRemoteUpdate(getContext())) {
                showUpdateDataDialog();
            }
        }
    }

    /**
     * Binds the dialog views to fields, because loadServiceDate and setDialogText update the
     * title, progress bar and buttons after this method returns.
     */
    private void showUpdateDataDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.home_remote_update_dialog_layout, null, false);
        bnp = inflate.findViewById(R.id.numberbar);
        dialogtitle = inflate.findViewById(R.id.title);
        left_button = inflate.findViewById(R.id.left_button);
        right_button = inflate.findViewById(R.id.right_button);
        TextView car_num = inflate.findViewById(R.id.car_num);
        TextView ck_num = inflate.findViewById(R.id.ck_num);
        TextView dd_num = inflate.findViewById(R.id.dd_num);
        TextView mt_num = inflate.findViewById(R.id.mt_num);
        TextView hz_num = inflate.findViewById(R.id.hz_num);

        // Each category count is read from CheckDataUtil by short code (car, ck, dd, mt, hz).
        car_num.setText(CheckDataUtil.checkNumFromRemoteUpdate("car"));
        ck_num.setText(CheckDataUtil.checkNumFromRemoteUpdate("ck"));
        dd_num.setText(CheckDataUtil.checkNumFromRemoteUpdate("dd"));
        mt_num.setText(CheckDataUtil.checkNumFromRemoteUpdate("mt"));
        hz_num.setText(CheckDataUtil.checkNumFromRemoteUpdate("hz"));

        left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        dialogtitle.setText("有新的遥控数据啦...");
        // The right button acts by its current label: the download label starts fetching, and any
        // other label (the in-progress or finished text) just dismisses the dialog.
        right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (right_button.getText().toString().equals("下载")) {
                        Logger.d("==========" + brandUpdateBeanList.toString());
                        Logger.d("==========" + brandUpdateBeanList.size());
                        // The current time is saved as the last update time before fetching
                        // starts, so the next remote check asks only for changes after this
                        // moment.
                        SharePeferaceUtil.saveLastRemoteUpdateTime(getContext(), System.currentTimeMillis());
                        // Disables the right button and hides the left one so the dialog cannot be
                        // closed or restarted mid-download.
                        right_button.setClickable(false);
                        right_button.setFocusable(false);
                        left_button.setVisibility(View.GONE);
                        right_button.setText("下载中.....");
                        loadServiceDate();
                    } else {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    // On an exception, the button is reset to the finished state so the user can
                    // dismiss the dialog.
                    right_button.setClickable(true);
                    right_button.setFocusable(true);
                    right_button.setText("完成");
                }
            }
        });
        // Non-cancelable, so the dialog closes only through its buttons.
        alertDialog = new AlertDialog
                .Builder(getActivity())
                .setCancelable(false)
                .setView(inflate)
                .create();
        alertDialog.show();
    }

    /**
     * Fetches one brand per call: each presenter callback calls this again, e.g. three brands
     * request indices 0, 1 and 2, and the fourth call sees index 3 and ends with the completion
     * toast and button.
     */
    private void loadServiceDate() {
        if (index >= brandUpdateBeanList.size()) {
            Toast.makeText(getContext(), "服务器数据下载完成", Toast.LENGTH_SHORT).show();
            right_button.setClickable(true);
            right_button.setFocusable(true);
            right_button.setText("完成");
            return;
        }
        // Queues a progress update; the Handler reads index when the message is processed, not
        // when it is sent.
        handler.sendEmptyMessage(2);
        mPresenter.loadTypeData(brandUpdateBeanList.get(index).getBrandId());
        index++;
    }

    @Override
    public void checkRemoteError() {

    }

    @Override
    public void showData(List<BrandBean> list) {
    }

    @Override
    public void showCarTypeList(CarTypeResultBean carTypeResultBean, String brandId) {
        // Saves the fetched type list under its brandId, then moves on to the next brand.
        SharePeferaceUtil.setCarList(getContext(), carTypeResultBean, brandId);
        loadServiceDate();
    }

    @Override
    public void showCarTypeError() {
        // A failed brand is skipped rather than retried, so the sequence always reaches its end.
        loadServiceDate();
    }

    /**
     * Cursor into brandUpdateBeanList shared by loadServiceDate and the Handler's progress
     * calculation.
     */
    int index = 0;
    List<BrandUpdateBean> brandUpdateBeanList = new ArrayList<>();
    TextView dialogtitle;
    private NumberProgressBar bnp;
    private AlertDialog alertDialog;
    TextView left_button;
    TextView right_button;
    /**
     * Message codes: 1 is unzip success, 3 is unzip failure, 2 is a remote download progress tick.
     * Handler() binds to the looper of the thread that creates the fragment, so the worker
     * thread's messages update views there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (ld != null) {
                    ld.setSuccessText("完成").loadSuccess();
                }
            } else if (msg.what == 3) {
                if (ld != null) {
                    ld.setFailedText("初始化失败").loadFailed();
                }
            } else if (msg.what == 2) {
                String title = "服务器数据下载进度:";
                int progress = 100;
                if (index < brandUpdateBeanList.size()) {
                    // E.g. index 1 of 4 brands gives 25; an index at or past the list size shows
                    // 100.
                    progress = index * 100 / brandUpdateBeanList.size();
                }
                setDialogText(title, progress);
            }
        }
    };

    private void setDialogText(String s, int progress) {
        // Updates only while the remote data dialog is showing, since dialogtitle and bnp are set
        // when that dialog is built.
        if (alertDialog != null && alertDialog.isShowing()) {
            dialogtitle.setText(s);
            bnp.setProgress(progress);
        }
    }

    /**
     * Copies the asset zip in 1 KB chunks to the external files directory, unpacks it there and
     * saves the first-OTA flag. The finally block posts exactly one Handler message from ok, even
     * after the early return or an exception.
     */
    public boolean copyFile(Context context) {
        boolean ok = false;
        try {
            File file1;
            try (InputStream open = context.getAssets().open("aike_ota.zip")) {
                File file = new File(getContext().getExternalFilesDir("").getAbsolutePath());
                if (!file.exists()) {
                    file.mkdirs();
                }
                // createNewFile leaves an existing file in place, and FileOutputStream then
                // truncates it, so a leftover zip from an earlier run is overwritten.
                file1 = new File(getContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota.zip");
                file1.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(file1)) {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while (-1 != (len = open.read(buffer))) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                }
            }
            // Unzipping starts only after try-with-resources has closed both streams, so the zip
            // on disk is complete.
            upZipFile(file1, getContext().getExternalFilesDir("").getAbsolutePath());
            SharePeferaceUtil.saveFirstOta(getActivity());
            ok = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            handler.sendEmptyMessage(ok ? 1 : 3);
        }
    }

    /**
     * Started by unzipOta; copyFile's return value is not used here because the result goes
     * through the Handler.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            copyFile(getContext());

        }
    };


    /**
     * Extracts every entry under folderPath, creating directories for directory entries and parent
     * folders for file entries, and passes IOException to the caller; copyFile catches it and
     * reports failure.
     */
    public void upZipFile(File zipFile, String folderPath) throws IOException {
        ZipFile zfile = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            // Entry names are decoded as GBK when opening the archive.
            zfile = new ZipFile(zipFile, "GBK");
            Enumeration<ZipEntry> zList = zfile.getEntries();
            ZipEntry ze = null;
            byte[] buf = new byte[1024];
            List<String> strings = new ArrayList<>();
            while (zList.hasMoreElements()) {
                ze = (ZipEntry) zList.nextElement(); // 获取zip包中的每一个zip实体对象 相当于 每个压缩文件或文件夹
                String name = ze.getName();
                String path = folderPath + "/" + name;
                if (ze.isDirectory()) {
                    File topath = new File(path);
                    if (!topath.exists()) {
                        topath.mkdir();
                    }
                } else {
                    strings.add(folderPath + "/" + name);
                    // Derives the parent folder, e.g. name "a/b/c.bin" gives path
                    // folderPath/a/b/c.bin and parent folderPath/a/b.
                    String substring = path.substring(0, path.lastIndexOf("/"));
                    File file = new File(substring);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    bos = new BufferedOutputStream(new FileOutputStream(folderPath + "/" + name));
                    int readLen = 0;
                    bis = new BufferedInputStream(zfile.getInputStream(ze));
                    while ((readLen = bis.read(buf)) != -1) { // 将文件视为字节数组读入
                        bos.write(buf, 0, readLen); // 写入新文件
                    }
                    // Streams are closed after each entry; the finally block closes any still open
                    // if an entry fails partway.
                    bos.close();
                    bis.close();
                }
            }
            zfile.close();
        } finally {
            if (zfile != null) {
                zfile.close();
            }
            if (bis != null) {
                bis.close();
            }
            if (bos != null) {
                bos.close();
            }
        }

    }

    private void initViews() {
    }
}
