/*
 * A progress dialog shown while a device writes a key or remote. It has a three-ball animation, a
 * number bar, notice text from an activity-scoped view model and a button that closes it. Callers
 * push progress through setPosition and finish with setSuccess or one of the setError variants,
 * which swap the bar for the button and stop the animation. Handler message 1 acts as a watchdog:
 * each progress update re-arms it, and when it fires it shows a notice alert and dismisses the
 * dialog. After a multi-binary success, a second alert can show two spCode entries.
 */
package com.dorrilix.aik.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.util.RemoteCreatHandler;
import com.dorrilix.aik.viewmodel.RemoteCreatDialogViewModel;

import java.util.Objects;

import top.lanreno.zymk.databinding.RemoteCreatDialogLayoutBinding;

public class RemoteCreatDialog extends DialogFragment {

    private RemoteCreatDialogLayoutBinding binding;

    private RemoteCreatDialogViewModel viewModel;

    private KeyBean keyBean;

    /**
     * Used to build both alerts. It is set by the constructor or, failing that, taken from
     * requireActivity in onCreate.
     */
    private Activity activity;

    /**
     * Chooses the left logo in initdata, so it must be set before the view is created.
     */
    private RemoteCreatHandler.DEVICE device;


    AlertDialog mulAlertDialog;

    public RemoteCreatDialog(){}

    public RemoteCreatDialog(Activity activity){
        this.activity = activity;
    }

    /**
     * Window gravity, and with the fields below the dim amount and size, that setSite writes to
     * the dialog window.
     */
    private int viewSite = Gravity.CENTER;

    private boolean isOnTouchOutSide = false;

    private float alpha = 0.8f;

    private int windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    private int windowHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public void setKeyBean(KeyBean keyBean){
        this.keyBean = keyBean;
    }

    public void setDevice(RemoteCreatHandler.DEVICE device){
        this.device = device;
    }

    private boolean isMulBinary = false;

    /**
     * Index into pairs of spCode entries: index n uses entries 2n and 2n+1.
     */
    private int currentIndex = 0;

    public void setMulBinary(KeyBean keyBean,boolean mulBinary ,int currentIndex){
        this.keyBean = keyBean;
        isMulBinary = mulBinary;
        this.currentIndex = currentIndex;
        Logger.d(mulBinary+"====="+currentIndex+"====="+keyBean);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The isAdded check stops the dialog being added twice. The IllegalStateException thrown
        // when showing after state is saved is caught, so the call does nothing.
        try {
            if (!isAdded())
                super.show(manager, tag);
        }catch (IllegalStateException e){}
    }

