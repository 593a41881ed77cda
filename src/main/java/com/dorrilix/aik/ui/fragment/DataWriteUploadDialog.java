package com.dorrilix.aik.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dorrilix.aik.R;

import top.lanreno.zymk.databinding.DataWriteNoticeDialogFragmentBinding;

/**
 * Tells the user what of a data write is uploaded and what is left to do. The status may be set
 * before the view exists; it is shown once it does.
 */
public class DataWriteUploadDialog extends DialogFragment {

    /** Each status carries its text. */
    public enum DATA_STATUS {
        ALL_UPLOAD(R.string.data_write_status_all_upload),
        ALREADY_FIXED(R.string.data_write_status_fixed),
        DEVICE_NOCHIP(R.string.data_write_status_device_nochip),
        NODEVICE_CHIP(R.string.data_write_status_nodevice_chip),
        NODEVICE_NOCHIP(R.string.data_write_status_nodevice_nochip);
        private final int msg;

        DATA_STATUS(int msg) {
            this.msg = msg;
        }
    }

    private DataWriteNoticeDialogFragmentBinding binding;
    private DATA_STATUS status;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.data_write_notice_dialog_fragment, container, false);
        binding.confirm.setOnClickListener(view -> dismissAllowingStateLoss());
        setStatus(status);
        return binding.getRoot();
    }

    public void setStatus(DATA_STATUS status) {
        this.status = status;
        if (binding != null && status != null) {
            binding.content.setText(status.msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
