package com.dorrilix.aik.util;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.viewmodel.DataWriteStartViewModel;

import top.lanreno.zymk.databinding.DataWriteLayoutBinding;

/**
 * Wiring of the data-write screen kept out of the activity: each operation button follows the
 * enabled state its view model posts.
 */
public class CutDownCodeUtil {

    public static void dropDataStartWriteCode(Activity activity, LifecycleOwner owner, DataWriteStartViewModel viewModel, DataWriteLayoutBinding binding) {
        follow(owner, viewModel.deviceRead, binding.deviceRead);
        follow(owner, viewModel.deviceUpload, binding.deviceUpload);
        follow(owner, viewModel.deviceRecover, binding.deviceRecover);
        follow(owner, viewModel.deviceWrite, binding.deviceWrite);
        follow(owner, viewModel.chipRead, binding.chipRead);
        follow(owner, viewModel.chipUpload, binding.chipUpload);
        follow(owner, viewModel.chipRecover, binding.chipRecover);
        follow(owner, viewModel.chipWrite, binding.chipWrite);
    }

    /**
     * A disabled button is dimmed and ignores taps. Until a state is posted the button is left
     * as the layout made it.
     */
    private static void follow(LifecycleOwner owner, MutableLiveData<Boolean> state, View button) {
        state.observe(owner, enabled -> {
            if (enabled == null) {
                return;
            }
            button.setEnabled(enabled);
            button.setAlpha(enabled ? 1f : 0.4f);
        });
    }
}
