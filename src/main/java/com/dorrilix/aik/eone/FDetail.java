/*
 * Shows the detail screen for one remote key and drives BLE programming of it. The key comes in
 * the intent as a KeyBean, or as an id only, in which case the key detail is fetched first.
 * initView fills the FViewModel LiveData and sets up the image and device lists. getEoneData then
 * chains server requests: the original parameters first, then EEPROM and rate data keyed by fields
 * of that result. Once keyBaseInfo gets a value, it also requests secret and key data using the
 * BLE device that startDeviceOta posted. Tapping a device goes through startBottomBurn and
 * startDeviceOta, which either uses an already connected device (set the MTU, then start the
 * EoneHandler) or opens BleConnectActivity. onResume and the UPDATE_DETAIL_DIALOG receiver keep
 * the connection and battery row current.
 */
package com.dorrilix.aik.eone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.ImageAdapter;
import com.dorrilix.aik.adapter.StartDeviceAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KzBean;
import com.dorrilix.aik.bean.MatchBean;
import com.dorrilix.aik.bean.RomBean;
import com.dorrilix.aik.ble.BleDeviceInitManager;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.K3miniDownFile;
import com.dorrilix.aik.ble.K3miniProductDialog;
import com.dorrilix.aik.ble.ProductForK3Interface;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.BleConnectActivity;
import com.dorrilix.aik.ui.LoginActivity;
import com.dorrilix.aik.ui.MatchMethonBrandActivity;
import com.dorrilix.aik.ui.fragment.RemoteCreatDialog;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.EoneHandler;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.eone.KeyBaseInfo;
import com.dorrilix.aik.view.GlideLoaderHelper;
import com.dorrilix.aik.viewmodel.FViewModel;
import com.dorrilix.aik.wight.RecycleViewDivider;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

import top.lanreno.zymk.databinding.FLayoutBinding;

public class FDetail extends BaseActivity implements ProductForK3Interface, K3miniDownFile.DownLoadFinish {
    /**
     * Intent extra key for the id passed by start(Context, Integer); initViewForBean reads it only
     * when the BEAN extra is absent.
     */
    private static final String KEYID = "id";
    private FLayoutBinding binding;
    private FViewModel viewModel;
    private static final String BEAN="bean";
    private static final String CODE="code";
    private static final String NAME="name";
    /**
     * Created in initView; the receiver, startBottomBurn and realStart all use its update handler,
     * so they depend on initView having run first.
     */
    private EoneHandler commonHandler;
    /**
     * Preselected in initView when it can be worked out; the device list's click handler sets it
     * again just before starting the burn flow.
     */
    private CommonUtils.DEVICE choiceDeivce;
    /**
     * Row index handed to StartDeviceAdapter as the preselected device; -1 means nothing is
     * preselected.
     */
    private int selfposition = -1;
    private ImageAdapter imageAdapter;
    /**
     * Broadcast action this screen listens for while it is alive; registered in initView and
     * unregistered in onDestroy.
     */
    public static final String UPDATE_DETAIL_DIALOG = "detail_update";
    private LoadingDialog loadingDialog;
    private RemoteCreatDialog dialog;
    /**
     * Clears every pending message and callback of the update handler so no queued step keeps
     * running. It then switches the bottom row to the disconnected look and shows a toast.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(UPDATE_DETAIL_DIALOG)){
                commonHandler.getUpdateHandler().removeCallbacksAndMessages(null);
                setK3miniElectricText(false, "");
                T.s(getString(R.string.device_unconnect));
            }
        }
    };
    /**
     * Stays null until initView registers the receiver, so onDestroy can use it as the
     * "registered" flag.
     */
    IntentFilter intentFilter;

