/*
 * Runs factory-test commands against a connected "K3 Genie II" Bluetooth device: read status,
 * enter test mode, enter safe mode and sync the device clock. Each button goes through start(int),
 * which looks up the connected device by name and either calls one command method or opens the
 * connect screen. Commands go out through BleConnect with the shared handler, and replies come
 * back as Messages whose what value picks the parser. The safe-mode and time commands first get
 * the time from FactoryViewModel.getSystemTime() and build their frame from it with Zhen.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.google.android.material.snackbar.Snackbar;
import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.FactoryViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import top.lanreno.zymk.databinding.FactoryTextLayoutBinding;

//工厂测试类
public class FactoryTestActivity extends AppCompatActivity {
    /**
     * Message what value used for the connect timeout; every reply case except 843491 removes
     * pending messages with this value before parsing.
     */
    public static final int TIMEOUTCODE = 44818;
    FactoryViewModel viewModel;
    FactoryTextLayoutBinding binding;
    LoadingDialog loadingDialog;
    /**
     * Static entry point that opens this screen from another Activity; it is a different overload
     * from the private start(int) used by the buttons.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FactoryTestActivity.class);
        activity.startActivity(intent);
    }

    /**
     * One handler shared by all commands; it is passed to BleConnect, and cases 1, 2 and 3 match
     * the last argument given to sendTestModelHex by read, anquanTime and testModel.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    handler.removeMessages(TIMEOUTCODE);//移除链接超时
                    String time = (String) msg.obj;
                    // Strips spaces so the frame can be checked as one hex string; a frame that
                    // fails the checks below is dropped silently, but the timeout has already been
                    // removed.
                    time = time.trim().replaceAll(" ", "").replaceAll("  ", "").replaceAll(" ", "");
                    if (time.startsWith("fa") && time.endsWith("fe")) {
                        // Only a 16-character frame is read; chars 8 to 9 (the fifth byte) are the
                        // status code, and a code not in this chain shows nothing.
                        if (time.length() == 16) {
                            String code = time.substring(8, 10);
                            if (code.equals("01")) {
                                T.s("没验证");
                            } else if (code.equals("02")) {
                                T.s("锁住");
                            } else if (code.equals("03")) {
                                T.s("当前测试模式");
                            } else if (code.equals("04")) {
                                T.s("当前安全模式");
                            } else if (code.equals("21")) {
                                T.s("无法操作");
                            } else if (code.equals("00")) {
                                T.s("正常模式");
                            }
                        }
                    }
                    break;
                case 2:
                    handler.removeMessages(TIMEOUTCODE);//移除链接超时
                    //安全模式
                    String testModel = (String) msg.obj;
                    testModel = testModel.trim().replaceAll(" ", "").replaceAll("  ", "").replaceAll(" ", "");
                    if (testModel.startsWith("fa") && testModel.endsWith("fe")) {
                        // Success needs an exact match of the whole reply frame; any other reply,
                        // even a well-formed one, gives no feedback.
                        if(testModel.equals("fa00022200011efe")){
                            T.s("设置为安全模式");
                        }
                    }
                    break;
                case 3:
                    //测试模式
                    handler.removeMessages(TIMEOUTCODE);//移除链接超时
                    String testModelEnable = (String) msg.obj;
                    testModelEnable = testModelEnable.trim().replaceAll(" ", "").replaceAll("  ", "").replaceAll(" ", "");
                    if (testModelEnable.startsWith("fa") && testModelEnable.endsWith("fe")) {
                        if(testModelEnable.equals("fa00022100011dfe")){
                            T.s("设置为测试模式");
                        }
                    }
                    break;
                // Fires only if no reply removed it first; it switches the loading dialog to its
                // failure text.
                case TIMEOUTCODE://连接设备超时
                    if (loadingDialog != null) {
                        loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    }
                    break;
                // Time-sync replies go to solveCheck without removing the timeout message.
                case 843491:
                    String notifi = (String) msg.obj;
                    solveCheck(notifi);
                    break;
                case 114:
                    handler.removeMessages(TIMEOUTCODE);//移除链接超时
                    String chip = (String) msg.obj;
                    chip = chip.trim().replaceAll(" ", "").replaceAll("  ", "").replaceAll(" ", "");
                    if (chip.startsWith("fa") && chip.endsWith("fe")) {
                        // A chip reply needs at least 36 characters; the type in chars 8 to 9 is
                        // posted to the ViewModel, and a short or badly framed reply marks the
                        // dialog as failed instead.
                        if (chip.length() >= 36) {
                            String ctype = chip.substring(8, 10);
                            viewModel.currentChipType.postValue(ctype);
                        }else{
                            if (loadingDialog != null) {
                                loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                            }
                        }
                    }else{
                        if (loadingDialog != null) {
                            loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                        }
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });


    /**
     * Parses a time-sync reply: anything under 16 characters is rejected, and otherwise chars 8 to
     * 9 are mapped to a result by K3miniCodeTiny.checkGniePLus. Only ORDER_SUCCESE saves the last
     * sync through SharePeferaceUtil, other success values do nothing, and failures show the
     * result's message.
     */
    private void solveCheck(String resultStr) {
        if (resultStr.length() < 16) {
            T.s("error");
            return;
        }
        resultStr = resultStr.substring(8, 10);
        SolveCode.CODE_GENIE_PLUS resultEnum = K3miniCodeTiny.checkGniePLus(resultStr);
        if (resultEnum.isSuccese()) {
            if (resultEnum == SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE) {
                T.s("时间同步成功");
                SharePeferaceUtil.saveLastK3GeniePlusData(FactoryTestActivity.this);
            }
        } else {
            T.s(resultEnum.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局为实现databind做准备；
        binding = DataBindingUtil.setContentView(this, R.layout.factory_text_layout);
        //关于binding与viewModel如何做绑定
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        // The toolbar must be set as the action bar before getSupportActionBar can return it.
        setSupportActionBar(binding.toolbar);
        // The ViewModel must be created before any button is clicked, because time and anquanModel
        // read it and the handler writes currentChipType to it.
        viewModel = new ViewModelProvider(this).get(FactoryViewModel.class);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        initView();
    }

    /**
     * 页面内容初始化
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this);
        binding.time.setOnClickListener(v -> {
            start(1);
        });
        binding.testModel.setOnClickListener(v -> {
            start(2);
        });
        binding.anquanModel.setOnClickListener(v -> {
            start(3);
        });
        binding.read.setOnClickListener(v -> {
            start(4);
        });
    }

    /**
     * Position 1 syncs time, 2 enters test mode, 3 enters safe mode and 4 reads status. With no
     * connected device, it opens the connect screen instead, and the chosen action is not run
     * after connecting.
     */
    private void start(int position) {
        BleDevice device = BleConnect.checkConnect("K3 Genie II");
        if (device != null) {
            if (position == 1) {
                time(device,handler);
            } else if (position == 2) {
                testModel(device);
            } else if (position == 3) {
                anquanModel(device);
            } else if (position == 4) {
                read(device);
            }
        } else {
            goConnectBle("K3 Genie II");
        }
    }

    private void time(BleDevice bleDevice,Handler handler) {
        // The command is sent only once the server time arrives, and only if it is non-empty; the
        // Snackbar is shown for 1000 ms.
        viewModel.getSystemTime().observe(FactoryTestActivity.this, bean -> {
            if ((bean != null) && !TextUtils.isEmpty(bean.getData())) {
                Snackbar.make(binding.toolbar, "sync device and system time", 1000).show();
                syncTime(bleDevice,FactoryTestActivity.this,handler,bean.getData());//同步时间
            } else {
                T.s("server time quest error");
            }
        });
    }

    private void read(BleDevice bleDevice) {
        BleConnect.sendTestModelHex(bleDevice,this,handler,"FA00010000FBFE",1);
    }


    private void anquanModel(BleDevice bleDevice) {//进入安全模式
        viewModel.getSystemTime().observe(FactoryTestActivity.this, bean -> {
            if ((bean != null) && !TextUtils.isEmpty(bean.getData())) {
                Snackbar.make(binding.toolbar, "sync device and system time", 1000).show();
                anquanTime(bleDevice,FactoryTestActivity.this,handler,bean.getData());
            } else {
                T.s("server time quest error");
            }
        });
    }

    //进入安全模式
    private void anquanTime(BleDevice bleDevice,Activity activity,Handler handler,String time) {
        BleConnect.sendTestModelHex(bleDevice,activity,handler, Zhen.getK3GeniePlusAnquanModel(time),2);
    }

    private void testModel(BleDevice bleDevice) {
        BleConnect.sendTestModelHex(bleDevice,this,handler,"FA000121011CFE",3);
    }

    private void goConnectBle(String strName) {
        // Request code 30001 marks the result of the connect screen for this Activity.
        IntentHelper.toConnectActivityForResultFollowName(this, 30001, strName);
    }



    //同步时间
    private static void syncTime(BleDevice bleDevice,Activity activity,Handler handler, String currentSystemTime) {
        // The time frame is built by Zhen from the server time string and sent through
        // startTimeCheck, whose replies come back under what 843491.
        BleConnect.startTimeCheck(bleDevice,activity,handler,Zhen.getK3GeniePlusDateOrder(currentSystemTime));
    }

    private static String currentDevice = "";
}
