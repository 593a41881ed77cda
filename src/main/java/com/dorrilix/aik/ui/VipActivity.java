/*
 * Shows the available VIP types and the user's own VIP records in a pull-to-refresh list, and
 * handles the list's callbacks for opening a VIP, logging in and binding a device. onCreate wires
 * the data binding and view model, then initView and initData set up and fill the list. Binding a
 * device is a round trip: bindDevice stores the chosen record in personalVipBean and opens
 * BindDeviceActivity, onActivityResult hands the returned MAC to showBindDialog, and that dialog
 * sends the bind request for the stored record. A successful login, VIP opening or binding each
 * reload the list through initData.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.VipItemAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.PersonalVipBean;
import com.dorrilix.aik.bean.VipTypeBean;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.viewmodel.VipViewModel;

import java.util.List;

import top.lanreno.zymk.databinding.VipActivityLayoutBinding;

public class VipActivity extends BaseActivity implements VipItemAdapter.OPENVIP {


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VipActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    VipActivityLayoutBinding binding;
    VipViewModel vipViewModel;
    VipItemAdapter adapter;


    /**
     * Record chosen in bindDevice, kept so showBindDialog can send its id once BindDeviceActivity
     * returns a MAC; it stays null until bindDevice receives a non-null record.
     */
    private PersonalVipBean personalVipBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.vip_activity_layout);
        vipViewModel = new ViewModelProvider(this).get(VipViewModel.class);
        binding.setViewmodel(vipViewModel);
        // With a lifecycle owner set, LiveData bound in the layout updates the views only while
        // this activity is active.
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView must run first, because initData's observer writes into adapter, which initView
        // creates.
        initView();
        initData();

    }


    private void initView() {
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipItemAdapter();
        adapter.bindToRecyclerView(binding.recycleview);
        // Registers this activity as the receiver of the adapter's startVIP, login and bindDevice
        // callbacks.
        adapter.setInter(this);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads everything; the spinner is stopped only when a
                // non-null type list arrives.
                initData();
            }
        });
    }

    /**
     * Loads the VIP types, and each time a non-null type list arrives, asks for the user's
     * personal VIP records and hands them to the adapter together with this activity. A null type
     * list only shows the empty notice and skips the personal request.
     */
    private void initData() {
        vipViewModel.getVipTypeList(getApplicationContext()).observe(this, list -> {
            if (list != null) {
                binding.swipe.setRefreshing(false);
                adapter.loadMoreComplete();
                // An empty but non-null list still clears the spinner and replaces the adapter
                // data, with the notice shown.
                if (list.size() == 0) {
                    binding.emptyNotice.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyNotice.setVisibility(View.GONE);
                }
                adapter.setNewData(list);
                vipViewModel.getVipPersonList(getApplicationContext()).observe(this, new Observer<List<PersonalVipBean>>() {
                    @Override
                    public void onChanged(List<PersonalVipBean> list) {
                        adapter.setPersonList(list, VipActivity.this);
                    }
                });
            } else {
                binding.emptyNotice.setVisibility(View.VISIBLE);
            }

        });

    }

    @Override
    public void startVIP(VipTypeBean vipTypeBean) {
        // Asks for confirmation first; the message joins two string resources with the type's name
        // and num, and only the positive button sends the request.
        ViewUtils.openVipDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                vipViewModel.openVIP(VipActivity.this, vipTypeBean.getCode(), "").observe(VipActivity.this, bean -> {
                    if (bean != null) {
                        // A code of 1 counts as success and reloads the list so the new VIP state
                        // shows; 401 clears the stored token before showing the server message;
                        // any other code shows the message only when it is non-null.
                        if (bean.getCode() != null && bean.getCode().equals(1)) {
                            Snackbar.make(binding.recycleview, getString(R.string.chip_write_success), 1000).show();
                            initData();
                        } else if (bean.getCode() != null && bean.getCode().equals(401)) {
                            SharePeferaceUtil.saveToken(VipActivity.this, "");
                            Snackbar.make(binding.recycleview, bean.getMsg(), 1000).show();
                        } else if (bean.getMsg() != null)
                            Snackbar.make(binding.recycleview, bean.getMsg(), 1000).show();
                    } else {
                        // A null response has no message to show, so a fixed text is used.
                        Snackbar.make(binding.recycleview, "error", 1000).show();
                    }
                });
            }
        }, getString(R.string.vip_activity_is_open) + vipTypeBean.getName() + getString(R.string.vip_activity_is_open_1) + vipTypeBean.getNum());

    }

    @Override
    public void login() {
        // The login result comes back to onActivityResult under this request code, where a result
        // of 1 reloads the list.
        LoginActivity.startForResult(this, VipActivity.REQUST_TO_LOGIN_ACTIVITY);
    }

    @Override
    public void bindDevice(PersonalVipBean vipBean) {
        // Ignores a null record, so personalVipBean is never set to null here.
        if (vipBean == null)
            return;
        personalVipBean = vipBean;
        ViewUtils.openVipDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The device-type label handed to BindDeviceActivity depends on the stored
                // record's function code: "k3" picks the second label, anything else keeps the
                // first.
                String deviceType = "K3-Genie";
                if (personalVipBean.getFuncCode().equals("k3")) {
                    deviceType = "K3 Genie II";
                }
                BindDeviceActivity.startForResult(VipActivity.this, deviceType, REQUST_TO_BIND_ACTIVITY);
            }
        }, getString(R.string.vip_activity_bind_device_notice_1));

    }

    private void showBindDialog(String mac) {
        ViewUtils.openVipDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Guards against no stored record when the dialog is confirmed.
                if (personalVipBean == null)
                    return;
                // The record id becomes a string by concatenation; a non-null response reloads the
                // list, a null one shows the rebind notice.
                vipViewModel.bindDevice(VipActivity.this, "" + personalVipBean.getId(), mac)
                        .observe(VipActivity.this, bean -> {
                            if (bean != null) {
                                initData();
                            } else {
                                Snackbar.make(binding.toolbar, VipActivity.this.getString(R.string.vip_activity_bind_rebind_notice), 1000).show();
                            }
                        });

            }
        }, getString(R.string.vip_activity_bind_notice_2) + mac + getString(R.string.vip_activity_bind_notice_3));

    }

    /**
     * Distinct request codes let onActivityResult tell the login and bind results apart.
     */
    public static final int REQUST_TO_LOGIN_ACTIVITY = 4322;
    public static final int REQUST_TO_BIND_ACTIVITY = 4321;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 1 is acted on; other results fall through to the superclass call.
        if (requestCode == REQUST_TO_LOGIN_ACTIVITY && resultCode == 1) {
            initData();
        } else if (requestCode == REQUST_TO_BIND_ACTIVITY && resultCode == 1) {
            String mac = data.getStringExtra("mac");
            // An empty or missing MAC shows a notice instead of the bind dialog.
            if (!TextUtils.isEmpty(mac)) {
                showBindDialog(mac);
            } else {
                Snackbar.make(binding.toolbar, getString(R.string.vip_activity_bind_notice_4), 1000).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
