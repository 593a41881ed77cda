/*
 * Builds the home screen: it binds the entrance layout to a MainViewModel and a DrawViewModel,
 * routes tile and drawer clicks to other screens, and on creation starts a set of server requests
 * whose LiveData results are observed here. initView must run before initdata, because the banner
 * observer writes into the adapter that initView creates. Firmware entries from the OTA list are
 * compared with versions saved in SharePeferaceUtil and fetched on background threads through
 * downFile, which stores the new version only when a download succeeds. Model counts from two
 * sources are pushed back into the view model, and the list observed from upDateList opens the
 * data-update dialog.
 */
package com.dorrilix.aik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.App;
import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.MainBannerAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.AllUpdateResult;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.UpdateBean;
import com.dorrilix.aik.bean.obd.ObdUpdateBean;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.dialog.CommonDialog;
import com.dorrilix.aik.ui.obd.ObdBrandActivity;
import com.dorrilix.aik.ui.shop.CatalogueActivity;
import com.dorrilix.aik.util.CheckDataUtil;
import com.dorrilix.aik.util.CommonUtil;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.DownloadUtil;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.viewmodel.DrawViewModel;
import com.dorrilix.aik.viewmodel.MainViewModel;
import com.dorrilix.aik.wight.APPUpgradeDialog;
import com.dorrilix.aik.wight.RemoteDataUpdateDialog;
import com.dorrilix.aik.wight.ShareUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.MainEntranceLayoutBinding;
import top.lanreno.zymk.databinding.NavHeaderMainBinding;
import top.lanreno.zymk.view.activity.RemoteControlTestActivity;
import top.lanreno.zymk.view.activity.ServiceAndSecretActivity;

/**
 * All registered views share this activity as their click listener, so onClick picks the action by
 * view id.
 */
