package com.dorrilix.aik.ui.k3genie;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.ble.AllDataBean;

import top.lanreno.zymk.databinding.Layout4dBinding;

/**
 * Chip editor for 4d chips; it works as Chip46Activity does.
 */
public class Chip4dActivity extends Chip46Activity {

    public static void start(Activity activity, AllDataBean allDataBean) {
        start(activity, Chip4dActivity.class, "K3-Genie", allDataBean);
    }

    public static void start(Activity activity, String device) {
        start(activity, Chip4dActivity.class, device, null);
    }

    @Override
    protected void bindViews() {
        Layout4dBinding binding = DataBindingUtil.setContentView(this, R.layout.layout_4d);
        toolbar = binding.toolbar;
        chipType = binding.chipType;
        dataEdit = binding.dataEdit;
        writeButton = binding.writeButton;
    }
}