    private void showDismiss(){
        // The alert cannot be cancelled, so it stays up until its confirm button is pressed.
        AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(false)
                .setTitle(activity.getResources().getString(R.string.ota_dialog_dismiss_notice_title))
                .setMessage(activity.getResources().getString(R.string.ota_dialog_dismiss_notice_content))
                .setPositiveButton(activity.getResources().getString(R.string.comfirm_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                }).create();
        dialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog window is created.
        setStyle(STYLE_NORMAL,R.style.BaseDialogStyle);
        if (activity == null) {
            activity = requireActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setPosition(int position){
        // Removing the pending message first leaves only the latest call's timer armed.
        handler.removeMessages(1);
        Logger.d("setPosition=======>"+position);
        if (viewModel != null){
            // Updates the degree LiveData that initdata observes to move the number bar. Before
            // onCreateView the view model is null, but the timer below is still armed.
            viewModel.getDegree().setValue(position);
        }
        // For example, position 40 arms 15000 ms, and 100 or more arms 20000 ms.
        if (position < 100){
            handler.sendEmptyMessageDelayed(1,1000*15);
        }else {
            handler.sendEmptyMessageDelayed(1,1000*20);
        }
    }

    public void restart(){
        // Cancels the watchdog without changing the view.
        handler.removeMessages(1);
    }

    public void setError(KeyBean keyBean, BleDeviceTransferStatus.ErrorCode errorCode){
        // These checks dereference binding, so this method needs onCreateView to have run already.
        if (binding.rightButton == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        // Nothing changes unless the dialog is currently showing.
        if (getDialog() == null || !getDialog().isShowing()){
            return;
        }
        if (viewModel != null) {
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.numberbar.setVisibility(View.GONE);
            binding.threeballs.stopAnimator();
            handler.removeMessages(1);
            // Error21 and Error2B show dialog_notice1 followed by the key's usable value; every
            // other code shows its own message.
            if (errorCode == BleDeviceTransferStatus.ErrorCode.Error21 || errorCode == BleDeviceTransferStatus.ErrorCode.Error2B){
                viewModel.getNoticeText().setValue(getString(R.string.dialog_notice1)+keyBean.getUsable());
            }else {
                viewModel.getNoticeText().setValue(errorCode.getMsg());
            }
        }
    }

    public void setError(KeyBean keyBean, SolveCode.CODE_GENIE_PLUS errorCode){
        if (binding.rightButton == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        if (getDialog() == null || !getDialog().isShowing()){
            return;
        }
        if (viewModel != null) {
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.numberbar.setVisibility(View.GONE);
            binding.threeballs.stopAnimator();
            handler.removeMessages(1);
            viewModel.getNoticeText().setValue(errorCode.getMsg());
        }
    }

    /**
     * Unlike the other variants, this one has no guards and needs binding to be set.
     */
    public void setError(){
        binding.rightButton.setVisibility(View.VISIBLE);
        binding.numberbar.setVisibility(View.GONE);
        binding.threeballs.stopAnimator();
        handler.removeMessages(1);
    }

    public void setGenieError(KeyBean keyBean, BleDeviceTransferStatus.Error_Genie errorCode){
        if (binding.rightButton == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        if (getDialog() == null || !getDialog().isShowing()){
            return;
        }
        if (viewModel != null) {
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.numberbar.setVisibility(View.GONE);
            binding.threeballs.stopAnimator();
            handler.removeMessages(1);
            viewModel.getNoticeText().setValue(errorCode.getMsg());
        }
    }

    public void setNotice(String transferStatus){
        if (viewModel != null){
            // Before the view model exists, the text is only logged, not stored.
            viewModel.noticeText.setValue(transferStatus);
        }else {
            Logger.d("setNotice=======>null");
        }
    }

    public void setSuccess(){
        // The watchdog is cancelled before the guards, so success stops it even if the views are
        // missing.
        handler.removeMessages(1);

        if (binding.rightButton == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        if (binding.threeballs == null){
            return;
        }
        binding.rightButton.setVisibility(View.VISIBLE);
        binding.numberbar.setVisibility(View.GONE);
        binding.threeballs.stopAnimator();
        Logger.d("setSuccess==="+isMulBinary+"==="+keyBean);
        if (isMulBinary && keyBean != null){
            // Upper-casing makes lowercase prefixes match; for example, "c12" becomes "C12",
            // starts with C and keeps this dialog.
            String usable = keyBean.getUsable().toUpperCase();
            if (!usable.startsWith("C") && !usable.startsWith("Z") && !usable.startsWith("S")){
                // This dialog closes before the multi-binary alert opens.
                dismiss();
                showMulDialog();
            }
        }

    }

    /**
     * Success of a CF Key burn, whose next screen opens at once: the finished state without the
     * multi-binary dialog.
     */
    public void setSuccessF(){
        handler.removeMessages(1);
        binding.rightButton.setVisibility(View.VISIBLE);
        binding.numberbar.setVisibility(View.GONE);
        binding.threeballs.stopAnimator();
    }

    /**
     * The progress bar goes while the device finishes on its own; the balls keep running.
     */
    public void disProgress(){
        binding.numberbar.setVisibility(View.GONE);
    }

    private void showMulDialog(){
        String spCode = keyBean.getSpCode();
        // An empty spCode shows no alert.
        if (TextUtils.isEmpty(spCode)) return;
        // Reads the comma-separated list as pairs. For example, "A,B,C,D" with currentIndex 1 puts
        // "C" on top and "D" below.
        String [] strings = spCode.split(",");
        View view = LayoutInflater.from(activity).inflate(R.layout.multi_dialog_view,null);
        TextView textView = view.findViewById(R.id.top_text);
        TextView textView1 = view.findViewById(R.id.bottom_text);
        View bottom = view.findViewById(R.id.bottom_buttom);
        // The button closes only the multi-binary alert.
        bottom.setOnClickListener(v->{
            if (mulAlertDialog != null && mulAlertDialog.isShowing()){
                mulAlertDialog.dismiss();
            }
        });
        textView.setText(strings[currentIndex*2]);
        textView1.setText(strings[currentIndex*2+1]);
        mulAlertDialog = new AlertDialog.Builder(activity).setCancelable(false)
                .setView(view).create();
        mulAlertDialog.show();

    }

    /**
     * Built with a Callback on the looper of the thread that creates the dialog. Message 1 shows
     * the notice alert only while the dialog is showing.
     */
    Handler handler = new Handler(message -> {
        if (message.what == 1){
            if (RemoteCreatDialog.this != null && getDialog() != null && getDialog().isShowing()) {
                showDismiss();
            }
        }
        // Runs for every message, whatever its what value, so the dialog closes right after the
        // alert appears.
        RemoteCreatDialog.this.dismiss();
        return false;
    });

    private void setSite(int  viewSite){
        Dialog dialog = getDialog();
        // Throws if the dialog window does not exist yet.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;
        layoutParams.gravity = viewSite;
        window.setAttributes(layoutParams);
        window.setDimAmount(alpha);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null){
            // Blocks dismissal by the back key and by touches outside the dialog.
            getDialog().setCancelable(false);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.remote_creat_dialog_layout, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(RemoteCreatDialogViewModel.class);
        // The activity-scoped notice is reset to the default text each time the view is created.
        viewModel.getNoticeText().setValue(getResources().getString(R.string.remote_dialog_notice));
        binding.setViewmodle(viewModel);
        binding.setLifecycleOwner(this);
        initdata();
        return binding.getRoot();
    }



    private void initdata() {
        setBallAnimation(true);
        viewModel.getDegree().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each degree value set by setPosition becomes the bar's progress.
                binding.numberbar.setProgress(integer);
            }
        });
        binding.rightButton.setOnClickListener(view -> {
            RemoteCreatDialog.this.dismiss();
        });

        // A null device leaves the image from the layout.
        if (device != null){
            switch (device){
                case K3_GENIE_PLUS:
                    binding.leftImage.setImageResource(R.mipmap.k3_genie_plus_logo);
                    break;
                case I2:
                    binding.leftImage.setImageResource(R.mipmap.k3_tool_logo);
                    break;
                case K3SPIRIT:
                    binding.leftImage.setImageResource(R.mipmap.k3_spirit_logo);
                    break;
                // All six remote types share the phone icon.
                case C_REMOTE:
                case S_REMOTE:
                case Z_REMOTE:
                case B_PLUS_REMOTE:
                case A_PLUS_REMOTE:
                case C_PLUS_REMOTE:
                    binding.leftImage.setImageResource(R.mipmap.phone_icon);
                    break;
                default:break;
            }
        }
    }

    @Override
    public void dismiss() {
        // If super.dismiss throws, the exception is swallowed and the removal below is skipped, so
        // the timer stays armed.
        try {
            super.dismiss();
            handler.removeMessages(1);
        }catch (IllegalStateException e){}
    }

    private void setBallAnimation(boolean therr){
        if (therr){
            binding.threeballs.startAnimator();
        }else {
            binding.threeballs.stopAnimator();
        }
    }

    @Override
    public void onDestroy() {
        // Clears every pending message and callback, so the watchdog cannot fire after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (binding.threeballs != null){
            binding.threeballs.stopAnimator();
        }
    }
}
