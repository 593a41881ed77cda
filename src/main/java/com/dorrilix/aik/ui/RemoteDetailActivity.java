/*
 * Shows the detail screen for one remote key record and drives writing that record to a connected
 * Bluetooth device. The screen is opened either with a serialized KeyBean and a code, or with a
 * numeric key id whose detail is first fetched through RemoteDetailViewModel and converted to a
 * KeyBean; both paths end in initView, which fills the view model's live fields, builds the device
 * list and registers the broadcast receiver. Tapping a device runs startBottomBurn, which checks
 * login, prepares keyBeanCurrent and offers a download when no local file exists. Otherwise
 * startDeviceOta either connects the device or reaches realStart, which configures the shared
 * RemoteCreatHandler and posts a start message to its update handler. onResume and
 * setK3miniElectricText show the connected device and its battery level in the bottom status bar.
 */
package com.dorrilix.aik.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.HelpImageAdapter;
import com.dorrilix.aik.adapter.ImageAdapter;
import com.dorrilix.aik.adapter.StartDeviceAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.ChipTypeBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KzBean;
import com.dorrilix.aik.bean.MatchBean;
import com.dorrilix.aik.ble.BleDeviceInitManager;
import com.dorrilix.aik.ble.BleManager;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.K3miniDownFile;
import com.dorrilix.aik.ble.K3miniProductDialog;
import com.dorrilix.aik.ble.ProductForK3Interface;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.fragment.RemoteCreatDialog;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtil;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.CommonUtils.DEVICE;
import com.dorrilix.aik.util.GpsUtils;
import com.dorrilix.aik.util.RemoteCreatHandler;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.view.GlideLoaderHelper;
import com.dorrilix.aik.viewmodel.RemoteDetailViewModel;
import com.dorrilix.aik.wight.RecycleViewDivider;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.lanreno.zymk.databinding.RemoteDetialLayoutBinding;

/**
 * Besides the screen itself, this class receives ProductForK3Interface callbacks (autoConnet
 * refreshes the status bar) and download-finished callbacks from K3miniDownFile, because it passes
 * itself into those helpers and dialogs.
 */
public class RemoteDetailActivity extends BaseActivity implements ProductForK3Interface, K3miniDownFile.DownLoadFinish {
    /**
     * Intent extra keys: BEAN, CODE and NAME are written by the first start overload and KEYID by
     * the second; initViewForBean decides which set is present.
     */
    private static final String BEAN = "bean";
    private static final String CODE = "code";
    private static final String NAME = "name";
    private static final String KEYID = "id";
    private static final String C_CODE = "c_subset";
    private static final String Z_CODE = "z_subset";

