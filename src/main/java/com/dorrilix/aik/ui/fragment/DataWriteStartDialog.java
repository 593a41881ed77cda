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

import top.lanreno.zymk.databinding.DataWriteStartDialogLayoutBinding;

/**
 * Progress of a device read or write. The notice, progress and end state may be set before the
 * view exists (right after show); they are kept and shown once it does. Only a finished or failed
 * run can be closed.
 */
public class DataWriteStartDialog extends DialogFragment {
    private DataWriteStartDialogLayoutBinding binding;
    private String notice = "";
    private int position;
    private boolean finished;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.data_write_start_dialog_layout, container, false);
        binding.closeButton.setOnClickListener(view -> dismiss());
        refresh();
        return binding.getRoot();
    }

    public void setNotice(String notice) {
        this.notice = notice;
        refresh();
    }

    public void setPosition(int position) {
        this.position = position;
        refresh();
    }

    public void setSuccess() {
        position = 100;
        finished = true;
        refresh();
    }

    public void setError(String error) {
        notice = error;
        finished = true;
        refresh();
    }

    private void refresh() {
        if (binding != null) {
            binding.notice.setText(notice);
            binding.numberbar.setProgress(position);
            binding.closeButton.setEnabled(finished);
        }
    }

    @Override
    public void dismiss() {
        // dismiss may come from a timeout after the dialog was already closed.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // A new showing starts a new run.
        finished = false;
        position = 0;
    }
}
