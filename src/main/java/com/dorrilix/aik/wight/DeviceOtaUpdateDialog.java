/*
 * Shows a full-screen, non-cancelable dialog fragment that tracks a firmware update on a device.
 * It has a progress bar, an animated indicator and a notice line, all bound to an activity-scoped
 * DeviceUpdateViewModel. Callers push progress through setPosition, which writes the view model's
 * degree value that initdata observes to move the bar, and re-arms a timeout message on handler.
 * setError, setSuccess and setNotice report outcomes by stopping the animation, showing the close
 * button or changing the notice text. If no new progress arrives before the timeout fires, handler
 * shows a notice alert while the dialog is visible and then dismisses the fragment.
 */
package com.dorrilix.aik.wight;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.viewmodel.CommonHandler;
import com.dorrilix.aik.viewmodel.DeviceUpdateViewModel;

import java.util.Objects;

import top.lanreno.zymk.databinding.DeviceOtaUpgradeDialogBinding;

public class DeviceOtaUpdateDialog extends DialogFragment {
    /**
     * Host used to build the notice alert; set by the one-argument constructor or, when the
     * no-argument constructor was used (as on framework recreation), filled in onCreate from
     * requireActivity().
     */
    private Activity activity;
    /**
     * Picks the logo in initdata, so it must be set before onCreateView runs; null, or a value
     * without a case there, leaves the layout's default image.
     */
    private CommonHandler.DEVICE device;
    public DeviceOtaUpdateDialog() {
    }
    public DeviceOtaUpdateDialog(Activity activity) {
        this.activity = activity;
    }
    public void setDevice(CommonHandler.DEVICE device) {
        this.device = device;
    }