    /**
     * Opens the screen with a complete KeyBean, so initView runs at once without a server round
     * trip; FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application start it.
     */
    public static void start(Context context, KeyBean brandBean, String code, String deviceName) {
        Intent starter = new Intent(context, RemoteDetailActivity.class);
        starter.putExtra(BEAN, brandBean);
        starter.putExtra(CODE, code);
        starter.putExtra(NAME, deviceName);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Opens the screen with only a key id; initViewForBean sees a non-zero id and loads the record
     * through getData, so the BEAN and CODE extras are absent on this path.
     */
    public static void start(Context context, Integer keyid) {
        Intent starter = new Intent(context, RemoteDetailActivity.class);
        starter.putExtra(KEYID, keyid);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private RemoteDetialLayoutBinding binding;
    private RemoteDetailViewModel viewModel;
    /**
     * Set to 1, 2 or 3 by the radio group listener in initView; it stays 0 until the user checks
     * one of the three buttons.
     */
    private int radioCode = 0;

    /**
     * Index into otaCounts used when a multi-firmware record is written; realStart advances it
     * after each start, and startBottomBurn passes it to transformBeanToSingle.
     */
    private int currentOtaCount = 0;
    /**
     * Comma-split firmware numbers of the current record, filled in initView; more than one entry
     * switches realStart into its cycling mode.
     */
    private String[] otaCounts = null;

    private KeyBean keyBean;

    private HelpImageAdapter heloAdapter;
    private String code;
    private DEVICE choiceDeivce;
    private LoadingDialog loadingDialog;
    private ImageAdapter imageAdapter;
    /**
     * Position of the preselected entry in the device list handed to StartDeviceAdapter; stays -1
     * when nothing can be preselected.
     */
    private int selfposition = -1;
    private RemoteCreatDialog dialog;

    /**
     * Created in initView and shared by the receiver, startBottomBurn and realStart; its update
     * handler is where every start message is posted.
     */
    private RemoteCreatHandler commonHandler;

    /**
     * Action of the broadcast that tells this screen the device went away; handled by
     * broadcastReceiver below.
     */
    public static final String UPDATE_DETAIL_DIALOG = "detail_update";

    /**
     * Non-null only after initView has registered the receiver, so onDestroy uses it as the
     * registered flag.
     */
    IntentFilter intentFilter;

    /**
     * On the disconnect action it drops every pending message and callback of the update handler,
     * so a queued start is not run against a lost device, then shows the disconnected status.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(UPDATE_DETAIL_DIALOG)) {
                commonHandler.getUpdateHandler().removeCallbacksAndMessages(null);
                setK3miniElectricText(false, "");
                T.s(getString(R.string.device_unconnect));
            }
        }
    };

    /**
     * Keeps the screen on while this window is visible, binds the layout to the view model with
     * this activity as lifecycle owner so LiveData fields update the views, and then chooses the
     * data source in initViewForBean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.remote_detial_layout);
        viewModel = new ViewModelProvider(this).get(RemoteDetailViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        initViewForBean();
    }

    /**
     * Observes the server detail for keyId; the first feedback entry is shown when present,
     * otherwise a placeholder. With a non-null bean, the favourite, feedback, image and method
     * buttons are wired to that bean, and it is converted to a KeyBean for initView with an empty
     * code and needvip false, so initView does not fetch the same detail a second time.
     */
    private void getData(Integer keyId) {
        viewModel.getdata(this, keyId + "", true).observe(this, bean -> {
            if (bean != null && bean.getKeyId() != null && bean.getFeedBackList() != null && bean.getFeedBackList().size() > 0) {
                binding.feedbackText.setText(bean.getFeedBackList().get(0).getContent());
            } else {
                binding.feedbackText.setText(getString(R.string.current_nofeedback));
            }
            if (null != bean) {
                KeyDetailBean finalBean = bean;
                binding.shoucang.setOnClickListener(view -> {
                    K3miniCodeTiny.collectionStatus(getApplicationContext(), binding.shoucang, finalBean);
                });
                binding.feedback.setOnClickListener(view -> {
                    K3miniCodeTiny.setFeedBackMethon(RemoteDetailActivity.this, finalBean);
                });

                binding.imagePage.setOnClickListener(view -> {
                    K3miniCodeTiny.setImagePage(RemoteDetailActivity.this, finalBean);
                });

                binding.fangfa.setOnClickListener(view -> {
                    K3miniCodeTiny.setMatchMethon(RemoteDetailActivity.this, finalBean);
                });
                KeyBean keyBean1 = CommonUtils.KeyDetailbeanToKeyBean(bean);
                initView(keyBean1, "",false);
            }
        });
    }

    /**
     * The id extra is read as a Serializable Integer; a missing id or an id of 0 falls back to the
     * serialized KeyBean and code extras, with needvip true.
     */
    private void initViewForBean() {
        Integer keyId1 = null;
        if (getIntent().getSerializableExtra(KEYID) != null) {
            keyId1 = (Integer) getIntent().getSerializableExtra(KEYID);
        }
        if (keyId1 != null && keyId1 != 0) {
            getData(keyId1);
        } else {
            initView((KeyBean) getIntent().getSerializableExtra(BEAN), getIntent().getStringExtra(CODE),true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the receiver is only registered once initView has run
        if (intentFilter != null) {
            unregisterReceiver(broadcastReceiver);
        }

    }

    private void initView(KeyBean keyBean, String code,boolean needvip) {
        this.keyBean = keyBean;
        this.code = code;
        Logger.d(keyBean.toString());
        // For example "3,5" gives two entries, so realStart will alternate currentOtaCount between
        // 0 and 1 on successive starts.
        otaCounts = keyBean.getFirmwareNo().split(",");

        // Built before the receiver is registered, because onReceive calls commonHandler and would
        // otherwise find it null.
        commonHandler = new RemoteCreatHandler(this, new RemoteCreatDialog(RemoteDetailActivity.this), getSupportFragmentManager(), viewModel);

        intentFilter = new IntentFilter();
        intentFilter.addAction(UPDATE_DETAIL_DIALOG);
        registerReceiver(broadcastReceiver, intentFilter);

        // Guarantees a MatchBean so the getContent call below always has an object to read.
        if (keyBean.getKeyMatch() == null) {
            MatchBean bean = new MatchBean();
            keyBean.setKeyMatch(bean);
        }

        String usalbeType = keyBean.getUsable();
        String modelName = keyBean.getModelName();
        String matchContent = keyBean.getKeyMatch().getContent();

        // A brand type of "ysjs" overrides whatever code was passed in; every later "ysjs" check
        // in this class reads the field, so they all follow this override.
        if (!TextUtils.isEmpty(keyBean.getBrandType()) && keyBean.getBrandType().equals("ysjs")) {
            code = "ysjs";
        }

        // Concatenating with "" turns a null usable value into the text "null", which keeps
        // usalbeType non-null for the startsWith checks below; an empty value stays empty.
        if (TextUtils.isEmpty(usalbeType)) {
            usalbeType = keyBean.getUsable() + "";
        }

        if (TextUtils.isEmpty(modelName)) {
            modelName = keyBean.getModelName() + "";
        }

        if (TextUtils.isEmpty(matchContent)) {
            matchContent = getString(R.string.fill_methon);
        }
        // With more than one KzBean the label is replaced by all their usable values joined by
        // spaces, e.g. "C Z "; LiveData delivers only the last posted value if both posts land
        // before dispatch.
        viewModel.usableType.postValue(usalbeType);
        if (null != keyBean.getKzInfoList() && keyBean.getKzInfoList().size() > 1) {
            String str = "";
            for (KzBean kzBean : keyBean.getKzInfoList()) {
                str += kzBean.getUsable() + " ";
            }
            viewModel.usableType.postValue(str);
        }

        viewModel.modelName.postValue(modelName);
        viewModel.matchContent.postValue(matchContent);

        // Shows the update time, or the creation time when the record has never been updated.
        String timeNow = keyBean.getUpdateTime();
        if (TextUtils.isEmpty(timeNow)) timeNow = keyBean.getCreateTime();
        viewModel.updateTime.postValue(timeNow);


        // The corner tip is chosen in priority order: electronic chip, then cloud remote, then the
        // usable type prefix. "C+" is tested inside the "C" branch because it also starts with
        // "C"; any other prefix hides the tip.
        if (keyBean.isDzxp()) {
            binding.rightTip.setVisibility(View.VISIBLE);
            binding.rightTip.setText(getApplicationContext().getString(R.string.remote_data_item_electric_chip));
        } else if (keyBean.isCloudRemote()) {
            binding.rightTip.setVisibility(View.VISIBLE);
            binding.rightTip.setText(getApplicationContext().getString(R.string.clound_remote));
            binding.rightTip.setSlantedBackgroundColor(getApplicationContext().getResources().getColor(R.color.clound_tip_color));
        } else if (usalbeType.startsWith("C")) {
            binding.rightTip.setVisibility(View.VISIBLE);
            if (usalbeType.startsWith("C+")) {
                binding.rightTip.setText(getApplicationContext().getString(R.string.second_c_remote_plus));
            } else {
                binding.rightTip.setText(getApplicationContext().getString(R.string.second_c_remote_tip));
            }
        } else if (usalbeType.startsWith("Z")) {
            binding.rightTip.setVisibility(View.VISIBLE);
            binding.rightTip.setText(getApplicationContext().getString(R.string.second_Z_remote));
        } else if (usalbeType.startsWith("S")) {
            binding.rightTip.setVisibility(View.VISIBLE);
            binding.rightTip.setText(getApplicationContext().getString(R.string.second_S_remote));
        } else {
            binding.rightTip.setVisibility(View.GONE);
        }

        // A single supported device is preselected at position 0. Otherwise the last connected
        // device saved in preferences is preselected only if it appears in the list; if not,
        // selfposition stays -1 and choiceDeivce keeps its previous value.
        List<DEVICE> multipleDevices = CommonUtils.disposeMultipleDeviceData(keyBean.getAllSupport());
        if (multipleDevices != null && multipleDevices.size() == 1) {
            selfposition = 0;
            choiceDeivce = multipleDevices.get(0);
        } else {
            String currentUseDevice = SharePeferaceUtil.getLastConnectedDevice(this);
            if (!TextUtils.isEmpty(currentUseDevice)) {
                DEVICE lastChoicedevice = CommonUtils.disposeData(currentUseDevice);
                if (null != lastChoicedevice && multipleDevices.contains(lastChoicedevice)) {
                    selfposition = multipleDevices.indexOf(lastChoicedevice);
                    choiceDeivce = lastChoicedevice;
                }
            }
        }

        if (TextUtils.isEmpty(keyBean.getInformation())) {
            binding.cankaoL.setVisibility(View.GONE);
        } else {
            binding.cankaoL.setVisibility(View.VISIBLE);
        }

        // Horizontal strip for extra reference images; it is only filled and shown in the ysjs
        // branch below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageAdapter = new ImageAdapter();
        binding.iamgeRecycle.setLayoutManager(linearLayoutManager);
        binding.iamgeRecycle.setAdapter(imageAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A tap stores the chosen device as the last connected one before checking it, so the next
        // opening of any record preselects it; a null choice shows a snackbar instead of starting.
        StartDeviceAdapter startDeviceAdapter = new StartDeviceAdapter(this, multipleDevices, selfposition, new StartDeviceAdapter.StartBurn() {
            @Override
            public void click(DEVICE devicen) {
                choiceDeivce = devicen;
                SharePeferaceUtil.saveLastConnectedDevice(RemoteDetailActivity.this, choiceDeivce);
                if (choiceDeivce == null) {
                    Snackbar.make(binding.toolbar, getString(R.string.multiple_device_recycle_title), 1000).show();
                } else {
                    startBottomBurn(choiceDeivce, keyBean);
                }
            }
        });
        binding.startRecycle.setLayoutManager(linearLayoutManager1);
        binding.startRecycle.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, getResources().getColor(R.color.line_theme)));
        binding.startRecycle.setAdapter(startDeviceAdapter);

        // The ysjs layout hides the match, feedback and reference sections and shows the picture
        // strip. For picUrl "a,b,c" the adapter gets [b, c], while "a" becomes the main image
        // below.
        if (!TextUtils.isEmpty(code) && code.equals("ysjs")) {
            binding.view3.setVisibility(View.GONE);

            binding.title1.setText(keyBean.getName());
            if (TextUtils.isEmpty(keyBean.getInformation())) {
                binding.pcbNumberView.setVisibility(View.GONE);
            } else {
                binding.pcbNumberView.setVisibility(View.VISIBLE);
                binding.title2.setText(keyBean.getInformation());
            }

            binding.cankaoL.setVisibility(View.GONE);
            binding.keyFks.setVisibility(View.GONE);
            binding.keyType.setVisibility(View.GONE);

            binding.pipeifangfaView.setVisibility(View.GONE);
            binding.pipeiLine.setVisibility(View.GONE);
            binding.pipeiView.setVisibility(View.GONE);

            binding.cankaotuView.setVisibility(View.VISIBLE);

            String pictureUrls = keyBean.getPicUrl() == null ? "" : keyBean.getPicUrl();
            List<String> images = Arrays.asList(pictureUrls.split(","));
            if (null != images && images.size() > 1) {
                imageAdapter.setNewData(images.subList(1, images.size()));
                binding.iamgeRecycle.setVisibility(View.VISIBLE);
            }
        }

        // The main image is the first comma entry for ysjs records and the last entry for all
        // others; an entry not starting with "http" is treated as an object name and appended to
        // the file-download address.
        if (!TextUtils.isEmpty(keyBean.getPicUrl())) {
            String iamageUrl = keyBean.getPicUrl();
            String[] imageArray = iamageUrl.split(",");
            if (!TextUtils.isEmpty(code) && code.equals("ysjs")) {
                GlideLoaderHelper.img(binding.imagePage, imageArray[0].startsWith("http") ? imageArray[0] : "https://files.example/prod-api/work_file/file/file_download?objectName=" + imageArray[0]);
            } else {
                GlideLoaderHelper.img(binding.imagePage, imageArray[imageArray.length - 1].startsWith("http") ? imageArray[imageArray.length - 1] : "https://files.example/prod-api/work_file/file/file_download?objectName=" + imageArray[imageArray.length - 1]);
            }
        }
        // A record whose status is false has its name drawn in red; otherwise the normal black
        // text colour is used.
        if (!keyBean.isStatus()) {
            binding.nameText.setTextColor(Color.parseColor("#ea0000"));
        } else {
            binding.nameText.setTextColor(getResources().getColor(R.color.black_conmon));
        }
        viewModel.keybean.postValue(keyBean);

        // Only the serialized-bean path fetches the detail here, since getData already did it for
        // the id path. Besides wiring the buttons, records that are not sp get their file
        // downloaded silently when no local copy passes checkSingleOta, and the extra KzInfo data
        // is downloaded for every record.
        if (needvip) {
            viewModel.getdata(this, keyBean.getId(), false).observe(this, bean -> {
                if (bean != null && bean.getKeyId() != null && bean.getFeedBackList() != null && bean.getFeedBackList().size() > 0) {
                    binding.feedbackText.setText(bean.getFeedBackList().get(0).getContent());
                } else {
                    binding.feedbackText.setText(getString(R.string.current_nofeedback));
                }
                if (null != bean) {
                    KeyDetailBean finalBean = bean;
                    binding.shoucang.setOnClickListener(view -> {
                        K3miniCodeTiny.collectionStatus(getApplicationContext(), binding.shoucang, finalBean);
                    });
                    binding.feedback.setOnClickListener(view -> {
                        K3miniCodeTiny.setFeedBackMethon(RemoteDetailActivity.this, finalBean);
                    });

                    binding.imagePage.setOnClickListener(view -> {
                        K3miniCodeTiny.setImagePage(RemoteDetailActivity.this, finalBean);
                    });

                    binding.pipeiView.setOnClickListener(view -> {
                        K3miniCodeTiny.setMatchMethon(RemoteDetailActivity.this, finalBean);
                    });

                    if (!keyBean.isSp()) {
                        if (!SharePeferaceUtil.checkSingleOta(this, keyBean)) {
                            K3miniDownFile.noVoiceDown(this, keyBean);
                        }
                    }
                    K3miniDownFile.downKzInfo(this, keyBean);

                }
            });
        }
        // The favourite icon reflects the locally saved favourites list for this key id.
        if (SharePeferaceUtil.seachKeyDetail(getApplicationContext(), keyBean.getKeyId())) {
            binding.shoucang.setBackgroundResource(R.mipmap.shoucang_ok);
        } else {
            binding.shoucang.setBackgroundResource(R.mipmap.shoucang_no);
        }

        binding.isOta.setOnClickListener(view -> {
            K3miniCodeTiny.setUpdateRemoteOta(this, getResources().getString(R.string.ota_update), getResources().getString(R.string.ota_update_tip), keyBean, this);
        });

        binding.help.setOnClickListener(view -> {
            K3miniProductDialog.showProductDetailTipDialog(this);
        });

        // Each battery value posted by the view model reruns onResume so the status bar text and
        // power figure are redrawn.
        viewModel.getElectric().observe(this, value -> {
            Logger.d("getElectric======>" + value);
            onResume();
        });

        binding.pipeifangfaView.setOnClickListener(v -> {
            MatchMethonBrandActivity.start(RemoteDetailActivity.this);
        });

        // Maps the three radio buttons to radioCode 1 to 3; ids outside the switch leave the value
        // unchanged.
        binding.radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio1: {
                    radioCode = 1;
                    break;
                }
                case R.id.radio2: {
                    radioCode = 2;
                    break;
                }
                case R.id.radio3: {
                    radioCode = 3;
                    break;
                }

            }
        });

        // Shows the cloud notice last, after the views are filled.
        showCloudDataDialog(keyBean);
    }

