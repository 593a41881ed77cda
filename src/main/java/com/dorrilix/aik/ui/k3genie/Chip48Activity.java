package com.dorrilix.aik.ui.k3genie;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.ble.AllDataBean;

import top.lanreno.zymk.databinding.Layout48Binding;

/**
 * Chip editor for 48 chips; it works as Chip46Activity does.
 */
public class Chip48Activity extends Chip46Activity {

    public static void start(Activity activity, AllDataBean allDataBean) {
        start(activity, Chip48Activity.class, "K3-Genie", allDataBean);
    }

    public static void start(Activity activity, String device) {
        start(activity, Chip48Activity.class, device, null);
    }

    @Override
    protected void bindViews() {
        Layout48Binding binding = DataBindingUtil.setContentView(this, R.layout.layout_48);
        toolbar = binding.toolbar;
        chipType = binding.chipType;
        dataEdit = binding.dataEdit;
        writeButton = binding.writeButton;
    }
}
