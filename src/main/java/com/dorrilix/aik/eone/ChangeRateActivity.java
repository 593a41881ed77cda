/*
 * Lets the user pick a new rate for the key and write it over Bluetooth. The view model loads the
 * rate list for the chip named in the launch bean, and the entry whose name matches the key's
 * current rate is flagged with setMoren. A search box narrows the list by name. Pressing write
 * converts the chosen entry's base64 data to hex and sends it. The device's reply comes back
 * through the handler, which on success stores the entry, sets result code 1 and moves the flag;
 * leaving by either back control returns the last written entry under the extra "bean".
 */
package com.dorrilix.aik.eone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.SingleSelectAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.EoneOriginResultBean;
import com.dorrilix.aik.bean.EoneRateBean;
import com.dorrilix.aik.bean.OriginBean;
import com.dorrilix.aik.ble.BleDeviceInitManager;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.eone.HexUtil;
import com.dorrilix.aik.viewmodel.ChangeRateViewModel;
import com.dorrilix.aik.wight.BaseTools;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.ChangeRateLayoutBinding;

/**
 * Eone 修改频率页面
 */
public class ChangeRateActivity extends BaseActivity {
    ChangeRateLayoutBinding binding;
    ChangeRateViewModel viewModel;
    LoadingDialog loadingDialog;
    SingleSelectAdapter singleSelectAdapter;


    /**
     * Created with the activity on the main thread, it receives device replies under NOTIFY_CODE
     * (registered by writeRate's notify setup) and the timeout code.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case NOTIFY_CODE:
                    // A reply means the device answered, so any pending timeout is cancelled
                    // before the reply is judged.
                    handler.removeMessages(TIMEOUTCODE);
                    // Spaces are stripped so the offsets below count hex digits only.
                    String hexString = ((String) msg.obj).trim()
                            .replaceAll(" ", "")
                            .replaceAll("  ", "")
                            .replaceAll(" ", "");
                    // Hex characters 8–9 are the fifth byte of the reply, and only "01" counts as
                    // a successful write. A reply shorter than 10 hex characters counts as a failure.
                    String backCode = hexString.length() >= 10 ? hexString.substring(8, 10) : "";
                    if (backCode.equals("01")) {
                        T.s("写入成功");
                        // changedBean is what the back controls later return; the result is also
                        // set here at once, so a finish by any other route still carries it.
                        changedBean = clickBean;
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("bean", changedBean);
                        setResult(1, resultIntent);
                        // data is the same list object as eoneRateBeans, so the flag changes below
                        // land in the stored full list; since matching is by name, every entry
                        // sharing the written entry's name becomes flagged.
                        List<EoneRateBean> data = eoneRateBeans;
                        for (int i = 0; i < eoneRateBeans.size(); i++) {
                            if (eoneRateBeans.get(i).getRateName().equals(clickBean.getRateName())) {
                                data.get(i).setMoren(true);
                            } else {
                                data.get(i).setMoren(false);
                            }
                        }
                        // The adapter gets the full list, so a filter typed in the search box no
                        // longer applies to what is shown after a successful write.
                        singleSelectAdapter.setDataList(data);
                    } else {
                        T.s("修改失败");
                    }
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
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    /**
     * Full unfiltered list from the view model; null until the data arrives, and filt shows an
     * empty list while it is null.
     */
    private List<EoneRateBean> eoneRateBeans = null;
    /**
     * Entry last tapped, taken from the adapter's current, possibly filtered, data.
     */
    private EoneRateBean clickBean = null;
    /**
     * Entry most recently written with a successful reply; non-null means the back controls return
     * it as the result.
     */
    private EoneRateBean changedBean = null;


    public static void start(Activity c, EoneOriginResultBean editBean) {
        Intent qmuiIntent = new Intent(c, ChangeRateActivity.class);
        qmuiIntent.putExtra("bean", editBean);
        c.startActivity(qmuiIntent);
    }

    /**
     * Request code 1 is what EoneDetail's onActivityResult checks, together with result code 1, to
     * take the new rate name.
     */
    public static void startForResult(Activity c, EoneOriginResultBean originBean) {
        Intent qmuiIntent = new Intent(c, ChangeRateActivity.class);
        qmuiIntent.putExtra("bean", originBean);
        c.startActivityForResult(qmuiIntent, 1);
    }

