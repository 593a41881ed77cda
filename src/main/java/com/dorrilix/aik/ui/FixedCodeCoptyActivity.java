package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.viewmodel.FixedCopyViewModel;

import top.lanreno.zymk.databinding.FixedcopyActivityLayoutBinding;

/**
 * Fixed-code copy: the buttons of the original remote are taken one by one (next), the remaining
 * ones may be skipped, then the new remote is written. The tree holds no device frames for this
 * copy, so the screen only leads through the steps.
 */
public class FixedCodeCoptyActivity extends BaseActivity {

    /** The steps of a copy, in order; button names the remote's button a reading step asks for. */
    public enum Step {
        LOCK(R.string.kd_fixed_lock), UNLOCK(R.string.kd_fixed_unlock), RELOCK(R.string.kd_fixed_relock),
        HOUBEI(R.string.kd_fixed_trunk), FIND(R.string.kd_fixed_find), WRITE(0), FINISH(0);

        final int button;

        Step(int button) {
            this.button = button;
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FixedCodeCoptyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FixedcopyActivityLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.fixedcopy_activity_layout);
        FixedCopyViewModel viewModel = new ViewModelProvider(this).get(FixedCopyViewModel.class);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        viewModel.notice_text.observe(this, binding.notice::setText);
        viewModel.currentStep.observe(this, step -> {
            viewModel.notice_text.setValue(step == Step.FINISH ? getString(R.string.kd_fixed_done)
                    : step == Step.WRITE ? getString(R.string.kd_fixed_write)
                    : getString(R.string.kd_fixed_read, getString(step.button)));
            binding.skip.setVisibility(step.button == 0 ? View.GONE : View.VISIBLE);
            binding.next.setVisibility(step == Step.FINISH ? View.GONE : View.VISIBLE);
        });
        binding.next.setOnClickListener(v -> viewModel.currentStep.setValue(Step.values()[viewModel.currentStep.getValue().ordinal() + 1]));
        binding.skip.setOnClickListener(v -> {
            viewModel.skipStep.setValue(viewModel.currentStep.getValue());
            viewModel.currentStep.setValue(Step.WRITE);
        });
        if (viewModel.currentStep.getValue() == null) {
            viewModel.currentStep.setValue(Step.LOCK);
        }
    }
}
