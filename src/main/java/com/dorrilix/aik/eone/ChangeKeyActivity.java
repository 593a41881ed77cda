/*
 * Lets the user view and reassign the key slots of a BLE device named "CF Key", starting from an
 * EoneOriginResultBean passed in the launching Intent. initView shows at most six configured keys
 * through viewModel.configList, which feeds a three-column grid. Tapping a slot records its
 * position, and the selection sheet's callback select() rewrites that slot. The write button sends
 * the grid as one frame, and a success reply triggers a read. Every read reply rebuilds the grid
 * and keeps the full list in resultList, which the back arrow hands back to the caller.
 */
package com.dorrilix.aik.eone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.EoneSelectAdapter;
import com.dorrilix.aik.adapter.GridCardAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.AjDictBean;
import com.dorrilix.aik.bean.AjEditBean;
import com.dorrilix.aik.bean.ConfigKeyListBean;
import com.dorrilix.aik.bean.EoneOriginResultBean;
import com.dorrilix.aik.ble.BleDeviceInitManager;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.fragment.EoneSelectFragment;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.eone.HexUtil;
import com.dorrilix.aik.util.eone.KeyArgsInfo;
import com.dorrilix.aik.viewmodel.ChangeKeyViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.ChangeKeyLayoutBinding;

public class ChangeKeyActivity extends BaseActivity implements GridCardAdapter.OnItemClickListener, EoneSelectAdapter.SelectKey {
    ChangeKeyLayoutBinding binding;
    /**
     * These are the message codes passed to initBleServiceForEone, and they decide which handler
     * branch receives a device reply. NOTIFY_CODE is used for a write and READ for a read.
     */
    private static final int NOTIFY_CODE = 11189009;
    private static final int READ = 11202082;
    ChangeKeyViewModel viewModel;
    GridCardAdapter gridCardAdapter;
    EoneOriginResultBean originBean;
    LoadingDialog loadingDialog;
    public static final int TIMEOUTCODE = 44819;//设置超时常量