    /**
     * Message codes handed to the Bluetooth notify setup and matched in the handler's switch.
     */
    private static final int NOTIFY_CODE = 699313;
    public static final int TIMEOUTCODE = 44818;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_rate_layout);
        viewModel = new ViewModelProvider(this).get(ChangeRateViewModel.class);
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
                // Only a successful write sets changedBean, so backing out with no successful
                // write finishes without a result and the caller sees a cancelled code.
                if (changedBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", changedBean);
                    setResult(1, intent);
                }
                finish();
            }
        });
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        EoneOriginResultBean editBean = (EoneOriginResultBean) getIntent().getSerializableExtra("bean");
        if (editBean == null) {
            // finish does not stop this method, so the return is needed to skip setup that reads
            // editBean.
            finish();
            return;
        }
        String current = editBean.getData().getRateName();
        singleSelectAdapter = new SingleSelectAdapter(this, new SingleSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                singleSelectAdapter.setSelectedPosition(pos);
                // pos indexes the list the adapter currently shows, which may be filtered, so the
                // entry is read from the adapter rather than from eoneRateBeans.
                clickBean = singleSelectAdapter.getData().get(pos);

            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(singleSelectAdapter);
        viewModel.getRateData(this, editBean.getData().getChipDir1()).observe(this, bean -> {
            if (bean != null) {
                List<EoneRateBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Matching is by exact name; if no entry equals the current rate name nothing
                    // is flagged, and the write button then accepts any entry.
                    if (data.get(i).getRateName().equals(current)) {
                        data.get(i).setMoren(true);
                    }
                }
                //全局储存下
                eoneRateBeans = data;
                singleSelectAdapter.setDataList(data);
            }
        });

        binding.write.setOnClickListener(v -> {
            // Writing the entry already flagged as current is refused the same way as having no
            // selection.
            if (clickBean == null || clickBean.isMoren()) {
                T.s("请选择一个频率");
                return;
            }
            writeRate(clickBean);
        });
        //搜索框监听
        //edittext监听
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field, trimmed, rather than s, so leading or trailing spaces do not
                // change the filter.
                String content = binding.etContent.getText().toString().trim();
                filt(content);
                if (!TextUtils.isEmpty(content)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            //点击搜索按钮
            BaseTools.hideSoftKeyBoard(this);
            // Returning false leaves the editor action to its default handling after the keyboard
            // is hidden.
            return false;
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which calls filt with an empty string,
                // restoring the full list and hiding this icon.
                binding.etContent.setText("");
                binding.etContent.setFocusable(true);
                binding.etContent.setFocusableInTouchMode(true);
                binding.etContent.requestFocus();
                BaseTools.showSoftKeyBoard(ChangeRateActivity.this, binding.etContent);
            }
        });

        binding.back.setOnClickListener(v -> {
            if (changedBean != null) {
                Intent intent = new Intent();
                intent.putExtra("bean", changedBean);
                setResult(1, intent);
            }
            finish();
        });

    }

    private void writeRate(EoneRateBean eoneRateBean) {
        // Looks the connected device up by name; a null result sends the user to the connect
        // screen and nothing is written.
        BleDevice bleDevice = BleConnect.checkConnect("CF Key");
        if (bleDevice != null) {
            // The notify listener is set before sending so the reply reaches the handler under
            // NOTIFY_CODE.
            BleDeviceInitManager.initBleServiceForEone(bleDevice, this, handler, NOTIFY_CODE);
            String codeRate = HexUtil.base64ToHex(eoneRateBean.getRateData());
            Logger.d("hex===>" + codeRate);
            BleConnect.sendBaseEoneInfo(bleDevice, codeRate);
        } else {
            goConnectBle();
        }
    }

    /**
     * Keeps entries whose name contains the text, case-sensitive, and an empty string matches
     * every entry; for example, with names "A1" and "B1", "1" keeps both and "A" keeps only "A1".
     */
    private void filt(String filt) {
        List<EoneRateBean> data = eoneRateBeans;
        List<EoneRateBean> newData = new ArrayList<>();
        if (data != null) {
            for (EoneRateBean eoneRateBean : data) {
                if (eoneRateBean.getRateName().contains(filt)) {
                    newData.add(eoneRateBean);
                }
            }
        }
        singleSelectAdapter.setDataList(newData);
    }

    private void goConnectBle() {
        // Opens the connect screen with request code 30001; this activity's onActivityResult only
        // passes results on to the superclass.
        IntentHelper.toConnectActivityForResultFollowName(this, 30001, "CF Key");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops queued reply and timeout messages so none is handled while the page is stopped.
        handler.removeCallbacksAndMessages(null);
    }
}
