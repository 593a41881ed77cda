/*
 * Shows a non-cancelable dialog that offers a remote data update. It displays counts from
 * CheckDataUtil and SharePeferaceUtil through an activity-scoped RemoteDataUpdateViewModel. The
 * left button only closes it. The right button starts RemoteUpdateActivity, records the current
 * time as the last remote update time, copies the stored update time into the local time, and then
 * dismisses. On API 33 and above this runs at once; below it, PremissionUtil first requests
 * storage permissions, the steps run only when all are granted, and a denial passes the
 * need-permission string to T.s with the dialog left open.
 */
package com.dorrilix.aik.wight;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.RemoteUpdateActivity;
import com.dorrilix.aik.util.CheckDataUtil;
import com.dorrilix.aik.util.Perssion;
import com.dorrilix.aik.viewmodel.MainViewModel;
import com.dorrilix.aik.viewmodel.RemoteDataUpdateViewModel;

import top.lanreno.zymk.databinding.RemoteDataUpdateLayoutBinding;

public class RemoteDataUpdateDialog extends DialogFragment {
    private static int index = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle);
        // Set by the one-argument constructor; when the no-argument constructor was used, as on
        // framework recreation, it is taken from requireActivity() here.
        if (activity == null) {
            activity = requireActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Making the dialog non-cancelable blocks back-press and outside-touch dismissal, so the
        // buttons are the only way out.
        if(this.getDialog()!=null){
            this.getDialog().setCancelable(false);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.remote_data_update_layout, container, false);
        // The view model is scoped to the activity, so it is the same instance other activity code
        // sees.
        viewModel = new ViewModelProvider(requireActivity()).get(RemoteDataUpdateViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        initdata();
        return binding.getRoot();
    }

    private void initdata() {
        // The counts are turned into strings by concatenating "" and set with postValue, so they
        // reach the bound views on a later main-thread turn, unlike the button text, which
        // setValue applies at once.
        viewModel.car_num_total.postValue(CheckDataUtil.getCarNumbers()+"");
        viewModel.cobd_num_total.postValue(SharePeferaceUtil.getUpdateCount(getActivity())+"");
        viewModel.rightbutton.setValue(getResources().getString(R.string.remote_data_update_notice_down));
        binding.leftButton.setOnClickListener(view -> {
            dismiss();
        });
        binding.rightButton.setOnClickListener(view -> {
            // From API 33 the update starts with no permission request; below that,
            // PremissionUtil's storage request comes first.
            if (Build.VERSION.SDK_INT >= 33) {
                RemoteUpdateActivity.startActivity(activity);
                SharePeferaceUtil.saveLastRemoteUpdateTime(activity.getApplicationContext(), System.currentTimeMillis());
                SharePeferaceUtil.setLocalTime(activity.getApplicationContext(), SharePeferaceUtil.getUpdateTime(activity.getApplicationContext()));
                dismiss();
            } else {
                PremissionUtil.getStoragePermission(activity, new Perssion() {
                    @Override
                    public void stardown() {
                        RemoteUpdateActivity.startActivity(activity);
                        SharePeferaceUtil.saveLastRemoteUpdateTime(activity.getApplicationContext(), System.currentTimeMillis());
                        SharePeferaceUtil.setLocalTime(activity.getApplicationContext(), SharePeferaceUtil.getUpdateTime(activity.getApplicationContext()));
                        dismiss();
                    }

                    @Override
                    public void baned() {
                        // Both denial outcomes do the same thing, and the dialog stays open so the
                        // user can try again.
                        T.s(getString(R.string.neew_permission));
                    }

                    @Override
                    public void foreverBanned() {
                        T.s(getString(R.string.neew_permission));
                    }
                });
            }

        });


    }

    private MainViewModel mainViewModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    Activity activity;
    private RemoteDataUpdateLayoutBinding binding;
    private RemoteDataUpdateViewModel viewModel;

    /**
     * A no-argument constructor lets the framework recreate the fragment; activity is then filled
     * in onCreate.
     */
    public RemoteDataUpdateDialog() {
    }

    public RemoteDataUpdateDialog(Activity activity) {
        this.activity = activity;
    }
}