public class MainSeletctActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Root binding of main_entrance_layout; its include holds the tiles and banner, while
     * drawerLayout and navView hold the side menu.
     */
    private MainEntranceLayoutBinding layoutBinding;
    private MainViewModel viewModel;
    /**
     * Created with an empty list in initView and refilled by the banner observer in initdata.
     */
    MainBannerAdapter mainBannerAdapter;
    /**
     * Binding of the drawer header that initDrawerLayout inflates at run time; it stays null until
     * that method has run.
     */
    private NavHeaderMainBinding bind;
    /**
     * Bound to the drawer header as its DVM variable.
     */
    private DrawViewModel drawViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding that every later method uses to reach views.
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.main_entrance_layout);
        // Both view models are scoped to this activity, so each observer in initdata reads from
        // the same instances.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        drawViewModel = new ViewModelProvider(this).get(DrawViewModel.class);
        layoutBinding.setVM(viewModel);
        // Without a lifecycle owner, the LiveData expressions in the layout would not refresh the
        // views.
        layoutBinding.setLifecycleOwner(this);

        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.state_bar), 0);

        // The order matters: initdata's banner observer uses the adapter created in initView, and
        // initDrawerLayout needs the binding set up above.
        initView();

        initdata();
        initDrawerLayout();
    }


    /**
     * 控件的加载
     *
     */
    private void initView() {

        layoutBinding.include.leftdrawButton.setOnClickListener(this);
        layoutBinding.include.goK3mini.setOnClickListener(this);
        layoutBinding.include.homeUpdateView.setOnClickListener(this);
        layoutBinding.include.homeConnectView.setOnClickListener(this);
        layoutBinding.include.homePersonView.setOnClickListener(this);
        layoutBinding.include.shopView.setOnClickListener(this);
        layoutBinding.include.serviceIcon.setOnClickListener(this);
        layoutBinding.include.remoteCopy.setOnClickListener(this);
        layoutBinding.include.remoteTest.setOnClickListener(this);
        layoutBinding.include.goIdCopy.setOnClickListener(this);
        layoutBinding.include.goIdRecognitionCopy.setOnClickListener(this);

        layoutBinding.include.remoteUnlock.setOnClickListener(this);
        layoutBinding.include.dataWriteStart.setOnClickListener(this);
        layoutBinding.include.obd.setOnClickListener(this);
        layoutBinding.include.maintain.setOnClickListener(this);
        layoutBinding.include.chipBuild.setOnClickListener(this);
        layoutBinding.include.chipWriteStart.setOnClickListener(this);
        layoutBinding.include.allObd.setOnClickListener(this);
        layoutBinding.include.moreContent.setOnClickListener(this);
        layoutBinding.include.bcView.setOnClickListener(this);
        layoutBinding.include.chipCreatView.setOnClickListener(this);
        layoutBinding.include.test.setOnClickListener(this);


        // The banner starts with an empty list so it can be attached at once; the server result
        // replaces the data later.
        mainBannerAdapter = new MainBannerAdapter(new ArrayList<>(), getApplicationContext());
        // Registering the activity as lifecycle owner ties the banner to this screen's lifecycle.
        layoutBinding.include.banner111.addBannerLifecycleObserver(this)
                .setAdapter(mainBannerAdapter)
                .setIndicator(new CircleIndicator(this));
        // The shop tile and its divider are shown only when the saved language contains "zh". For
        // example, "zh_CN" shows them, while "en", an empty value or null hides them.
        String s = SharePeferaceUtil.getLanguageCurrent(this);
        if (!TextUtils.isEmpty(s)&&s.contains("zh")){
            layoutBinding.include.shopView.setVisibility(View.VISIBLE);
            layoutBinding.include.shopLine.setVisibility(View.VISIBLE);
        }else {
            layoutBinding.include.shopView.setVisibility(View.GONE);
            layoutBinding.include.shopLine.setVisibility(View.GONE);
        }
    }

    /**
     * 服务器数据加载
     */
    private void initdata() {


        //保存首次安装标记，车型数据的检查由此开始
        top.lanreno.zymk.app.data.SharePeferaceUtil.saveFirstInstall(getApplicationContext());
        //先解压
        CommonDialog.upZip(this);
        //拿到系统配置
        viewModel.getSystemConfig();
        //拿到banner
        String s = SharePeferaceUtil.getLanguageCurrent(getApplicationContext());
        // A null or empty list is ignored, so the banner keeps whatever data it already shows.
        viewModel.getBannerList(s).observe(this, mainBannerBeans -> {
            if (mainBannerBeans!=null&&mainBannerBeans.size()>0){
                mainBannerAdapter.setDatas(mainBannerBeans);
            }
        });
        //app更新
        viewModel.getAppUpgrade().observe(this, appUpgradeBean -> {
            // Any exception, including a non-numeric versionCode rejected by parseInt, is logged
            // and swallowed, so no dialog appears.
            try {
                if (appUpgradeBean!=null){
                    if (!TextUtils.isEmpty(appUpgradeBean.getVersionCode())) {
                        // The server versionCode is parsed as an integer and must be strictly
                        // greater than the local version. For example, "42" against 41 shows the
                        // dialog, while "41" against 41 does not.
                        if (Integer.parseInt(appUpgradeBean.getVersionCode()) > CommonUtil.getLocalVersion()) {
                            APPUpgradeDialog appUpgradeDialog = new APPUpgradeDialog(MainSeletctActivity.this, appUpgradeBean);
                            // The tag "app_update" identifies this dialog in the fragment manager.
                            appUpgradeDialog.show(getSupportFragmentManager(), "app_update");
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Logger.d("<===========app升级出现了异常======>");
            }
        });
        //代理商列表
        viewModel.dealerList.observe(this, dealerInfos -> {
            if (dealerInfos != null) {
                SharePeferaceUtil.saveDealerList(getApplicationContext(), dealerInfos);
            }
        });
        viewModel.getDealerList();
        // Catches failures that happen while obtaining and observing the OTA LiveData.
        try {
            //拿到ota
            viewModel.getAllOtaInfo().observe(this, new Observer<AllUpdateResult>() {
                @Override
                public void onChanged(AllUpdateResult allUpdateResult) {
                    // Each entry's type selects which device image it updates; null entries,
                    // entries with an empty type and types that match no branch are skipped.
                    if (allUpdateResult != null && allUpdateResult.getData().size()>0) {
                        for (UpdateBean itemBean : allUpdateResult.getData()) {
                            if (itemBean == null)continue;
                            if (TextUtils.isEmpty(itemBean.getType()))continue;

                            if (itemBean.getType().equals("copying")) {
                                Logger.d(itemBean.getVersionName() + "=======");
                                // The version name is reduced to a digit string by removing v, V,
                                // spaces and dots. For example, "V1.2.3" becomes "123", which is
                                // then compared as an integer with the saved local version.
                                String servicever = itemBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                String locaver = SharePeferaceUtil.getLocalVersion(getApplicationContext());
                                Logger.d(servicever + "===" + locaver + "====");
                                // This path must match the file name that downFile picks for the
                                // same label, otherwise the existence check would never find the
                                // downloaded image.
                                File file = new File(getExternalFilesDir("").getAbsolutePath() + "/aike_ota/(app)AIK-3.bin");
                                // A download starts when the image file is missing or the server
                                // number is higher. For example, server 124 against local 123
                                // downloads, while 123 against 123 downloads only if the file is
                                // gone.
                                if (!file.exists() || Integer.parseInt(servicever) > Integer.parseInt(locaver)) {
                                    // By default fileUrl is treated as an object name and appended
                                    // to the download endpoint; a value that already starts with
                                    // http is used as the full address instead.
                                    String url = "https://downloads.example/prod-api/work_file/file/file_download?objectName=" + itemBean.getFileUrl();
                                    if (!TextUtils.isEmpty(itemBean.getFileUrl()) && itemBean.getFileUrl().startsWith("http")) {
                                        url = itemBean.getFileUrl();
                                    }
                                    // The label passed here chooses both the file name in downFile
                                    // and which saved version is updated on success.
                                    downLoadOta(url, servicever, "K3 MINI");
                                }

                            }else if (itemBean.getType().equals("k3_jingling")){
                                Logger.d(itemBean.getVersionName() + "=======");
                                String servicever = itemBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                // This type keeps its own saved version key, separate from the
                                // other device types.
                                String locaver = SharePeferaceUtil.getK3SpiritLocalVersion(getApplicationContext());
                                Logger.d(servicever + "===" + locaver + "====");
                                File file = new File(getExternalFilesDir("").getAbsolutePath() + "/aike_ota/aik-genie.bin");
                                File fileb = new File(getExternalFilesDir("").getAbsolutePath() + "/aike_ota/aik-genie-b.bin");
                                // This type has two images, so a missing copy of either file also
                                // triggers a download of both.
                                if (!file.exists() || !fileb.exists()||Integer.parseInt(servicever) > Integer.parseInt(locaver)) {
                                    String url = "https://downloads.example/prod-api/work_file/file/file_download?objectName=" + itemBean.getFileUrl();
                                    // The second image address follows the same rule as the first,
                                    // using getFileUrlB instead of getFileUrl.
                                    String urlb = "https://downloads.example/prod-api/work_file/file/file_download?objectName=" + itemBean.getFileUrlB();
                                    if (!TextUtils.isEmpty(itemBean.getFileUrl()) && itemBean.getFileUrl().startsWith("http")) {
                                        url = itemBean.getFileUrl();
                                    }
                                    // The two images are fetched on separate threads, and only
                                    // this first download updates the saved version.
                                    downLoadOta(url, servicever, "K3-Genie");
                                    if (!TextUtils.isEmpty(itemBean.getFileUrlB()) && itemBean.getFileUrlB().startsWith("http")) {
                                        urlb = itemBean.getFileUrlB();
                                    }
                                    // The second image is written as aik-genie-b.bin, and no
                                    // version is recorded for it.
                                    downLoadK3Genie_B(urlb);
                                }

                            }else if (itemBean.getType().equals("i2")){
                                Logger.d(itemBean.getVersionName() + "=======");
                                String servicever = itemBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                String locaver = SharePeferaceUtil.getI2LocalVersion(getApplicationContext());
                                Logger.d(servicever + "===" + locaver + "====");
                                // The file name here must match the name downFile uses for this
                                // label.
                                File file = new File(getExternalFilesDir("").getAbsolutePath() + "/aike_ota/(K3_TOOL)k3.bin");
                                if (!file.exists() || Integer.parseInt(servicever) > Integer.parseInt(locaver)) {
                                    String url = "https://downloads.example/prod-api/work_file/file/file_download?objectName=" + itemBean.getFileUrl();
                                    if (!TextUtils.isEmpty(itemBean.getFileUrl()) && itemBean.getFileUrl().startsWith("http")) {
                                        url = itemBean.getFileUrl();
                                    }
                                    downLoadOta(url, servicever, "K3 TOOL");
                                }

                            }else if (itemBean.getType().equals("k3_jl_plus")){
                                Logger.d(itemBean.getVersionName() + "=======");
                                String servicever = itemBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                String locaver = SharePeferaceUtil.getK3SpiritPlusLocalVersion(getApplicationContext());
                                Logger.d(servicever + "===k3_jl_plus" + locaver + "====");
                                // This type has its own file and saved version key, separate from
                                // the two-image type above.
                                File file = new File(getExternalFilesDir("").getAbsolutePath() + "/aike_ota/aik-genie+.bin");
                                if (!file.exists() || Integer.parseInt(servicever) > Integer.parseInt(locaver)) {
                                    String url = "https://downloads.example/prod-api/work_file/file/file_download?objectName=" + itemBean.getFileUrl();
                                    if (!TextUtils.isEmpty(itemBean.getFileUrl()) && itemBean.getFileUrl().startsWith("http")) {
                                        url = itemBean.getFileUrl();
                                    }
                                    downLoadOta(url, servicever, "K3 Genie II");
                                }
                            }


                    }
                }
            }
            });
        }catch (Exception e){
            e.printStackTrace();
            Logger.d(e.toString());
        }

        //拿到远程中车型的数量
        viewModel.upDateList.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                // The list must hold exactly two counts, one added by each source below; any other
                // size is ignored. The dialog opens when either count is nonzero, so [0, 3] shows
                // it and [0, 0] does not.
                if (integers != null && integers.size() == 2) {
                    if (integers.get(0) != 0 || integers.get(1) != 0) {
                        //车型更新
                        RemoteDataUpdateDialog dataUpdateDialog = new RemoteDataUpdateDialog(MainSeletctActivity.this);
                        // The tag "remote" identifies this dialog in the fragment manager.
                        dataUpdateDialog.show(getSupportFragmentManager(), "remote");
                    }
                }
            }
        });
        //拿到远程车型的升级内容
        viewModel.getRemoteNews(getApplicationContext(), "").observe(this, new Observer<RemoteUpdateResult>() {
            @Override
            public void onChanged(RemoteUpdateResult remoteUpdateResult) {
                // A non-null result is cached on the App instance. getCarNumbers is called even
                // when the result is null, so this source always adds one count.
                if (remoteUpdateResult != null) {
                    App.AppInstant().setRemoteUpdateResult(remoteUpdateResult);
                }
                viewModel.addUpDataList(CheckDataUtil.getCarNumbers(remoteUpdateResult));
            }
        });

        //拿到obd车型的数量
        String localTime = SharePeferaceUtil.getLocalTime(MainSeletctActivity.this);
        Logger.d("<===========localTime======>" + localTime);
        // The stored time is logged and passed to the OBD request.
        viewModel.getObdUpdateInfo(localTime).observe(this, new Observer<ObdUpdateBean>() {
            @Override
            public void onChanged(ObdUpdateBean obdUpdateBean) {
                // Each delivery adds exactly one count: the server count, or 0 when the bean or
                // its count is null. This keeps upDateList able to reach its two-entry size.
                if (obdUpdateBean != null) {
                    // An empty time is not saved, so the value stored earlier stays in place.
                    if (!TextUtils.isEmpty(obdUpdateBean.getTime())) {
                        SharePeferaceUtil.setUpdateTime(MainSeletctActivity.this, obdUpdateBean.getTime());
                    }
                    if (obdUpdateBean.getCount() != null) {
                        // The count is stored before it is added, so it is saved even if the
                        // dialog never opens.
                        SharePeferaceUtil.setUpdateCount(MainSeletctActivity.this, obdUpdateBean.getCount());
                        viewModel.addUpDataList(obdUpdateBean.getCount());
                    } else {
                        viewModel.addUpDataList(0);
                    }
                }else {
                    viewModel.addUpDataList(0);
                }
            }
        });


    }

    /**
     * Set by the first back press in onKeyDown and cleared 2000 ms later; a second back press
     * while it is true finishes the activity.
     */
    private boolean mIsExit;

    private void initDrawerLayout() {
        // The header is inflated in code, so it is the first header view and getHeaderView(0)
        // returns it for binding.
        layoutBinding.navView.inflateHeaderView(R.layout.nav_header_main);
        bind = DataBindingUtil.bind(layoutBinding.navView.getHeaderView(0));
        // Binding the drawer view model lets header fields follow DrawViewModel through the
        // lifecycle owner set next.
        bind.setDVM(drawViewModel);
        bind.setLifecycleOwner(this);
        bind.scanDownload.setOnClickListener(v -> ScanQrActivity.start(MainSeletctActivity.this));
        bind.serviceProtocal.setOnClickListener((view) -> ServiceAndSecretActivity.start(MainSeletctActivity.this));
        bind.privacyPolicy.setOnClickListener((view) -> SecretActivity.start(MainSeletctActivity.this));
        bind.aboutMe.setOnClickListener((view) -> AboutMeActivity.start(MainSeletctActivity.this));
        // This handler deletes nothing itself; it only hands on the cache_notice text.
        bind.clearCache.setOnClickListener((view) -> T.s(getString(R.string.cache_notice)));
        bind.changeLanguage.setOnClickListener((view) -> SelectLanguage.start(MainSeletctActivity.this));
        // Each drawer entry opens one screen or action directly and shares no state with the
        // others.
        bind.shareApp.setOnClickListener((view) -> ShareUtils.share(MainSeletctActivity.this, "http://downloads.example/protal/down.html"));

    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed instead of leaving the screen; otherwise default back handling
        // runs.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // When the drawer is open, the back key only closes it and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within the window finish the screen. For example, pressing at 0 ms
            // and again at 1500 ms exits, while a second press at 2500 ms shows the toast again.
            if (mIsExit) {
                finish();
            } else {
                Toast.makeText(this, R.string.i2_text_notice_exit, Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // The delayed task reopens the window by clearing the flag after 2000 ms.
                new Handler().postDelayed(new Runnable() {

                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }

            // The back key is consumed in both branches, so the default back handling does not
            // also run.
            return true;
        }
        // Keys other than back follow the default path.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {
        // Each case launches one screen or action for its id; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.leftdraw_button:
                layoutBinding.drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.go_i2:
                IntentHelper.toI2MainActivity(getApplicationContext());
                break;
            case R.id.go_k3mini:
                RemoteBoxActivity.start(this);
                break;
            case R.id.k3_spirit:
                IntentHelper.toK3ELfActivity(getApplicationContext());
                break;
            case R.id.service_icon:
                // The customer service address is read from App when the icon is clicked and
                // opened in the in-app web view.
                String customservice= App.getcustom_service();
                WebViewActivity.start(getString(R.string.service_title_text),customservice,true,this);
                break;
            case R.id.home_update_view:
                IntentHelper.ToUpdateActivity(getApplicationContext());
                break;
            case R.id.home_connect_view:
                BleConnectActivity.start(this);
                break;
            case R.id.home_person_view:
               MineActivity.start(this);
                break;
            case R.id.shop_view:
                CatalogueActivity.start(this, "");
                break;
            //点击更多
            case R.id.more_content:
                MainMoreActivity.start(this);
                break;
            case R.id.remote_copy:
                FixedCodeCoptyActivity.start(this);
                break;
            case R.id.remote_test:
                RemoteControlTestActivity.start(this);
                break;
            case R.id.remote_unlock:
                CarBrandActivity.start(MainSeletctActivity.this, "ysjs", "K3-Genie", getString(R.string.k3_car_fortitle));
                break;
            case R.id.data_write_start:
                DataWriteStartBrandActivity.start(this);
                break;
            case R.id.obd:
                // Both OBD entries save the full-range flag as true before opening the same brand
                // list, so they behave identically.
                SharePeferaceUtil.saveFullRange(this, true);
                startActivity(new Intent(this, ObdBrandActivity.class));
                break;
            case R.id.allObd:
                SharePeferaceUtil.saveFullRange(this, true);
                startActivity(new Intent(this, ObdBrandActivity.class));
                break;
            case R.id.maintain:
                TPMSMaintainBrandActivity.start(this);
                break;

            case R.id.chip_build:
                // Both chip entries only show a notice for 1000 ms, anchored to the chipBuild
                // view, and open no screen.
                Snackbar.make(layoutBinding.include.chipBuild, getString(R.string.k3tool_main_layout_notice), 1000).show();
                break;
            case R.id.chip_write_start:
                Snackbar.make(layoutBinding.include.chipBuild, getString(R.string.k3tool_main_layout_notice), 1000).show();
                break;
            case R.id.go_id_copy:
                IdIcCardCopyActivity.start(this);
                break;
            case R.id.go_id_recognition_copy:
                IntentHelper.toChipRecogtionActivity(getApplicationContext());

                break;
            case R.id.bc_view:
                BcBoxActivity.start(this);
                break;
            case R.id.chip_creat_view:
                ChipCreatBoxActivity.start(this);

                break;
            case R.id.test:
                FactoryTestActivity.start(MainSeletctActivity.this);
                break;


        }
    }

    /**
     * Each call starts its own thread, so the download work for each OTA entry runs off the main
     * thread that delivered the LiveData result.
     */
    private void downLoadOta(String url, String serverver, String from) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                    downFile(url, serverver, from);
            }
        }).start();
    }
    /**
     * Deletes any old second image, then downloads into the same folder under the same name. The
     * callbacks are empty, so success and failure leave no trace in saved state.
     */
    private void downLoadK3Genie_B(String url ) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File fileb = new File(getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/" + "aik-genie-b.bin");
                if (fileb.exists())fileb.delete();
                DownloadUtil.get().download(url, getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/", "aik-genie-b.bin", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {

                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                    }
                });
            }
        }).start();
    }

    /**
     * 下载ota，成功后保存对应设备的本地版本
     */
    private void downFile(String url, String serverver, String from) {

        // The label is mapped to a file name, and an unrecognised label falls back to the first
        // name. These names must match the paths checked in initdata.
        String fileName = "(app)AIK-3.bin";
        if (from.equals("K3 MINI")) {
            fileName = "(app)AIK-3.bin";
        } else if (from.equals("K3-Genie")) {
            fileName = "aik-genie.bin";
        } else if (from.equals("K3 TOOL")) {
            fileName = "(K3_TOOL)k3.bin";
        } else if (from.equals("K3 Genie II")) {
            fileName = "aik-genie+.bin";
        }
        File file = new File(getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/" + fileName);
        // The old file is removed first, so the existence check in initdata finds no file until a
        // new one has been written.
        if (file.exists()) file.delete();
        DownloadUtil.get().download(url, getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/", fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The saved version changes only on success, so after a failure the next check
                // still compares against the old number. The labels must match the ones that
                // initdata passes in.
                switch (from) {
                    case "K3 MINI":
                        SharePeferaceUtil.setsetLocalVersion(getApplication(), serverver);
                        break;
                    case "K3 TOOL":
                        SharePeferaceUtil.setI2LocalVersion(getApplication(), serverver);
                        break;
                    case "K3-Genie":
                        SharePeferaceUtil.setK3SpritLocalVersion(getApplication(), serverver);
                        break;
                    case "K3 Genie II":
                        SharePeferaceUtil.setK3SpritPlusLocalVersion(getApplication(), serverver);
                        break;
                }
            }

            @Override
            public void onDownloading(int progress) {

            }

            // Failures are ignored, so the saved version stays as it was.
            @Override
            public void onDownloadFailed(Exception e) {

            }
        });
    }


}