    /**
     * The CODE and NAME extras travel with the bean. FLAG_ACTIVITY_NEW_TASK lets callers start
     * this screen from a non-Activity context.
     */
    public static void start(Context context, KeyBean data ,String code,String zhiling){
        Intent intent = new Intent(context, FDetail.class);
        intent.putExtra(BEAN, data);
        intent.putExtra(CODE, code);
        intent.putExtra(NAME, zhiling);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * With only an id, initViewForBean loads the key detail itself before building the view.
     */
    public static void start(Context context, Integer id){
        Intent intent = new Intent(context, FDetail.class);
        intent.putExtra(KEYID, id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.f_layout);

        viewModel = new ViewModelProvider(this).get(FViewModel.class);
        binding.setViewmodel(viewModel);
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh.
        binding.setLifecycleOwner(this);

        StatusBarUtil.setColor(this, CommonUtils.getColor(this,R.color.line_theme),0);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        initViewForBean();
    }

    /**
     * Runs as two independent chains. The first, starting at getOriginData, publishes the original
     * data and, from inside its callback, starts the EEPROM and rate requests because both need
     * its brand and chip fields. The second waits on keyBaseInfo. When keyBaseInfo gets a value,
     * it reads originBeanMutableLiveData and bleDeviceMutableLiveData with getValue(). Both must
     * already be set by then: the first by the chain above, the second by startDeviceOta.
     */
    private void getEoneData(int keyId) {
        //原厂参数获取
        viewModel.getOriginData(this, keyId).observe(this, originResultBeanBaseResponBean -> {
            // A null response stops the chain; no EEPROM or rate request is made.
            if (originResultBeanBaseResponBean != null) {
                viewModel.originBeanMutableLiveData.postValue(originResultBeanBaseResponBean);
                //EEPROM获取
                viewModel.getEepRom(this, originResultBeanBaseResponBean.getData().getBrandId(),
                        originResultBeanBaseResponBean.getData().getChipName2(),
                        originResultBeanBaseResponBean.getData().getChipDir1()).observe(this, eoneRomResultBeanBaseResponBean -> {
                    if (eoneRomResultBeanBaseResponBean != null) {
                        String romData = eoneRomResultBeanBaseResponBean.getData().getRomData();
                        // romData is a JSON array string. The TypeToken supplies the List<RomBean>
                        // element type that Java erases at runtime.
                        List<RomBean> beans = new Gson().fromJson(romData, new TypeToken<List<RomBean>>() {}.getType());

                        viewModel.listRomData.postValue(beans);
                    }
                });
                //频率值获取
                viewModel.getRateData(this, originResultBeanBaseResponBean.getData().getChipDir1()).observe(this, eoneRateResultBeanBaseResponBean -> {
                    if (eoneRateResultBeanBaseResponBean != null) {
                        //获取频率值对象
                        viewModel.eoneRateBeanMutableLiveData.postValue(eoneRateResultBeanBaseResponBean.getData());
                    }
                });
            }
        });
        viewModel.keyBaseInfo.observe(this, new androidx.lifecycle.Observer<KeyBaseInfo>() {
            @Override
            public void onChanged(KeyBaseInfo keyBaseInfo) {
                if (keyBaseInfo != null) {
                    // The secret request sends chip dir, the device's BLE address, the PSN hex
                    // (converted to a string), the chip name and the UID.
                    viewModel.getSecretData(FDetail.this, viewModel.originBeanMutableLiveData.getValue().getData().getChipDir1(),
                            viewModel.bleDeviceMutableLiveData.getValue().getBleAddress(), keyBaseInfo.getPsnHex() + "",
                            viewModel.originBeanMutableLiveData.getValue().getData().getChipName2(), keyBaseInfo.getUid()).observe(FDetail.this, eoneSecretResultBeanBaseResponBean -> {
                        if (eoneSecretResultBeanBaseResponBean != null) {
                            viewModel.secretString.postValue(eoneSecretResultBeanBaseResponBean.getData());
                        }
                    });
                    // The key data response is published whole, and its flashData JSON is also
                    // parsed into flashDataList, the same way as romData.
                    viewModel.getKeyData(FDetail.this, viewModel.originBeanMutableLiveData.getValue().getData().getChipName2(), viewModel.originBeanMutableLiveData.getValue().getData().getChipDir1()
                            , viewModel.bleDeviceMutableLiveData.getValue().getBleAddress(), keyBaseInfo.getPlanIdHex(), keyBaseInfo.getPsnHex()).observe(FDetail.this, eoneKeyDataResultBeanBaseResponBean -> {
                        if (eoneKeyDataResultBeanBaseResponBean != null) {
                            viewModel.eoneKeyDataBeanMutableLiveData.postValue(eoneKeyDataResultBeanBaseResponBean.getData());
                            String flashData = eoneKeyDataResultBeanBaseResponBean.getData().getFlashData();
                            List<RomBean> beans = new Gson().fromJson(flashData, new TypeToken<List<RomBean>>() {
                            }.getType());
                            viewModel.flashDataList.postValue(beans);
                        }
                    });
                }
            }
        });
    }
    /**
     * Passes false as the third argument, while initViewForBean passes true for the same request.
     * The feedback text shows the first feedback entry's content. It falls back to "no feedback"
     * when the detail, its key id or its list is missing or empty.
     */
    private void getData(Integer id) {
        viewModel.getdata(this, id + "", false).observe(this, keyDetailBean -> {
            if (keyDetailBean != null && keyDetailBean.getKeyId()!=null) {
                if(keyDetailBean.getFeedBackList()!=null&&keyDetailBean.getFeedBackList().size() > 0){
                    List<FeedbackBean> feedBackList = keyDetailBean.getFeedBackList();
                    binding.feedbackText.setText(feedBackList.get(0).getContent());
                }else{
                    binding.feedbackText.setText(getString(R.string.current_nofeedback));
                }
            }else{
                binding.feedbackText.setText(getString(R.string.current_nofeedback));
            }
            // The collect, feedback, image and method listeners are attached only once a non-null
            // detail arrives.
            if(keyDetailBean!=null){
                binding.shoucang.setOnClickListener(view -> K3miniCodeTiny.collectionStatus(getApplicationContext(),binding.shoucang,keyDetailBean));
                binding.feedback.setOnClickListener(view -> K3miniCodeTiny.setFeedBackMethon(FDetail.this,keyDetailBean));
                binding.imagePage.setOnClickListener(view ->K3miniCodeTiny.setImagePage(FDetail.this,keyDetailBean));
                binding.fangfa.setOnClickListener(view ->K3miniCodeTiny.setMatchMethon(FDetail.this,keyDetailBean));
            }
        });
    }
    /**
     * Chooses between the two start paths. With a bean, the view is built at once. With only an
     * id, the detail is fetched, converted to a KeyBean, and then the same two steps run.
     */
    private void initViewForBean() {
        Intent intent = getIntent();
        KeyBean keyBean = (KeyBean) intent.getSerializableExtra(BEAN);
        // start(Context, Integer) gives only the id: the key is loaded by it first, as RemoteDetailActivity does.
        if (keyBean == null) {
            // The observer detaches itself from viewModel.bean on its first call, null or not. A
            // null detail leaves the screen unfilled and the receiver unregistered.
            viewModel.getdata(this, intent.getSerializableExtra(KEYID) + "", true).observe(this, new androidx.lifecycle.Observer<KeyDetailBean>() {
                @Override
                public void onChanged(KeyDetailBean bean) {
                    viewModel.bean.removeObserver(this);
                    if (bean != null) {
                        KeyBean loaded = CommonUtils.KeyDetailbeanToKeyBean(bean);
                        initView(loaded);
                        // keyId must be a decimal integer string; anything else makes
                        // Integer.parseInt throw NumberFormatException.
                        getEoneData(Integer.parseInt(loaded.getKeyId()));
                    }
                }
            });
            return;
        }
        initView(keyBean);
        //去获取eone原厂数据啦
        int i = Integer.parseInt(keyBean.getKeyId());
        getEoneData(i);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // intentFilter is set only in initView, right before the receiver is registered.
        if (intentFilter != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered. That happens on the id path when the detail never loaded.
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Registers the receiver, posts the display texts to the view model, works out the preselected
     * device, and wires both horizontal lists and the click listeners. Last, it starts the
     * feedback detail request.
     */
    private void initView(KeyBean keyBean) {
        Logger.d(keyBean.toString());
        // A fresh EoneHandler with its own RemoteCreatDialog is built on each call.
        commonHandler = new EoneHandler(this, new RemoteCreatDialog(this), getSupportFragmentManager(), viewModel);
        intentFilter = new IntentFilter();
        intentFilter.addAction(UPDATE_DETAIL_DIALOG);
        registerReceiver(broadcastReceiver, intentFilter);
        // An empty MatchBean stands in so that getKeyMatch().getContent() below cannot throw.
        if(keyBean.getKeyMatch()==null){
            keyBean.setKeyMatch(new MatchBean());
        }
        String usable = keyBean.getUsable();
        String keyName = keyBean.getModelName();
        String method = keyBean.getKeyMatch().getContent();
        // 型号，车系
        if (TextUtils.isEmpty(usable)) {
            usable = keyBean.getUsable() + "";
        }
        if (TextUtils.isEmpty(keyName)) {
            keyName = keyBean.getModelName() + "";
        }
        //匹配方法
        if (TextUtils.isEmpty(method)) {
            // An empty match method is replaced by the fill_methon string resource.
            method = getString(R.string.fill_methon);
        }
        viewModel.usableType.postValue(usable);
        String usableList="";
        // With more than one KZ entry, every entry's usable value is joined with a trailing space
        // and replaces the single value posted above. For example, entries "A" and "B" give "A B
        // ".
        if(keyBean.getKzInfoList()!=null&&keyBean.getKzInfoList().size()>1){
            for (KzBean kzBean : keyBean.getKzInfoList()) {
                usableList = usableList +kzBean.getUsable()+" ";
            }
            viewModel.usableType.postValue(usableList);
        }
        viewModel.modelName.postValue(keyName);
        viewModel.matchContent.postValue(method);
        // Shows updateTime, or createTime when updateTime is empty.
        viewModel.updateTime.postValue(TextUtils.isEmpty(keyBean.getUpdateTime()) ? keyBean.getCreateTime() : keyBean.getUpdateTime());

        binding.rightTip.setVisibility(View.VISIBLE);
        binding.rightTip.setSlantedBackgroundColor(getResources().getColor(R.color.f_remote_color));
        binding.rightTip.setText(getApplicationContext().getString(R.string.second_F_remote));

        List<CommonUtils.DEVICE> deviceList = CommonUtils.disposeMultipleDeviceData(keyBean.getAllSupport());
        // With exactly one supported device, it is preselected at index 0. Otherwise the last
        // connected device from preferences is preselected if the list contains it. For example,
        // list [X, Y] with Y last connected gives selfposition 1.
        if (deviceList != null && deviceList.size() == 1) {
            //默认选择
            selfposition = 0;
            choiceDeivce = deviceList.get(0);
        } else {
            String lastConnectedDevice = SharePeferaceUtil.getLastConnectedDevice(this);
            if (!TextUtils.isEmpty(lastConnectedDevice)) {
                CommonUtils.DEVICE device = CommonUtils.disposeData(lastConnectedDevice);
                if (device != null && deviceList.contains(device)) {
                    //默认选择
                    selfposition = deviceList.indexOf(device);
                    choiceDeivce = device;
                }
            }

        }

        // The reference block is shown only when the key has information text.
        if (TextUtils.isEmpty(keyBean.getInformation())) {
            binding.cankaoL.setVisibility(View.GONE);
        } else {
            binding.cankaoL.setVisibility(View.VISIBLE);
        }

        // 横向图片列表
        LinearLayoutManager iamgeManger = new LinearLayoutManager(this);
        iamgeManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageAdapter = new ImageAdapter();
        binding.iamgeRecycle.setLayoutManager(iamgeManger);
        binding.iamgeRecycle.setAdapter(imageAdapter);

        // 横向设备列表
        LinearLayoutManager deviceManger = new LinearLayoutManager(this);
        deviceManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter gets the list and the preselected index. Its click callback sets
        // choiceDeivce to F_REMOTE and starts the burn flow for this key.
        StartDeviceAdapter startDeviceAdapter = new StartDeviceAdapter(this, deviceList, selfposition, new StartDeviceAdapter.StartBurn() {
            @Override
            public void click(CommonUtils.DEVICE device) {
                choiceDeivce = CommonUtils.DEVICE.F_REMOTE;
                startBottomBurn(choiceDeivce, keyBean);
            }
        });
        binding.startRecycle.setLayoutManager(deviceManger);
        binding.startRecycle.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, getResources().getColor(R.color.line_theme)));
        binding.startRecycle.setAdapter(startDeviceAdapter);

        if (!TextUtils.isEmpty(keyBean.getPicUrl())) {
            // picUrl is comma separated, and only the last entry is shown. An entry not starting
            // with "http" is treated as an object name and appended to the download address. For
            // example, "a.png,b.png" loads b.png.
            String[] picarray = keyBean.getPicUrl().split(",");
            GlideLoaderHelper.img(binding.imagePage, picarray[picarray.length - 1].startsWith("http") ? picarray[picarray.length - 1] : "https://files.example/prod-api/work_file/file/file_download?objectName=" + picarray[picarray.length - 1]);
        }
        // A key whose status is false gets its name drawn in red.
        if (!keyBean.isStatus()) {
            binding.nameText.setTextColor(Color.parseColor("#ea0000"));
        } else {
            binding.nameText.setTextColor(getResources().getColor(R.color.black_conmon));
        }

        viewModel.keybean.postValue(keyBean);
        // The collect icon reflects whether the preferences already hold this keyId.
        if (SharePeferaceUtil.seachKeyDetail(getApplicationContext(), keyBean.getKeyId())) {
            binding.shoucang.setBackgroundResource(R.mipmap.shoucang_ok);
        } else {
            binding.shoucang.setBackgroundResource(R.mipmap.shoucang_no);
        }

        binding.isOta.setOnClickListener(view ->{
            K3miniCodeTiny.setUpdateRemoteOta(this,getResources().getString(R.string.ota_update),getResources().getString(R.string.ota_update_tip),keyBean,this);
        });
        binding.help.setOnClickListener(view -> {
            K3miniProductDialog.showProductDetailTipDialog(this);
        });
        // Each electric value is logged, then onResume is called to redraw the connection and
        // battery row.
        viewModel.getElectric().observe(this, s -> {
            Logger.d("getElectric======>"+s);
           onResume();
        });
        binding.pipeifangfaView.setOnClickListener(v -> MatchMethonBrandActivity.start(this));
        getData(Integer.parseInt(keyBean.getId()));
    }

    /**
     * The chosen device supplies both the Bluetooth name to look for and the request code for the
     * connect screen.
     */
    private void startBottomBurn(CommonUtils.DEVICE choiceDeivce, KeyBean keyBean) {
        String macName = choiceDeivce.getName();
        int requestCode = choiceDeivce.getRequestCode();
        Handler updateHandler = commonHandler.getUpdateHandler();
        startDeviceOta(macName, requestCode, updateHandler);
    }

    /**
     * Forwards straight to realStart with the same arguments.
     */
    private void checkK3Genie(BleDevice bleDevice, int requestCode, Handler updateHandler) {
         realStart(bleDevice,requestCode,updateHandler);
    }

    /**
     * Shows a message with one confirm button that only dismisses the dialog.
     */
    private void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setPositiveButton(getString(R.string.comfirm_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }


    /**
     * Requests an MTU of 286 for the device. The EONE service setup, handing the device to
     * commonHandler, its reset and the what=52161 message to the update handler all happen inside
     * onMtuChanged. So the handler's work starts only after the MTU callback.
     */
    private void realStart(BleDevice bleDevice, int requestCode, Handler updateHandler) {
        Ble.getInstance().setMTU(bleDevice.getBleAddress(), 286, new BleMtuCallback<BleDevice>() {
            @Override
            public void onMtuChanged(BleDevice device, int mtu, int status) {
                super.onMtuChanged(device, mtu, status);
                Logger.d("==============mtu====>" + mtu);
                BleDeviceInitManager.initBleServiceForEone(bleDevice, FDetail.this, updateHandler,43969);
                commonHandler.setBleDevice(bleDevice);
                commonHandler.reSet();
                Message message = new Message();
                message.what = 52161;
                updateHandler.sendMessage(message);
            }
        });
    }

    /**
     * An already connected device is posted to bleDeviceMutableLiveData, which the keyBaseInfo
     * observer in getEoneData needs, and the flow starts right away. Otherwise the user is sent to
     * BleConnectActivity with the given request code.
     */
    private void startDeviceOta(String macName, int requestCode, Handler updateHandler) {
        BleDevice bleDevice = BleConnect.checkConnect(macName);
        if (bleDevice != null) {
            viewModel.bleDeviceMutableLiveData.postValue(bleDevice);
            checkK3Genie(bleDevice, requestCode, updateHandler);
        } else {
            goConnect(macName, updateHandler, requestCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BleDevice bleDevice = BleConnect.checkConnected();
        if (bleDevice != null) {
            String bleName = bleDevice.getBleName();
            if (bleName.equals("K3 TOOL")) {
                setK3miniElectricText(true, getString(R.string.i2_connected));
            } else if (bleName.equals("K3-Genie")) {
                setK3miniElectricText(true, getString(R.string.k3_genie_connected));
            } else if (bleName.equals("K3 MINI")) {
                setK3miniElectricText(true, getString(R.string.k3_nimi_connected));
            } else if (bleName.equals("C Subset")) {
                setK3miniElectricText(true, getString(R.string.c_remote_connected));
            } else if (bleName.equals("Z Subset")) {
                setK3miniElectricText(true, getString(R.string.c_remote_connected));
            } else if (bleName.equals("C Key")) {
                setK3miniElectricText(true, getString(R.string.c_remote_connected));
            } else if (bleName.equals("Digital Key")) {
                setK3miniElectricText(true, getString(R.string.c_remote_connected));
            }else if (bleName.equals("A+")) {
                setK3miniElectricText(true, getString(R.string.c_remote_connected));
            }else if (bleName.equals("B+")) {
                setK3miniElectricText(true, getString(R.string.c_remote_connected));
            }else if (bleName.equals("B+")) {
                setK3miniElectricText(true, getString(R.string.c_remote_connected));
            } else {
                setK3miniElectricText(false, "");
            }
        }
    }

    @Override
    public void setK3miniElectricText(boolean status) {

    }

    /**
     * true shows the battery view, a green label with the given text, and the battery level from
     * App. false hides the battery view and shows a grey disconnected label.
     */
    public void setK3miniElectricText(boolean status, String bleName) {
        Logger.d("====" + status);
        if (status) {
            binding.powerView.setVisibility(View.VISIBLE);
            binding.connectStatusOval.setBackgroundResource(R.drawable.power_true_shape);
            binding.connectStatusText.setText(bleName);
            binding.connectStatusText.setTextColor(getResources().getColor(R.color.colorGreen));
            String power = App.AppInstant().getPower();
            // 电量为十六进制字符串，"ff" 表示无具体数值
            if (binding.powerText != null && !TextUtils.isEmpty(power)) {
                if (power.equals("ff")) {
                    binding.powerText.setText(getString(R.string.remote_detail_bottom_electric_title));
                } else {
                    // The level is read as base 16, e.g. "5a" becomes 90 and shows as the number
                    // title followed by "90%".
                    Integer integer = Integer.parseInt(power, 16);
                    binding.powerText.setText(getString(R.string.remote_detail_bottom_electric_number_title) + integer + "%");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 116 for request code 115 is handled. It shows the connected look with
        // an empty label; every other result is ignored.
        if (requestCode == 115) {
            if (resultCode == 116) {
                Logger.d("==============连接上了");
                setK3miniElectricText(true, "");
            }
        }
    }

    @Override
    public void autoConnet(boolean isConnected) {
        onResume();
    }

    /**
     * Only the name and request code are passed on; the connect screen's result comes back through
     * onActivityResult.
     */
    private void goConnect(String macName, Handler updateHandler, int requestCode) {
        BleConnectActivity.startForResult(this, macName, requestCode);
    }

    private void goLoginSnack() {
        // Clears the saved token, shows a toast, then keeps a snackbar on screen until its action
        // opens LoginActivity.
        SharePeferaceUtil.saveToken(this, "");
        T.s(getString(R.string.please_login_notice));
        Snackbar.make(binding.nameText, getString(R.string.please_login_notice), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.please_login_notice), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start(FDetail.this);
            }
        }).show();
    }

    @Override
    public void downFinishStart(KeyBean keyBean) {
    }

    @Override
    public void setNotificationString(String langTitle) {

    }

}