    /**
     * The alert is non-cancelable, so only its confirm button closes it, and that button also
     * dismisses this fragment.
     */
    private void showDismiss() {
        new AlertDialog.Builder(activity).setCancelable(false)
                .setTitle(activity.getResources().getString(R.string.ota_dialog_dismiss_notice_title))
                .setMessage(activity.getResources().getString(R.string.ota_dialog_dismiss_notice_content))
                .setPositiveButton(activity.getResources().getString(R.string.comfirm_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create().show();
    }

    private DeviceOtaUpgradeDialogBinding binding;
    private int viewSite = Gravity.CENTER;
    
    private boolean isOnTouchOutSide = false;
    private float alpha = 0.8f;
    private int windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int windowHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    private DeviceUpdateViewModel viewModel;
    /**
     * Message 1 is the inactivity timeout armed by setPosition. The notice alert appears only
     * while the dialog is showing, but dismiss() runs after any message whether or not the notice
     * was shown.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (DeviceOtaUpdateDialog.this!=null&&DeviceOtaUpdateDialog.this.getDialog()!=null&&getDialog().isShowing())
                showDismiss();
            }
           dismiss();
            return false;
        }
    });
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the framework builds the dialog, or it has no effect
        // on the window.
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle);
        if (activity == null) {
            activity = requireActivity();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Each call replaces the pending timeout, so only the latest one counts. Example:
     * setPosition(40) sets degree 40 and arms a 10 s timeout; setPosition(100) arms 20 s. Before
     * onCreateView the view model is null, so the progress value is dropped and only logged, yet
     * the timeout is still armed.
     */
    public void setPosition(int position) {
        handler.removeMessages(1);
       Logger.d("setPosition=======>"+position);
        if (viewModel!=null){
           viewModel.getDegree().setValue(position);
        }else {
            Logger.d("setPosition=======>null");
        }
        if (position<100){
            handler.sendEmptyMessageDelayed(1, 10000);
        }else {
            handler.sendEmptyMessageDelayed(1, 20000);
        }
    }


    /**
     * Switches to the error state: close button shown, progress bar hidden, animation stopped,
     * message shown. This happens only while the dialog is showing. A NullPointerException, such
     * as binding being null before onCreateView, is caught and ignored. The watchdog (message 1)
     * is cancelled.
     */
    public void setError(BleDeviceTransferStatus.ErrorCode errorCode1) {
        handler.removeMessages(1);
        try {

        if(this.binding.rightButton != null)
            if ((binding.threeballs != null)&&binding.threeballs != null&&getDialog()!=null&&getDialog().isShowing()&&viewModel!=null) {
                binding.rightButton.setVisibility(View.VISIBLE);
                binding.numberbar.setVisibility(View.GONE);
                binding.threeballs.stopAnimator();
                viewModel.getNoticeText().setValue(errorCode1.getMsg());
        }
        }catch (NullPointerException e){
        }
    }


    /**
     * Requires binding to exist already (onCreateView has run). Unlike the other overload, the
     * timeout is cancelled only when the state actually switches, which happens while the dialog
     * is showing.
     */
    public void setError(SolveCode.CODE_GENIE_PLUS errorCode1) {
        if(this.binding.rightButton != null&&(binding.threeballs!=null)&&binding.threeballs != null&&getDialog()!=null&&getDialog().isShowing()&&viewModel!=null){
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.numberbar.setVisibility(View.GONE);
            binding.threeballs.stopAnimator();
            handler.removeMessages(1);
            viewModel.getNoticeText().setValue(errorCode1.getMsg());
        }
    }

    /**
     * Before onCreateView has created the view model, the text is dropped and only logged.
     */
    public void setNotice(String s) {
        if (viewModel!=null){
            viewModel.getNoticeText().setValue(s);
        }else {
            Logger.d("setNotice=======>null");
        }
    }

    /**
     * Cancelling the timeout first keeps the dialog open until the user taps the close button.
     * This does not check that the dialog is showing, leaves the notice text unchanged, and needs
     * binding to exist.
     */
    public void setSuccess() {
       handler.removeMessages(1);
        if(this.binding.rightButton != null&&(binding.threeballs!=null)&&binding.threeballs != null){
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.numberbar.setVisibility(View.GONE);
            binding.threeballs.stopAnimator();
        }
    }


    private void setSite(int site) {
        Dialog dialog = this.getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = this.windowWidth;
        attributes.height = this.windowHeight;
        attributes.gravity = site;
        window.setAttributes(attributes);
        window.setDimAmount(alpha);
    }


    /**
     * Making the dialog non-cancelable blocks back-press and outside-touch dismissal. The view
     * model is scoped to the activity, so it is the same instance other activity code writes to.
     * Its notice text is reset to the default each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(this.getDialog()!=null){
            this.getDialog().setCancelable(false);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.device_ota_upgrade_dialog, container, false);
            viewModel = new ViewModelProvider(requireActivity()).get(DeviceUpdateViewModel.class);
            viewModel.getNoticeText().setValue(getResources().getString(R.string.ota_dialog_notice));
        binding.setViewmodle(viewModel);
        binding.setLifecycleOwner(this);
        initdata();
        return binding.getRoot();
    }
    private void initdata(){
        setBallAnimation(true);
        // Observed with the fragment as owner, so every degree value written by setPosition is
        // pushed straight to the progress bar.
        viewModel.getDegree().observe(this,integer -> {
            binding.numberbar.setProgress(integer);
        });
        binding.rightButton.setOnClickListener(view -> {
            dismiss();
        });
        if(device != null){
            switch (device){
                case K3GENIE_PLUS:
                    binding.rightimage.setImageResource(R.mipmap.k3_genie_plus_logo);
                    break;
                case I2:
                    binding.rightimage.setImageResource(R.mipmap.k3_tool_logo);
                    break;
                case K3SPIRIT:
                    binding.rightimage.setImageResource(R.mipmap.k3_spirit_logo);
                    break;
            }
        }
    }

    private void setBallAnimation(boolean status) {
        if (status) {
            binding.threeballs.startAnimator();

        }else{
            binding.threeballs.stopAnimator();
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending timeout so dismiss() is not called on a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if(binding.threeballs!=null){
            binding.threeballs.stopAnimator();
        }
    }
}