    /**
     * Starts with request code 1. The caller gets result code 2 and the updated bean under the
     * same "bean" key only after a read has filled resultList.
     */
    public static void startForResult(Activity context, EoneOriginResultBean originBean) {
        Intent i = new Intent(context, ChangeKeyActivity.class);
        i.putExtra("bean", originBean);
        context.startActivityForResult(i, 1);
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TIMEOUTCODE:
                    if (loadingDialog != null) {
                        loadingDialog
                                .setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error))
                                .loadFailed();
                    }
                    break;
                case NOTIFY_CODE:
                    handler.removeMessages(TIMEOUTCODE);
                    // Spaces are removed so that the fixed character offsets used below line up
                    // with the reply frame.
                    String data = ((String) msg.obj)
                            .trim()
                            .replaceAll(" ", "")
                            .replaceAll("  ", "")
                            .replaceAll(" ", "");
                    // The two characters after the 8-character header carry the write status, and
                    // only "01" counts as success. A reply shorter than 10 characters after
                    // stripping counts as a failure.
                    String resp = data.length() >= 10 ? data.substring(8, 10) : "";
                    if (resp.equals("01")) {
                        T.s("修改成功");
                        //修改成功后发一条读取的命令
                        read();
                    } else {
                        T.s("修改失败");
                    }
                    break;
                case READ:
                    handler.removeMessages(TIMEOUTCODE);
                    String data2 = ((String) msg.obj)
                            .trim()
                            .replaceAll(" ", "")
                            .replaceAll("  ", "")
                            .replaceAll(" ", "");
                    // A read reply must begin with the header "55400016". Anything else shows a
                    // failure toast and leaves the grid unchanged.
                    if (TextUtils.isEmpty((String)msg.obj) || !data2.startsWith("55400016")) {
                        T.s("读取失败");
                        return false;//读取失败
                    }

                    // Only the Read button sets isRead. The success toast therefore appears for a
                    // read the user started, not for the automatic read that follows a write.
                    if (isRead) {
                        T.s("读取成功");
                    }
                    isRead = false;

                    // Removes the 8-character header and the last 4 characters, which leaves the
                    // key values. For example, "55400016" + "00010002" + "ABCD" gives "00010002".
                    String keyValve = data2.substring(8, data2.length() - 4);
                    KeyArgsInfo info = new KeyArgsInfo(HexUtil.hexStringToBytes(keyValve));

                    initGridView(info);

                    break;
            }
            return false;
        }
    });
    private boolean isRead = false;

    /**
     * Turns decoded key values into grid entries, each holding its position as index, the keyId
     * from getKeyValveToKeyId and a name from getKeyIdToKeyName. With eight values, resultList
     * holds indices 0 to 7 and the grid shows 0 to 5.
     */
    private void initGridView(KeyArgsInfo info) {
        List<ConfigKeyListBean> eoneList = new ArrayList<>();
        for (int i = 0; i < info.getKeyValue().size(); i++) {
            ConfigKeyListBean config = new ConfigKeyListBean();
            String keyValue = info.getKeyValue().get(i);
            Integer keyIdByValue = getKeyValveToKeyId(keyValue);
            config.setIndex(i);
            config.setKeyValue(keyValue);
            config.setKeyId(keyIdByValue);
            config.setKeyNameZhCn(getKeyIdToKeyName(keyIdByValue));
            eoneList.add(config);
        }

        resultList.clear();
        resultList.addAll(eoneList);//存储所有的数据.
        List<ConfigKeyListBean> subList = new ArrayList<>();
        if (eoneList.size() > 6) {
            subList = eoneList.subList(0, 6);
        } else {
            subList.addAll(eoneList);
        }
        viewModel.configList.postValue(subList);
    }

    /**
     * 通过KeyValve获取KeyId.
     */

    private Integer getKeyValveToKeyId(String keyValve) {
        // Falls back to 0 when no ajEdit entry matches. Matching is by suffix and the loop never
        // breaks, so the last match wins: a read value "0002" matches an ajEdit value "010002".
        Integer keyId = 0;
        for (AjEditBean a : originBean.getDict().getAjEdit()) {
            if (a.getKeyValue().endsWith(keyValve)) {
                keyId = a.getKeyId();
            }
        }
        return keyId;
    }

    /**
     * 通过keyId获取keyName
     */

    private String getKeyIdToKeyName(Integer keyId) {
        // Returns an empty name when no ajDict entry matches, and with several matches the last
        // one wins.
        String beanName = "";
        for (AjDictBean name : originBean.getDict().getAjDict()) {
            if (name.getKeyId() == keyId) {
                beanName = name.getName();
            }
        }
        return beanName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_key_layout);
        viewModel = new ViewModelProvider(this).get(ChangeKeyViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        //沉浸式状态栏
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        //设置标题
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The back arrow returns data only after a read has filled resultList. Otherwise the
        // activity finishes without calling setResult, and the caller receives RESULT_CANCELED.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultList != null && resultList.size() > 0) {
                    Intent i = new Intent();
                    // data is the same object as originBean, so replacing its list also changes
                    // originBean. The list put back is the full read list, including slots beyond
                    // the six shown.
                    final EoneOriginResultBean data = originBean;
                    data.getData().getAnjianJson().setConfigKeyList(resultList);
                    i.putExtra("bean", data);
                    setResult(2, i);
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
        // The bean is required, and without it the screen closes before any view or BLE setup
        // happens.
        originBean = (EoneOriginResultBean) getIntent().getSerializableExtra("bean");
        if (originBean == null) {
            finish();
            return;
        }
        Logger.d(originBean.toString());
        loadingDialog = new LoadingDialog(this);
        gridCardAdapter = new GridCardAdapter(this, this);
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleView.setAdapter(gridCardAdapter);
        List<ConfigKeyListBean> eoneList = originBean.getData().getAnjianJson().getConfigKeyList();
        // For a list longer than six, originList becomes a subList view of the bean's list rather
        // than a copy.
        if (eoneList.size() > 6) {
            originList = eoneList.subList(0, 6);
        } else {
            originList.addAll(eoneList);
        }
        // The observer is registered before the first postValue so that the initial list reaches
        // the adapter. Later posts from initGridView refresh the grid the same way.
        viewModel.configList.observe(this, configKeyListBeans -> {
            if (configKeyListBeans != null) {
                gridCardAdapter.setData(configKeyListBeans);
            }
        });
        viewModel.configList.postValue(originList);

        binding.write.setOnClickListener(v -> {
            writeBle();
        });
        binding.read.setOnClickListener(v -> {
            isRead = true;
            read();
        });
    }

    /**
     * If the named device is connected, routes its reply to the READ branch and sends "55400000"
     * followed by HexUtil.getEoneCrc of that command. Otherwise it opens the connection screen.
     */
    private void read() {
        final BleDevice device = BleConnect.checkConnect("CF Key");
        if (device != null) {
            BleDeviceInitManager.initBleServiceForEone(device, this, handler, READ);
            String cmdString = "55400000";//读取
            BleConnect.sendBaseEoneInfo(device, cmdString + HexUtil.getEoneCrc(cmdString));
        } else {
            goConnectBle();
        }
    }

    private List<ConfigKeyListBean> resultList = new ArrayList<>();
    private List<ConfigKeyListBean> originList = new ArrayList<>();
    /**
     * Grid position of the slot being edited. It stays -1 until a slot is tapped, and select()
     * indexes the grid list with it.
     */
    private int expandIndex = -1;

    private void writeBle() {
        final BleDevice device = BleConnect.checkConnect("CF Key");
        if (device != null) {
            BleDeviceInitManager.initBleServiceForEone(device, this, handler, NOTIFY_CODE);
            // This local list holds the adapter's displayed slots and is separate from the
            // resultList field of the same name.
            List<ConfigKeyListBean> resultList = gridCardAdapter.getData();
            List<ConfigKeyListBean> writeList = new ArrayList<>();
            List<ConfigKeyListBean> configKeyList = originBean.getData().getAnjianJson().getConfigKeyList();
            Logger.d(configKeyList.toString());
            int originSize = configKeyList.size();
            writeList.addAll(resultList);
            // 超出显示的6个按键用默认值填充
            if (originSize > 6) {
                // With eight configured keys and six shown, two "0000" entries are appended, so
                // writeList again holds eight values.
                for (int i = 0; i < originSize - 6; i++) {
                    ConfigKeyListBean bean = new ConfigKeyListBean();
                    bean.setKeyValue("0000");
                    bean.setKeyId(0);
                    writeList.add(bean);
                }
            }

            String value = "";
            for (ConfigKeyListBean a : writeList) {
                value += a.getKeyValue();
            }
            Logger.d(originSize + "===" + resultList.size() + "=====" + writeList.size());
            String cmdString;
            // Chip "4D" selects the prefix "0001" and any other chip "0002". The configured key
            // count follows a "0", so eight keys on chip "4D" give "00010800" followed by the
            // concatenated values.
            if (originBean.getData().getChipName1().equals("4D")) {
                cmdString = "00010" + originSize + "00" + value;
            } else {
                cmdString = "00020" + originSize + "00" + value;
            }
            // The checksum is computed over the header "55410014" together with the payload, and
            // it is appended after both.
            BleConnect.sendBaseEoneInfo(device, "55410014" + cmdString + HexUtil.getEoneCrc("55410014" + cmdString));
        } else {
            goConnectBle();
        }
    }

    private void goConnectBle() {
        // Opens the connection screen for the device named "CF Key" with request code 30001.
        IntentHelper.toConnectActivityForResultFollowName(this, 30001, "CF Key");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finds the ajEdit keyValue for the chosen keyId, using an empty string when none matches and
     * the last match otherwise. It then writes the id, value and name into the slot at
     * expandIndex. The adapter's list is changed in place and passed back to setData, and nothing
     * is sent to the device until the write button is pressed.
     */
    @Override
    public void select(AjDictBean bean) {
        Integer keyId = bean.getKeyId();
        String editKeyValue = "";
        for (AjEditBean a : originBean.getDict().getAjEdit()) {
            if (keyId == a.getKeyId()) {
                editKeyValue = a.getKeyValue();
            }
        }
        List<ConfigKeyListBean> newData = gridCardAdapter.getData();
        //根据index去重新设置一下数据.
        newData.get(expandIndex).setKeyId(bean.getKeyId());
        newData.get(expandIndex).setKeyValue(editKeyValue);
        newData.get(expandIndex).setKeyNameZhCn(bean.getName());
        gridCardAdapter.setData(newData);
        Logger.d(bean.toString());
    }

    @Override
    public void onItemClick(int position) {
        expandIndex = position;
        showEone(position);
    }


    private void showEone(int position) {
        List<ConfigKeyListBean> eoneList = gridCardAdapter.getData();
        // The sheet receives the whole grid list as well as the tapped slot.
        EoneSelectFragment f = EoneSelectFragment.start(originBean, eoneList, eoneList.get(position), this);
        f.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops every message still queued on the handler, so no pending reply is processed after
        // the screen stops.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
