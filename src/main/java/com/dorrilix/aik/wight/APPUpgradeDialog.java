/*
 * Shows a non-cancelable upgrade prompt for an UpdateBean and, on confirm, downloads the APK
 * through DownloadManager while showing progress in the dialog's bar. The bean goes into the
 * fragment arguments and is read back in onCreate, so both constructors end up with the same
 * state. onCreateView then fills the title and content of an activity-scoped view model and sets
 * up the buttons from the bean. initdata depends on onCreate having set updateBean and activity
 * first.
 */
package com.dorrilix.aik.wight;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.UpdateBean;
import com.dorrilix.aik.viewmodel.AppUpgradeViewModel;

import top.lanreno.zymk.databinding.AppUpgradeLayoutBinding;

public class APPUpgradeDialog extends DialogFragment {

    private AppUpgradeLayoutBinding binding;
    private AppUpgradeViewModel viewModel;
    private UpdateBean updateBean;
    private Activity activity;

    public APPUpgradeDialog(Activity activity,UpdateBean updateBean){
        this.activity = activity;
        this.updateBean=updateBean;
        // kept in the arguments, so a dialog that the system recreates has it too
        Bundle args = new Bundle();
        args.putSerializable("bean", updateBean);
        setArguments(args);
    }

    /**
     * The system uses this no-argument constructor when it recreates the fragment; the fields are
     * then restored in onCreate.
     */
    public APPUpgradeDialog() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle);
        // requireArguments throws IllegalStateException if the dialog was built with no arguments
        // at all.
        updateBean = (UpdateBean) requireArguments().getSerializable("bean");
        // Resets activity here because a value set in the constructor does not survive recreation.
        activity = requireActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Back presses and outside taps no longer close the dialog, so the cancel button is
            // the only way out.
            getDialog().setCancelable(false);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.app_upgrade_layout, container, false);
        // The view model is scoped to the activity, so other users of that same instance see the
        // title and content posted here.
        viewModel = new ViewModelProvider(requireActivity()).get(AppUpgradeViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        initdata();
        return binding.getRoot();
    }

    private void initdata() {

        // postValue hands the value to the main thread later instead of setting it synchronously.
        viewModel.title.postValue(getResources().getString(R.string.version_update)+updateBean.getVersionName());
        String language = SharePeferaceUtil.getLanguageCurrent(activity);
        // An empty language or one containing "zh" shows versionContent; any other, such as "en",
        // shows the English text, or "Upgrade" when that text is empty.
        if(TextUtils.isEmpty(language) || language.contains("zh")){
            viewModel.content.postValue(updateBean.getVersionContent());
        }else{
            viewModel.content.postValue(TextUtils.isEmpty(updateBean.getVersionEnContent())?"Upgrade":""+updateBean.getVersionEnContent());
        }
        // A forced update hides cancel, and since the dialog is non-cancelable it can then only be
        // left by upgrading.
        if(updateBean.isForce()){
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnConfirm.setText(getResources().getString(R.string.upgrade_mustbe));
        }else{
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnConfirm.setText(getResources().getString(R.string.upgrade_button));
        }
        binding.btnConfirm.setOnClickListener(v -> download());

        binding.btnCancel.setOnClickListener(v->{
            dismiss();
        });
    }

    private void download() {
        String url = updateBean.getFileUrl();
        // Relative file paths are resolved against the download endpoint
        if(!url.startsWith("http")){
             // The stored file value is appended unchanged as the objectName query value.
             url = "https://downloads.example/prod-api/work_file/file/file_download?objectName="+ updateBean.getFileUrl();
        }
        DownloadManager manager = new DownloadManager.Builder(activity)
                .apkUrl(url)
                .apkName("aike_release.apk")
                .smallIcon(R.mipmap.big_logo_aik)
                .forcedUpgrade(updateBean.isForce())
                .jumpInstallPage(true)
                .showNotification(true)
                .onDownloadListener(new OnDownloadListenerAdapter() {
                    @Override
                    public void downloading(int max, int progress) {
                        // Divides as doubles so the ratio is not truncated; for example, max 2000
                        // and progress 500 give 0.25, which shows as 25.
                        double mi = (progress/Double.valueOf(max).doubleValue());
                        // The bar uses a fixed 0–100 scale, so the ratio is scaled to a
                        // percentage.
                        binding.progress.setMax(100);
                        binding.progress.setProgress((int)(mi*100));
                    }
                })
                .build();
        manager.download();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
