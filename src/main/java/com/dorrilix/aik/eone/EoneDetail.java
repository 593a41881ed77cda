/*
 * Shows a key's configuration: a board image chosen from the hardware info passed in, plus up to
 * six key slots with Chinese or English names and icons, all redrawn whenever viewModel.orgin
 * changes. The change-key and change-rate buttons open other screens for a result, and
 * onActivityResult merges what they return into orgin, which redraws the page. About 700 ms after
 * opening, the page attaches the Bluetooth notify listener and starts a timer. The timer sends a
 * "5511" frame every five seconds until the page is destroyed or fifty minutes pass. Leaving
 * through the toolbar or the finish button first sends a "5510" frame and clears pending handler
 * messages.
 */
package com.dorrilix.aik.eone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.ConfigKeyListBean;
import com.dorrilix.aik.bean.EoneOriginResultBean;
import com.dorrilix.aik.bean.EoneRateBean;
import com.dorrilix.aik.ble.BleDeviceInitManager;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.HexUtil;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.eone.KeyBaseInfo;
import com.dorrilix.aik.viewmodel.EoneDetailViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

import top.lanreno.zymk.databinding.EoneDetailLayoutBinding;

public class EoneDetail extends BaseActivity {
    EoneDetailLayoutBinding binding;
    EoneDetailViewModel viewModel;
    LoadingDialog loadingDialog;
    /**
     * Takes device notifications under NOTIFY_CODE and the timeout code; messages under any other
     * code, such as XINTIAO from resetEone, fall to default and are ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case NOTIFY_CODE:
                    // Any reply cancels a pending timeout.
                    handler.removeMessages(TIMEOUTCODE);
                    String hexString = ((String) msg.obj).trim()
                            .replaceAll(" ", "")
                            .replaceAll("  ", "")
                            .replaceAll(" ", "");

                    break;
                case TIMEOUTCODE:
                    if (loadingDialog != null) {
                        loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error));
                        loadingDialog.loadFailed();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Codes given to the Bluetooth notify setup; they must differ from each other and from XINTIAO
     * for the switch to tell them apart.
     */
    private static final int NOTIFY_CODE = 16755217;
    private static final int TIMEOUTCODE = 16755404;
    /**
     * Recomputed from the saved language setting on each orgin update; true picks the Chinese key
     * names.
     */
    boolean isZH = false;
    /**
     * Drives the repeated send; cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Code under which resetEone registers for replies; the handler has no case for it.
     */
    private static final int XINTIAO = 11206451;