    /**
     * Entry point from the device list. When the stored language contains "zh" and there is no
     * saved token, the user is sent to log in and nothing else runs.
     */
    private void startBottomBurn(DEVICE choiceDeivce, KeyBean keyBean) {
        Logger.d("===" + keyBean.toString());

        String curretLanguage = SharePeferaceUtil.getLanguageCurrent(RemoteDetailActivity.this);

        if (!TextUtils.isEmpty(curretLanguage) && curretLanguage.contains("zh") && TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
            goLoginSnack();
            return;
        }
        // Only ysjs records pass their code to the handler; other codes leave the handler's own
        // value untouched.
        if (null != code && code.equals("ysjs")) {
            commonHandler.setCode(code);
        }


        // An sp record sets the code to "mini" and writes the single-firmware form chosen by
        // currentOtaCount. Any other record is written as is; a source URL that does not split
        // into exactly one entry shows an error message, but the flow still continues.
        if (keyBean.isSp()) {
            code = "mini";
            this.keyBeanCurrent = CommonUtils.transformBeanToSingle(keyBean, currentOtaCount);
        } else {
            this.keyBeanCurrent = keyBean;
            String sources = keyBean.getSourceUrl();
            String[] sourcesArray = sources.split(",");
            if (sourcesArray == null || sourcesArray.length != 1) {
                T.s(getString(R.string.remote_data_error_1));
            }
        }

        // Only K3_GENIE_PLUS needs a separate check: its file comes from ysSource, which replaces
        // the source URL of keyBeanCurrent, and a missing ysSource stops the start with a message.
        boolean isK3GenieFile = true;

        if (choiceDeivce == DEVICE.K3_GENIE_PLUS) {
            if (TextUtils.isEmpty(keyBeanCurrent.getYsSource())) {
                T.s("数据配置错误,请反馈，没有配置K3精灵+");
                return;
            }
            keyBeanCurrent.setSourceUrl(keyBeanCurrent.getYsSource());
            isK3GenieFile = SharePeferaceUtil.checkSingleOta(this, keyBeanCurrent);
        } else {
            isK3GenieFile = true;
        }

        // Either check failing means no local file: with network a download dialog is offered,
        // without network a message is shown. Both checks passing goes straight to startDeviceOta
        // with the device's name and request code.
        if (!SharePeferaceUtil.checkSingleOta(RemoteDetailActivity.this, this.keyBeanCurrent) || !isK3GenieFile) {
            if (CommonUtil.isnetwork()) {
                K3miniProductDialog.showDownLoadRemoteOtaDialog(RemoteDetailActivity.this, getString(R.string.ota_none), getString(R.string.ota_download), keyBean, this);
            } else {
                T.s(getString(R.string.no_internet));
            }
        } else {
            startDeviceOta(choiceDeivce.getName(), choiceDeivce.getRequestCode(), keyBeanCurrent, commonHandler.getUpdateHandler());
        }
    }