    public static void start(Activity c, EoneOriginResultBean editBean, KeyBaseInfo eone) {
        Intent qmuiIntent = new Intent(c, EoneDetail.class);
        qmuiIntent.putExtra("bean", editBean);
        qmuiIntent.putExtra("eoneinfo", eone);
        c.startActivity(qmuiIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.eone_detail_layout);
        viewModel = new ViewModelProvider(this).get(EoneDetailViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset frame goes out before pending messages are cleared and the page
                // closes.
                resetEone();
                handler.removeMessages(NOTIFY_CODE);
                handler.removeMessages(TIMEOUTCODE);
                finish();
            }
        });
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Turns the board type and key count strings into ints with HexUtil.decodeHex and picks the
     * board image, with types 0x08 to 0x0a also depending on the count; for example, type 0x09
     * with count 3 gives ct_09_03, while count 7 or any unlisted type gives -1.
     */
    private int getImage(KeyBaseInfo eone) {
        String hardType = eone.getKeyHardwareBoardType();
        String keyNumber = eone.getKeyNumber();
        int result;
        int type = HexUtil.decodeHex(hardType);
        int number = HexUtil.decodeHex(keyNumber);
        switch (type) {
            case 0x01:
                result = R.mipmap.ct_01__04;
                break;
            case 0x02:
                result = R.mipmap.ct_02_04;
                break;
            case 0x03:
                result = R.mipmap.ct_03_04;
                break;
            case 0x04:
                result = R.mipmap.ct_04_04;
                break;
            case 0x05:
                result = R.mipmap.ct_05_05;
                break;
            case 0x06:
                result = R.mipmap.ct_06_04;
                break;
            case 0x07:
                result = R.mipmap.ct_07_06;
                break;
            case 0x08://08_04   08_05   08_06
                if (number == 4) {
                    result = R.mipmap.ct_08_04;
                } else if (number == 5) {
                    result = R.mipmap.ct_08_05;
                } else if (number == 6) {
                    result = R.mipmap.ct_08_06;
                } else {
                    result = -1;
                }
                break;
            case 0x09://09_03   09_04   09_05
                if (number == 3) {
                    result = R.mipmap.ct_09_03;
                } else if (number == 4) {
                    result = R.mipmap.ct_09_04;
                } else if (number == 5) {
                    result = R.mipmap.ct_09_05;
                } else {
                    result = -1;
                }
                break;
            case 0x0a://10_05     10_06
                if (number == 5) {
                    result = R.mipmap.ct_10_05;
                } else if (number == 6) {
                    result = R.mipmap.ct_10_06;
                } else {
                    result = -1;
                }
                break;
            case 0x0b://ct_11_03
                result = R.mipmap.ct_11_03;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        EoneOriginResultBean editBean = (EoneOriginResultBean) getIntent().getSerializableExtra("bean");
        KeyBaseInfo eone = (KeyBaseInfo) getIntent().getSerializableExtra("eoneinfo");
        Logger.d(eone.toString());
        // Read once here and tested inside the observer on every update.
        String language = SharePeferaceUtil.getLanguageCurrent(this);
        binding.pcbImage.setImageResource(getImage(eone));
        // Runs on each orgin change, including the reposts from onActivityResult, and redraws all
        // six slots.
        viewModel.orgin.observe(this, originBean -> {
            if (originBean != null) {
                List<ConfigKeyListBean> data = originBean.getData().getAnjianJson().getConfigKeyList();
                // Any of "zh", "ZH", "CN" or "cn" anywhere in the setting selects Chinese, so
                // "zh_CN" qualifies.
                isZH = language.contains("zh") ||
                        language.contains("ZH") ||
                        language.contains("CN") ||
                        language.contains("cn");
                // Only the first six entries have slots. A slot is filled only when its keyId is
                // above 0; the slots are emptied first, so a key now unset shows nothing.
                for (TextView slot : new TextView[]{binding.name1, binding.name2, binding.name3, binding.name4, binding.name5, binding.name6}) slot.setText("");
                for (ImageView slot : new ImageView[]{binding.image1, binding.image2, binding.image3, binding.image4, binding.image5, binding.image6}) slot.setImageDrawable(null);
                // Index i fills slot i+1; entries past the sixth are read but shown nowhere.
                for (int i = 0; i < data.size(); i++) {
                    String name;
                    ConfigKeyListBean bean = data.get(i);
                    if (isZH) {
                        name = bean.getKeyNameZhCn();
                    } else {
                        name = bean.getKeyNameEnUs();
                    }
                    if (i == 0) {
                        //显示
                        if (bean.getKeyId() > 0) {
                            binding.name1.setText(name);
                            setImage(bean, binding.image1);
                        }
                    } else if (i == 1) {
                        //显示
                        if (bean.getKeyId() > 0) {
                            binding.name2.setText(name);
                            setImage(bean, binding.image2);
                        }
                    } else if (i == 2) {
                        //显示
                        if (bean.getKeyId() > 0) {
                            binding.name3.setText(name);
                            setImage(bean, binding.image3);
                        }
                    } else if (i == 3) {
                        //显示
                        if (bean.getKeyId() > 0) {
                            binding.name4.setText(name);
                            setImage(bean, binding.image4);
                        }
                    } else if (i == 4) {
                        //显示
                        if (bean.getKeyId() > 0) {
                            binding.name5.setText(name);
                            setImage(bean, binding.image5);
                        }
                    } else if (i == 5) {
                        //显示
                        if (bean.getKeyId() > 0) {
                            binding.name6.setText(name);
                            setImage(bean, binding.image6);
                        }
                    }
                }
            }

        });
        if (editBean != null) {
            // postValue delivers on the main thread later, so the observer first draws the page
            // after initView returns.
            viewModel.orgin.postValue(editBean);
        }
        binding.changeKey.setOnClickListener(v -> {
            ChangeKeyActivity.startForResult(this, editBean);

        });
        binding.changeRate.setOnClickListener(v -> {
            // ChangeRateActivity uses request code 1, and its result code 1 lands in the first
            // branch of onActivityResult; both screens get the launch editBean, not the current
            // orgin value.
            ChangeRateActivity.startForResult(this, editBean);
        });
        binding.finish.setOnClickListener(v -> {
            resetEone();
            handler.removeMessages(NOTIFY_CODE);
            handler.removeMessages(TIMEOUTCODE);
            finish();
        });
        // Polling starts once, from here, when the page is created.
        writeLongLight();
    }

    private void writeLongLight() {
        // The device is looked up now and captured by the delayed task, so a connection made
        // during the delay is not picked up.
        BleDevice bleDevice = BleConnect.checkConnect("CF Key");
        Handler delay = new Handler(Looper.getMainLooper());
        delay.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page left within the delay starts no query.
                if (isDestroyed()) return;
                // The listener is set first so replies to the timer's frames reach the handler
                // under NOTIFY_CODE.
                BleDeviceInitManager.initBleServiceForEone(bleDevice, EoneDetail.this, handler, NOTIFY_CODE);
                sendFlashFakeProgress();
            }
        }, 700);
    }

    /**
     * Builds "5511", a "0000" size field, then the CRC from the eone HexUtil (not the one imported
     * for getImage), computed over those eight hex digits.
     */
    private void send() {
        BleDevice bleDevice = BleConnect.checkConnect("CF Key");
        String hexComm = "5511";
        String size = "0000";
        String shell = hexComm + size;
        String eoneCrc = com.dorrilix.aik.util.eone.HexUtil.getEoneCrc(shell);
        String hex = shell + eoneCrc;
        Logger.d("hex===>" + hex);
        BleConnect.sendBaseEoneInfo(bleDevice, hex);
    }

    private void sendFlashFakeProgress() {
        // Total 3000 × 1000 ms is 3,000,000 ms, fifty minutes, with a tick every 5000 ms, so send
        // runs about 600 times; the first tick comes right at start.
        timer = new CountDownTimer(3000 * 1000, 5 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send();
            }

            // onFinish does nothing, so sending simply stops when the fifty minutes run out.
            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel the ticks would keep calling send after the page is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void goConnectBle(String device) {
    }

    /**
     * keyId 1 to 10 each map to an icon; any other id leaves the view unchanged, which is empty
     * because the observer clears each slot first.
     */
    private void setImage(ConfigKeyListBean bean, ImageView image) {
        switch (bean.getKeyId()) {
            case 1:
                image.setImageResource(R.mipmap.eone_1);
                break;
            case 2:
                image.setImageResource(R.mipmap.eone_2);
                break;
            case 3:
                image.setImageResource(R.mipmap.eone_3);
                break;
            case 4:
                image.setImageResource(R.mipmap.eone_4);
                break;
            case 5:
                image.setImageResource(R.mipmap.eone_5);
                break;
            case 6:
                image.setImageResource(R.mipmap.eone_6);
                break;
            case 7:
                image.setImageResource(R.mipmap.eone_7);
                break;
            case 8:
                image.setImageResource(R.mipmap.eone_8);
                break;
            case 9:
                image.setImageResource(R.mipmap.eone_9);
                break;
            case 10:
                image.setImageResource(R.mipmap.eone_10);
                break;
        }
    }

    private void resetEone() {
        BleDevice bleDevice = BleConnect.checkConnect("CF Key");
        // Registers with XINTIAO, which the handler ignores, so replies to the reset frame are not
        // processed and do not cancel a timeout.
        BleDeviceInitManager.initBleServiceForEone(bleDevice, EoneDetail.this, handler, XINTIAO);
        String hexComm = "5510";
        // The size field matches the payload length in both frames here: "0000" with no payload in
        // send, "0001" with the single byte "01" here.
        String size = "0001";
        String progress = "01";
        String shell = hexComm + size + progress;
        String eoneCrc = com.dorrilix.aik.util.eone.HexUtil.getEoneCrc(shell);
        String hex = shell + eoneCrc;
        Logger.d("hex===>" + hex);
        BleConnect.sendBaseEoneInfo(bleDevice, hex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from ChangeRateActivity after a successful write; a screen closed
        // without a result returns a cancelled code and neither branch runs.
        if (requestCode == 1 && resultCode == 1) {
            /**
             * 修改频率回调
             */
            EoneRateBean bean = (EoneRateBean) data.getSerializableExtra("bean");
            if (bean != null) {
                // Only the rate name is copied onto the current value, which is then reposted so
                // observers see the change.
                EoneOriginResultBean origin = viewModel.orgin.getValue();
                origin.getData().setRateName(bean.getRateName());
                viewModel.orgin.postValue(origin);
            }
        } else if (requestCode == 1 && resultCode == 2) {
            //更新配置回调

            EoneOriginResultBean bean = (EoneOriginResultBean) data.getSerializableExtra("bean");
            if (bean != null) {
                // Result code 2 replaces the whole orgin value, which redraws the key slots.
                viewModel.orgin.postValue(bean);
            }
        }
    }

}