    /**
     * Cloud records get a one-button notice dialog; other records show nothing.
     */
    private void showCloudDataDialog(KeyBean keyBean) {
        if (keyBean.isCloudRemote()) {
            ViewUtils.commonNoticeDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, getString(R.string.remotedetail_notice_cloud));
        }
    }

    /**
     * The bean actually sent to the device, set by startBottomBurn; it can differ from keyBean
     * through the single-firmware transform or the K3 Genie+ source swap.
     */
    KeyBean keyBeanCurrent;

    /**
     * Currently hands straight over to realStart with the same arguments.
     */
    private void checkK3Genie(BleDevice bleDevice, int requestcode, KeyBean keyBean, Handler updatehandler) {
        realStart(bleDevice, requestcode, keyBean, updatehandler);
    }

    /**
     * Asks the server whether this device address has VIP status, sending type "k3" for K3 Genie
     * II and "rd" otherwise. VIP devices start directly. A non-VIP K3 Genie II is always refused.
     * Other non-VIP devices still start while the stored ysjs burn count is at most 10, e.g. a
     * count of 10 starts and 11 shows notice1. A null response only shows a network message.
     */
    private void checkYsjsVip(BleDevice bleDevice, int requestcode, KeyBean keyBean, Handler updatehandler) {
        String curretLanguage = SharePeferaceUtil.getLanguageCurrent(RemoteDetailActivity.this);
        String type = bleDevice.getBleName().equals("K3 Genie II") ? "k3" : "rd";
        viewModel.checkVip(RemoteDetailActivity.this, type, curretLanguage, bleDevice.getBleAddress()).observe(this, booleanAIKBaseBean -> {
            if (booleanAIKBaseBean != null) {
                if ((Boolean) booleanAIKBaseBean.getData()) {
                    checkK3Genie(bleDevice, requestcode, keyBean, updatehandler);
                } else {
                    if (bleDevice.getBleName().equals("K3 Genie II")) {
                        showAlert(getString(R.string.remote_ysjs_notice2));
                    } else {
                        if (SharePeferaceUtil.getBurnYsjsCount(RemoteDetailActivity.this) > 10) {
                            showAlert(getString(R.string.remote_ysjs_notice1));
                        } else {
                            checkK3Genie(bleDevice, requestcode, keyBean, updatehandler);
                        }
                    }
                }
            } else {
                T.s("network error");
            }
        });
    }

    /**
     * Plain message dialog whose single button only dismisses it.
     */
    private void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(getString(R.string.comfirm_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Final step before writing: it configures commonHandler for the connected device and posts
     * the start message to updatehandler, either at once, after a server time fetch, or after an
     * MTU change, depending on the device name.
     */
    private void realStart(BleDevice bleDevice, int requestcode, KeyBean keyBean, Handler updatehandler) {
        // With several firmware numbers the handler is told the current index and the index then
        // moves on cyclically; with three entries it runs 0, 1, 2, 0.
        if (otaCounts != null && otaCounts.length > 1) {
            commonHandler.setMulStatus(true, currentOtaCount, this.keyBean);
            currentOtaCount = (currentOtaCount + 1) % otaCounts.length;
        }

        // Only the K3-Genie device gets a chip type derived from the record's chip type field.
        if (bleDevice.getBleName().equals("K3-Genie")) {
            ChipTypeBean chipTypeBean = Zhen.getDeviceChipType(keyBean.getChipType());
            commonHandler.setK3GenieCode(chipTypeBean);
        }

        // 二代单独处理
        if (bleDevice.getBleName().equals("C Subset") || bleDevice.getBleName().equals("Z Subset") || bleDevice.getBleName().equals("Digital Key") || bleDevice.getBleName().equals("C Key")) {
            // An MTU of 400 is requested first; service init, handler setup and the start message
            // all run inside onMtuChanged, so for these four device names nothing is sent until
            // the MTU callback arrives.
            Ble.getInstance().setMTU(bleDevice.getBleAddress(), 400, new BleMtuCallback<BleDevice>() {
                @Override
                public void onMtuChanged(BleDevice device, int mtu, int status) {
                    super.onMtuChanged(device, mtu, status);
                    Logger.d("mtu====>" + mtu);
                    BleDeviceInitManager.initBleService(bleDevice, RemoteDetailActivity.this, updatehandler, 43969);
                    commonHandler.setBleDevice(bleDevice);
                    commonHandler.reSet();
                    // The fetched detail bean is handed over only when the view model holds one,
                    // which on the bean path depends on the needvip fetch having returned.
                    if (viewModel.bean != null && viewModel.bean.getValue() != null) {
                        commonHandler.setKetDeatilBean(viewModel.bean.getValue());
                    }
                    Message message = new Message();
                    message.what = 52161;
                    message.obj = keyBean;
                    updatehandler.sendMessage(message);
                }
            });
        } else {
            BleDeviceInitManager.initBleService(bleDevice, RemoteDetailActivity.this, updatehandler, 43969);
            commonHandler.setBleDevice(bleDevice);
            commonHandler.reSet();
            // K3 Genie II needs the server time: the bean and time go together in a Bundle under a
            // separate message code, and a failed or empty time response sends nothing.
            if (bleDevice.getBleName().equals("K3 Genie II")) {
                viewModel.getSystemTime().observe(RemoteDetailActivity.this, timeBean -> {
                    if (timeBean == null || TextUtils.isEmpty(timeBean.getData())) {
                        T.s("server time quest error");
                    } else {
                        Message message = new Message();
                        message.what = 843491;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", keyBean);
                        bundle.putString("time", timeBean.getData());
                        message.obj = bundle;
                        updatehandler.sendMessage(message);
                    }
                });
            } else {
                // Every other device name gets the same start message as the MTU path, posted 300
                // ms after the service init instead of immediately.
                Message message = new Message();
                message.what = 52161;
                message.obj = keyBean;
                updatehandler.sendMessageDelayed(message, 300L);
            }
        }
    }

    /**
     * Runs three stages in order: missing location permissions are requested with request code 2,
     * then on Android 6.0 and above a disabled GPS opens a dialog leading to location settings,
     * and only when both are in place is the device region checked.
     */
    private void checkP(BleDevice bleDevice, int requestcode, KeyBean keyBean, Handler updatehandler) {
        String[] PERMISSION_STEP_1 =
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> permissions = new ArrayList<>();
        for (String permission : PERMISSION_STEP_1) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!permissions.isEmpty()) {
            String[] params = permissions.toArray(new String[permissions.size()]);
            ActivityCompat.requestPermissions(this, params, 2);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !BleManager.checkGPSIsOpen(this)) { // 大于等于23 检测是否可用
            new android.app.AlertDialog.Builder(this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) dialog.dismiss();
                                }
                            })
                    .setPositiveButton(R.string.setting,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 1);
                                }
                            })

                    .setCancelable(false)
                    .show();
        } else {

            // The allowed region per MAC address is cached in preferences. On a cache miss it is
            // fetched and saved, and the start proceeds only if that country text contains the
            // current province; a cache hit applies the same contains test without a network call.
            String macAddress = bleDevice.getBleAddress();
            String currentProvince = GpsUtils.getInstance().getProvince();
            String saveMacForArea = SharePeferaceUtil.getLastK3GeniePlusMacForCheckArea(RemoteDetailActivity.this, macAddress);

            if (TextUtils.isEmpty(saveMacForArea)) {
                viewModel.checK3GenieFrom(macAddress).observe(RemoteDetailActivity.this, productBeanAIKBaseBean -> {
                    if (productBeanAIKBaseBean != null && productBeanAIKBaseBean.getData() != null) {
                        SharePeferaceUtil.saveCheckedK3GenieDeviceMacAddressArea(RemoteDetailActivity.this, macAddress, productBeanAIKBaseBean.getData().getCountry());
                        if (productBeanAIKBaseBean.getData().getCountry().contains(currentProvince)) {
                            realStart(bleDevice, requestcode, keyBean, updatehandler);
                        } else {
                            T.s(getString(R.string.kegenieplus_check_notice));
                        }
                    }
                });
            } else {
                if (saveMacForArea.contains(currentProvince)) {
                    realStart(bleDevice, requestcode, keyBean, updatehandler);
                } else {
                    T.s(getString(R.string.kegenieplus_check_notice));
                }
            }
        }
    }

    /**
     * Looks for a connected device with this name. Connected ysjs records on K3 Genie II or
     * K3-Genie go through the VIP check and all other connected cases start directly; with no
     * connection, goConnect is used and the user has to start again once connected.
     */
    private void startDeviceOta(String devicename, int requestcode, KeyBean keyBean, Handler updatehandler) {
        BleDevice bleDevice = BleConnect.checkConnect(devicename);

        if (bleDevice != null) {
            if (null != code && code.equals("ysjs")) {
                if (devicename.equals("K3 Genie II") || devicename.equals("K3-Genie")) {
                    checkYsjsVip(bleDevice, requestcode, keyBean, updatehandler);
                } else {
                    checkK3Genie(bleDevice, requestcode, keyBean, updatehandler);
                }
            } else {
                checkK3Genie(bleDevice, requestcode, keyBean, updatehandler);
            }
        } else {
            goConnect(devicename, updatehandler, requestcode);
        }
    }

    @Override
    public void downFinishStart(KeyBean bean) {
    }

    /**
     * Refreshes the status bar for whichever device is connected. All subset, key, A+ and B+ names
     * share the same connected text, and an unlisted name is passed as not connected. When no
     * device is connected at all, the bar is left as it was.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BleDevice bleDevice = BleConnect.checkConnected();
        if (bleDevice != null) {
            String statusText = "";
            boolean isConnected = false;

            String bleName = bleDevice.getBleName();

            if (bleName.equals("K3 TOOL")) {
                statusText = getString(R.string.i2_connected);
                isConnected = true;
            } else if (bleName.equals("K3-Genie")) {
                statusText = getString(R.string.k3_genie_connected);
                isConnected = true;
            } else if (bleName.equals("K3 MINI")) {
                statusText = getString(R.string.k3_nimi_connected);
                isConnected = true;
            } else if (bleName.equals("C Subset")) {
                statusText = getString(R.string.c_remote_connected);
                isConnected = true;
            } else if (bleName.equals("Z Subset")) {
                statusText = getString(R.string.c_remote_connected);
                isConnected = true;
            } else if (bleName.equals("C Key")) {
                statusText = getString(R.string.c_remote_connected);
                isConnected = true;
            } else if (bleName.equals("Digital Key")) {
                statusText = getString(R.string.c_remote_connected);
                isConnected = true;
            } else if (bleName.equals("A+")) {
                statusText = getString(R.string.c_remote_connected);
                isConnected = true;
            } else if (bleName.equals("B+")) {
                statusText = getString(R.string.c_remote_connected);
                isConnected = true;
            }
            setK3miniElectricText(isConnected, statusText);
        }
    }

    /**
     * The power value is a hex string from the application instance: "ff" shows a title without a
     * number, and any other value is parsed base 16, e.g. "64" shows 100%. The disconnected branch
     * hides the power view and resets text, colour and indicator.
     */
    public void setK3miniElectricText(boolean isConnected, String message) {
        Logger.d("====" + isConnected);

        if (isConnected) {
            binding.powerView.setVisibility(View.VISIBLE);
            binding.connectStatusOval.setBackgroundResource(R.drawable.power_true_shape);
            binding.connectStatusText.setText(message);
            binding.connectStatusText.setTextColor(getResources().getColor(R.color.colorGreen));

            String powerinformation = App.AppInstant().getPower();

            if (null != binding.powerText && !TextUtils.isEmpty(powerinformation)) {
                if (powerinformation.equals("ff")) {
                    binding.powerText.setText(getString(R.string.remote_detail_bottom_electric_title));
                } else {
                    Integer intpower = Integer.parseInt(powerinformation, 16);
                    binding.powerText.setText(getString(R.string.remote_detail_bottom_electric_number_title) + intpower + "%");
                }
            }
        } else {
            binding.powerView.setVisibility(View.GONE);
            binding.powerText.setText(getString(R.string.remote_detail_bottom_device_electric_number_title));
            binding.connectStatusOval.setBackgroundResource(R.drawable.power_background);
            binding.connectStatusText.setText(getString(R.string.detail_device_disconnect));
            binding.connectStatusText.setTextColor(getResources().getColor(R.color.gray_text_conmon));
        }
    }


    /**
     * Only a result code of 116 for request code 115 is treated as a successful connection and
     * shows the connected state with an empty status text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 115 && resultCode == 116) {
            Logger.d("========连接上了");
            setK3miniElectricText(true, "");
        }
    }

    @Override
    public void setK3miniElectricText(boolean isConnected) {
    }

    @Override
    public void setNotificationString(String messge) {

    }

    /**
     * Refreshes the status bar through onResume whether or not the automatic connection succeeded.
     */
    @Override
    public void autoConnet(boolean isSuc) {
        onResume();
    }

    /**
     * With auto-connect enabled in preferences, BleManager connects in place while showing a
     * loading dialog; otherwise BleConnectActivity is opened for a result under the given request
     * code.
     */
    private void goConnect(String modelName, Handler updatehandler, int requestCode) {
        if (SharePeferaceUtil.getAutoConnectBle(this)) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog
                    .setLoadingText(getString(R.string.current_connect));
            loadingDialog.setInterceptBack(false);
            BleManager.checkPermissions(this, loadingDialog, this, updatehandler, modelName);
        } else {
            BleConnectActivity.startForResult(this, modelName, requestCode);
        }
    }

    /**
     * Clears the saved token so later checks also see a logged-out user, then keeps an indefinite
     * snackbar whose action opens the login screen.
     */
    private void goLoginSnack() {
        SharePeferaceUtil.saveToken(RemoteDetailActivity.this, "");
        T.s(getString(R.string.please_login_notice));
        Snackbar.make(binding.nameText, getString(R.string.please_login_notice), BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.please_login_notice), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.start(RemoteDetailActivity.this);
                    }
                }).show();
    }
}
